/*
 * Lets a user view and edit their profile: name, email, two phone numbers, birthday, gender, chat
 * visibility and profile visibility. onCreate injects the presenter, binds the views, wires the
 * listeners and then asks the presenter to load the user by the stored id. updateViewWithUserData,
 * the view-interface callback, fills the form and keeps the User in the user field. The
 * radio-group listeners and the save handler write straight into that shared User, so both rely on
 * updateViewWithUserData having run first. Saving copies the text fields into the User and passes
 * it to the presenter.
 */
package rede.social.views.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.Utils;
import rede.social.model.inbound.base.User;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.listeners.TextValidator;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.interfaces.user.UserConfigActivityViewInterface;
import rede.social.views.presenters.user.UserConfigActivityPresenter;

public class UserConfigActivity extends BaseActivity implements  UserConfigActivityViewInterface {
    @BindView(R.id.main_email_editText)
    OpenSansEditText mMainEmailEditText;
    @BindView(R.id.name_editText)
    OpenSansEditText mNameEditText;
    @BindView(R.id.residential_phone_editText)
    OpenSansEditText mResidentialPhoneEditText;
    @BindView(R.id.mobile_phone_editText)
    OpenSansEditText mMobilePhoneEditText;
    @BindView(R.id.visibility_group)
    RadioGroup mVisibilityRadioGroup;
    @BindView(R.id.chat_visibility_group)
    RadioGroup mChatVisibilityRadioGroup;
    @BindView(R.id.gender_group)
    RadioGroup mGenderRadioGroup;
    @BindView(R.id.birthday_editText)
    OpenSansEditText birthdayText;
    @Inject
    UserConfigActivityPresenter presenter;
    /**
     * The User being edited. It is null until updateViewWithUserData runs, and the radio listeners
     * and the save handler then change it in place.
     */
    User user;
    int gender;
    int visibility;
    boolean chatVisibility;
    /**
     * Holds the last date picked in the dialog. It starts at the current date and is not set from
     * the loaded birthday text, so the picker opens at today until a date has been picked.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener dateListener;
    DatePickerDialog datePickerDialog;
    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView (R.layout.fragment_profile_configuration);
        ( ( CustomApplication ) getApplication ( ) ).getActivityComponent ( ).inject ( this );
        // Views must be bound before any of the listener setup below touches them.
        ButterKnife.bind ( this );
        presenter.bindView ( this );
        initializeValidators();
        initializeDatePicker();
        initializeRadioGroups();
        // Runs last, so every view and listener already exists when user data is applied.
        presenter.initializeView ( Utils.getID ( getContext ( ) ) );
    }
    private void initializeValidators () {
        mMainEmailEditText.addTextChangedListener ( new TextValidator (mMainEmailEditText ) {
            @Override public void validate ( TextView textView,String text ) {
            }
        } );
        mNameEditText.addTextChangedListener ( new TextValidator (mMainEmailEditText ) {
            @Override public void validate ( TextView textView,String text ) {
            }
        } );
        mResidentialPhoneEditText.addTextChangedListener ( new TextValidator (mMainEmailEditText ) {
            @Override public void validate ( TextView textView,String text ) {
            }
        } );
        mMobilePhoneEditText.addTextChangedListener ( new TextValidator (mMainEmailEditText ) {
            @Override public void validate ( TextView textView,String text ) {
            }
        } );
    }
    private void initializeDatePicker () {
        myCalendar = Calendar.getInstance ( );
        dateListener = new DatePickerDialog.OnDateSetListener ( ) {

            @Override
            public void onDateSet ( DatePicker view,int year,int monthOfYear,
                                    int dayOfMonth ) {
                // DatePicker and Calendar both count months from zero, so monthOfYear is stored
                // unchanged: picking March gives 2.
                myCalendar.set ( Calendar.YEAR,year );
                myCalendar.set ( Calendar.MONTH,monthOfYear );
                myCalendar.set ( Calendar.DAY_OF_MONTH,dayOfMonth );
                updateBirthdayLabel ( );
            }

        };
    }
    private void updateBirthdayLabel () {
        // Two-digit month, day and year joined by slashes, so 5 March 1990 becomes "03/05/90".
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat ( myFormat,Locale.ENGLISH );
        birthdayText.setText ( sdf.format ( myCalendar.getTime ( ) ) );
    }
    /**
     * The label and the field itself both open the same picker.
     */
    @OnClick(R.id.birthday_label)
    public void onBirthdayButtonLabelTapped () {
        showDatePicker ( );
    }
    @OnClick(R.id.birthday_editText)
    public void onBirthdayButtonEditTextTapped () {
        showDatePicker ( );
    }
    @Override
    public void updateViewWithUserData ( User object ) {
        user = object;
        mMainEmailEditText.setText ( user.getEmail ( ) );
        mNameEditText.setText ( user.getName ( ) );
        mResidentialPhoneEditText.setText ( user.getSecondaryPhone ( ) );
        mMobilePhoneEditText.setText ( user.getMainPhone ( ) );
        birthdayText.setText ( user.nascimento );
        // "M" or "m" (as registration sends it) selects male; any other value, including empty,
        // selects female. sexo must be non-null here.
        if (user.sexo.equalsIgnoreCase ( "M" )) {
            mGenderRadioGroup.check ( R.id.male );

        } else {
            mGenderRadioGroup.check ( R.id.female );
        }
        // When RadioGroup.check changes the selection it fires the listeners from
        // initializeRadioGroups, so these branches also write back into user. Chat values other
        // than 1 become 0, privacidade values other than 1 or 3 become 0 (public), and sexo
        // becomes "M" or "F".
        if (user.chat == 1) {
            mChatVisibilityRadioGroup.check ( R.id.followers );
        } else {
            mChatVisibilityRadioGroup.check ( R.id.following );
        }
        if (user.privacidade == 1) {
            mVisibilityRadioGroup.check ( R.id.friends_only_radio_button );
        } else if (user.privacidade == 3) {
            mVisibilityRadioGroup.check ( R.id.private_radio_button );
        } else {
            mVisibilityRadioGroup.check ( R.id.public_radio_button );
        }
    }
    @Override
    public void close () {
        finish ( );
    }
    private void showDatePicker () {
        // Each call builds a new dialog seeded from myCalendar, so it reopens on the last picked
        // date. dateListener must already exist, which initializeDatePicker in onCreate ensures.
        datePickerDialog = new DatePickerDialog (this,dateListener,
                myCalendar.get ( Calendar.YEAR ),
                myCalendar.get ( Calendar.MONTH ),
                myCalendar.get ( Calendar.DAY_OF_MONTH ) );
        datePickerDialog.show ( );
    }
    @OnClick(R.id.save_config_button_layout)
    public void onSaveButtonTapped () {
        // The text fields are copied into the shared User here. Gender, chat and visibility were
        // already written by the radio listeners as the selections changed.
        user.setEmail ( mMainEmailEditText.getText ( ).toString ( ) );
        user.setName ( mNameEditText.getText ( ).toString ( ) );
        user.setSecondaryPhone ( mResidentialPhoneEditText.getText ( ).toString ( ) );
        user.setMainPhone ( mMobilePhoneEditText.getText ( ).toString ( ) );
        user.nascimento = birthdayText.getText ( ).toString ( );
        presenter.saveUser ( user );
        Utils.Snack ( mNameEditText,"Atualizado com sucesso." );
    }
    /**
     * Each listener maps the checked button id back to a User field: gender to "M" or "F", chat to
     * 1 or 0, and visibility to 0, 1 or 3. These are the same codes updateViewWithUserData reads.
     * An id not listed in a switch leaves the field untouched.
     */
    private void initializeRadioGroups () {
        mGenderRadioGroup.setOnCheckedChangeListener ( new RadioGroup.OnCheckedChangeListener ( ) {
            @Override
            public void onCheckedChanged ( RadioGroup radioGroup,int i ) {
                switch (i) {
                    case R.id.male:
                        user.sexo = "M";
                        break;
                    case R.id.female:
                        user.sexo = "F";
                        break;
                }
            }
        } );
        mChatVisibilityRadioGroup.setOnCheckedChangeListener ( new RadioGroup.OnCheckedChangeListener ( ) {
            @Override
            public void onCheckedChanged ( RadioGroup radioGroup,int i ) {
                switch (i) {
                    case R.id.followers:
                        user.chat = 1;
                        break;
                    case R.id.following:
                        user.chat = 0;
                        break;
                }
            }
        } );
        mVisibilityRadioGroup.setOnCheckedChangeListener ( new RadioGroup.OnCheckedChangeListener ( ) {
            @Override
            public void onCheckedChanged ( RadioGroup radioGroup,int i ) {
                switch (i) {
                    case R.id.public_radio_button:
                        user.privacidade = 0;
                        break;
                    case R.id.friends_only_radio_button:
                        user.privacidade = 1;
                        break;
                    case R.id.private_radio_button:
                        user.privacidade = 3;
                        break;
                }
            }
        } );
    }
}
