/*
 * View contract whose single addition is setting up the login form.
 */
package rede.social.views.interfaces;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface LoginActivityViewInterface extends BaseViewInterface {

    void setupLoginForm();
}
