/*
 * Holds one timeline post, mapped from JSON keys through Gson annotations, and moves it to and
 * from the timeline_item SQLite table through Android ContentValues and Cursor. toContentValues
 * flattens the post and keeps only the ids of its author, page, network and shared post. Two
 * readers rebuild a post from a query row: fromCursor reads only the post's own columns, while
 * fromCursorComposite also rebuilds the three User owners from joined columns under the tmupn_
 * prefix. Neither reader restores media or the shared post, so attachments are added afterwards
 * with addMediaItem.
 */
package rede.social.model.inbound.base;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Representa um item de timeline, ou post
 */
public class TimelineItem implements Serializable {
    /**
     * Kept as an int, not a boolean: it goes to LIKE_STATUS and comes back from that column
     * unchanged.
     */
    @Expose
    @SerializedName("curtido")
    private int liked;

    @Expose
    @SerializedName("idTipo")
    private int typeId;

    /**
     * Dados do usuário que criou a publicação
     */
    @Expose
    @SerializedName("usuario")
    private User user;

    /**
     * Dados da página a qual a publicação pertence
     */
    @Expose
    @SerializedName("pagina")
    private User page;

    /**
     * Dados da rede a qual a postagem pertence
     */
    @Expose
    @SerializedName("rede")
    private User network;

    /**
     * Id que identifica a instância desse item no banco de dados
     */
    @Expose
    @SerializedName("id")
    private long id;

    /**
     * Identificador do item ao qual este item referencia, caso este item seja um compartilhamento
     */
    @Expose
    @SerializedName("idCompartilhado")
    private long sharingId;

    /**
     * Mensagem que acompanha o conteúdo do post
     */
    @Expose
    @SerializedName("mensagem")
    private String message;

    /**
     * Anexos que acompanham este item
     */
    @Expose
    @SerializedName("midias")
    private ArrayList<MediaItem> mediaItems;

    /**
     * Date and time stay as the strings received and are stored in POST_DATE and POST_TIME without
     * parsing, so their format is whatever the source sends.
     */
    @Expose
    @SerializedName("data")
    private String date;

    @Expose
    @SerializedName("hora")
    private String timestamp;

    /**
     * Boxed so it can be null when the key is missing. The cursor readers never give null here,
     * because they turn ADVERT_STATUS 1 into true and any other value into false.
     */
    @Expose
    @SerializedName("publicidade")
    private Boolean advertisement;

    /**
     * Filled only from JSON. toContentValues stores just its id in SHARE_ID, and the cursor
     * readers leave it null and put that column into sharingId instead.
     */
    @Expose
    @SerializedName("timeline")
    private TimelineItem sharedItem;

    /**
     * Quantidade de likes para este item
     */
    @Expose
    @SerializedName("qtdLike")
    private int likeCount;

    /**
     * Quantidade de comentários para este item
     */
    @Expose
    @SerializedName("qtdComentario")
    public int commentCount;

    /**
     * Neither commentCount nor this flag is written by toContentValues or set by the readers, so
     * an item loaded from the database has 0 and null here.
     */
    @Expose
    @SerializedName("favorito")
    public Boolean favorito;

    /**
     * Every field starts at its Java default, so mediaItems is null until setMediaItems or
     * addMediaItem runs.
     */
    public TimelineItem() {

    }

    /**
     * Stores each argument as given, with no checks, while commentCount and favorito keep their
     * defaults. Both readers pass null for sharedItem and mediaItems.
     */
    public TimelineItem(TimelineItem sharedItem , long id, int typeId, int liked, int likeCount, long sharingId, String message, ArrayList<MediaItem> mediaItems, String date, String timestamp, Boolean advertisement, User user, User page, User network) {
        this.sharedItem = sharedItem;
        this.id = id;
        this.typeId = typeId;
        this.liked = liked;
        this.likeCount = likeCount;
        this.sharingId = sharingId;
        this.message = message;
        this.mediaItems = mediaItems;
        this.date = date;
        this.timestamp = timestamp;
        this.advertisement = advertisement;
        this.user = user;
        this.page = page;
        this.network = network;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public long getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    /**
     * Unboxes its argument, so null throws NullPointerException instead of clearing the count.
     */
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public long getSharingId() {
        return sharingId;
    }

    /**
     * The Integer is unboxed and widened to long, so null throws NullPointerException.
     */
    public void setSharingId(Integer sharing_id) {
        this.sharingId = sharing_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<MediaItem> getMediaItems() {
        return mediaItems;
    }

    public void setMediaItems(ArrayList<MediaItem> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Boolean getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(Boolean advertisement) {
        this.advertisement = advertisement;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getPage() {
        return page;
    }

    public void setPage(User page) {
        this.page = page;
    }

    public User getNetwork() {
        return network;
    }

    public void setNetwork(User network) {
        this.network = network;
    }

    public TimelineItem getSharedItem() {
        return sharedItem;
    }

    public void setSharedItem(TimelineItem sharedItem) {
        this.sharedItem = sharedItem;
    }

    /**
     * Column names of timeline_item. fromCursorComposite expects the same names with the tmupn_
     * prefix, such as tmupn_like_count.
     */
    public static final String TABLE = "timeline_item";
    public static final String TIMELINEITEM_ID = "timeline_item_id";
    public static final String TYPE_ID = "type_id";
    public static final String USER_ID = "user_id";
    public static final String PAGE_ID = "page_id";
    public static final String NETWORK_ID = "network_id";
    public static final String LIKE_STATUS = "like_status";
    public static final String LIKE_COUNT = "like_count";
    public static final String SHARE_ID = "share_id";
    public static final String MESSAGE = "message";
    public static final String POST_DATE = "post_date";
    public static final String POST_TIME = "post_time";
    public static final String ADVERT_STATUS = "advert_status";

    /**
     * Flattens a post for insert or update. Owners become id columns only when present: an item
     * whose user has id 7 and whose page and network are null yields USER_ID 7 and no PAGE_ID or
     * NETWORK_ID key, so on update those columns keep their stored values. Media, commentCount,
     * favorito and the sharingId field are not written.
     */
    public static ContentValues toContentValues(TimelineItem item) {
        ContentValues candidate = new ContentValues();
        candidate.put(TIMELINEITEM_ID, item.getId());
        candidate.put(TYPE_ID, item.getTypeId());
        candidate.put(LIKE_STATUS, item.getLiked());
        candidate.put(LIKE_COUNT, item.getLikeCount());

        // SHARE_ID comes from the nested sharedItem, not from sharingId, so an item loaded by a
        // reader, which has only sharingId, writes no SHARE_ID.
        if(item.getSharedItem() != null) {
            candidate.put(SHARE_ID, item.getSharedItem().getId());
        }
        candidate.put(MESSAGE, item.getMessage());
        candidate.put(POST_DATE, item.getDate());
        candidate.put(MESSAGE, item.getMessage());
        candidate.put(POST_TIME, item.getTimestamp());
        // A null advertisement puts NULL into ADVERT_STATUS.
        candidate.put(ADVERT_STATUS, item.getAdvertisement());

        if(item.getUser() != null) {
            candidate.put(USER_ID, item.getUser().getId());
        }
        if(item.getPage() != null) {
            candidate.put(PAGE_ID, item.getPage().getId());
        }
        if(item.getNetwork() != null) {
            candidate.put(NETWORK_ID, item.getNetwork().getId());
        }

        return candidate;
    }

    /**
     * Rebuilds a post from the cursor's current row using plain column names. Each listed column
     * must be present or getColumnIndexOrThrow throws IllegalArgumentException. That includes
     * USER_ID, PAGE_ID and NETWORK_ID, even though user, page, network, sharedItem and mediaItems
     * all come back null.
     */
    public static TimelineItem fromCursor(Cursor cursor) {
        long tmti_id = cursor.getInt(cursor.getColumnIndexOrThrow(TIMELINEITEM_ID));
        int tmti_type_id = cursor.getInt(cursor.getColumnIndexOrThrow(TYPE_ID));
        int tmti_like_status = cursor.getInt(cursor.getColumnIndexOrThrow(LIKE_STATUS));
        int tmti_like_count = cursor.getInt(cursor.getColumnIndexOrThrow(LIKE_COUNT));
        long tmti_share_id = cursor.getInt(cursor.getColumnIndexOrThrow(SHARE_ID));
        String tmti_message = cursor.getString(cursor.getColumnIndexOrThrow(MESSAGE));
        String tmti_post_date = cursor.getString(cursor.getColumnIndexOrThrow(POST_DATE));
        String tmti_post_time = cursor.getString(cursor.getColumnIndexOrThrow(POST_TIME));
        int tmti_advert_status = cursor.getInt(cursor.getColumnIndexOrThrow(ADVERT_STATUS));
        long tmti_user_id = cursor.getInt(cursor.getColumnIndexOrThrow(USER_ID));
        long tmti_page_id = cursor.getInt(cursor.getColumnIndexOrThrow(PAGE_ID));
        long tmti_network_id = cursor.getInt(cursor.getColumnIndexOrThrow(NETWORK_ID));

        // ADVERT_STATUS 1 becomes true, and 0 or any other integer becomes false.
        TimelineItem item = new TimelineItem(
                null,
                tmti_id,
                tmti_type_id,
                tmti_like_status,
                tmti_like_count,
                tmti_share_id,
                tmti_message,
                null,
                tmti_post_date,
                tmti_post_time,
                tmti_advert_status==1? true : false,
                null,
                null,
                null
        );
        return item;
    }


    /**
     * Reads a row from a query whose columns all carry the tmupn_ prefix, and also rebuilds the
     * three owners. Owner columns are named prefix, owner table, underscore, then User column: the
     * author's name is read from tmupn_user_name and the page avatar from tmupn_page_avatar.
     */
    public static TimelineItem fromCursorComposite(Cursor cursor) {
        String prefix = "tmupn_";
        long tmti_id = cursor.getInt(cursor.getColumnIndexOrThrow(prefix + TIMELINEITEM_ID));
        int tmti_type_id = cursor.getInt(cursor.getColumnIndexOrThrow(prefix + TYPE_ID));
        int tmti_like_status = cursor.getInt(cursor.getColumnIndexOrThrow(prefix + LIKE_STATUS));
        int tmti_like_count = cursor.getInt(cursor.getColumnIndexOrThrow(prefix + LIKE_COUNT));
        long tmti_share_id = cursor.getInt(cursor.getColumnIndexOrThrow(prefix + SHARE_ID));
        String tmti_message = cursor.getString(cursor.getColumnIndexOrThrow(prefix + MESSAGE));
        String tmti_post_date = cursor.getString(cursor.getColumnIndexOrThrow(prefix + POST_DATE));
        String tmti_post_time = cursor.getString(cursor.getColumnIndexOrThrow(prefix + POST_TIME));
        int tmti_advert_status = cursor.getInt(cursor.getColumnIndexOrThrow(prefix + ADVERT_STATUS));

        long user_id = cursor.getInt(cursor.getColumnIndexOrThrow(prefix + USER_ID));
        long page_id = cursor.getInt(cursor.getColumnIndexOrThrow(prefix + PAGE_ID));
        long network_id = cursor.getInt(cursor.getColumnIndexOrThrow(prefix + NETWORK_ID));

        User user = null;
        User page = null;
        User network = null;

        // An id of 0 means no such owner. That owner stays null and its name, avatar, top and url
        // columns are never looked up, so those columns need to exist only when the id is nonzero.
        if(user_id != 0) {
            String user_name = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE + "_" + User.NAME));
            String user_avatar = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE + "_" + User.AVATAR));
            String user_top = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE + "_" + User.TOP));
            String user_url = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE + "_" + User.URL));
            user = new User(user_id, user_name, user_avatar, user_top, user_url);
        }
        if(page_id != 0) {
            String page_name = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE_PAGE + "_" + User.NAME));
            String page_avatar = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE_PAGE + "_" + User.AVATAR));
            String page_top = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE_PAGE + "_" + User.TOP));
            String page_url = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE_PAGE + "_" + User.URL));
            page = new User(page_id, page_name, page_avatar, page_top, page_url);
        }
        if(network_id != 0) {
            String network_name = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE_NETWORK + "_" + User.NAME));
            String network_avatar = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE_NETWORK + "_" + User.AVATAR));
            String network_top = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE_NETWORK + "_" + User.TOP));
            String network_url = cursor.getString(cursor.getColumnIndexOrThrow(prefix + User.TABLE_NETWORK + "_" + User.URL));
            network = new User(network_id, network_name, network_avatar, network_top, network_url);
        }


        TimelineItem item = new TimelineItem(
                null,
                tmti_id,
                tmti_type_id,
                tmti_like_status,
                tmti_like_count,
                tmti_share_id,
                tmti_message,
                null,
                tmti_post_date,
                tmti_post_time,
                tmti_advert_status==1? true : false,
                user,
                page,
                network
        );
        return item;
    }

    /**
     * Creates the list on first use, so it works on items from the readers or from the no-argument
     * constructor, whose mediaItems is null. Null and duplicate items are appended as given.
     */
    public void addMediaItem(MediaItem item) {
        if(mediaItems == null) {
            setMediaItems(new ArrayList<MediaItem>());
        }
        mediaItems.add(item);
    }
}
