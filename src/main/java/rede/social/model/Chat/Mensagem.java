/*
 * Gson holder for one chat message, linking a sender id to a destination id and carrying text, a
 * link and display data. The status and type codes are kept as raw integers, and the data value
 * stays a string. No code in this class interprets them.
 */
package rede.social.model.Chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mensagem {

    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("mensagem")
    @Expose
    public String mensagem;
    @SerializedName("usuarioDestino_id")
    @Expose
    public Integer usuarioDestino_id;
    @SerializedName("usuario_id")
    @Expose
    public Integer usuario_id;
    /**
     * Kept as the raw string from the JSON, so it is never parsed into a date here.
     */
    @SerializedName("data")
    @Expose
    public String data;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("type")
    @Expose
    public Integer type;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("nome")
    @Expose
    public String nome;
    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("nomeDestino")
    @Expose
    public String nomeDestino;
    @SerializedName("privado")
    @Expose
    public Boolean privado;

}
