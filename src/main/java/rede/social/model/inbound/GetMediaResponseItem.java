package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A photo or video of a user, page or network. Serializable: it travels in intent extras.
 */
public class GetMediaResponseItem implements Serializable {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("mensagem")
    @Expose
    private String message;

    public long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }
}
