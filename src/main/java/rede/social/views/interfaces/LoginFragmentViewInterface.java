/*
 * View contract for the login fragment: invalid email and password toggles, loading and sign-in
 * button toggles, forwarding to the feed, and an error snack carrying a message.
 */
package rede.social.views.interfaces;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface LoginFragmentViewInterface extends BaseViewInterface {

    void showInvalidEmailMessage(boolean shouldShow);

    void showInvalidPasswordMessage(boolean shouldShow);

    void showLoadingMessageBox(boolean shouldShow);

    void showSignInButton(boolean shouldShow);

    void forwardToFeed();

    void showLoginErrorSnack(String message);

}
