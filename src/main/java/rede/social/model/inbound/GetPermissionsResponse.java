/*
 * Gson model of a reply that adds the permissions object, under the key permissoes, to the fields
 * BaseMessage declares.
 */
package rede.social.model.inbound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import rede.social.model.inbound.base.BaseMessage;
import rede.social.model.inbound.base.Permissions;

public class GetPermissionsResponse extends BaseMessage {

    @SerializedName("permissoes")
    @Expose
    private Permissions permissions;

    public Permissions getPermissions() {
        return permissions;
    }
}
