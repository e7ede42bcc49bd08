/*
 * View contract with two redirects: one to the feed activity and one to the login activity.
 */
package rede.social.views.interfaces;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface SplashActivityViewInterface extends BaseViewInterface {

    void redirectToFeedActivity();

    void redirectToLoginActivity();

}
