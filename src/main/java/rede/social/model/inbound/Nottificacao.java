/*
 * Gson holder for one notification, carrying its message, the sender's name and avatar, a type
 * code, a url and optional ids for the user, network, page and post.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nottificacao {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("nome")
    @Expose
    public String nome;
    /**
     * Ids here are Long, while the other models use Integer, so they must not be mixed without
     * conversion.
     */
    @SerializedName("usuario_id")
    @Expose
    public Long usuario_id;
    /**
     * Type code is kept as a raw integer and is not interpreted in this class.
     */
    @SerializedName("tipo")
    @Expose
    public Integer tipo;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("redeSocial_id")
    @Expose
    public Long redeSocial_id;
    @SerializedName("pagina_id")
    @Expose
    public Long pagina_id;
    @SerializedName("nomePagina")
    @Expose
    public String nomePagina;
    @SerializedName("post_id")
    @Expose
    public Long post_id;

}
