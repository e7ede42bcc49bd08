/*
 * View contract that toggles a loading box, is initialized from a Produto model and forwards
 * navigation through an Intent.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import rede.social.model.inbound.Produto;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface ProdutoActivityViewInterface extends BaseViewInterface {

    void showLoadingBox(boolean shouldShow);
    void initialize(Produto item);
    void forwardToView(Intent intent);

}
