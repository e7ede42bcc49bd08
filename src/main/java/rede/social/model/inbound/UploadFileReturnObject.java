/*
 * Gson holder for the url returned by one file upload. A static helper joins many such urls into
 * one string.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadFileReturnObject {

    @Expose
    @SerializedName("url")
    private String url;


    public UploadFileReturnObject(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Joins every url with a pipe and no separator at the ends, so a then b then c gives a|b|c.
     * One item gives just its url, and an empty list gives an empty string. If the first url is
     * null, conc becomes null and a later join writes it as null.
     */
    public static String formatUrls(List<UploadFileReturnObject> object) {
        String conc = "";
        for (int i = 0; i < object.size(); i++) {
            if (i == 0) {
                conc = object.get(i).getUrl();
            } else {
                conc = conc + "|" + object.get(i).getUrl();
            }
        }
        return conc;
    }
}
