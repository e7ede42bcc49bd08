package rede.social.views.interfaces;

import rede.social.model.inbound.GetVerifyNewNetworkNameResponse;
import rede.social.views.interfaces.base.BaseViewInterface;

/**
 * Esta interface define o comportamento relativo à View do fragment de Search Page
 * da Activity de cadastro de nova rede social.
 *
 */
public interface CreateNewSocialNetworkSearchFragmentViewInterface extends BaseViewInterface {

    /**
     * Takes the same argument pair as the front page's updateFragmentWithResult: the verification
     * response and the user input.
     */
    void updateSearchResults(GetVerifyNewNetworkNameResponse searchResultBody, String userInput);
    void showSpinner(boolean shouldShow);
}
