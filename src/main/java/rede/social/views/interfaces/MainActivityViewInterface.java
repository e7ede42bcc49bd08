/*
 * View contract whose only addition is a logout view action.
 */
package rede.social.views.interfaces;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface MainActivityViewInterface extends BaseViewInterface {

    void logoutViewAction();

}
