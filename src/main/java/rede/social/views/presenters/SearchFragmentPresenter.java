/*
 * Receives tap callbacks from the search results adapter and forwards the tapped result,
 * unchanged, to the bound view, which decides how to open it.
 */
package rede.social.views.presenters;

import javax.inject.Inject;

import rede.social.model.inbound.base.SearchResult;
import rede.social.network.RedeSocialService;
import rede.social.views.components.adapters.SearchAdapter;
import rede.social.views.interfaces.SearchFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;

public class SearchFragmentPresenter extends BasePresenter<SearchFragmentViewInterface> implements SearchAdapter.Delegate {

    RedeSocialService redeSocialService;
    Subscription submitPostSubscriber;

    @Inject
    public SearchFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;

    }


    /**
     * Called by SearchAdapter through its Delegate. The call goes straight to the view, so a view
     * must already be bound.
     */
    @Override
    public void openItem(SearchResult item) {
        view.openItem(item);
    }
}
