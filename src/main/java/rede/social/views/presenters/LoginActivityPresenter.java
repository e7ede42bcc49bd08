/*
 * Presenter for the login activity. It holds the network service and binds its view through the
 * base class, and it defines no actions of its own.
 */
package rede.social.views.presenters;

import javax.inject.Inject;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.LoginActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public class LoginActivityPresenter extends BasePresenter<LoginActivityViewInterface> {

    @Inject
    RedeSocialService redeSocialService;

    /**
     * The service arrives here and is then assigned again by the members injector.
     */
    @Inject
    public LoginActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(LoginActivityViewInterface view) {
        super.bindView(view);
    }
}
