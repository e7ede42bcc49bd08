/*
 * View contract with a loading-box toggle and separate success and error message calls.
 */
package rede.social.views.interfaces;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface ReportPostActivityViewInterface extends BaseViewInterface {

    void showLoadingBox(boolean shouldShow);
    void showSuccessMessage();
    void showErrorMessage();
}
