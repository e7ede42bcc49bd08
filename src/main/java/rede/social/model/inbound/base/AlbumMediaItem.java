/*
 * Gson model of a gallery image: its id and link, Serializable so it can be passed between
 * screens.
 */
package rede.social.model.inbound.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An image of a gallery. Serializable: it travels in intent extras.
 */
public class AlbumMediaItem implements Serializable {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("link")
    @Expose
    private String link;

    public long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public MediaItem getAsMediaItem() {
        // Builds a new MediaItem from id and link on each call, with 0 as the second constructor
        // argument.
        return new MediaItem(id, 0, link);
    }
}
