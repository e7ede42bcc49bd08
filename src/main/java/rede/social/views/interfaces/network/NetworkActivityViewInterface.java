/*
 * Contract a network screen's presenter drives: it toggles a slide panel and a loading dialog,
 * sets the network User, and fills panels with links, pictures, videos, events, pages, members or
 * Anuncio lists. It also opens the timeline, gallery, about, config and permissions panels, passes
 * Intents to the view for launching, and shows the follow state and whether the config button is
 * visible.
 */
package rede.social.views.interfaces.network;

import android.content.Intent;

import java.util.List;

import rede.social.model.inbound.Anuncio;
import rede.social.model.inbound.GetLinkResponse;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.base.User;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface NetworkActivityViewInterface extends BaseViewInterface {

    void showSlidePanel(boolean show);

    void showLoadingDialog(boolean show);

    void setNetwork(User network);

    void showLinksPanel(List<GetLinkResponse> linkResponses);

    void showPicturesPanel(List<GetMediaResponseItem> pictureResponses);

    void showVideosPanel(List<GetMediaResponseItem> videoItems);

    void showTimelineFragment();

    void showEventsPanel(List<User> events);

    void showPagesPanel(List<User> pages);

    void showMembersPanel(List<User> members);

    void forwardToView(Intent intent);

    void showAnunciosPanel(List<Anuncio> anuncios);

    void showGalleryPanel();

    void showAboutPanel();

    /**
     * The presenter decides the visibility; the view only shows or hides the button.
     */
    void showConfigButton(boolean visible);

    void followed(boolean follow);

    void showConfigPanel();

    void showPermissionsPanel();
}
