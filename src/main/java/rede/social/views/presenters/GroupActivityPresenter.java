/*
 * Drives a page screen from the view's events: each public action either starts a service request
 * or builds an Intent that it hands to view.forwardToView. Requests run on the io scheduler and
 * deliver on the Android main thread, so every callback may touch the view directly. The view must
 * be bound before any action, because each one reads view.getContext() for the token or the
 * intent. initializeView must run before the follow, unfollow and panel actions, since all of them
 * read page.getId(). Results go back to the view through initialize, followed, the show...Panel
 * methods and showLoadingBox.
 */
package rede.social.views.presenters;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.List;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.media.FullScreenImageActivity;
import rede.social.media.VideoPlayerActivity;
import rede.social.media.YoutubeVideoPlayer;
import rede.social.model.Utils;
import rede.social.model.inbound.GetLinkResponse;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.GetUserResponse;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.base.User;
import rede.social.network.RedeSocialService;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.ReportPostActivity;
import rede.social.views.components.adapters.network.NetworkActivityLinksFragmentCardViewAdapter;
import rede.social.views.components.adapters.network.NetworkActivityMembersFragmentCardViewAdapter;
import rede.social.views.components.adapters.network.PicturesFragmentCardViewAdapter;
import rede.social.views.fragments.generic.VideosFragment;
import rede.social.views.interfaces.GroupActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for a page screen. It loads the page, follows or unfollows it, and opens the panels
 * and items picked in the member, video, link and picture lists. Two subscription fields hold only
 * the most recent request of each kind: getPageSubscriber is shared by load, follow and unfollow,
 * and getDataSubscriber is shared by every panel loader; each callback unsubscribes its own
 * request.
 */
public class GroupActivityPresenter extends BasePresenter<GroupActivityViewInterface> implements NetworkActivityMembersFragmentCardViewAdapter.Delegate, VideosFragment.Delegate, NetworkActivityLinksFragmentCardViewAdapter.Delegate, PicturesFragmentCardViewAdapter.Delegate {

    /**
     * The page shown; set from the caller in initializeView, then replaced by the server's copy
     * once the load succeeds.
     */
    User page;
    /**
     * Injected through the constructor and the source of every request this presenter makes.
     */
    RedeSocialService redeSocialService;
    /**
     * Holds whichever panel request started last; showAbout makes no request and leaves it as it
     * is.
     */
    Subscription getDataSubscriber;
    Subscription getPageSubscriber;

    /**
     * The injected constructor only stores the service; the view arrives later through bindView.
     */
    @Inject
    public GroupActivityPresenter(RedeSocialService redeSocialService){
        this.redeSocialService = redeSocialService;
    }

    /**
     * Adds nothing to the base binding, but it must run before any other method because each one
     * dereferences view.
     */
    @Override
    public void bindView(GroupActivityViewInterface view) {
        super.bindView(view);
    }

    /**
     * The argument is stored before the request because its id is what the request sends; if the
     * load fails, page keeps this argument, so later actions still have an id.
     */
    public void initializeView(User pagetemp){
        this.page = pagetemp;
        // Sends the page id with the stored token; the loading box is not shown here, only hidden
        // when the request ends.
        getPageSubscriber = redeSocialService.getPage(page.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<GetUserResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "AlbumActivityPresenter - getMedia onErroring");
                        e.printStackTrace();
                        // Only the loading box is reset; view.initialize is not called, so the
                        // screen keeps whatever it showed before.
                        view.showLoadingBox(false);
                    }

                    @Override
                    public void onNext(GetUserResponse object) {
                        super.onNext(object);
                        Log.e("App", "AlbumActivityPresenter - getMedia onNext");
                        // Swaps in the server's full user, so later follow, unfollow and panel
                        // calls read the fresh object.
                        page = object.getUser();
                        view.initialize(page);
                        unsubscribe();
                        view.showLoadingBox(false);
                    }

                    // The box is hidden in each of the three callbacks, so it comes down whichever
                    // one ends the stream.
                    @Override
                    public void onCompleted() {
                        Log.e("App", "AlbumActivityPresenter - getMedia onCompleted");
                        unsubscribe();
                        view.showLoadingBox(false);
                    }
                });
    }

    /**
     * Shows the box first. On success the view's follow state becomes true and the box hides; on
     * error only the box hides and the follow state is left unchanged.
     */
    public void handleFollowAction(){
        view.showLoadingBox(true);
        getPageSubscriber = redeSocialService.followPage(page.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onErroring");
                        e.printStackTrace();
                        view.showLoadingBox(false);
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext");
                        view.followed(true);
                        view.showLoadingBox(false);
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
     * Works like handleFollowAction, except that success sets the view's follow state to false.
     * The error path only logs and changes no view state.
     */
    public void handleUnfollowAction() {
        getPageSubscriber = redeSocialService.unfollowPage(page.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);
                        Log.e("App", "CreateNewSocialNetworkPresenter - verifyNewNetworkName onNext");
                        view.followed(false);
                        view.showLoadingBox(false);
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
     * Opens the tapped member's profile, passing the whole User in the "user" extra.
     */
    @Override
    public void memberCardItemAction(User item) {
        Intent intent = new Intent(view.getContext(), ProfileActivity.class)
                .putExtra("user", item);
        view.forwardToView(intent);
    }

    /**
     * Each of the five do...Action methods only forwards to the matching show method below.
     */
    public void doAboutAction() {
        showAbout();
    }

    public void doFollowersAction() {
        showFollowers();
    }

    public void doPicturesAction() {
        showPictures();
    }

    public void doVideosAction() {
        showVideos();
    }

    public void doLinksAction() {
        showLinks();
    }

    /**
     * Links containing "youtube" go to the YouTube player with just the video id; any other link
     * goes to the generic player with the whole item in the "mediaItem" extra.
     */
    @Override
    public void videoCardItemAction(GetMediaResponseItem item) {
        Intent intent;
        if(item.getLink().contains("youtube") || item.getLink().contains("youtube")){
            String videoId = item.getLink().replace("https://www.youtube.com/embed/", "");
            intent = new Intent(view.getContext(), YoutubeVideoPlayer.class)
                    .putExtra("videoID", videoId);
        } else {
            intent = new Intent(view.getContext(), VideoPlayerActivity.class)
                    .putExtra("mediaItem", item);
        }
        view.forwardToView(intent);
    }

    @Override
    public void linksCardItemAction(GetLinkResponse item) {
        // Prefer the native app when installed, otherwise fall back to the web URL
        Intent intent = new Intent();
        // Types 1 to 10 each select one site, and every branch assigns intent. For a type outside
        // that range no branch runs, and the empty Intent created above is forwarded unchanged.
        if(item.getType() == 1){
            try {
                String sharerUrl = "fb://profile/" + item.getUrl();
                int num= 0;
                // getPackageInfo throws PackageManager.NameNotFoundException when the package is
                // not installed, and catching that exception is what switches to the web URL;
                // flags 0 requests no extra package details. Most branches below repeat this
                // probe.
                view.getContext().getPackageManager().getPackageInfo("com.facebook.katana", num);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://www.facebook.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if(item.getType() == 2){
            try {
                String package_name = "com.google.android.apps.plus";
                String sharerUrl = item.getUrl();
                int num= 0;
                view.getContext().getPackageManager().getPackageInfo(package_name, num);

                // With the app present, the URL goes to one named activity of that package as an
                // ACTION_SEND, carried in the customAppUri extra rather than as the intent's data.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setClassName(package_name, "com.google.android.apps.plus.phone.UrlGatewayActivity");
                intent.putExtra("customAppUri", Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://plus.google.com/" + item.getUrl() + "/posts";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            }
        }

        if(item.getType() == 3){
            try {
                String sharerUrl = "http://instagram.com/_u/" + item.getUrl();
                int num= 0;
                view.getContext().getPackageManager().getPackageInfo("com.instagram.android", num);

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://instagram.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if(item.getType() == 4){
            try {
                String sharerUrl = "http://www.youtube.com/user/" + item.getUrl();
                int num= 0;
                view.getContext().getPackageManager().getPackageInfo("com.google.android.youtube", num);
                // Here the app is chosen by setPackage on an ACTION_VIEW, and the URL is the same
                // web address the fallback uses; only the package restriction differs.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.google.android.youtube");
                intent.setData(Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "http://www.youtube.com/user/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if(item.getType() == 5){
            try {
                String sharerUrl = "twitter://user?user_id=" + item.getUrl();
                int num= 0;
                view.getContext().getPackageManager().getPackageInfo("com.twitter.android", num);
                intent = new Intent(Intent.ACTION_SEND,
                        Uri.parse(sharerUrl));

                // The intent is flagged to start its activity in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                String sharerUrl = "https://twitter.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if(item.getType() == 6){
            try{
                String sharerUrl = "linkedin://profile/" + item.getUrl();
                int num= 0;
                view.getContext().getPackageManager().getPackageInfo("com.linkedin.android", num);
                intent = new Intent(Intent.ACTION_SEND,
                        Uri.parse(sharerUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                String sharerUrl = "http://www.linkedin.com/profile/view?id=" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if(item.getType() == 7){
            try{
                String sharerUrl = "pinterest://www.pinterest.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND,
                        Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://www.pinterest.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if(item.getType() == 8){
            try {
                // Types 8 to 10 probe for the package first and only then build an app-scheme URI
                // for ACTION_SEND.
                String packageName = "com.snapchat.android";
                int num= 0;
                view.getContext().getPackageManager().getPackageInfo(packageName, num);
                String sharerUrl = "snapchat://add/" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));
                intent.setType("*/*");
            } catch (Exception e) {
                String sharerUrl = "https://snapchat.com/add/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if(item.getType() == 9){
            try {
                String packageName = "com.vimeo.android";
                int num= 0;
                view.getContext().getPackageManager().getPackageInfo(packageName, num);
                String sharerUrl = "vimeo://app.vimeo.com/users/" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://vimeo.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        if(item.getType() == 10){
            try {
                String packageName = "com.tumblr";
                int num= 0;
                view.getContext().getPackageManager().getPackageInfo(packageName, num);
                String sharerUrl = "tumblr://x-callback-url/blog?blogName=" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));
            } catch (Exception e) {
                String sharerUrl = "https://" + item.getUrl() + ".tumblr.com/";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
        }

        // Every branch ends here, so each tap forwards exactly one intent.
        view.forwardToView(intent);
    }

    /**
     * Opens the tapped picture full screen, passing the whole media item in the "picture" extra.
     */
    @Override
    public void pictureCardItemAction(GetMediaResponseItem item) {
        Intent intent = new Intent(view.getContext(), FullScreenImageActivity.class)
                .putExtra("picture", item);
        view.forwardToView(intent);
    }

    /**
     * The panel loaders below share one flow. Each shows the loading box, fetches the list for the
     * current page, then opens the slide panel with the result and hides the box. On error the box
     * is hidden and no panel opens.
     */
    private void showFollowers(){
        view.showLoadingBox(true);
        getDataSubscriber = redeSocialService.getPageFollowers(page.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "getMediaItems onErroring");
                        e.printStackTrace();
                        view.showLoadingBox(false);
                    }
                    @Override
                    public void onNext(List<User> object) {
                        super.onNext(object);
                        Log.e("App", "getMediaItems onNext");
                        // The panel is opened and filled before the box is hidden, and every
                        // loader here uses the same order.
                        view.showSlidePanel(true);
                        view.showFollowerPanel(object);
                        view.showLoadingBox(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "getMediaItems onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * Needs no request because the about panel takes no data from here; the box is shown and
     * hidden around synchronous calls.
     */
    private void showAbout() {
        view.showLoadingBox(true);

        view.showSlidePanel(true);

        view.showAboutPanel();

        view.showLoadingBox(false);
    }

    /**
     * Public, unlike the followers and links loaders, so it can be called directly as well as
     * through doPicturesAction.
     */
    public void showPictures() {
        view.showLoadingBox(true);
        // Pictures and videos share getPageMediaItems and differ only in the second argument: 1
        // here and 2 in showVideos.
        getDataSubscriber = redeSocialService.getPageMediaItems(page.getId(), 1, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetMediaResponseItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "getMediaItems onErroring");
                        e.printStackTrace();
                        view.showLoadingBox(false);
                    }
                    @Override
                    public void onNext(List<GetMediaResponseItem> object) {
                        super.onNext(object);
                        Log.e("App", "getMediaItems onNext");
                        view.showSlidePanel(true);
                        view.showPicturesPanel(object);
                        view.showLoadingBox(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "getMediaItems onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * Follows the same flow as showPictures; only the media argument and the panel it fills
     * differ.
     */
    public void showVideos() {
        view.showLoadingBox(true);
        getDataSubscriber = redeSocialService.getPageMediaItems(page.getId(), 2, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetMediaResponseItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "getMediaItems onErroring");
                        e.printStackTrace();
                        view.showLoadingBox(false);
                    }
                    @Override
                    public void onNext(List<GetMediaResponseItem> object) {
                        super.onNext(object);
                        Log.e("App", "getMediaItems onNext");
                        view.showSlidePanel(true);
                        view.showVideosPanel(object);
                        view.showLoadingBox(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "getMediaItems onCompleted");
                        unsubscribe();
                    }
                });
    }

    private void showLinks() {
        view.showLoadingBox(true);
        // Calls getUserLinks with the page id; this presenter handles taps on the resulting items
        // in linksCardItemAction, as the links adapter's delegate.
        getDataSubscriber = redeSocialService.getUserLinks(page.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetLinkResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        view.showLoadingBox(false);
                    }

                    @Override
                    public void onNext(List<GetLinkResponse> object) {
                        super.onNext(object);
                        Log.e("App", "showPremiumNetworks onNext");
                        view.showSlidePanel(true);
                        view.showLinksPanel(object);
                        view.showLoadingBox(false);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        unsubscribe();
                    }
                });
    }

    /**
     * Takes the id as an argument instead of reading page, so it does not depend on
     * initializeView; the id goes in the "pageId" extra.
     */
    public void handleReportAction(long pageId){
        Intent mIntent = new Intent(view.getContext(), ReportPostActivity.class)
                .putExtra("pageId", pageId);
        view.forwardToView(mIntent);
    }
}
