/*
 * View contract with a loading-dialog toggle and a go call taking a String id.
 */
package rede.social.views.interfaces;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface GroupNewActivityViewInterface extends BaseViewInterface {

    void showLoadingDialogBox(boolean shouldShow);
    void go(String id);

}
