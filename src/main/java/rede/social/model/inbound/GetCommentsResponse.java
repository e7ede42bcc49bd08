/*
 * Gson model of one comment. The JSON keys usuario, comentario, data and hora fill the author,
 * text, date and time; date and time stay strings exactly as received.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import rede.social.model.inbound.base.User;

/**
 * One comment of a post, with its author.
 */
public class GetCommentsResponse {

    @SerializedName("usuario")
    @Expose
    private User user;

    @SerializedName("comentario")
    @Expose
    private String comment;

    @SerializedName("data")
    @Expose
    private String date;

    @SerializedName("hora")
    @Expose
    private String time;

    public User getUser() {
        return user;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
