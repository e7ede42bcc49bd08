/*
 * Validates a registration form, sends it to the server, and saves the returned user locally on
 * success. handleSignInAction clears old errors, then checks the fields in a fixed order and stops
 * at the first failure, showing one error for it. Only when every check passes does it show the
 * loading message and call registerUser. That call is subscribed on the io scheduler, with results
 * handled on the main thread. The subscription is held in a field and unsubscribed by its own
 * callbacks.
 */
package rede.social.views.presenters;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.squareup.sqlbrite.SqlBrite;

import javax.inject.Inject;

import org.chalup.microorm.MicroOrm;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Util;
import rede.social.model.Utils;
import rede.social.model.inbound.RequestLoginServerResponse;
import rede.social.model.outbound.RegisterUserRequest;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.RegisterUserFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterUserFragmentPresenter extends BasePresenter<RegisterUserFragmentViewInterface> {

    RedeSocialService redeSocialService;
    Subscription registerNewUserSubscriber;
    SqlBrite sqlBrite;
    MicroOrm microOrm;


    @Inject
    public RegisterUserFragmentPresenter(RedeSocialService redeSocialService, SqlBrite sqlBrite, MicroOrm orm) {
        this.redeSocialService = redeSocialService;
        this.sqlBrite = sqlBrite;
        this.microOrm = orm;
    }


    public void handleSignInAction(String fullName, String email, String phoneNumber, String dateOfBith, String password, String passwordConfirmation, String gender) {

        view.cleanErrors();

        // Checks run in order, so a form with both a bad name and a bad email reports only the
        // name. phoneNumber and gender are never checked here.
        if (!Util.isFullnameValid(fullName)) {
            view.showInvalidNameError();
        } else if (!Util.isEmailValid(email)) {
            view.showInvalidEmailError();
        } else if (!Util.isValidDate(dateOfBith)) {
            view.showInvalidBirthDateError();
        } else if (!password.equals(passwordConfirmation)) {
            view.showPasswordConfirmationError();
        } else if (password.length() < 6) {
            view.showMinimumLengthPasswordError();
        } else {

            view.showLoadingMessage();

            RegisterUserRequest request = new RegisterUserRequest(fullName, email, phoneNumber, gender, dateOfBith, password, "", "");
            registerNewUserSubscriber = redeSocialService.registerUser(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<RequestLoginServerResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("App","registerUser onErroring");
                            e.printStackTrace();
                            // A failed request gives the view a null message, while a refusal from
                            // the server passes along the server's own status message.
                            view.showRegistrationErrorMessage(null);
                        }

                        @Override
                        public void onNext(RequestLoginServerResponse object) {
                            super.onNext(object);
                            Log.e("App","registerUser onNext");

                            // On success the user row is written to the local user table,
                            // replacing any row with the same key. The id and token are stored
                            // before the view moves on to the feed, so the next screen can read
                            // them.
                            if (object.isSucess()){
                                sqlBrite.insert("user",microOrm.toContentValues(object.getUserLogin()), SQLiteDatabase.CONFLICT_REPLACE);
                                Utils.setID(object.getUserLogin().getId(),view.getContext());
                                Utils.setToken(object.getToken(),view.getContext());

                                view.forwardToFeedActivity();
                            }else{
                                view.showRegistrationErrorMessage(object.getStatusMessage());
                            }

                            registerNewUserSubscriber.unsubscribe();
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App","registerUser onCompleted");

                            view.showRegistrationErrorMessage(null);
                            registerNewUserSubscriber.unsubscribe();
                        }
                    });
        }
    }
}
