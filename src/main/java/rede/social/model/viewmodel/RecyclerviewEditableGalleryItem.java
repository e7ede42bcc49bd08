/*
 * Wraps a GalleryItem with a flag that says whether it is being edited. The constructor copies
 * four fields into a new subclass instance, and convertGalleryItemList builds one wrapper per list
 * element.
 */
package rede.social.model.viewmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rede.social.model.inbound.base.GalleryItem;

public class RecyclerviewEditableGalleryItem extends GalleryItem implements Serializable {

    private boolean inEditableMode = false;

    /**
     * Only id, image, social network id and title are copied through the setters, so any other
     * state on the source item is not carried over. A null item throws NullPointerException.
     */
    public RecyclerviewEditableGalleryItem(GalleryItem item, boolean inEditableMode) {
        this.inEditableMode = inEditableMode;
        setId(item.getId());
        setImage(item.getImage());
        setSocialNetworkId(item.getSocialNetworkId());
        setTitle(item.getTitle());
    }

    public boolean isInEditableMode() {
        return inEditableMode;
    }

    public void setInEditableMode(boolean inEditableMode) {
        this.inEditableMode = inEditableMode;
    }

    /**
     * Keeps the input order, and every result starts outside edit mode. An empty list gives an
     * empty list, and a null dataset throws NullPointerException at size().
     */
    public static List<RecyclerviewEditableGalleryItem> convertGalleryItemList(List<GalleryItem> dataset) {
        List<RecyclerviewEditableGalleryItem> convertedItems = new ArrayList<RecyclerviewEditableGalleryItem>();
        for (int i = 0; i < dataset.size(); i++) {
            RecyclerviewEditableGalleryItem converted = new RecyclerviewEditableGalleryItem(dataset.get(i), false);
            convertedItems.add(converted);
        }

        return convertedItems;
    }

}
