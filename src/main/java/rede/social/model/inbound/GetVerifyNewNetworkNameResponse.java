package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a network name is free, and the message to show about it.
 */
public class GetVerifyNewNetworkNameResponse {

    @SerializedName("sucesso")
    @Expose
    private boolean success;

    @SerializedName("retorno")
    @Expose
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
