/*
 * Gson holder for an advertised item, covering its price text, up to five image links, a
 * description, a url, a quantity, the owner id, an e-mail and two flags. When Gson is built to
 * require @Expose, only the annotated fields are filled.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Anuncio {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("valor")
    @Expose
    public String valor;
    @SerializedName("imagem")
    @Expose
    public String imagem;
    /**
     * The extra images sit in separate fixed fields, so a missing key leaves that slot null.
     */
    @SerializedName("imagem2")
    @Expose
    public String imagem2;
    @SerializedName("imagem3")
    @Expose
    public String imagem3;
    @SerializedName("imagem4")
    @Expose
    public String imagem4;
    @SerializedName("imagem5")
    @Expose
    public String imagem5;
    @SerializedName("nome")
    @Expose
    public String nome;
    @SerializedName("descricao")
    @Expose
    public String descricao;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("qtd")
    @Expose
    public Integer qtd;
    @SerializedName("usuario_id")
    @Expose
    public Integer usuario_id;
    /**
     * Primitive boolean, so it stays false when the key is absent from the JSON.
     */
    @SerializedName("isVideo")
    @Expose
    public boolean isVideo;
    @SerializedName("email")
    @Expose
    public String email;

    /**
     * Also a primitive, so it defaults to false when the server omits it.
     */
    @SerializedName("vendaDireta")
    @Expose
    public boolean vendaDireta;

}
