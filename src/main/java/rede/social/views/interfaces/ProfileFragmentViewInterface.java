package rede.social.views.interfaces;

import java.util.List;

import rede.social.model.inbound.base.User;
import rede.social.views.interfaces.base.BaseViewInterface;

/**
 * Esta interface define os comportamentos que ser√£o implementados no Fragment respons√°vel por
 * apresentar o perfil de um usu√°rio.
 *
 */
public interface ProfileFragmentViewInterface extends BaseViewInterface {

    void setupListView();

    void setUserSocialNetworkList(List<User> userSocialNetworkList);

    void setupUserProfilePicture(String userProfilePictureUrl);

    void showLoadingBox(boolean shouldShow);

    void showErrorMessage(boolean shouldShow);

    /**
     * Kept separate from showErrorMessage, so the empty network list state and the error state are
     * toggled independently.
     */
    void showEmptyNetworksMessage(boolean shouldShow);

}
