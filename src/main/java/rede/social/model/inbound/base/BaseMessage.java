/*
 * Abstract base that maps the JSON key sucesso to a success flag. Subclasses add their own payload
 * fields.
 */
package rede.social.model.inbound.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class BaseMessage {

    @SerializedName("sucesso")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSucesso(Boolean sucesso) {
        this.success = sucesso;
    }
}
