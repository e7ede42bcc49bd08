/*
 * Gson holder for a topic, with its id, name, description, post count and a time value kept as a
 * string.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Topico {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("nome")
    @Expose
    public String nome;
    @SerializedName("qtdPost")
    @Expose
    public Integer qtdPost;
    @SerializedName("descricao")
    @Expose
    public String descricao;
    @SerializedName("time")
    @Expose
    public String time;

}
