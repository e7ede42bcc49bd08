/*
 * Holds three lists of subscribed ids as strings, one each for users, pages and networks, filled
 * from JSON or the constructor.
 */
package rede.social.model.inbound.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserSubscriptions {
    public List<String> getUserSubscriptions() {
        return userSubscriptions;
    }

    public void setUserSubscriptions(List<String> userSubscriptions) {
        this.userSubscriptions = userSubscriptions;
    }

    public List<String> getPageSubscriptions() {
        return pageSubscriptions;
    }

    public void setPageSubscriptions(List<String> pageSubscriptions) {
        this.pageSubscriptions = pageSubscriptions;
    }

    public List<String> getNetworkSubscriptions() {
        return networkSubscriptions;
    }

    public void setNetworkSubscriptions(List<String> networkSubscriptions) {
        this.networkSubscriptions = networkSubscriptions;
    }

    public UserSubscriptions(List<String> userSubscriptions, List<String> pageSubscriptions, List<String> networkSubscriptions) {
        this.userSubscriptions = userSubscriptions;
        this.pageSubscriptions = pageSubscriptions;
        this.networkSubscriptions = networkSubscriptions;
    }

    @Expose
    @SerializedName("usuarios")
    List<String> userSubscriptions;

    @Expose
    @SerializedName("paginas")
    List<String> pageSubscriptions;

    @Expose
    @SerializedName("redes")
    List<String> networkSubscriptions;

    /**
     * Returns a new list with user ids first, then page ids, then network ids, keeping duplicates.
     * Changing the result leaves the fields untouched, and a null list makes addAll throw
     * NullPointerException.
     */
    public ArrayList<String> getConcatenatedArrays() {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(userSubscriptions);
        list.addAll(pageSubscriptions);
        list.addAll(networkSubscriptions);
        return list;
    }

    /**
     * Adiciona o id informado à lista de usuários inscritos
     */
    public void subscribeToSelf(long identifier) {
        // Stores the id as decimal text, so 42 becomes "42". userSubscriptions must be non-null
        // and modifiable.
        userSubscriptions.add(Long.toString(identifier));
    }
}
