/*
 * View contract that toggles a loading dialog box and is refreshed with a list of
 * GetCommentsResponse entries.
 */
package rede.social.views.interfaces;

import java.util.List;

import rede.social.model.inbound.GetCommentsResponse;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface CommentsActivityViewInterface extends BaseViewInterface {

    void showLoadingDialogBox(boolean shouldShow);
    void updateViewWithData(List<GetCommentsResponse> comments);
}
