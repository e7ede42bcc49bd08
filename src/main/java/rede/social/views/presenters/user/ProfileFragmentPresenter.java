/*
 * Loads the signed-in user's social networks into the profile fragment. initializeViews reads the
 * id and token through Utils using the view's context, runs getUserNetworks on the io scheduler,
 * and handles the result on the Android main thread. The result drives the loading box, error
 * message, empty message and list through the view interface. The subscription is kept in a field
 * so the callbacks can release it once a result or completion arrives.
 */
package rede.social.views.presenters.user;

import android.util.Log;

import java.util.List;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.base.User;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.ProfileFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileFragmentPresenter extends BasePresenter<ProfileFragmentViewInterface> {
    RedeSocialService redeSocialService;

    /**
     * Holds the running getUserNetworks subscription; initializeViews sets it and its own
     * callbacks unsubscribe through it.
     */
    Subscription getUserNetworksSubscriber;

    @Inject
    public ProfileFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    public void initializeViews(){
        // The loading box is shown before the request and hidden on each outcome: error, empty
        // list or filled list.
        view.showLoadingBox(true);
        long ID = Utils.getID(view.getContext());
        String TOKEN = Utils.getToken(view.getContext());
        // subscribeOn moves the network call onto the io scheduler, and observeOn brings every
        // callback back to the main thread, where the view is updated.
        getUserNetworksSubscriber = redeSocialService.getUserNetworks(ID, TOKEN).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App","getUserNetworks onErroring");
                        view.showErrorMessage(true);
                        view.showLoadingBox(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<User> networks) {
                        super.onNext(networks);
                        Log.e("App","getUserNetworks onNext");
                        // An empty list counts as a normal result: only the empty-networks message
                        // is shown, the list view is not set up, and the error message is left as
                        // it was.
                        if(!networks.isEmpty()){
                            view.setUserSocialNetworkList(networks);
                            view.setupListView();
                            view.showErrorMessage(false);
                            view.showEmptyNetworksMessage(false);
                            view.showLoadingBox(false);
                        }else {
                            view.showEmptyNetworksMessage(true);
                            view.showLoadingBox(false);
                        }
                        // Unsubscribing after the first list means one emission is handled per
                        // call.
                        getUserNetworksSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App","getUserNetworks onCompleted");
                        getUserNetworksSubscriber.unsubscribe();
                    }
                });
    }
}
