/*
 * Sends edits of a social network's details to RedeSocialService and reports the outcome to the
 * bound view. doSaveAction shows a loading dialog, runs the edit request on the io scheduler and
 * handles its result on the Android main thread, where it hides the dialog and shows a success or
 * failure message. A view must be bound before doSaveAction is called, since the method reads it
 * at once and again in every callback.
 */
package rede.social.views.presenters.network;

import android.util.Log;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.base.User;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.network.NetworkActivityConfigFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkActivityConfigFragmentPresenter extends BasePresenter<NetworkActivityConfigFragmentViewInterface> {

    @Inject
    RedeSocialService redeSocialService;
    /**
     * Holds the running edit request so the callbacks can unsubscribe it; a second doSaveAction
     * call replaces it.
     */
    Subscription editNetworkSubscription;

    @Inject
    public NetworkActivityConfigFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(NetworkActivityConfigFragmentViewInterface view) {
        super.bindView(view);
    }

    public void doSaveAction(final User updatedNetworkDetails) {
        view.showLoadingDialog(true);

        editNetworkSubscription   = redeSocialService.editSocialNetwork(
                updatedNetworkDetails.getId(),
                updatedNetworkDetails.getName(),
                updatedNetworkDetails.getAbout(),
                updatedNetworkDetails.getSite(),
                updatedNetworkDetails.getAddress(),
                updatedNetworkDetails.getMainPhone(),
                updatedNetworkDetails.getSecondaryPhone(),
                updatedNetworkDetails.getEmail(),
                updatedNetworkDetails.getMetadata(),
                Utils.getToken(view.getContext())
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    // On error the dialog is hidden but no message is shown; the error is only
                    // logged and printed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "initializeView onErroring");
                        view.showLoadingDialog(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);
                        Log.e("App", "initializeView onNext");
                        view.showLoadingDialog(false);

                        // A reply with success false still arrives through onNext, so the view
                        // shows the failure message while its network details stay unchanged.
                        if (object.getSuccess()) {
                            view.updateNetwork(updatedNetworkDetails);

                            view.showSuccessMessage();
                        } else {
                            view.showFailureMessage();
                        }

                        editNetworkSubscription.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "initializeView onCompleted");
                        view.showLoadingDialog(false);
                        editNetworkSubscription.unsubscribe();
                    }
                });
    }
}
