package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A social link. tipo: 1 Facebook, 2 Google+, 3 Instagram, 4 YouTube, 5 Twitter, 6 LinkedIn,
 * 7 Pinterest, 8 Snapchat, 9 Vimeo, 10 Tumblr; url is the account on that site.
 */
public class GetLinkResponse {

    @SerializedName("tipo")
    @Expose
    private int type;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("logo")
    @Expose
    private String logo;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getLogo() {
        return logo;
    }
}
