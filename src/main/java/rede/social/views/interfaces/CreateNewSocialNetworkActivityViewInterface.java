/*
 * View contract that toggles the search screen and receives a GetVerifyNewNetworkNameResponse
 * together with the query string.
 */
package rede.social.views.interfaces;

import rede.social.model.inbound.GetVerifyNewNetworkNameResponse;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface CreateNewSocialNetworkActivityViewInterface extends BaseViewInterface {

    void showSearchScreen(boolean shouldShow);
    void updateFragmentWithResult(GetVerifyNewNetworkNameResponse responseBody, String query);

}
