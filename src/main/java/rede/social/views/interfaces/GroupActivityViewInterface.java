/*
 * View contract for a group screen that is initialized from a User body. It has one panel method
 * per content kind: followers as User, pictures and videos as GetMediaResponseItem, links as
 * GetLinkResponse, and an about panel.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import java.util.List;

import rede.social.model.inbound.GetLinkResponse;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.base.User;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface GroupActivityViewInterface extends BaseViewInterface {

    void initialize(User body);
    void showFollowerPanel(List<User> followers);
    void showPicturesPanel(List<GetMediaResponseItem> pictures);
    void showVideosPanel(List<GetMediaResponseItem> videos);
    void showLinksPanel(List<GetLinkResponse> links);
    void showAboutPanel();
    /**
     * Loading, slide-panel and config-button visibility each take a boolean flag.
     */
    void showLoadingBox(boolean shouldShow);
    void showSlidePanel(boolean shouldShow);
    void showConfigButton(boolean shouldShow);
    void forwardToView(Intent intent);
    void showUserNavigationScreen();
    /**
     * Receives the follow state as a boolean.
     */
    void followed(boolean followed);

}
