/*
 * Coordinates the new-social-network activity with its two fragments. The activity is the bound
 * view, while the front-page and search fragments register through bindFirstPageView and
 * bindSearchView. Name checks start in doSearch and report into the search fragment. Choosing a
 * result passes it to the front-page fragment and closes the search screen. Both fragments must be
 * bound before their paths run, because the fields are used without null checks.
 */
package rede.social.views.presenters;

import android.util.Log;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.GetVerifyNewNetworkNameResponse;
import rede.social.network.RedeSocialService;
import rede.social.views.activities.CreateNewSocialNetworkActivity;
import rede.social.views.fragments.CreateNewSocialNetworkFrontPageFragment;
import rede.social.views.fragments.CreateNewSocialNetworkSearchFragment;
import rede.social.views.interfaces.CreateNewSocialNetworkActivityViewInterface;
import rede.social.views.interfaces.CreateNewSocialNetworkFrontPageFragmentViewInterface;
import rede.social.views.interfaces.CreateNewSocialNetworkSearchFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateNewSocialNetworkPresenter
        extends BasePresenter<CreateNewSocialNetworkActivityViewInterface>
        implements CreateNewSocialNetworkActivity.DelegateNewSocialNetworkPage,
        CreateNewSocialNetworkSearchFragment.DelegateNewSocialNetworkSearchPage,
        CreateNewSocialNetworkFrontPageFragment.DelegateCreateNewSocialNetworkFrontPageFragment {

    RedeSocialService redeSocialService;

    /**
     * Gate for doSearch: while it holds a live subscription, further searches are ignored, and the
     * callbacks unsubscribe it to reopen the gate.
     */
    Subscription getNetworkResponses;

    /**
     * Front-page fragment set by bindFirstPageView and kept until rebound; searchClickAction
     * writes the chosen result into it.
     */
    CreateNewSocialNetworkFrontPageFragmentViewInterface fragment;
    /**
     * Search fragment that doSearch uses for the spinner and the results, so it must be bound
     * before any search.
     */
    CreateNewSocialNetworkSearchFragmentViewInterface searchFragment;

    @Inject
    public CreateNewSocialNetworkPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(CreateNewSocialNetworkActivityViewInterface view) {
        super.bindView(view);
    }

    @Override
    public void showSearchScreen(boolean show) {
        view.showSearchScreen(show);
    }

    @Override
    public void bindFirstPageView(CreateNewSocialNetworkFrontPageFragmentViewInterface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindSearchView(CreateNewSocialNetworkSearchFragmentViewInterface searchFragment) {
        this.searchFragment = searchFragment;
    }

    /**
     * Updates the front page first, then hides the search screen.
     */
    @Override
    public void searchClickAction(GetVerifyNewNetworkNameResponse response, String title) {
        fragment.updateFragmentWithResult(response, title);

        view.showSearchScreen(false);
    }

    public void doSearch(final String query) {
        // Only one verification request at a time
        if (getNetworkResponses == null ||
                getNetworkResponses.isUnsubscribed()) {
            searchFragment.showSpinner(true);

            // The token still comes from the activity's context, while the spinner and results go
            // to the search fragment.
            getNetworkResponses = redeSocialService.verifyNewNetworkName(query, Utils.getToken(view.getContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<GetVerifyNewNetworkNameResponse>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onErroring");

                            e.printStackTrace();

                            searchFragment.showSpinner(false);
                        }

                        @Override
                        public void onNext(GetVerifyNewNetworkNameResponse object) {
                            super.onNext(object);

                            Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext");
                            Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext - "+ object.isSuccess());

                            // Results go to updateSearchResults on the search fragment, not to the
                            // front page; only searchClickAction moves a result there.
                            searchFragment.updateSearchResults(object, query);

                            searchFragment.showSpinner(false);

                            getNetworkResponses.unsubscribe();
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onCompleted");

                            // Completion without an item also reopens the gate for the next
                            // search.
                            getNetworkResponses.unsubscribe();
                        }
                    });
        }
    }
}
