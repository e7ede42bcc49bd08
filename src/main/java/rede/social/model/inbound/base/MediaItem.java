/*
 * Media attached to a timeline item, filled from JSON by Gson and mapped to columns of the
 * media_item table through the Column annotations. toContentValues turns one item into a row tied
 * to a timeline id.
 */
package rede.social.model.inbound.base;

import android.content.ContentValues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

public class MediaItem implements Serializable {

    public static final String TABLE = "media_item";
    public static final String MEDIA_ITEM_ID = "media_item_id";
    public static final String TYPE_ID = "type_id";
    public static final String LINK = "link";
    public static final String TIMELINE_ITEM_ID = "timeline_item_id";

    @Expose
    @SerializedName("id")
    @Column(MEDIA_ITEM_ID)
    private long id;

    @Expose
    @SerializedName("idTipo")
    @Column(TYPE_ID)
    private Integer typeID;

    @Expose
    @SerializedName("link")
    @Column(LINK)
    private String link;

    @Column(TIMELINE_ITEM_ID)
    private long timelineItemId;

    public long getId() {
        return id;
    }

    /**
     * Takes an Integer and unboxes it into the long field, so a null argument throws
     * NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTypeID() {
        return typeID;
    }

    public void setTypeID(Integer typeID) {
        this.typeID = typeID;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public MediaItem() {
    }

    /**
     * Leaves timelineItemId at 0.
     */
    public MediaItem(long id, Integer typeID, String link) {
        this.id = id;
        this.typeID = typeID;
        this.link = link;
    }

    /**
     * The timeline_id argument always fills the timeline column, apart from the item's own
     * timelineItemId. For example, with id 0, timelineItemId 7 and timeline_id 3, the row gets
     * timeline_item_id 3 and media_item_id 7. With id 5, media_item_id is 5.
     */
    public static ContentValues toContentValues(MediaItem item, long timeline_id) {
        ContentValues values = new ContentValues();
        values.put(TIMELINE_ITEM_ID, timeline_id);
        // Items without their own id fall back to the stored timeline item id
        if (item.getId() == 0) {
            values.put(MEDIA_ITEM_ID, item.getTimelineItemId());
        } else {
            values.put(MEDIA_ITEM_ID, item.getId());
        }
        // A null typeID or link is stored as a null column value.
        values.put(TYPE_ID, item.getTypeID());
        values.put(LINK, item.getLink());
        return values;
    }

    public long getTimelineItemId() {
        return timelineItemId;
    }

    public void setTimelineItemId(long timelineItemId) {
        this.timelineItemId = timelineItemId;
    }
}
