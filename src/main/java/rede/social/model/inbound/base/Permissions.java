/*
 * Serializable set of a user's rights read from JSON, covering whether pages can be created,
 * posting, store type, chat, gated membership, advertising, privacy and a premium flag. The
 * integer fields are kept as raw codes and are not interpreted here.
 */
package rede.social.model.inbound.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Permissions implements Serializable {

    /**
     * All primitives, so a missing key leaves 0 or false.
     */
    @SerializedName("criarRede")
    @Expose
    private int createPage;

    @SerializedName("postar")
    @Expose
    private int post;

    @SerializedName("tipoLoja")
    @Expose
    private int storeType;

    @SerializedName("batePapo")
    @Expose
    private boolean chat;

    @SerializedName("privativa")
    @Expose
    private boolean gatedMembership;

    @SerializedName("publicidade")
    @Expose
    private int advertisement;

    @SerializedName("privacidade")
    @Expose
    private int privacy;

    /**
     * Public, and left out of the constructor, so it stays false when the object is built by hand.
     */
    @SerializedName("showPremium")
    @Expose
    public boolean showPremium;

    /**
     * Sets every field except showPremium.
     */
    public Permissions(
            int createPage,
            int post,
            int storeType,
            boolean chat,
            boolean gatedMembership,
            int advertisement,
            int privacy
    ){
        this.createPage = createPage;
        this.post = post;
        this.storeType = storeType;
        this.chat = chat;
        this.gatedMembership = gatedMembership;
        this.advertisement = advertisement;
        this.privacy = privacy;

    }

    public int getCreatePage() {
        return createPage;
    }

    public void setCreatePage(int createPage) {
        this.createPage = createPage;
    }

    public int getPost() {
        return post;
    }

    public void setPost(int post) {
        this.post = post;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public boolean isGatedMembership() {
        return gatedMembership;
    }

    public void setGatedMembership(boolean gatedMembership) {
        this.gatedMembership = gatedMembership;
    }

    public int getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(int advertisement) {
        this.advertisement = advertisement;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

}
