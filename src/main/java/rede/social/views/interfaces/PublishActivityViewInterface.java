/*
 * View contract for a publishing screen: share item loading, avatar and name display, footer and
 * edit text toggles, image and video choosers, and selecting or removing a YoutubeItem video or an
 * image by position.
 */
package rede.social.views.interfaces;

import java.util.List;

import rede.social.model.inbound.YoutubeItem;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface PublishActivityViewInterface extends BaseViewInterface {

    void loadShareItem();
    void setAvatar(String avatar);
    void setName(String name);
    void showFooterContentButtons(boolean shouldShow);
    void showEditText(boolean shouldShow);
    void showImageChooser();
    void showVideoChooser();
    void selectVideo(YoutubeItem item);
    void removeVideo();
    /**
     * updateSearch takes a first list of YoutubeItem results, updateSearchNext takes a page token
     * String, and updateMoreSearch takes a further list.
     */
    void updateSearch(List<YoutubeItem> videoList);
    void updateSearchNext(String nextPageToken);
    void updateMoreSearch(List<YoutubeItem> videoList);
    void removeImage(int position);
    void swapToShareButton(boolean shouldShow);
    void showSuccessMessage();

}
