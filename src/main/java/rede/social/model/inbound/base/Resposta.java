/*
 * Gson holder for a reply, holding its id, text, author name, avatar and a time string.
 */
package rede.social.model.inbound.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Resposta {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("descricao")
    @Expose
    public String descricao;
    @SerializedName("usuario")
    @Expose
    public String usuario;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("time")
    @Expose
    public String time;

}
