/*
 * Backs the front page of the new-social-network flow. It opens the know-more dialog on request
 * and checks a proposed network name against the server. A spinner shows while the check runs, and
 * the result goes to the view together with the query. One Subscription field both gates new
 * checks and is released by the callbacks, so a query made while a check is pending is dropped,
 * not queued.
 */
package rede.social.views.presenters;

import android.util.Log;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.GetVerifyNewNetworkNameResponse;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.CreateNewSocialNetworkFrontPageFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateNewSocialNetworkFrontPageFragmentPresenter
        extends BasePresenter<CreateNewSocialNetworkFrontPageFragmentViewInterface> {

    RedeSocialService redeSocialService;

    /**
     * Null before the first search. While it is set and still subscribed, doSearch does nothing.
     */
    Subscription getNetworkResponses;

    @Inject
    public CreateNewSocialNetworkFrontPageFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(CreateNewSocialNetworkFrontPageFragmentViewInterface view) {
        super.bindView(view);
    }

    public void handleKnowMoarAction() {
        view.showKnowMoarDialog(true);
    }

    /**
     * Example: if a and then ab are typed quickly, only a is sent. The ab check is ignored because
     * the first request is still subscribed, and nothing retries it later.
     */
    public void doSearch(final String query) {
        // Only one verification request at a time
        if (getNetworkResponses == null ||
                getNetworkResponses.isUnsubscribed()) {
            view.showSpinner(true);

            getNetworkResponses = redeSocialService.verifyNewNetworkName(query, Utils.getToken(view.getContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<GetVerifyNewNetworkNameResponse>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onErroring");

                            e.printStackTrace();

                            view.showSpinner(false);
                        }

                        @Override
                        public void onNext(GetVerifyNewNetworkNameResponse object) {
                            super.onNext(object);

                            Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext");
                            Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext - "+ object.isSuccess());

                            // The original query goes along with the result, since the response
                            // object is passed on unchanged.
                            view.updateFragmentWithResult(object, query);

                            view.showSpinner(false);

                            // Unsubscribing here lets the next doSearch start a check at once.
                            // After an error the spinner is hidden in onError.
                            getNetworkResponses.unsubscribe();
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onCompleted");

                            // Also releases the gate when the stream ends without an item, so an
                            // empty response does not block later searches.
                            getNetworkResponses.unsubscribe();
                        }
                    });
        }
    }
}
