/*
 * View contract that sets up a User list, toggles loading and the slide panel, refreshes
 * slide-panel results and forwards to a network given as a User.
 */
package rede.social.views.interfaces;

import java.util.List;

import rede.social.model.inbound.base.User;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface SocialNetworkViewInterface extends BaseViewInterface {

    void setupList(List<User> users);
    void showLoadingDialog(boolean shouldShow);
    void showSlidePanel(boolean shouldShow);
    void forwardToSocialNetwork(User network);
    void updateSlidePanelResults(List<User> users);

}
