/*
 * Drives the user settings screen: initializeView fetches a user by id with the stored token and
 * passes the returned user to the view, and saveUser sends the edited fields to updateUser and
 * closes the view once the server answers. Both requests deliver their callbacks on the Android
 * main thread, log each callback and unsubscribe inside onNext or onCompleted. Both store their
 * subscription in the same getUserSubscriber field, so a save started while the fetch is pending
 * replaces the reference to it.
 */
package rede.social.views.presenters.user;

import android.util.Log;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.GetUserResponse;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.base.User;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.user.UserConfigActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class UserConfigActivityPresenter extends BasePresenter<UserConfigActivityViewInterface> {

    RedeSocialService redeSocialService;
    /**
     * Shared by initializeView and saveUser; it holds whichever request was started last, and each
     * callback unsubscribes through it.
     */
    Subscription getUserSubscriber;
    Subscription getUserDataSubscriber;
    User user;

    @Inject
    public UserConfigActivityPresenter(RedeSocialService redeSocialService){
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(UserConfigActivityViewInterface userConfigActivityViewInterface) {
        super.bindView(userConfigActivityViewInterface);
    }

    /**
     * The request runs on the service's io scheduler; callbacks come back on the main thread.
     */
    public void initializeView(long user_id){

        // The id goes to the service as a decimal string, so 42 becomes "42"; no subscribeOn is
        // applied here, so the thread the request runs on depends on the Observable the service
        // returns.
        getUserSubscriber = redeSocialService.getUser(Long.toString(user_id), Utils.getToken(view.getContext())).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DefaultSubscriber<GetUserResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and printed; nothing is shown on the view.
                        super.onError(e);
                        Log.e("App","getUser onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(GetUserResponse serverResponse) {
                        super.onNext(serverResponse);
                        Log.e("App","getUser onNext");
                        view.updateViewWithUserData(serverResponse.getUser());
                        getUserSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App","getUser onCompleted");
                        getUserSubscriber.unsubscribe();
                    }
                });
    }

    public void saveUser(User user){
        // Sends the name, both phones and the nascimento, sexo, chat and privacidade fields read
        // straight off the User, plus the token from the view's context; no user id is passed.
        getUserSubscriber = redeSocialService.updateUser(user.getName(), user.getMainPhone(), user.getSecondaryPhone(), user.nascimento, user.sexo, user.chat, user.privacidade, Utils.getToken(view.getContext())).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App","getUser onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimpleServerResponse serverResponse) {
                        super.onNext(serverResponse);
                        Log.e("App","getUser onNext");
                        // The screen closes only after a successful response; on error it stays
                        // open.
                        view.close();
                        getUserSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App","getUser onCompleted");
                        getUserSubscriber.unsubscribe();
                    }
                });
    }
}
