/*
 * Gson model holding only the resultado flag, read through isResult; a missing key reads as false.
 */
package rede.social.model.inbound.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultMessage {

    @SerializedName("resultado")
    @Expose
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
