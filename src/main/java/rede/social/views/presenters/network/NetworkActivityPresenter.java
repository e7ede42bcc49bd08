/*
 * Presenter for a social network's screen that loads the network, fills slide-in panels and opens
 * other screens for the items the user taps. initializeView fetches the network by id and the
 * stored token and keeps the server's copy in the network field. The handle*Action methods read
 * that field, so they need a successful load first; until then it is null. Each remote call runs
 * on the io scheduler and delivers its callbacks on the Android main thread, so they can touch the
 * view. The results then go to a show*Panel method, followed by showSlidePanel(true). Item
 * callbacks from adapters and fragments build an Intent and pass it to view.forwardToView.
 */
package rede.social.views.presenters.network;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.media.FullScreenImageActivity;
import rede.social.media.VideoPlayerActivity;
import rede.social.media.YoutubeVideoPlayer;
import rede.social.model.Utils;
import rede.social.model.inbound.Anuncio;
import rede.social.model.inbound.GetLinkResponse;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.GetUserResponse;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.base.Permissions;
import rede.social.model.inbound.base.User;
import rede.social.network.RedeSocialService;
import rede.social.views.activities.AnuncioActivity;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.ReportPostActivity;
import rede.social.views.components.adapters.network.NetworkActivityAnunciosFragmentRecycleViewAdapter;
import rede.social.views.components.adapters.network.NetworkActivityLinksFragmentCardViewAdapter;
import rede.social.views.components.adapters.network.NetworkActivityMembersFragmentCardViewAdapter;
import rede.social.views.components.adapters.network.NetworkActivityPagesFragmentRecycleViewAdapter;
import rede.social.views.components.adapters.network.PicturesFragmentCardViewAdapter;
import rede.social.views.fragments.generic.VideosFragment;
import rede.social.views.fragments.network.NetworkActivityConfigFragment;
import rede.social.views.fragments.network.NetworkActivityPermissionsFragment;
import rede.social.views.interfaces.network.NetworkActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Two pagesItemAction overloads, one taking User and one taking Anuncio, meet their delegate
 * contracts by parameter type. Every method relies on the view field from BasePresenter, so
 * bindView has to run before any other call.
 */
public class NetworkActivityPresenter extends BasePresenter<NetworkActivityViewInterface> implements
        NetworkActivityPagesFragmentRecycleViewAdapter.Delegate,
        NetworkActivityLinksFragmentCardViewAdapter.Delegate,
        NetworkActivityMembersFragmentCardViewAdapter.Delegate,
        NetworkActivityConfigFragment.Delegate,
        NetworkActivityPermissionsFragment.Delegate,
        PicturesFragmentCardViewAdapter.Delegate,
        VideosFragment.Delegate, NetworkActivityAnunciosFragmentRecycleViewAdapter.Delegate {

    /**
     * Set once by the injected constructor and used for every remote call below.
     */
    RedeSocialService redeSocialService;

    /**
     * Holds the network load started by initializeView.
     */
    Subscription getNetworkSubscripton;
    /**
     * Shared by the pages, events and anuncios requests. Each new request
     * replaces the handle stored here, and each callback unsubscribes its own request.
     */
    Subscription getPagesSubscripton;
    /**
     * Shared by the links, members, pictures, videos, follow and unfollow requests. Starting one
     * of them replaces the handle that an earlier one stored, and each callback unsubscribes its
     * own request.
     */
    Subscription getLinksSubscription;

    /**
     * Replaced only when a load answers with getSuccess() true. It is read by every handler that
     * needs the network id or url.
     */
    User network;

    @Inject
    public NetworkActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    /**
     * Only forwards to BasePresenter. It is kept as the place where the view reference is set up.
     */
    @Override
    public void bindView(NetworkActivityViewInterface view) {
        super.bindView(view);
    }

    /**
     * Only the id of the argument is used. The field receives the server's user, not this object.
     * A response with getSuccess() false leaves the field and the shown content unchanged and just
     * hides the loading dialog.
     */
    public void initializeView(final User network) {
        view.showLoadingDialog(true);
        // The token comes from Utils.getToken on each call, so a changed token is picked up by the
        // next load.
        getNetworkSubscripton = redeSocialService.getNetwork(network.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<GetUserResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "NetworkActivityPresenter - initializeView onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(GetUserResponse object) {
                        super.onNext(object);
                        Log.e("App", "NetworkActivityPresenter - initializeView onNext");
                        if (object.getSuccess()) {
                            NetworkActivityPresenter.this.network = object.getUser();
                            view.setNetwork(object.getUser());
                            view.showTimelineFragment();
                            view.showLoadingDialog(false);
                        }
                        // Runs on both paths, so a failed response still closes the dialog. On
                        // success it repeats the hide done above.
                        view.showLoadingDialog(false);
                        // Unlike the other requests, this one cancels through the field. It
                        // therefore acts on whichever subscription initializeView stored last.
                        getNetworkSubscripton.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "NetworkActivityPresenter - initializeView onCompleted");
                        view.showLoadingDialog(false);
                        getNetworkSubscripton.unsubscribe();
                    }
                });
    }

    /**
     * Needs network to be loaded. On error only the dialog is hidden and the panel stays closed.
     * On data, the list goes to the pages panel and the slide panel opens.
     */
    public void handlePagesAction() {
        view.showLoadingDialog(true);
        getPagesSubscripton = redeSocialService.getNetworkPages(network.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "NetworkActivityPresenter - handlePagesAction onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<User> object) {
                        super.onNext(object);
                        Log.e("App", "NetworkActivityPresenter - handlePagesAction onNext");
                        view.showPagesPanel(object);
                        view.showSlidePanel(true);
                        view.showLoadingDialog(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "NetworkActivityPresenter - handlePagesAction onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * Same flow as handlePagesAction, but it calls getNetworkEvents with the literal 1 and fills
     * the events panel. Its log lines carry the handlePagesAction text, so a logcat filter on that
     * text shows both requests.
     */
    public void handleEventsAction() {
        view.showLoadingDialog(true);
        getPagesSubscripton = redeSocialService.getNetworkEvents(network.getId(), 1, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "NetworkActivityPresenter - handlePagesAction onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<User> object) {
                        super.onNext(object);
                        Log.e("App", "NetworkActivityPresenter - handlePagesAction onNext");
                        view.showEventsPanel(object);
                        view.showSlidePanel(true);
                        view.showLoadingDialog(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "NetworkActivityPresenter - handlePagesAction onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * Fetches List<Anuncio> through RedeLoja with the literal 1 and fills the anuncios panel. It
     * stores its handle in the same field as the pages and events requests, and its log lines also
     * use the handlePagesAction text.
     */
    public void handleAnunciosAction() {
        view.showLoadingDialog(true);
        getPagesSubscripton = redeSocialService.RedeLoja(network.getId(), 1, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<Anuncio>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "NetworkActivityPresenter - handlePagesAction onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<Anuncio> object) {
                        super.onNext(object);
                        Log.e("App", "NetworkActivityPresenter - handlePagesAction onNext");
                        view.showAnunciosPanel(object);
                        view.showSlidePanel(true);
                        view.showLoadingDialog(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "NetworkActivityPresenter - handlePagesAction onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * putExtra with a User compiles only because User is Parcelable or Serializable. GroupActivity
     * reads it under the "page" key.
     */
    @Override
    public void pagesItemAction(User item) {
        Intent intent = new Intent(view.getContext(), GroupActivity.class).putExtra("page", item);
        view.forwardToView(intent);
    }

    /**
     * No request is made. The dialog is shown and hidden within the same main-thread call, so the
     * about panel opens at once from data the view already holds.
     */
    public void handleAboutAction() {
        view.showLoadingDialog(true);
        view.showAboutPanel();
        view.showSlidePanel(true);
        view.showLoadingDialog(false);
    }

    /**
     * The log text names another presenter's method. Search logcat for "verifyNewNetworkName" to
     * find these entries, which members, pictures, videos, follow and unfollow also use.
     */
    public void handleLinksAction() {
        view.showLoadingDialog(true);
        getLinksSubscription = redeSocialService.getNetworkLinks(network.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetLinkResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<GetLinkResponse> object) {
                        super.onNext(object);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext");
                        view.showLinksPanel(object);
                        view.showSlidePanel(true);
                        view.showLoadingDialog(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * Chooses the target by item.getType(), from 1 to 10, and each type names its app package.
     * getPackageInfo throws when that package is not installed, and the catch block then builds a
     * web URL with ACTION_VIEW instead. The checks are separate ifs, but one type value matches at
     * most one of them. Any other type leaves the empty Intent created first.
     */
    @Override
    public void linksCardItemAction(GetLinkResponse item) {
        Intent intent = new Intent();
        if (item.getType() == 1) {
            try {
                String sharerUrl = "fb://profile/" + item.getUrl();
                // If this throws, the app-scheme URL built just above is dropped and the catch
                // block's https address is used.
                view.getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://www.facebook.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if (item.getType() == 2) {
            try {
                String sharerUrl = item.getUrl();
                view.getContext().getPackageManager().getPackageInfo("com.google.android.apps.plus", 0);
                intent = new Intent(Intent.ACTION_SEND);
                intent.setClassName("com.google.android.apps.plus",
                        "com.google.android.apps.plus.phone.UrlGatewayActivity");
                intent.putExtra("customAppUri", Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://plus.google.com/" + item.getUrl() + "/posts";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if (item.getType() == 3) {
            try {
                String sharerUrl = "http://instagram.com/_u/" + item.getUrl();
                view.getContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://instagram.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if (item.getType() == 4) {
            try {
                String sharerUrl = "http://www.youtube.com/user/" + item.getUrl();
                view.getContext().getPackageManager().getPackageInfo("com.google.android.youtube", 0);
                // Both branches open the same http address. Only the installed path pins the
                // YouTube package, so that app handles the link instead of a chooser or browser.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.google.android.youtube");
                intent.setData(Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "http://www.youtube.com/user/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }

        }

        if (item.getType() == 5) {
            try {
                // The url value is sent as a user_id query parameter in the app scheme but as a
                // path segment on the web fallback.
                String sharerUrl = "twitter://user?user_id=" + item.getUrl();
                view.getContext().getPackageManager().getPackageInfo("com.twitter.android", 0);
                intent = new Intent(android.content.Intent.ACTION_SEND, Uri.parse(sharerUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                String sharerUrl = "https://twitter.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if (item.getType() == 6) {
            try {
                String sharerUrl = "linkedin://profile/" + item.getUrl();
                view.getContext().getPackageManager().getPackageInfo("com.linkedin.android", 0);

                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                String sharerUrl = "http://www.linkedin.com/profile/view?id=" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if (item.getType() == 7) {
            try {
                String sharerUrl = "pinterest://www.pinterest.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://www.pinterest.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if (item.getType() == 8) {
            try {
                view.getContext().getPackageManager().getPackageInfo("com.snapchat.android", 0);
                String sharerUrl = "snapchat://add/" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));
                intent.setType("*/*");
            } catch (Exception e) {
                String sharerUrl = "https://snapchat.com/add/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if (item.getType() == 9) {
            try {
                view.getContext().getPackageManager().getPackageInfo("com.vimeo.android", 0);
                String sharerUrl = "vimeo://app.vimeo.com/users/" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));

            } catch (Exception e) {
                String sharerUrl = "https://vimeo.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if (item.getType() == 10) {
            try {
                view.getContext().getPackageManager().getPackageInfo("com.tumblr", 0);
                String sharerUrl = "tumblr://x-callback-url/blog?blogName=" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://" + item.getUrl() + ".tumblr.com/";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        // Always forwarded, including the empty Intent left for unmatched types.
        view.forwardToView(intent);
    }

    /**
     * Fills the members panel with the returned users. It shares getLinksSubscription with the
     * links request, so running both replaces the stored handle.
     */
    public void handleMembersAction() {
        view.showLoadingDialog(true);
        getLinksSubscription = redeSocialService.getNetworkMembers(network.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<User> object) {
                        super.onNext(object);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext");
                        view.showMembersPanel(object);
                        view.showSlidePanel(true);
                        view.showLoadingDialog(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * ProfileActivity receives the whole User under the "user" key.
     */
    @Override
    public void memberCardItemAction(User item) {
        Intent intent = new Intent(view.getContext(), ProfileActivity.class).putExtra("user", item);
        view.forwardToView(intent);
    }

    /**
     * Opens the config fragment, whose dismissal comes back through dismissConfigFragment.
     */
    public void handleConfigurationsAction() {
        view.showLoadingDialog(true);
        view.showConfigPanel();
        view.showSlidePanel(true);
        view.showLoadingDialog(false);
    }

    /**
     * Closes the panel, then reloads from the server by the updated network's id. The network
     * field is refreshed only if that reload succeeds.
     */
    @Override
    public void dismissConfigFragment(User updatedNetwork) {
        view.showSlidePanel(false);
        initializeView(updatedNetwork);
    }

    /**
     * Needs network loaded, because the permissions are written straight into the stored object.
     * The reload that follows replaces that object on success. On failure the locally changed
     * permissions stay in the field.
     */
    @Override
    public void dismissPermissionsFragment(Permissions updatedPermissions) {
        network.setPermissions(updatedPermissions);
        view.showSlidePanel(false);
        initializeView(network);
    }

    /**
     * Opens the permissions fragment, which reports back through dismissPermissionsFragment.
     */
    public void handlePermissionsAction() {
        view.showLoadingDialog(true);
        view.showPermissionsPanel();
        view.showSlidePanel(true);
        view.showLoadingDialog(false);
    }

    /**
     * Only opens the gallery panel. Pictures and videos are fetched by their own handlers.
     */
    public void handleGalleryAction() {
        view.showLoadingDialog(true);
        view.showGalleryPanel();
        view.showSlidePanel(true);
        view.showLoadingDialog(false);
    }

    /**
     * Calls the same media endpoint as handleVideosAction, with the literal 1 here and 2 there.
     * The list fills the pictures panel.
     */
    public void handlePicturesAction() {
        view.showLoadingDialog(true);
        getLinksSubscription = redeSocialService.getNetworkMediaItems(network.getId(), 1, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetMediaResponseItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<GetMediaResponseItem> object) {
                        super.onNext(object);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext");
                        view.showPicturesPanel(object);
                        view.showSlidePanel(true);
                        view.showLoadingDialog(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * The tapped media item is passed whole under the "picture" key.
     */
    @Override
    public void pictureCardItemAction(GetMediaResponseItem item) {
        Intent intent = new Intent(view.getContext(), FullScreenImageActivity.class).putExtra("picture", item);
        view.forwardToView(intent);
    }

    @Override
    public void videoCardItemAction(GetMediaResponseItem item) {

        Intent intent;

        if (item.getLink().contains("youtube") || item.getLink().contains(("youtube"))) {
            String videoId = item.getLink().replace("https://www.youtube.com/embed/", "");
            intent = new Intent(view.getContext(), YoutubeVideoPlayer.class).putExtra("videoID", videoId);
        } else {
            intent = new Intent(view.getContext(), VideoPlayerActivity.class).putExtra("mediaItem", item);
        }

        view.forwardToView(intent);
    }

    /**
     * Same media request as handlePicturesAction with the literal 2, and the result fills the
     * videos panel.
     */
    public void handleVideosAction() {
        view.showLoadingDialog(true);
        getLinksSubscription = redeSocialService.getNetworkMediaItems(network.getId(), 2, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetMediaResponseItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<GetMediaResponseItem> object) {
                        super.onNext(object);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext");
                        view.showVideosPanel(object);
                        view.showSlidePanel(true);
                        view.showLoadingDialog(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onCompleted");
                        unsubscribe();
                    }
                });
    }

    public void handleInviteAction() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String url = "https://" + network.getUrl();
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        view.forwardToView(Intent.createChooser(shareIntent, "Convidar"));
    }

    /**
     * Uses the id passed in rather than the network field, so it works before the network has
     * loaded.
     */
    public void handleReportAction(long networkId) {
        Intent mIntent = new Intent(view.getContext(), ReportPostActivity.class).putExtra("networkId", networkId);
        view.forwardToView(mIntent);
    }

    /**
     * onNext does not read the response body, so any delivered SimpleServerResponse marks the
     * network as followed. Only an error shows the toast, and the followed state is then left as
     * it was.
     */
    public void handleFollowAction() {
        view.showLoadingDialog(true);
        getLinksSubscription = redeSocialService.followNetWork(network.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                        Toast.makeText(view.getContext(), "Não foi possível seguir a rede.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext");
                        view.followed(true);
                        view.showLoadingDialog(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * Mirrors handleFollowAction with followed(false). On error it only hides the dialog and shows
     * no toast.
     */
    public void handleUnfollowAction() {
        view.showLoadingDialog(true);
        getLinksSubscription = redeSocialService.unfollowNetWork(network.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext");
                        view.followed(false);
                        view.showLoadingDialog(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * Only the anuncio's id is passed, under the "id" key, so AnuncioActivity has to load the rest
     * itself.
     */
    @Override
    public void pagesItemAction(Anuncio item) {
        Intent intent = new Intent(view.getContext(), AnuncioActivity.class).putExtra("id", item.id);
        view.forwardToView(intent);
    }
}
