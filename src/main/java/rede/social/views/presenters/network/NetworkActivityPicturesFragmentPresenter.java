/*
 * Stores the RedeSocialService passed to its @Inject constructor and adds no behaviour of its own
 * beyond BasePresenter's view binding; no requests are sent here.
 */
package rede.social.views.presenters.network;

import javax.inject.Inject;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.network.NetworkActivityPicturesFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public class NetworkActivityPicturesFragmentPresenter extends BasePresenter<NetworkActivityPicturesFragmentViewInterface> {

    RedeSocialService redeSocialService;

    @Inject
    public NetworkActivityPicturesFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

}
