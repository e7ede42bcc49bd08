/*
 * Decides where the splash screen goes next, using only the user ID stored for the bound view's
 * context.
 */
package rede.social.views.presenters;

import javax.inject.Inject;

import rede.social.model.Utils;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.SplashActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public class SplashActivityPresenter extends BasePresenter<SplashActivityViewInterface>{
    RedeSocialService redeSocialService;

    @Inject
    public SplashActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(SplashActivityViewInterface view) {
        super.bindView(view);
    }

    /**
     * Redirects to the Login Activity
     * or to the FeedActivity
     */
    public void handleReturningUser() {
        // A stored ID above zero counts as a returning user: for example, 42 opens the feed, while
        // 0 or any negative value opens login. The view must already be bound.
        if(Utils.getID(view.getContext()) > 0){
            view.redirectToFeedActivity();
        } else {
            view.redirectToLoginActivity();
        }
    }

}
