/*
 * Gson model of a post removal reply: only the resultado flag, which reads false when the key is
 * missing.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemovePostResponse {

    @SerializedName("resultado")
    @Expose
    private boolean result;

    public boolean getResult() {
        return result;
    }
}
