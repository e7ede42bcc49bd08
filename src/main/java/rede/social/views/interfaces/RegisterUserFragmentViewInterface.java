/*
 * View contract for the registration fragment. It has one error call per failed check (name,
 * email, birth date, password confirmation, minimum password length), plus error clearing, feed
 * forwarding, a message-bearing error and a loading message.
 */
package rede.social.views.interfaces;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface RegisterUserFragmentViewInterface extends BaseViewInterface {

    void showInvalidNameError();

    void showInvalidEmailError();

    void showInvalidBirthDateError();

    void showPasswordConfirmationError();

    void showMinimumLengthPasswordError();

    void cleanErrors();

    void forwardToFeedActivity();

    void showRegistrationErrorMessage(String response);

    void showLoadingMessage();

}
