/*
 * Gson data holder for one chat conversation, with each field read from the JSON key named in its
 * @SerializedName. When Gson is built to exclude fields without @Expose, only these annotated
 * fields are read. The conversation nests a Usuario, a Grupo, a last Mensagem and a RedeSocial,
 * and also carries plain ids for the group and the network.
 */
package rede.social.model.Chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Conversa {

    @SerializedName("redeSocial_id")
    @Expose
    public Integer redeSocial_id;
    @SerializedName("grupo_id")
    @Expose
    public Integer grupo_id;
    @SerializedName("nome")
    @Expose
    public String nome;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("count")
    @Expose
    public Integer count;
    @SerializedName("ativo")
    @Expose
    public Boolean ativo;
    @SerializedName("usuario")
    @Expose
    public Usuario usuario;
    @SerializedName("grupo")
    @Expose
    public Grupo grupo;
    @SerializedName("msg")
    @Expose
    public Mensagem msg;
    @SerializedName("redeSocial")
    @Expose
    public RedeSocial redeSocial;



}
