/*
 * Callbacks that let a presenter toggle a loading box, fill form fields from a Permissions object
 * and then confirm success.
 */
package rede.social.views.interfaces.network;

import rede.social.model.inbound.base.Permissions;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface NetworkActivityPermissionsFragmentViewInterface extends BaseViewInterface {

    void showLoadingBox(boolean loading);

    void updateFields(Permissions permissions);

    void showSuccessMessage();
}
