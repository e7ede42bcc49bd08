/*
 * Handles logout for the main screen. It clears the stored preferences, where login saved the user
 * id and token, then tells the view to run its logout action.
 */
package rede.social.views.presenters;

import javax.inject.Inject;

import rede.social.model.Utils;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.MainActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public class MainActivityPresenter extends BasePresenter<MainActivityViewInterface> {

    @Inject
    RedeSocialService redeSocialService;

    /**
     * The service is set here and again by the members injector.
     */
    @Inject
    public MainActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(MainActivityViewInterface view) {
        super.bindView(view);
    }

    /**
     * Preferences are cleared before the view reacts, and the view's context is used, so a view
     * must be bound.
     */
    public void logOutAction() {

        Utils.clearPreferences(this.view.getContext());
        view.logoutViewAction();

    }
}
