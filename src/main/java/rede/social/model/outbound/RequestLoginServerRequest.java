package rede.social.model.outbound;

/**
 * Sent as the body of RedeSocialService.requestLogin. As in RegisterUserRequest, the field names
 * are the request keys.
 */
public class RequestLoginServerRequest {

    private String email;
    private String senha;

    public RequestLoginServerRequest(String email, String password) {
        this.email = email;
        this.senha = password;
    }
}
