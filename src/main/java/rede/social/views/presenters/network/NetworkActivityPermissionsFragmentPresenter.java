/*
 * Loads and saves the permission settings of a social network through RedeSocialService for the
 * bound view. initializeView fetches the network's current permissions and passes them to
 * view.updateFields when the server reports success; saveNewConfig sends the edited values, with a
 * loading box shown until the reply. Both requests run on the io scheduler and deliver on the
 * Android main thread, and both store their subscription in the same field, so the later call
 * replaces the earlier reference. A view must be bound before either method is called.
 */
package rede.social.views.presenters.network;

import android.util.Log;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.GetPermissionsResponse;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.base.Permissions;
import rede.social.model.inbound.base.User;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.network.NetworkActivityPermissionsFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkActivityPermissionsFragmentPresenter extends BasePresenter<NetworkActivityPermissionsFragmentViewInterface> {

    RedeSocialService redeSocialService;


    Subscription     getPermissionsSubscription;

    @Inject
    public NetworkActivityPermissionsFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    public void initializeView(final User network) {
        getPermissionsSubscription  = redeSocialService.getNetworkPermissions(
                network.getId(),
                Utils.getToken(view.getContext())
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<GetPermissionsResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors while loading are only logged and printed; the view is not told
                        // and keeps its current fields.
                        super.onError(e);
                        Log.e("App", "initializeView onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(GetPermissionsResponse object) {
                        super.onNext(object);
                        Log.e("App", "initializeView onNext");

                        // When success is false the returned permissions are ignored and the view
                        // is left as it was.
                        if (object.getSuccess()) {
                            view.updateFields(object.getPermissions());

                        }

                        // This calls unsubscribe() on the subscriber itself rather than through
                        // getPermissionsSubscription.
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "initializeView onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * networkId is sent apart from permissions, and each Permissions getter goes to the service as
     * its own argument along with the session token.
     */
    public void saveNewConfig(final long networkId, final Permissions permissions) {
        view.showLoadingBox(true);

        getPermissionsSubscription = redeSocialService.editSocialNetworkPermissions(
                networkId,
                permissions.getCreatePage(),
                permissions.getPost(),
                permissions.getStoreType(),
                permissions.isChat(),
                permissions.isGatedMembership(),
                permissions.getAdvertisement(),
                permissions.getPrivacy(),
                Utils.getToken(view.getContext())
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "initializeView onErroring");
                        // On error the loading box is hidden, but no failure message is shown.
                        view.showLoadingBox(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);
                        Log.e("App", "initializeView onNext");

                        view.showLoadingBox(false);
                        // A reply with success false only hides the loading box; no message tells
                        // the user.
                        if (object.getSuccess()) {
                            view.showSuccessMessage();
                        }


                        // Unsubscribes through the shared field, which at this point holds
                        // whichever request was started last.
                        getPermissionsSubscription.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "initializeView onCompleted");
                        getPermissionsSubscription.unsubscribe();
                    }
                });
    }
}
