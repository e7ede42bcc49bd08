/*
 * View contract for the feed screen. It covers user data display, a return to login, external
 * token updates, title handling, a menubar icon set for each section, search results and
 * forwarding to other activities.
 */
package rede.social.views.interfaces;

import android.view.Menu;

import java.util.List;

import rede.social.model.inbound.GetUserResponse;
import rede.social.model.inbound.base.SearchResult;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface FeedActivityViewInterface extends BaseViewInterface {

    void updateViewWithUserData(GetUserResponse userData);
    void returnToLogin();
    void updateExternalToken(String token);
    void handleTitle(String title);
    /**
     * Each menubar update receives the Menu it works on, with one method each for conversations,
     * networks and timeline.
     */
    void updateMenubarToConversationsIconSet(Menu menu);
    void updateMenubarToNetworksIconSet(Menu menu);
    void updateMenubarToTimelineIconSet(Menu menu);
    /**
     * Search results arrive as SearchResult items, and openItem takes one of them.
     */
    void updateSearch(List<SearchResult> searchResultBody);
    void openItem(SearchResult result);
    void forwardToPagesActivity();
    void forwardToVideosActivity();
    void forwardToGalleryActivity();
    void forwardToNetworksActivity();

}
