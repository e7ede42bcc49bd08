/*
 * Loads one Anuncio for its view. initializeView(id) asks RedeSocialService for the item, using
 * the token read from the bound view's context, and receives the result on the Android main
 * thread. There the result is stored in page and handed to view.initialize. The subscription is
 * kept in getPageSubscriber so the callbacks can end it. A view must be bound through
 * BasePresenter before initializeView runs, because the very first step reads view.getContext().
 */
package rede.social.views.presenters;

import android.util.Log;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.Anuncio;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.AnuncioActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnuncioActivityPresenter extends BasePresenter<AnuncioActivityViewInterface> {

    RedeSocialService redeSocialService;
    Subscription getPageSubscriber;
    /**
     * Null until the first onNext, then holds the last Anuncio received.
     */
    Anuncio page;

    @Inject
    public AnuncioActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService    = redeSocialService;
    }

    public void initializeView(int id){
        // subscribeOn(io) keeps the network call off the main thread; observeOn(mainThread) makes
        // every callback below run where touching the view is allowed.
        getPageSubscriber = redeSocialService.GetAnuncio(id,Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Anuncio>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "AlbumActivityPresenter - getMedia onErroring");
                        e.printStackTrace();
                        // The loading box is hidden on failure too, so the screen does not stay in
                        // its loading state.
                        view.showLoadingBox(false);
                    }

                    @Override
                    public void onNext(Anuncio object) {
                        super.onNext(object);
                        Log.e("App", "AlbumActivityPresenter - getMedia onNext");
                        page = object;
                        view.initialize(page);

                        // Unsubscribing after the first item stops further delivery, so
                        // onCompleted may never run; this is why the loading box is also hidden
                        // here.
                        getPageSubscriber.unsubscribe();
                        view.showLoadingBox(false);
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "AlbumActivityPresenter - getMedia onCompleted");
                        getPageSubscriber.unsubscribe();
                        view.showLoadingBox(false);
                    }
                });
    }

}
