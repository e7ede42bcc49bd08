/*
 * Login screen as a dialog fragment that collects an email and password and hands them to an
 * injected presenter. The presenter reports back through the view-interface methods to show field
 * errors or a loading dialog, or to move on to the feed. A stored user ID above zero sends the
 * user straight to FeedActivity. Views and the progress dialog are both set up in onCreateView, so
 * every callback that touches them relies on that method having run.
 */
package rede.social.views.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.Chat.Usuario;
import rede.social.model.Utils;
import rede.social.views.activities.FeedActivity;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.LoginFragmentViewInterface;
import rede.social.views.presenters.LoginFragmentPresenter;

public class LoginFragment extends DialogFragment implements LoginFragmentViewInterface {

    private View mView;
    private ProgressDialog dialog;
    private String email;
    private String userPassword;

    @BindView(R.id.password)            OpenSansEditText passwordWrapper;
    @BindView(R.id.username)              OpenSansEditText emailWrapper;
    @BindView(R.id.progress_bar)        ProgressBar mProgress;
    @BindView(R.id.signInBtn)           OpenSansTextView signInBtn;
    @BindView(R.id.forgotBtn)           OpenSansTextView forgotBtn;
    @BindView(R.id.confirmBtn)          OpenSansTextView confirmBtn;

    @Inject
    LoginFragmentPresenter presenter;

    @Inject
    public LoginFragment() {}

    private void initView() {
        signInBtn.setVisibility(View.VISIBLE);
        // Tints the indeterminate progress drawable with a fixed colour using SRC_IN, which keeps
        // the drawable's shape and replaces only its colour.
        mProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.SRC_IN);
    }

    public void clearFields(){
        if(emailWrapper != null || passwordWrapper != null) {
            emailWrapper.setText("");
            passwordWrapper.setText("");
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A stored ID above zero is treated as signed in, so the feed is started and the activity
        // finished. The method still goes on to inflate and bind the layout on this path.
        if(Utils.getID(getActivity()) > 0) {
            Intent mIntent = new Intent(getActivity(), FeedActivity.class);
            startActivity(mIntent);
            getActivity().finish();
        }
        ((CustomApplication)getActivity().getApplication()).getActivityComponent().inject(this);
        mView = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, mView);
        // The presenter is bound after ButterKnife.bind so that its callbacks can reach the bound
        // views.
        presenter.bindView(this);
        initView();
        dialog = new ProgressDialog(getContext());
        return mView;
    }

    @OnClick (R.id.signInBtn)
    public void onSignInButtonTapped() {
        // Both values are trimmed, so leading and trailing spaces never reach the presenter.
        email = emailWrapper.getText().toString().trim();
        userPassword = passwordWrapper.getText().toString().trim();
        presenter.doSignInAction(email, userPassword);
    }

    @OnClick (R.id.confirmBtn)
        public void onConfirmBtnTapped() {
            email = emailWrapper.getText().toString().trim();
            presenter.doRecoverAction(email);
            // The snackbar appears right after the request is handed to the presenter, without
            // waiting for any result from it.
            Utils.Snack(confirmBtn, "Email enviado.");
    }

    @Override
    public void showLoadingMessageBox(boolean show){
        // The dialog cannot be cancelled while shown, so it stays until a later call with false,
        // or forwardToFeed, dismisses it.
        if(show){
            dialog.setMessage("Carregando...");
            dialog.setCancelable(false);
            dialog.setInverseBackgroundForced(false);
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void forwardToFeed(){
        Intent mIntent = new Intent(getActivity(), FeedActivity.class);
        // Dismisses the loading dialog before the new activity starts and this one is finished.
        showLoadingMessageBox(false);
        startActivity(mIntent);
        getActivity().finish();
    }

    @Override
    public void showLoginErrorSnack(String statusMessage){
        // Only an exact match on the unconfirmed-email message reveals confirmBtn, whose handler
        // sends the email address to doRecoverAction. statusMessage must not be null, because
        // equals is called on it.
        if(statusMessage.equals("E-mail n\u00e3o confirmado.")){
            confirmBtn.setVisibility(View.VISIBLE);
        }
        Utils.Snack(signInBtn, statusMessage);
    }

    @OnClick (R.id.forgotBtn)
    public void onForgotPasswordButtonTapped(){
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(getString(R.string.insertEmail));
        final EditText emailInput = new EditText(getActivity());
        alert.setView(emailInput);
        alert.setPositiveButton(getString(R.string.rest), new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
                // Uses the address typed into this dialog rather than the login field, and shows
                // whatever string Usuario.resetSenha returns.
                String email = emailInput.getText().toString().trim();
                String ret = Usuario.resetSenha(email);
                Utils.Snack(forgotBtn, ret);
            }
        });
        alert.setNegativeButton(getString(R.string.cancel), null);
        alert.show();
    }

    @Override
    public void showInvalidEmailMessage(boolean show){
        if(show){
            emailWrapper.setError("Insira um Email V\u00e1lido");
        }
        else {
            // Passing null to setError removes the message shown on the field.
            emailWrapper.setError(null);
        }

    }

    @Override
    public void showInvalidPasswordMessage(boolean show){
        if(show){
            passwordWrapper.setError("Senha Inv\u00e1lida");
        }
        else {
            passwordWrapper.setError(null);
        }

    }

    @Override
    public void showSignInButton(boolean show){
        // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
        if(show){
            signInBtn.setVisibility(View.VISIBLE);
        }else {
            signInBtn.setVisibility(View.GONE);
        }
    }

}
