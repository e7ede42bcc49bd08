package rede.social.model.Chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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


}
