/*
 * Acts as the delegate of the videos card adapter and passes each card action straight to the
 * bound view, which loads the chosen media item. The RedeSocialService arrives through the
 * injected constructor.
 */
package rede.social.views.presenters.network;

import javax.inject.Inject;

import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.network.RedeSocialService;
import rede.social.views.components.adapters.network.NetworkActivityVideosFragmentCardViewAdapter;
import rede.social.views.interfaces.network.NetworkActivityVideosFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public class NetworkActivityVideosFragmentPresenter extends BasePresenter<NetworkActivityVideosFragmentViewInterface> implements NetworkActivityVideosFragmentCardViewAdapter.Delegate{

    RedeSocialService redeSocialService;

    @Inject
    public NetworkActivityVideosFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void videoCardItemAction(GetMediaResponseItem mediaItem) {
        // Relies on the view field inherited from BasePresenter being bound before any card action
        // is delivered.
        view.loadMediaItem(mediaItem);
    }
}
