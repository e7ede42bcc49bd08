/*
 * View contract for a chat fragment. It has slide-panel and loading toggles, a panel-expanded
 * query, actions keyed by int user and item ids, and media sending by a String path.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface ChatFragmentViewInterface extends BaseViewInterface {

    void openUser(int userId, String avatar);
    void showSlidePanel(boolean shouldShow);
    void showLoadingDialog(boolean shouldShow);
    void forwardToView(Intent intent);
    boolean isPanelExpanded();
    void openOpt(int userId);
    void openItem(int userId, int itemId);
    void openLoja(int userId);
    void blockUser(int userId);
    void sendMsgWithMedia(String path);

}
