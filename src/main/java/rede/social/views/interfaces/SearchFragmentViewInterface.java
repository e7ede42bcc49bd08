/*
 * View contract that toggles a loading dialog, opens a SearchResult item and forwards navigation
 * through an Intent.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import rede.social.model.inbound.base.SearchResult;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface SearchFragmentViewInterface extends BaseViewInterface {

    void showLoadingDialog(boolean shouldShow);
    void openItem(SearchResult result);
    void forwardToView(Intent intent);
}
