/*
 * View contract for a conversations fragment. It has slide-panel and loading toggles, a
 * panel-expanded query, actions keyed by int ids, and media sending by a String path.
 */
package rede.social.views.interfaces;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.SeekBar;

import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface ConversationsFragmentViewInterface extends BaseViewInterface {

    void showSlidePanel(boolean shouldShow);
    void showLoadingDialog(boolean shouldShow);
    void forwardToView(Intent intent);
    boolean isPanelExpanded();
    void openOpt(int userId);
    void openItem(int userId, int itemId);
    void openLoja(int userId);
    /**
     * Takes the list position and the audio uri, along with the play button, seek bar and duration
     * text view to act on.
     */
    void playAudio(int position, String uri, ImageButton btPlay, SeekBar pbAudio, OpenSansTextView tvDuracao);
    void blockUser(int userId);
    void sendMsgWithMedia(String path);

}
