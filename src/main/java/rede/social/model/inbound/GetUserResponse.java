/*
 * Adds the usuario object to BaseMessage's fields. Gson fills it from the reply body, and it stays
 * null when the key is absent.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import rede.social.model.inbound.base.BaseMessage;
import rede.social.model.inbound.base.User;

/**
 * Reply with one user, page or network.
 */
public class GetUserResponse extends BaseMessage {

    @SerializedName("usuario")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }
}
