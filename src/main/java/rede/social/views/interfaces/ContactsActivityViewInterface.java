/*
 * View contract with a loading toggle, a Usuario list refresh, a go call by long id and a getUri
 * query.
 */
package rede.social.views.interfaces;

import java.util.List;

import rede.social.model.Chat.Usuario;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface ContactsActivityViewInterface extends BaseViewInterface {

    void showLoadingDialogBox(boolean shouldShow);
    void updateViewWithData(List<Usuario> users);
    void go(long id);
    String getUri();
}
