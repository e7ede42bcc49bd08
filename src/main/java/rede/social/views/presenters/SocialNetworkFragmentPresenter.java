/*
 * Drives a screen listing social networks: it loads suggested networks, the user's own networks or
 * premium networks from RedeSocialService, pushes the results into the bound
 * SocialNetworkViewInterface, and forwards adapter taps back to the view. Each request runs on the
 * io scheduler and delivers on the Android main thread. Each request reads the token from the
 * view's context, and own networks also read the user ID. All three store their Subscription in
 * one shared field, which their callbacks cancel after the first list or on completion. bindView
 * must be called first, because every method dereferences view.
 */
package rede.social.views.presenters;

import android.util.Log;

import java.util.List;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.base.User;
import rede.social.network.RedeSocialService;
import rede.social.views.components.adapters.SocialNetworkSuggestionFragmentAdapter;
import rede.social.views.interfaces.SocialNetworkViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SocialNetworkFragmentPresenter extends
        BasePresenter<SocialNetworkViewInterface> implements
        SocialNetworkSuggestionFragmentAdapter.Delegate {

    /**
     * Set by the constructor, and assigned again from the provider after construction by the
     * generated members injector.
     */
    @Inject
    RedeSocialService redeSocialService;
    /**
     * Holds the subscription of the most recently started request; each loading method overwrites
     * it, and their callbacks unsubscribe through this field rather than through their own
     * subscriber.
     */
    Subscription getUserNetworks;

    @Inject
    public SocialNetworkFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(SocialNetworkViewInterface view) {
        super.bindView(view);
    }

    /**
     * Fetches suggested networks for the stored token and gives the resulting list to
     * view.setupList.
     */
    public void initializeView() {
        getUserNetworks = redeSocialService.getNetworkSuggestions(Utils.getToken(view.getContext())).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "initializeView onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<User> object) {
                        super.onNext(object);
                        Log.e("App", "initializeView onNext");
                        view.setupList(object);
                        // Results are posted to the main thread, so when this method is called
                        // there the field above is already assigned before any callback reads it;
                        // unsubscribing here keeps only the first emitted list.
                        getUserNetworks.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "initializeView onCompleted");
                        getUserNetworks.unsubscribe();
                    }
                });
    }

    /**
     * Delegate callback from SocialNetworkSuggestionFragmentAdapter; the selected user is passed
     * to the view unchanged.
     */
    @Override
    public void itemAction(User selectedNetwork) {
        Log.e("App", "itemAction triggered");
        view.forwardToSocialNetwork(selectedNetwork);
    }

    /**
     * Shows the loading dialog, then fetches networks for the stored user ID and token; on the
     * first list the slide panel is opened and filled, and the dialog is hidden.
     */
    public void showMyNetworks() {
        view.showLoadingDialog(true);
        getUserNetworks = redeSocialService.getUserNetworks(Utils.getID(view.getContext()),Utils.getToken(view.getContext())).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showMyNetworks onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<User> object) {
                        super.onNext(object);
                        Log.e("App", "showMyNetworks onNext");
                        view.showSlidePanel(true);
                        view.updateSlidePanelResults(object);
                        view.showLoadingDialog(false);
                        getUserNetworks.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showMyNetworks onCompleted");
                        getUserNetworks.unsubscribe();
                    }
                });
        // The panel opens right away, before the request returns, and is opened again in onNext.
        view.showSlidePanel(true);
    }

    /**
     * Same flow as showMyNetworks, but it needs only the token, and the slide panel opens only
     * once results arrive.
     */
    public void showPremiumNetworks() {
        view.showLoadingDialog(true);
        getUserNetworks = redeSocialService.getNetworkPremium(Utils.getToken(view.getContext())).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<User> object) {
                        super.onNext(object);
                        Log.e("App", "showPremiumNetworks onNext");
                        view.showSlidePanel(true);
                        view.updateSlidePanelResults(object);
                        view.showLoadingDialog(false);
                        getUserNetworks.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        getUserNetworks.unsubscribe();
                    }
                });
    }
}
