/*
 * Lets a presenter fill the config screen from a User and then close it.
 */
package rede.social.views.interfaces.user;

import rede.social.model.inbound.base.User;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface UserConfigActivityViewInterface extends BaseViewInterface {
    void updateViewWithUserData(User model);

    void close();
}
