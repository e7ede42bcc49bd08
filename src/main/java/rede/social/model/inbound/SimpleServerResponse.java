/*
 * Adds the retorno text to BaseMessage's fields. getMessage returns null when the reply lacks that
 * key.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import rede.social.model.inbound.base.BaseMessage;

/**
 * Reply carrying success and a message.
 */
public class SimpleServerResponse extends BaseMessage {

    @SerializedName("retorno")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
