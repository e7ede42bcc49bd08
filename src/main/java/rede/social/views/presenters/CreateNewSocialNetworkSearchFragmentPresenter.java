/*
 * Presenter for the search fragment of the new-network screen. It keeps the injected
 * RedeSocialService and adds nothing to BasePresenter's view binding beyond the call to super.
 */
package rede.social.views.presenters;

import javax.inject.Inject;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.CreateNewSocialNetworkSearchFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public class CreateNewSocialNetworkSearchFragmentPresenter extends BasePresenter<CreateNewSocialNetworkSearchFragmentViewInterface> {

    /**
     * Supplied by Dagger through the constructor.
     */
    RedeSocialService redeSocialService;

    @Inject
    public CreateNewSocialNetworkSearchFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(CreateNewSocialNetworkSearchFragmentViewInterface view) {
        super.bindView(view);
    }
}
