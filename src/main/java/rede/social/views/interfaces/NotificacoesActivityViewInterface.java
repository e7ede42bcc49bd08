/*
 * View contract that toggles a loading dialog box, is refreshed with a list of Nottificacao
 * entries and forwards navigation through an Intent.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import java.util.List;

import rede.social.model.inbound.Nottificacao;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface NotificacoesActivityViewInterface extends BaseViewInterface {

    void showLoadingDialogBox(boolean shouldShow);
    void updateViewWithData(List<Nottificacao> notifications);
    void forwardToView(Intent intent);
}
