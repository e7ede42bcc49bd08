/*
 * Gson holder for a product, with id, price text, up to five image links, name, description,
 * quantity and owner id. It carries the same keys as Anuncio, without url, isVideo, email or
 * vendaDireta.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Produto {

    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * Price stays a string exactly as sent, so no numeric parsing happens here.
     */
    @SerializedName("valor")
    @Expose
    public String valor;
    @SerializedName("imagem")
    @Expose
    public String imagem;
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
    @SerializedName("qtd")
    @Expose
    public Integer qtd;
    @SerializedName("usuario_id")
    @Expose
    public Integer usuario_id;

}
