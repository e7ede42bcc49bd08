/*
 * Declares the calls an album view must accept on top of BaseViewInterface: boolean visibility
 * toggles, a picker and form reset, replacing the dataset with AlbumMediaItem entries, querying
 * its size, and sharing or navigating through an Intent.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import java.util.List;

import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface AlbumActivityViewInterface extends BaseViewInterface {

    void showLoadingBox(boolean shouldShow);
    void showUploadControls(boolean shouldShow);
    void showAdminPanel(boolean shouldShow);
    void showImagePicker();
    void resetForm();
    void initializeRecyclerView();
    void updateDataset(List<AlbumMediaItem> dataset);
    int getDatasetSize();
    void showSelectedPicture(boolean shouldShow);
    void refreshGallery();
    void shareItem(Intent intent);
    void showFileSavedMessage();
    void forwardToView(Intent intent);

}
