package rede.social.views.interfaces;

import rede.social.model.inbound.GetVerifyNewNetworkNameResponse;
import rede.social.views.interfaces.base.BaseViewInterface;

/**
 * Esta interface define o comportamento relativo à View do fragment de Front Page
 * da Activity de cadastro de nova rede social.
 *
 */
public interface CreateNewSocialNetworkFrontPageFragmentViewInterface extends BaseViewInterface {

    /**
     * Receives the name verification response with the user input string, matching the activity's
     * updateFragmentWithResult signature.
     */
    void updateFragmentWithResult(GetVerifyNewNetworkNameResponse frontPageBody, String userInput);
    void showSpinner(boolean shouldShow);
    void showKnowMoarDialog(boolean shouldShow);
}
