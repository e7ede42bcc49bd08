package rede.social.model.Chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import rede.social.injection.NetworkModule;

public class Usuario {

    /**
     * loja is a primitive, so a missing key reads as false, unlike the boxed fields.
     */
    @SerializedName("loja")
    @Expose
    public boolean loja;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("nome")
    @Expose
    public String nome;

    /**
     * Asks the server to reset the password of this e-mail and returns its answer to show. Waits
     * for the answer; the request itself runs on the io scheduler.
     */
    public static String resetSenha(String email) {
        try {
            return String.valueOf(new NetworkModule().provideRedeSocialService().getNewPassword(email).toBlocking().first());
        } catch (RuntimeException e) {
            return "N\u00e3o foi poss\u00edvel redefinir a senha.";
        }
    }
}
