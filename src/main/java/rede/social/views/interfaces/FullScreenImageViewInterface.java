/*
 * View contract for a full-screen image view: image setup, button and dialog toggles, a like flag,
 * and Intent-based forwarding and sharing.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface FullScreenImageViewInterface extends BaseViewInterface {

    void forwardToView(Intent intent);
    void setupImages();
    void showButtons(boolean shouldShow);
    void showDialog(boolean shouldShow);
    void likeItem(boolean isLike);
    void sharePost(Intent intent);
}
