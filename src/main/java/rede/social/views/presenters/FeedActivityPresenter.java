/*
 * Presenter behind the feed screen. It answers navigation-drawer and search-result callbacks by
 * asking the bound view to move elsewhere, and it runs the user, search and external-token
 * requests through RedeSocialService. Each request runs on the IO scheduler and delivers on the
 * Android main thread, so the callbacks can touch the view directly. The saved ID and token read
 * through Utils decide whether a request is made and authenticate it. Logout clears those
 * preferences and the local user table. Most methods use the view field, so a view must be in
 * place before they are called.
 */
package rede.social.views.presenters;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.sqlbrite.SqlBrite;

import java.util.List;

import javax.inject.Inject;

import org.chalup.microorm.MicroOrm;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.GetUserResponse;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.YoutubeResponse;
import rede.social.model.inbound.base.SearchResult;
import rede.social.network.RedeSocialService;
import rede.social.views.activities.UserConfigActivity;
import rede.social.views.components.adapters.SearchAdapter;
import rede.social.views.components.listeners.RedeSocialNavigationListener;
import rede.social.views.interfaces.FeedActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedActivityPresenter extends BasePresenter<FeedActivityViewInterface> implements RedeSocialNavigationListener.RedeSocialNavigationListenerDelegate, SearchAdapter.Delegate {

    /**
     * Each field holds the latest request of its kind, and most callbacks unsubscribe through it;
     * search callbacks unsubscribe their own request. A new
     * call replaces the reference to an earlier request that is still running.
     */
    Subscription getUserSubscriber;
    Subscription searchSubscriber;
    Subscription getTokenSubscriber;
    Subscription testSubscriber;
    RedeSocialService redeSocialService;
    /**
     * Used here only to delete rows from the user table on logout.
     */
    SqlBrite sqlBrite;
    MicroOrm orm;

    /**
     * Dagger fills these three dependencies through FeedActivityPresenter_Factory.
     */
    @Inject
    public FeedActivityPresenter(RedeSocialService redeSocialService, SqlBrite sqlBrite, MicroOrm orm) {
        this.redeSocialService = redeSocialService;
        this.sqlBrite = sqlBrite;
        this.orm = orm;
    }

    @Override
    public void openItem(SearchResult item) {
        view.openItem(item);
    }

    @Override
    public void bindView(FeedActivityViewInterface view) {
        super.bindView(view);
    }

    @Override
    public void handlePicturesGalleryAction() {
        view.forwardToGalleryActivity();
    }

    @Override
    public void handleLogoutAction() {
        // Preferences are cleared first. Only if that reports success are rows deleted from the
        // user table (no where clause is passed) and the login screen shown, so a failed clear
        // leaves the user on this screen.
        if (Utils.clearPreferences(view.getContext())) {
            sqlBrite.delete("user", null);
            view.returnToLogin();
        }
    }

    @Override
    public void handlePagesAction() {
        view.forwardToPagesActivity();
    }

    @Override
    public void handleNetworksAction() {
        view.forwardToNetworksActivity();
    }

    @Override
    public void handleVideosGalleryAction() {
        view.forwardToVideosActivity();
    }

    /**
     * Opens the signed-in user's account settings.
     */
    @Override
    public void handleConfigAction() {
        // Starts the activity from the view's context directly rather than through a view method.
        view.getContext().startActivity(new Intent(view.getContext(), UserConfigActivity.class));
    }

    public void initializeFields() {
        // Without a connection only a toast is shown, and no request is made or stored in the
        // field.
        if (Utils.isNetworkAvailable(view.getContext())) {
            long usuarioId = Utils.getID(view.getContext());
            // A stored ID of zero or below counts as no signed-in user and sends the view back to
            // login without a request.
            if (usuarioId > 0) {
                String usuarioToken = Utils.getToken(view.getContext());
                // The ID is sent as its decimal string (for example, 17 becomes "17") together
                // with the saved token.
                getUserSubscriber = redeSocialService.getUser(Long.toString(usuarioId), usuarioToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<GetUserResponse>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // This callback itself only logs; it neither updates the view nor
                                // unsubscribes through the field.
                                Log.e("App", "FeedActivityPresenter - getUser onErroring");
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(GetUserResponse object) {
                                super.onNext(object);
                                Log.e("App", "FeedActivityPresenter - getUser onNext");
                                view.updateViewWithUserData(object);
                                // Releases the request once the user data has reached the view.
                                getUserSubscriber.unsubscribe();
                            }

                            @Override
                            public void onCompleted() {
                                Log.e("App", "FeedActivityPresenter - getUser onCompleted");
                                // Reaching completion clears the stored preferences, and only a
                                // successful clear sends the view back to login.
                                if (Utils.clearPreferences(view.getContext())) {
                                    view.returnToLogin();
                                }
                                getUserSubscriber.unsubscribe();
                            }
                        });
            } else {
                view.returnToLogin();
            }
        } else {
            Toast.makeText(view.getContext(), "Você não esta conectado à internet!", Toast.LENGTH_LONG).show();
        }
    }

    public void search(String q) {
        // The query is sent unchanged with the saved token. An error only logs, so the view keeps
        // whatever results it already shows.
        searchSubscriber = redeSocialService.getSearch(q, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<SearchResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "FeedActivityPresenter - getUser onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<SearchResult> object) {
                        super.onNext(object);
                        Log.e("App", "FeedActivityPresenter - getUser onNext");
                        view.updateSearch(object);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "FeedActivityPresenter - getUser onCompleted");
                        unsubscribe();
                    }
                });
    }

    public void getExternalToken() {
        // Sends the device's Firebase instance token together with the app's saved token. The
        // server's reply message is passed to the view in onNext.
        getTokenSubscriber = redeSocialService.GetExternalToken(FirebaseInstanceId.getInstance().getToken(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "FeedActivityPresenter - getUser onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);
                        Log.e("App", "FeedActivityPresenter - getUser onNext");
                        view.updateExternalToken(object.getMessage());
                        getTokenSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "FeedActivityPresenter - getUser onCompleted");
                        // Completion also releases the request through the field, which holds the
                        // latest token request.
                        getTokenSubscriber.unsubscribe();
                    }
                });
    }

    public void getTest() {
        // Sends a fixed query with an empty second argument. The response never reaches the view;
        // the callbacks only log and unsubscribe.
        testSubscriber = redeSocialService.SearchYoutube("chow puppy", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<YoutubeResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "FeedActivityPresenter - getUser onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(YoutubeResponse object) {
                        super.onNext(object);
                        Log.e("App", "FeedActivityPresenter - getUser onNext");
                        testSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "FeedActivityPresenter - getUser onCompleted");
                        testSubscriber.unsubscribe();
                    }
                });
    }
}
