/*
 * Keeps the RedeSocialService handed to its @Inject constructor and otherwise relies only on
 * BasePresenter for bindView and unbindView; no requests are made here.
 */
package rede.social.views.presenters.network;

import javax.inject.Inject;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.network.NetworkActivityAnunciosFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public class NetworkActivityAnunciosFragmentPresenter extends BasePresenter<NetworkActivityAnunciosFragmentViewInterface> {
    RedeSocialService redeSocialService;

    @Inject
    public NetworkActivityAnunciosFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }
}
