/*
 * Loads one Produto by numeric ID with a token read from the view's context, hands it to the view
 * and hides the view's loading box when the request ends. The result is kept in page and the
 * Subscription in getPageSubscriber, which the callbacks use to unsubscribe.
 */
package rede.social.views.presenters;

import android.util.Log;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.Produto;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.ProdutoActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProdutoActivityPresenter extends BasePresenter<ProdutoActivityViewInterface> {
    RedeSocialService redeSocialService;
    Subscription getPageSubscriber;
    /**
     * Holds the last product loaded; null until onNext has run.
     */
    Produto page;

    @Inject
    public ProdutoActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    /**
     * Needs a bound view, since the token comes from view.getContext(); each call replaces
     * getPageSubscriber.
     */
    public void initializeView(int ID){
        getPageSubscriber = redeSocialService.GetProduto(ID, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Produto>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "AlbumActivityPresenter - getMedia onErroring");
                        e.printStackTrace();
                        // The loading box is hidden on failure as well as on success.
                        view.showLoadingBox(false);
                    }

                    @Override
                    public void onNext(Produto object) {
                        super.onNext(object);
                        Log.e("App", "AlbumActivityPresenter - getMedia onNext");

                        page = object;

                        // The view is initialized with the product before the loading box is
                        // hidden.
                        view.initialize(page);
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
