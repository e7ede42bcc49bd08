/*
 * View contract that toggles a loading box, is initialized from an Anuncio model and forwards
 * navigation through an Intent.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import rede.social.model.inbound.Anuncio;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface AnuncioActivityViewInterface extends BaseViewInterface {

    void showLoadingBox(boolean shouldShow);
    void initialize(Anuncio item);
    void forwardToView(Intent intent);

}
