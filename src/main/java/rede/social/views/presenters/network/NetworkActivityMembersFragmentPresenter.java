/*
 * Keeps the RedeSocialService passed to its @Inject constructor; binding and unbinding the view
 * come from BasePresenter, and no calls to the service are made here.
 */
package rede.social.views.presenters.network;

import javax.inject.Inject;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.network.NetworkActivityMembersFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public class NetworkActivityMembersFragmentPresenter extends BasePresenter<NetworkActivityMembersFragmentViewInterface> {

    RedeSocialService redeSocialService;

    @Inject
    public NetworkActivityMembersFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

}
