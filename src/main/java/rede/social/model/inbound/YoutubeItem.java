/*
 * Gson model shaped like an item of a YouTube Data API list. It nests an id, with kind and
 * videoId, and a snippet, with title, channel and three thumbnail sizes, each thumbnail holding a
 * url and its dimensions. The nested types are non-static inner classes declared here.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YoutubeItem {

    @SerializedName("id")
    @Expose
    public YoutubeItemId id;
    @SerializedName("etag")
    @Expose
    public String etag;
    @SerializedName("snippet")
    @Expose
    public YoutubeItemSnippet snippet;

    public class YoutubeThumbnailItem {

        @SerializedName("url")
        @Expose
        public String url;
        @SerializedName("width")
        @Expose
        public int width;
        @SerializedName("height")
        @Expose
        public int height;
    }

    public class YoutubeThumbnail {

        @SerializedName("default")
        @Expose
        public YoutubeThumbnailItem default1;
        @SerializedName("medium")
        @Expose
        public YoutubeThumbnailItem medium;
        @SerializedName("high")
        @Expose
        public YoutubeThumbnailItem high;

    }
    public class YoutubeItemSnippet {

        @SerializedName("publishedAt")
        @Expose
        public String publishedAt;
        @SerializedName("channelId")
        @Expose
        public String channelId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("channelTitle")
        @Expose
        public String channelTitle;
        @Expose
        public YoutubeThumbnail thumbnails;

    }

    public class YoutubeItemId {
        @SerializedName("kind")
        @Expose
        public String kind;
        /**
         * Only present when the item is a video, according to kind. Otherwise Gson leaves it null.
         */
        @SerializedName("videoId")
        @Expose
        public String videoId;
    }
}
