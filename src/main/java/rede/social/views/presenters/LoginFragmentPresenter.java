/*
 * Validates the login form and sends the credentials to the server. On success it saves the
 * returned user to the local user table and its id and token to preferences, then asks the view to
 * open the feed. A separate action asks the server to resend an email for an address and only logs
 * the result. Both requests run on the IO scheduler and report back on the main thread. Each keeps
 * its own Subscription field, which its subscriber unsubscribes once a result arrives, and a view
 * must be bound first.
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
import rede.social.model.outbound.RequestLoginServerRequest;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.LoginFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginFragmentPresenter extends BasePresenter<LoginFragmentViewInterface> {

    //data providers
    RedeSocialService redeSocialService;
    /**
     * The local database wrapper and the ORM are only used on a successful login, to store the
     * returned user.
     */
    SqlBrite sqlBrite;
    MicroOrm microOrm;

    //subscriptions
    Subscription getUsersSubscriber;
    /**
     * Holds the resend-email request, kept apart from getUsersSubscriber so the two requests do
     * not overwrite each other's handle.
     */
    Subscription recoverSubscriber;

    @Inject
    public LoginFragmentPresenter(RedeSocialService redeSocialService, SqlBrite sqlBrite, MicroOrm orm) {
        this.redeSocialService = redeSocialService;
        this.sqlBrite = sqlBrite;
        this.microOrm = orm;
    }

    /**
     * The checks run in order and stop at the first failure. With a valid email and password
     * "abc", the length 3 is below 4, so the password message is shown; "abcd" passes and the
     * request is sent. A null password throws.
     */
    public void doSignInAction(String userEmail, String userPassword) {


        if (!Util.isEmailValid(userEmail)){
            view.showInvalidEmailMessage(true);
        } else if (userPassword.length() < 4){
            view.showInvalidPasswordMessage(true);
        } else {
            // Shows the loading box and hides the button while the request runs. Both are restored
            // on a network error or a server rejection.
            view.showLoadingMessageBox(true);
            view.showSignInButton(false);
            handleNewUserRequest(new RequestLoginServerRequest(userEmail, userPassword));
        }
    }
    private void handleNewUserRequest(RequestLoginServerRequest request) {
        // getUsersSubscriber holds the login request; doRecoverAction keeps its own reference in
        // recoverSubscriber.
        this.getUsersSubscriber =
        this.redeSocialService.requestLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<RequestLoginServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        Log.e("App", "LoginFragmentPresenter - getUser onErroring");
                        e.printStackTrace();
                        // Restores the form so the user can try again after a network or parse
                        // failure.
                        view.showSignInButton(true);
                        view.showLoadingMessageBox(false);
                    }

                    @Override
                    public void onNext(RequestLoginServerResponse object) {
                        super.onNext(object);

                        Log.e("App", "LoginFragmentPresenter - getUser onNext");

                        // A successful server response can still report a failed login, and that
                        // case goes to the else branch.
                        if( object.isSucess() ) {
                            // CONFLICT_REPLACE means that logging in again with a row that
                            // conflicts overwrites the stored user instead of failing the insert.
                            sqlBrite.insert("user", microOrm.toContentValues(object.getUserLogin()), SQLiteDatabase.CONFLICT_REPLACE);
                            // The saved id and token are read back elsewhere through Utils. For
                            // example, GroupNewActivityPresenter sends Utils.getToken with every
                            // page or event it creates.
                            Utils.setID(object.getUserLogin().getId(), LoginFragmentPresenter.this.view.getContext());
                            Utils.setToken(object.getToken(), LoginFragmentPresenter.this.view.getContext());

                            // The sign-in button stays hidden on success because the view is
                            // moving on to the feed.
                            view.showLoadingMessageBox(false);
                            view.forwardToFeed();

                        } else {
                            // Shows the server's own status text, then re-enables the form.
                            view.showLoginErrorSnack( object.getStatusMessage() );
                            view.showSignInButton(true);
                            view.showLoadingMessageBox(false);
                        }
                        // Unsubscribes after the single response on both the success and the
                        // rejection paths.
                        getUsersSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "LoginFragmentPresenter - getUser onCompleted");

                        getUsersSubscriber.unsubscribe();
                    }
                });
    }


    /**
     * There is no email validation here and no view feedback. The Boolean result and any error are
     * only logged.
     */
    public void doRecoverAction(final String userEmail){
        this.recoverSubscriber =
                this.redeSocialService.ReenviarEmail(userEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        Log.e("App", "LoginFragmentPresenter - getUser onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean object) {
                        super.onNext(object);

                        Log.e("App", "LoginFragmentPresenter - getUser onNext");

                        // Ends the request after its one reply. onCompleted does the same when no
                        // item arrives.
                        recoverSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "LoginFragmentPresenter - getUser onCompleted");

                        recoverSubscriber.unsubscribe();
                    }
                });
    }


}
