/*
 * Holds the like and negative counts the server returns after a timeline item is rated. Both
 * values are read from the Portuguese JSON keys and are reached through plain getters and setters.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeTimelineItemResponse {

    /**
     * Primitive int, so it reads as 0 when the key is missing.
     */
    @SerializedName("qtdCurtir")
    @Expose
    private int likeQuantity;
    @SerializedName("qtdNegativar")
    @Expose
    private int negativeQuantity;

    /**
     * Lets code build a response directly. Gson does not call this constructor, because there is
     * no no-argument one.
     */
    public LikeTimelineItemResponse(
            int likeQuantity,
            int negativeQuantity
    ){
        this.likeQuantity = likeQuantity;
        this.negativeQuantity = negativeQuantity;
    }


    public int getLikeQuantity() {
        return likeQuantity;
    }

    public void setLikeQuantity(int likeQuantity) {
        this.likeQuantity = likeQuantity;
    }

    public int getNegativeQuantity() {
        return negativeQuantity;
    }

    public void setNegativeQuantity(int negativeQuantity) {
        this.negativeQuantity = negativeQuantity;
    }
}
