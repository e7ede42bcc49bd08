/*
 * Gson holder for one page of YouTube results, with an etag, tokens for the next and previous
 * pages and the list of items.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class YoutubeResponse {

    @SerializedName("etag")
    @Expose
    public String etag;
    /**
     * Null when there is no further page to request.
     */
    @SerializedName("nextPageToken")
    @Expose
    public String nextPageToken;
    @SerializedName("prevPageToken")
    @Expose
    public String prevPageToken;
    @Expose
    public ArrayList<YoutubeItem> items;

}
