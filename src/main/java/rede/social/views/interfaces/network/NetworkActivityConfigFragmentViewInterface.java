/*
 * Callbacks that let a presenter toggle a loading dialog, show an updated network User, and report
 * a success or a failure to the user.
 */
package rede.social.views.interfaces.network;

import rede.social.model.inbound.base.User;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface NetworkActivityConfigFragmentViewInterface extends BaseViewInterface {
    void showLoadingDialog(boolean loading);
    void updateNetwork(User network);
    void showSuccessMessage();
    void showFailureMessage();


}
