/*
 * Gson holder for a chat group's logo, id and name, each read from the JSON key given in its
 * annotation.
 */
package rede.social.model.Chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Grupo {

    @SerializedName("logo")
    @Expose
    public String logo;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("nome")
    @Expose
    public String nome;

}
