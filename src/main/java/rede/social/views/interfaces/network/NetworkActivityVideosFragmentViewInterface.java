/*
 * Adds one callback through which a presenter hands a single GetMediaResponseItem to the view for
 * loading.
 */
package rede.social.views.interfaces.network;

import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface NetworkActivityVideosFragmentViewInterface extends BaseViewInterface {
    void loadMediaItem(GetMediaResponseItem mediaItem);

}
