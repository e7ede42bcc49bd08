/*
 * Serializable search hit with type, id, name, category, a top value, an image and a link. Its
 * fields carry no @Expose, so a Gson built to require that annotation skips them.
 */
package rede.social.model.inbound.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchResult implements Serializable {

    @SerializedName("tipo")
    public String type;

    @SerializedName("id")
    public long id;

    @SerializedName("nome")
    public String name;

    @SerializedName("categoria")
    public String category;

    @SerializedName("topo")
    public String top;

    @SerializedName("imagem")
    public String image;

    @SerializedName("link")
    public String link;

}
