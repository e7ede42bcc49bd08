/*
 * Result of a login request, holding a success flag, a status message, a session token and the
 * logged-in User. Gson fills it through the no-argument constructor, and the accessors expose each
 * field.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import rede.social.model.inbound.base.User;

public class RequestLoginServerResponse {

    /**
     * Informa o sucesso ou falha do request
     */
    @SerializedName("sucesso")
    @Expose
    private boolean sucess;

    /**
     * Retorna a mensagem de erro ou sucesso do request
     */
    @SerializedName("retorno")
    @Expose
    private String statusMessage;

    /**
     * Session token read from the JSON key token. It is null when the server leaves it out.
     */
    @SerializedName("token")
    @Expose
    private String token;


    /**
     * Recebe o usuario logado
     */
    @SerializedName("usuario")
    @Expose
    private User userLogin;

    /**
     * Used by Gson, which then sets the fields directly from the JSON.
     */
    public RequestLoginServerResponse() {}

    /**
     * Builds a response by hand, with all four values given in the same order as the fields.
     */
    public RequestLoginServerResponse(
            boolean sucess,
            String statusMessage,
            String token,
            User userLogin) {
        this.sucess = sucess;
        this.statusMessage = statusMessage;
        this.token = token;
        this.userLogin = userLogin;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(User userLogin) {
        this.userLogin = userLogin;
    }

    /**
     * Returns false when the sucesso key is absent, since the field is a primitive.
     */
    public boolean isSucess() {
        return sucess;
    }

    public void setSucess(boolean sucess) {
        this.sucess = sucess;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

}
