/*
 * Gson model of a gallery with mutable fields. The keys id, topo, redeSocial_id and nome fill id,
 * image, socialNetworkId and title. Every field also has a setter, so code can change a gallery
 * after Gson reads it.
 */
package rede.social.model.inbound.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A gallery (album) of a user or network: its cover image and title. Serializable: it travels in
 * intent extras.
 */
public class GalleryItem implements Serializable {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("topo")
    @Expose
    private String image;

    /**
     * Gson sets this only when the key is present; otherwise it keeps the long default of 0.
     */
    @SerializedName("redeSocial_id")
    @Expose
    private long socialNetworkId;

    @SerializedName("nome")
    @Expose
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getSocialNetworkId() {
        return socialNetworkId;
    }

    public void setSocialNetworkId(long socialNetworkId) {
        this.socialNetworkId = socialNetworkId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
