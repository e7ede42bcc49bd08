/*
 * View contract for a gallery fragment: an image picker and form reset, gallery setup from
 * GalleryItem lists, cover swapping for an editable item at an int position, isUser and isNetwork
 * queries, a new image set by path, and Intent forwarding to an album.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import java.util.List;

import rede.social.model.inbound.base.GalleryItem;
import rede.social.model.viewmodel.RecyclerviewEditableGalleryItem;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface GalleryFragmentViewInterface extends BaseViewInterface {

    void showImagePicker();
    void resetForm();
    void initializeGallery(List<GalleryItem> socialNetworkGalleryBody);
    void setSwappingCover(RecyclerviewEditableGalleryItem item, int position);
    boolean isUser();
    boolean isNetwork();
    void refreshGallery();
    void setNewGalleryImage(String path);
    void forwardToAlbum(Intent intent);
    void showLoadingBox(boolean shouldShow);

}
