/*
 * View contract adding a loading-dialog toggle and a go call that takes a String token.
 */
package rede.social.views.interfaces;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface PageNewActivityViewInterface extends BaseViewInterface {

    void showLoadingDialogBox(boolean shouldShow);
    void go(String token);

}
