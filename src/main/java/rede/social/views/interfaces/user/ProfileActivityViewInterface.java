/*
 * Contract a profile screen's presenter drives. It toggles a slide panel and a loading dialog,
 * fills the view from a User along with its follower and following lists, and opens panels for
 * links, pictures, videos, anuncios, networks, pages, followers, followings, gallery and about
 * text. It also sets up the timeline for a user, shows the follow state as an int, and passes
 * Intents to the view to launch directly or through a chooser.
 */
package rede.social.views.interfaces.user;

import android.content.Intent;

import java.util.List;

import rede.social.model.inbound.Anuncio;
import rede.social.model.inbound.GetLinkResponse;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.base.User;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface ProfileActivityViewInterface extends BaseViewInterface {

    void showSlidePanel(boolean show);

    void showLoadingDialog(boolean show);

    void showLinksPanel(List<GetLinkResponse> linkResponses);

    void showPicturesPanel(List<GetMediaResponseItem> pictureResponses);

    void showVideosPanel(List<GetMediaResponseItem> videoItems);

    void showAnuncioPanel(List<Anuncio> anuncios);

    void showNetworksPanel(List<User> users);

    /**
     * Takes the User whose timeline the fragment should show.
     */
    void setupTimelineFragment(User user);

    void updateViewWithUserData(User user);

    void forwardToView(Intent intent);

    void forwardToChooserView(Intent intent);

    void showUserNavigationScreen();

    void updateViewWithFollowerData(List<User> followers);

    void updateViewWithFollowingData(List<User> followings);

    void showAboutPanel(String text);

    void updateFollow(int follow);

    void showPagesPanel(List<User> pages);

    void showFollowerPanel(List<User> followers);

    void showFollowingPanel(List<User> followings);

    void showGalleryPanel(User user);
}
