/*
 * Holds one profile type that TimelineItem uses for authors, pages and networks alike. Gson fills
 * it from JSON keys, MicroOrm fills the five @Column fields from a cursor through the no-argument
 * constructor, and toContentValues writes those same five values back under a caller-chosen id
 * column. TimelineItem builds its owners with the five-argument constructor, so anything beyond
 * id, name, avatar, top and url is present only when the object came from JSON, setters or a
 * longer constructor.
 */
package rede.social.model.inbound.base;

import android.content.ContentValues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

public class User implements Serializable {
    @Expose
    @SerializedName("permissoes")
    private Permissions permissions;

    public Permissions getPermissions() {
        return permissions;
    }

    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    /**
     * Mapped to the user_id column for MicroOrm whether the row is a user, page or network.
     * toContentValues instead writes it under whatever identifier it is given.
     */
    @Expose
    @SerializedName("id")
    @Column(USER_ID)
    private long id;

    @Expose
    @SerializedName("nome")
    @Column(NAME)
    private String name;

    @Expose
    @SerializedName("sobre")
    private String about;

    @Expose
    @SerializedName("avatar")
    @Column(AVATAR)
    private String avatar;

    @Expose
    @SerializedName("topo")
    @Column(TOP)
    private String top;

    @Expose
    @SerializedName("url")
    @Column(URL)
    private String url;

    @Expose
    @SerializedName("dataEvento")
    public String eventDate;

    /**
     * Boxed Integer fields like this one, privacidade, tipo and canPost stay null when their key
     * is missing from the JSON. The primitive live, isPremium and admin default to false.
     */
    @Expose
    @SerializedName("chat")
    public Integer chat;

    @Expose
    @SerializedName("live")
    public boolean live;

    @Expose
    @SerializedName("liveUrl")
    public String liveUrl;

    @Expose
    @SerializedName("sexo")
    public String sexo;

    @Expose
    @SerializedName("nascimento")
    public String nascimento;

    @Expose
    @SerializedName("privacidade")
    public Integer privacidade;

    @Expose
    @SerializedName("tipo")
    public Integer tipo;

    @Expose
    @SerializedName("podePostar")
    public Integer canPost;

    @Expose
    @SerializedName("isPremium")
    public boolean isPremium;

    @Expose
    @SerializedName("isAdmin")
    public boolean admin;

    @Expose
    @SerializedName("usuario_id")
    private Integer user_id;

    /**
     * Overload for a boxed id. It unboxes with intValue, so a null argument throws
     * NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id.intValue();
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same value as getAbout.
     */
    public String getSobre() {
        return about;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * For MicroOrm, which fills the fields of a new instance from a cursor.
     */
    public User() {
    }

    /**
     * Sets only the five values that TimelineItem.fromCursorComposite reads, and every other field
     * keeps its default.
     */
    public User(long id, String name, String avatar, String top, String url) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.top = top;
        this.url = url;
    }

    public User(long id, String name, String avatar, String top, String url, Integer user_id) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.top = top;
        this.url = url;
        this.user_id = user_id;
    }

    public User(long id, String name, String avatar, String top, String url, Integer user_id, boolean isMember) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.top = top;
        this.url = url;
        this.user_id = user_id;
        this.member = isMember;
    }

    /**
     * Positional arguments map onto differently named fields: isUserOwner goes to member, endereco
     * to address, telefone1 and telefone2 to mainPhone and secondaryPhone, metadados to metadata,
     * and qtd_membro to memberCount. The follow counts, permissions and the public fields other
     * than admin and isPremium are not set.
     */
    public User(long id, String name, String avatar, String top, String url, Integer user_id, boolean isUserOwner, String endereco, String site, String email, String telefone1, String telefone2, String metadados, boolean isAdmin, boolean isPremium, String qtd_membro, String about) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.top = top;
        this.url = url;
        this.user_id = user_id;
        this.member = isUserOwner;
        this.address = endereco;
        this.site = site;
        this.email = email;
        this.mainPhone = telefone1;
        this.secondaryPhone = telefone2;
        this.metadata = metadados;
        this.admin = isAdmin;
        this.isPremium = isPremium;
        this.memberCount = qtd_membro;
        this.about = about;
    }

    @Expose
    @SerializedName("endereco")
    private String address;

    @Expose
    @SerializedName("site")
    private String site;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("telefone")
    private String mainPhone;

    @Expose
    @SerializedName("telefone2")
    private String secondaryPhone;

    @Expose
    @SerializedName("metadados")
    private String metadata;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMainPhone() {
        return mainPhone;
    }

    public void setMainPhone(String mainPhone) {
        this.mainPhone = mainPhone;
    }

    public String getSecondaryPhone() {
        return secondaryPhone;
    }

    public void setSecondaryPhone(String secondaryPhone) {
        this.secondaryPhone = secondaryPhone;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Kept as the string received, not as a number.
     */
    @Expose
    @SerializedName("qtdMembro")
    private String memberCount;

    @Expose
    @SerializedName("membro")
    private boolean member;

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    /**
     * These table names also form the middle part of the prefixed column names that
     * TimelineItem.fromCursorComposite reads, such as tmupn_network_url.
     */
    public static final String TABLE = "user";
    public static final String TABLE_PAGE = "page";
    public static final String TABLE_NETWORK = "network";
    public static final String USER_ID = "user_id";
    public static final String PAGE_ID = "page_id";
    public static final String NETWORK_ID = "network_id";
    public static final String NAME = "name";
    public static final String AVATAR = "avatar";
    public static final String TOP = "top";
    public static final String URL = "url";

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * Both counts default to 0 when absent from the JSON, and toContentValues does not store them.
     */
    @Expose
    @SerializedName("seguindo")
    private int followingCount;

    @Expose
    @SerializedName("seguidores")
    private int followerCount;

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    /**
     * Builds the values for one owner row. The id goes under the identifier argument, so one
     * method serves each owner table: passing User.PAGE_ID for a page with id 12 yields page_id 12
     * plus name, avatar, top and url. No other field is written.
     */
    public static ContentValues toContentValues(User user, String identifier) {
        ContentValues values = new ContentValues();
        values.put(identifier, user.getId());
        values.put(User.NAME, user.getName());
        values.put(User.AVATAR, user.getAvatar());
        values.put(User.TOP, user.getTop());
        values.put(User.URL, user.getUrl());

        return values;
    }
}
