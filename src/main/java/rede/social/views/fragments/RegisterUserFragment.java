/*
 * Sign-up form that reads name, email, phone, birth date, password, confirmation and gender, and
 * passes them trimmed to an injected presenter. It also provides view-interface methods the
 * presenter uses to mark invalid fields, show a loading dialog, report an error or open the feed
 * for the new user. onCreateView inflates the layout, injects, and binds the views and the
 * presenter. It then sets up the progress bar tint, the gender spinner, the birth-date slash mask
 * and the progress dialog, in that order.
 */
package rede.social.views.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.Utils;
import rede.social.views.activities.FeedActivity;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.RegisterUserFragmentViewInterface;
import rede.social.views.presenters.RegisterUserFragmentPresenter;

public class RegisterUserFragment extends Fragment implements RegisterUserFragmentViewInterface {

    private View mView;
    private ProgressDialog dialog;
    private String response;

    @BindView(R.id.fullNameTextInputLayout)                 TextInputLayout fullNameTextInputLayout;
    @BindView(R.id.emailTextInputLayout)                    TextInputLayout emailTextInputLayout;
    @BindView(R.id.passwordTextInputLayout)                 TextInputLayout passwordTextInputLayout;
    @BindView(R.id.passwordConfirmationTextInputLayout)     TextInputLayout passwordConfirmationTextInputLayout;
    @BindView(R.id.dateOfBirthTextInputLayout)              TextInputLayout dateOfBirthTextInputLayout;
    @BindView(R.id.fullnameEditText)                        OpenSansEditText fullnameEditText;
    @BindView(R.id.emailEditText)                           OpenSansEditText emailEditText;
    @BindView(R.id.phoneNumberEditText)                     OpenSansEditText phoneNumberEditText;
    @BindView(R.id.dateOfBirthEditText)                     OpenSansEditText dateOfBirthEditText;
    @BindView(R.id.passwordEditText)                        OpenSansEditText passwodEditText;
    @BindView(R.id.passwordConfirmationEditText)            OpenSansEditText passwordConfirmationEditText;
    @BindView(R.id.signUpBtn)                               OpenSansTextView signUpButton;
    @BindView(R.id.progress_bar)                            ProgressBar mProgress;
    @BindView(R.id.genderSpinner)                           Spinner genderSpinner;

    @Inject
    RegisterUserFragmentPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_register, container, false);
        ((CustomApplication)getActivity().getApplication()).getActivityComponent().inject(this);
        // Views must be bound before presenter.bindView and the setup methods run, because all of
        // them use the bound fields.
        ButterKnife.bind(this, mView);
        presenter.bindView(this);
        setupProgressBar();
        setupSpinner();
        setupTextWatcher();
        dialog = new ProgressDialog(getContext());
        return mView;
    }

    private void setupTextWatcher(){
        dateOfBirthEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Inserts a slash after the day and after the month as the user types. Typing 1
                // then 2 gives length 2 with before 0, so the text becomes 12/ and the cursor
                // moves to the end. Typing 0 then 3 reaches length 5, giving 12/03/. The before ==
                // 0 test skips deletions, so backspacing 12/ down to 12 does not add the slash
                // back. The setText call re-enters this method with length 3 or 6, which matches
                // neither branch.
                if (dateOfBirthEditText.getText().length() == 2 && before == 0) {
                    dateOfBirthEditText.setText(dateOfBirthEditText.getText() + "/");
                    dateOfBirthEditText.setSelection(dateOfBirthEditText.getText().length());
                } else if (dateOfBirthEditText.getText().length() == 5 && before == 0) {
                    dateOfBirthEditText.setText(dateOfBirthEditText.getText() + "/");
                    dateOfBirthEditText.setSelection(dateOfBirthEditText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setupSpinner(){
        // Entries come from the planets_array resource; onSignInButtonTapped turns the selected
        // position into a gender code.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.planets_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);
    }

    public void setupProgressBar(){
        // Looks up the progress bar again from mView, so the layout must already have been
        // inflated in onCreateView.
        mProgress = (ProgressBar)  mView.findViewById(R.id.progress_bar);
        mProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.SRC_IN);
    }

    @OnClick(R.id.signUpBtn)
    public void onSignInButtonTapped(){
        String fullName = fullnameEditText.getText().toString().trim();
        String email  = emailEditText.getText().toString().trim();
        String phoneNumber = phoneNumberEditText.getText().toString().trim();
        String dateOfBith = dateOfBirthEditText.getText().toString().trim();
        String password = passwodEditText.getText().toString().trim();
        String passwordConfirmation = passwordConfirmationEditText.getText().toString().trim();
        String gender;
        // Gender is sent as a one-letter code: position 0 gives m, and any other position gives f.
        if(genderSpinner.getSelectedItemPosition() == 0){
            gender = "m";
        }else {
            gender = "f";
        }

        // No checks are made in this method; each value goes to the presenter trimmed, even when
        // it is empty.
        presenter.handleSignInAction(fullName, email, phoneNumber, dateOfBith, password, passwordConfirmation, gender);
    }

    @Override
    public void showRegistrationErrorMessage(String response){
        // Makes the sign-up button visible again and dismisses the loading dialog, so the form can
        // be submitted again after an error.
        Utils.Snack(getView(), response);
        signUpButton.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }

    @Override
    public void forwardToFeedActivity(){
        Intent mIntent = new Intent(getActivity(), FeedActivity.class);
        // The newUser extra, set to 1, tells the feed that it is opened right after registration.
        mIntent.putExtra("newUser", 1);
        startActivity(mIntent);
        dialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void showMinimumLengthPasswordError(){
        // Each field error sets the message on the TextInputLayout and swaps the field's
        // background to round_rect_edit_text. cleanErrors resets the messages but not the
        // backgrounds.
        passwordTextInputLayout.setError("Senha deve ser maior do que seis caracteres");
        passwodEditText.setBackgroundResource(R.drawable.round_rect_edit_text);

    }

    @Override
    public void showPasswordConfirmationError(){
        passwordConfirmationTextInputLayout.setError("Confirma\u00e7\u00e3o de senha falhou");
        passwordConfirmationEditText.setBackgroundResource(R.drawable.round_rect_edit_text);
    }

    @Override
    public void showInvalidBirthDateError(){
        dateOfBirthTextInputLayout.setError("Insira uma data no formato dd/mm/aaaa");
        dateOfBirthEditText.setBackgroundResource(R.drawable.round_rect_edit_text);

    }

    @Override
    public void showInvalidEmailError(){
        emailTextInputLayout.setError("Insira um Email V\u00e1lido");
        emailEditText.setBackgroundResource(R.drawable.round_rect_edit_text);
    }

    @Override
    public void showInvalidNameError(){
        fullNameTextInputLayout.setError("Insira um nome e sobrenome");
        fullnameEditText.setBackgroundResource(R.drawable.round_rect_edit_text);
    }

    @Override
    public void showLoadingMessage(){
        // The dialog cannot be cancelled, so within this class only showRegistrationErrorMessage
        // or forwardToFeedActivity dismiss it.
        dialog.setMessage("Carregando...");
        dialog.setCancelable(false);
        dialog.setInverseBackgroundForced(false);
        dialog.show();
    }

    @Override
    public void cleanErrors(){
        // Sets every layout's error text to an empty string, replacing any message left from a
        // previous call.
        fullNameTextInputLayout.setError("");
        emailTextInputLayout.setError("");
        passwordTextInputLayout.setError("");
        passwordConfirmationTextInputLayout.setError("");
        dateOfBirthTextInputLayout.setError("");
    }
}
