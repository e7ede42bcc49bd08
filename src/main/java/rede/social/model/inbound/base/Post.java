/*
 * Gson holder for a post, holding its id, text, author name, avatar, post count and a time string.
 */
package rede.social.model.inbound.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Post {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("descricao")
    @Expose
    public String descricao;
    @SerializedName("nome")
    @Expose
    public String nome;
    /**
     * The author is a plain string here, not a User object.
     */
    @SerializedName("usuario")
    @Expose
    public String usuario;
    @SerializedName("qtdPost")
    @Expose
    public Integer qtdPost;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("time")
    @Expose
    public String time;

}
