/*
 * Drives a user profile screen: it loads a profile with its follower and following lists, fills a
 * slide panel on demand, and turns taps on panel items into screen or app launches. initializeView
 * runs three server calls one after another and stores the returned User in the user field. Most
 * loaders and actions read that field, so they must not run before the first response has arrived.
 * Each panel loader follows one pattern: show the loading dialog, request on the io scheduler,
 * deliver on the main thread, open the slide panel and fill it, then hide the dialog. Adapter
 * delegate callbacks build an Intent and hand it to the view to start, and follow or unfollow
 * sends a code to the server and echoes it to the view on success.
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
import rede.social.model.inbound.Anuncio;
import rede.social.model.inbound.GetLinkResponse;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.GetUserResponse;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.base.User;
import rede.social.network.RedeSocialService;
import rede.social.views.activities.AnuncioActivity;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.UserConfigActivity;
import rede.social.views.components.adapters.SocialNetworkSuggestionFragmentAdapter;
import rede.social.views.components.adapters.network.NetworkActivityAnunciosFragmentRecycleViewAdapter;
import rede.social.views.components.adapters.network.NetworkActivityLinksFragmentCardViewAdapter;
import rede.social.views.components.adapters.network.NetworkActivityMembersFragmentCardViewAdapter;
import rede.social.views.components.adapters.network.NetworkActivityPagesFragmentRecycleViewAdapter;
import rede.social.views.components.adapters.network.PicturesFragmentCardViewAdapter;
import rede.social.views.fragments.generic.VideosFragment;
import rede.social.views.interfaces.user.ProfileActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the tap delegates of seven adapter and fragment types, so one presenter both fills
 * the panels and reacts to taps on their items; the view it talks to is the this.view reference
 * inherited from BasePresenter.
 */
public class ProfileActivityPresenter
        extends BasePresenter<ProfileActivityViewInterface>
        implements PicturesFragmentCardViewAdapter.Delegate,
        VideosFragment.Delegate,
        SocialNetworkSuggestionFragmentAdapter.Delegate ,
        NetworkActivityPagesFragmentRecycleViewAdapter.Delegate ,
        NetworkActivityLinksFragmentCardViewAdapter.Delegate,
        NetworkActivityMembersFragmentCardViewAdapter.Delegate,
        NetworkActivityAnunciosFragmentRecycleViewAdapter.Delegate{

    /**
     * Set once by the constructor; every request in this class is built from it together with the
     * token that Utils.getToken reads from the view's context.
     */
    RedeSocialService redeSocialService;
    /**
     * Holds the chained profile load started by initializeView; its callbacks call unsubscribe on
     * this field, so they rely on the field already holding the return value of subscribe when
     * they run.
     */
    Subscription getUserSubscriber;

    /**
     * One field serves every panel load. A new load replaces the reference, and each callback
     * unsubscribes its own request.
     */
    Subscription getUserDataSubscriber;

    /**
     * Kept apart from getUserDataSubscriber, so a follow or unfollow request never overwrites the
     * reference of a panel load that is still running, and the reverse.
     */
    Subscription getFollowSubscriber;

    /**
     * Null until the first step of initializeView stores the server's User; the server loaders,
     * doInviteAction and showUserAbout dereference it, so calling them earlier throws a
     * NullPointerException, and doConfigAction forwards whatever it holds at tap time.
     */
    User user;

    /**
     * The injector supplies the service here; the view is attached separately through
     * BasePresenter, and every method below uses it.
     */
    @Inject
    public ProfileActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    /**
     * Chains three requests with flatMap, so getFollowers starts only after getUser has emitted
     * and been shown, and getFollowing only after the followers have been shown. userId is final
     * because the anonymous functions capture it. An error in any of the three skips every
     * remaining step and goes straight to the single onError below, while view updates already
     * made stay in place.
     */
    public void initializeView(final long userId) {

        // Get user stats from server
        getUserSubscriber = this.redeSocialService.getUser(Long.toString(userId), Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // First, we update view with user data ..
                .flatMap(new Func1<GetUserResponse, Observable<List<User>>>() {
                    // Runs on the main thread because observeOn precedes this flatMap, which is
                    // why it may update the view directly.
                    @Override
                    public Observable<List<User>> call(GetUserResponse response) {
                        // Stored before the view update, so later taps have the profile even if
                        // one of the list requests fails afterwards.
                        user = response.getUser();
                        ProfileActivityPresenter.this.view.updateViewWithUserData(response.getUser());
                        // Returning the followers observable makes flatMap subscribe to it, which
                        // is what starts the second request, with the token read again at that
                        // moment. The observeOn placed after this step moves delivery back to the
                        // main thread, since the inner request may emit elsewhere, before the next
                        // step touches the view.
                        return ProfileActivityPresenter.this.redeSocialService.getFollowers(userId, Utils.getToken(ProfileActivityPresenter.this.view.getContext()));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                // Then, we update view with followers data ..
                .flatMap(new Func1<List<User>, Observable<List<User>>>() {
                    @Override
                    public Observable<List<User>> call(List<User> followers) {
                        // Followers are shown before following is requested, so each list reaches
                        // its own view method as soon as it exists.
                        ProfileActivityPresenter.this.view.updateViewWithFollowerData(followers);
                        // Both list requests use the userId argument, not user.getId().
                        return ProfileActivityPresenter.this.redeSocialService.getFollowing(userId, Utils.getToken(ProfileActivityPresenter.this.view.getContext()));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                // ..and, finally our view with following data.
                .subscribe(new DefaultSubscriber<List<User>>() {
                    // One handler for failures of all three requests; whatever was already shown
                    // is left as it is and nothing is retried.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "getUser onErroring");
                        e.printStackTrace();
                    }

                    // Only the last stage reaches the subscriber, so this fires with the following
                    // list; afterwards it unsubscribes the whole chain through getUserSubscriber.
                    @Override
                    public void onNext(List<User> following) {
                        super.onNext(following);
                        Log.e("App", "getUser onNext");

                        // Finally, update view with following data ..
                        ProfileActivityPresenter.this.view.updateViewWithFollowingData(following);

                        // Clean up our subscription
                        getUserSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        // Also unsubscribes, covering a chain that ends without emitting;
                        // unsubscribing an already unsubscribed Subscription has no further
                        // effect.
                        Log.e("App", "getUser onCompleted");
                        // Clean up our subscription
                        getUserSubscriber.unsubscribe();
                    }

                });
    }

    /**
     * Opens the settings screen, passing the currently stored User under the "user" key.
     */
    public void doConfigAction() {

        Intent mIntent = new Intent(this.view.getContext(), UserConfigActivity.class).putExtra("user", user);
        this.view.forwardToView(mIntent);

        Log.e("App", "Profile page - User Avatar tapped");
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose text is a fixed profile address followed by
     * user.getUrl(), and hands it to the view's chooser so the person picks the target app; user
     * must already be loaded.
     */
    public void doInviteAction() {

        Log.e("App", "Profile page - Invite icon tapped");

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://profiles.example/"+user.getUrl());
        this.view.forwardToChooserView(shareIntent);

    }

    /**
     * Like the other do…Action methods below, this is a tap entry point that logs and delegates to
     * one loader; the loaders hold the request logic.
     */
    public void doPicturesAction() {

        Log.e("App", "Profile page - Pictures icon tapped");

        this.showUserPictures();

    }

    public void doVideosAction() {

        Log.e("App", "Profile page - Videos icon tapped");

        this.showUserVideos();

    }

    public void doPagesAction() {

        Log.e("App", "Profile page - Pages icon tapped");

        this.showUserPages();
    }



    public void doNetworksAction() {

        Log.e("App", "Profile page - Networks icon tapped");

        this.showUserNetworks();

    }

    /**
     * Delegates to showFavoritos, the one server loader here that does not read user, so it works
     * even before the profile has arrived.
     */
    public void doFavoritosAction() {

        Log.e("App", "Profile page - Networks icon tapped");

        this.showFavoritos();

    }

    public void doFollowingAction() {

        Log.e("App", "Profile page - Following icon tapped");

        this.showUserFollowing();
    }

    public void doFollowersAction() {

        Log.e("App", "Profile page - Followers icon tapped");

        this.showUserFollowers();
    }

    public void doGoalsAction() {

        Log.e("App", "Profile page - Goals icon tapped");

    }

    public void doAboutAction() {

        Log.e("App", "Profile page - About icon tapped");

        this.showUserAbout();

    }

    public void doLinksAction() {

        Log.e("App", "Profile page - Links icon tapped");

        this.showUserLinks();

    }
    /**
     * Leads to showUserAlbuns, which makes no request.
     */
    public void doAlbumAction() {

        Log.e("App", "Profile page - Album icon tapped");

        this.showUserAlbuns();

    }
    public void doAnunciosAction() {

        Log.e("App", "Profile page - Album icon tapped");

        this.showUserAnuncios();

    }

    /**
     * Requests the profile's media with 1 as the kind argument and shows the result in the
     * pictures panel; showUserVideos makes the same call with 2. The Subscription goes into
     * getUserDataSubscriber, replacing whatever an earlier panel load put there.
     */
    public void showUserPictures() {

        // The dialog is hidden again in onError and in onNext, so both a failed and a successful
        // response close it.
        this.view.showLoadingDialog(true);

        // Load user pictures from server
        getUserDataSubscriber = this.redeSocialService.getMediaItems(user.getId(), 1, Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetMediaResponseItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        // onError is terminal: the slide panel is not opened and the dialog is the
                        // only thing reset.
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<GetMediaResponseItem> items) {
                        super.onNext(items);
                        Log.e("App", "showPremiumNetworks onNext");

                        // The panel container is opened before its content is set, the same order
                        // every loader in this class uses.
                        view.showSlidePanel(true);

                        view.showPicturesPanel(items);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        // Also reached after onNext for a normal single-response call; the second
                        // unsubscribe has no further effect.
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });

    }


    /**
     * Same flow as showUserPictures with 2 as the kind argument, delivering to the videos panel;
     * videoCardItemAction decides how a tapped item plays.
     */
    public void showUserVideos() {

        this.view.showLoadingDialog(true);

        // Load user videos from server
        getUserDataSubscriber = this.redeSocialService.getMediaItems(user.getId(), 2, Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetMediaResponseItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<GetMediaResponseItem> items) {
                        super.onNext(items);
                        Log.e("App", "showPremiumNetworks onNext");

                        view.showSlidePanel(true);

                        // Both media kinds arrive as GetMediaResponseItem lists; only the panel
                        // method differs.
                        view.showVideosPanel(items);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });

    }

    /**
     * Loads the profile's external links into the links panel; each GetLinkResponse carries the
     * type number and value that linksCardItemAction turns into an intent.
     */
    private void showUserLinks() {

        this.view.showLoadingDialog(true);

        // Load user links from server
        getUserDataSubscriber = this.redeSocialService.getUserLinks(user.getId(), Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetLinkResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        // On failure the links panel stays closed and only the dialog is reset.
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<GetLinkResponse> links) {
                        super.onNext(links);
                        Log.e("App", "showPremiumNetworks onNext");

                        view.showSlidePanel(true);

                        view.showLinksPanel(links);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });

    }

    /**
     * Loads pages as User objects for the pages panel; pagesItemAction(User) opens one in
     * GroupActivity.
     */
    private void showUserPages() {

        this.view.showLoadingDialog(true);

        // Load user pages from server
        getUserDataSubscriber = this.redeSocialService.getUserPages(user.getId(), Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<User> pages) {
                        super.onNext(pages);
                        Log.e("App", "showPremiumNetworks onNext");

                        view.showSlidePanel(true);

                        view.showPagesPanel(pages);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });

    }

    /**
     * Fetches the following list again at tap time using user.getId(), rather than reusing the
     * list initializeView already showed, so the panel reflects the server at that moment.
     */
    private void showUserFollowing() {

        this.view.showLoadingDialog(true);

        // Load followed users from server
        getUserDataSubscriber = this.redeSocialService.getFollowing(user.getId(), Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<User> following) {
                        super.onNext(following);
                        Log.e("App", "showPremiumNetworks onNext");

                        view.showSlidePanel(true);

                        view.showFollowingPanel(following);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });

    }

    /**
     * Same as showUserFollowing but for followers, shown in the followers panel.
     */
    private void showUserFollowers() {

        this.view.showLoadingDialog(true);

        // Load followers from server
        getUserDataSubscriber = this.redeSocialService.getFollowers(user.getId(), Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<User> followers) {
                        super.onNext(followers);
                        Log.e("App", "showPremiumNetworks onNext");

                        view.showSlidePanel(true);

                        view.showFollowerPanel(followers);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });

    }

    /**
     * No request: the gallery panel receives the whole stored User, so the loading dialog is shown
     * and hidden within this one call.
     */
    private void showUserAlbuns() {

        this.view.showLoadingDialog(true);

        this.view.showSlidePanel(true);

        this.view.showGalleryPanel(user);

        this.view.showLoadingDialog(false);

    }

    /**
     * Loads the profile's ads via UserLoja with 1 as its second argument; the Anuncio results go
     * to the ad panel, and pagesItemAction(Anuncio) opens one by id.
     */
    private void showUserAnuncios() {

        this.view.showLoadingDialog(true);

        // Load user ads from server
        getUserDataSubscriber = this.redeSocialService.UserLoja(user.getId(), 1, Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<Anuncio>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<Anuncio> anuncios) {
                        super.onNext(anuncios);
                        Log.e("App", "showPremiumNetworks onNext");

                        view.showSlidePanel(true);

                        view.showAnuncioPanel(anuncios);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });

    }

    /**
     * Synchronous like showUserAlbuns: the text comes from the stored User's getSobre, so no
     * server round trip occurs and it shows the value from when the profile was loaded.
     */
    private void showUserAbout() {

        this.view.showLoadingDialog(true);

        this.view.showSlidePanel(true);

        this.view.showAboutPanel(user.getSobre());

        this.view.showLoadingDialog(false);

    }


    /**
     * Loads the profile's networks as User objects for the networks panel; itemAction opens a
     * chosen one in NetworkActivity.
     */
    private void showUserNetworks() {

        this.view.showLoadingDialog(true);

        // Show user networks from server
        getUserDataSubscriber = this.redeSocialService.getUserNetworks(user.getId(), Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<User> networks) {
                        super.onNext(networks);
                        Log.e("App", "showPremiumNetworks onNext");

                        view.showSlidePanel(true);

                        view.showNetworksPanel(networks);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });
    }

    /**
     * Depends only on the token, not on user, so the list does not change with which profile is
     * shown; the results reuse the pictures panel and its tap handling.
     */
    private void showFavoritos() {

        this.view.showLoadingDialog(true);

        // Load favourites from server
        getUserDataSubscriber = this.redeSocialService.GetFavoritos(Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetMediaResponseItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<GetMediaResponseItem> items) {
                        super.onNext(items);
                        Log.e("App", "showPremiumNetworks onNext");

                        view.showSlidePanel(true);

                        view.showPicturesPanel(items);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });
    }

    /**
     * Hands the tapped item itself to the full-screen image screen under the "picture" key.
     */
    @Override
    public void pictureCardItemAction(GetMediaResponseItem item) {
        Intent intent = new Intent(this.view.getContext(), FullScreenImageActivity.class).putExtra("picture", item);
        this.view.forwardToView(intent);
    }

    /**
     * Picks the player from the link text: a link without the tested service name goes to the
     * in-app VideoPlayerActivity with the whole item; otherwise the fixed embed prefix is removed
     * and only the rest is sent as "videoID".
     */
    @Override
    public void videoCardItemAction(GetMediaResponseItem item) {
        Intent intent;

        if(!item.getLink().contains("youtube") && !item.getLink().contains("youtube"))
        {
            intent = new Intent(this.view.getContext(), VideoPlayerActivity.class).putExtra("mediaItem", item);

        }else{
            // Example: a link made of the embed prefix followed by abc123 yields the id abc123; a
            // link of any other form that still contains the name is sent unchanged, since replace
            // finds nothing to remove.
            String videoId = item.getLink().replace("https://www.youtube.com/embed/","");
            intent = new Intent(this.view.getContext(), YoutubeVideoPlayer.class).putExtra("videoID", videoId);
        }

        this.view.forwardToView(intent);

    }

    /**
     * Opens NetworkActivity with the chosen User under the "network" key.
     */
    @Override
    public void itemAction(User selectedNetwork) {
        Intent intent = new Intent(this.view.getContext(), NetworkActivity.class).putExtra("network", selectedNetwork);
        this.view.forwardToView(intent);
    }

    /**
     * Overloaded by pagesItemAction(Anuncio) below; Java picks the version from the argument's
     * static type, so a User opens GroupActivity under the "page" key.
     */
    @Override
    public void pagesItemAction(User item) {
        Intent intent = new Intent(this.view.getContext(), GroupActivity.class).putExtra("page", item);
        this.view.forwardToView(intent);
    }

    /**
     * Maps a link's type number from 1 to 10 to an intent: most branches first ask the package
     * manager for one app's package, and getPackageInfo throws when that package is not installed,
     * so the catch block falls back to a web address opened with ACTION_VIEW. The tests are
     * separate ifs, but the numbers differ, so at most one branch runs.
     */
    @Override
    public void linksCardItemAction(GetLinkResponse item) {
        // Stays an empty Intent when the type is outside 1 to 10, and is still forwarded at the
        // end.
        Intent intent = new Intent();
        if (item.getType() == 1) {
            try {
                String sharerUrl = "fb://profile/" + item.getUrl();
                // The returned PackageInfo is ignored; the call matters only for whether it
                // throws.
                this.view.getContext().getPackageManager()
                        .getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
                // The app-scheme URI is opened with ACTION_VIEW so the installed app can handle
                // it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            } catch (Exception e) {
                // open a browser
                String sharerUrl = "https://www.facebook.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }

        }
        // When the app is installed the value is used as is, without a prefix, and the intent
        // targets one named activity class of that app with the URI in a "customAppUri" extra; the
        // fallback builds the posts page from the value.
        if (item.getType() == 2 ){
            try {
                String sharerUrl = item.getUrl();
                this.view.getContext().getPackageManager().getPackageInfo("com.google.android.apps.plus", 0);
                intent = new Intent(Intent.ACTION_SEND);
                intent.setClassName("com.google.android.apps.plus", "com.google.android.apps.plus.phone.UrlGatewayActivity");
                intent.putExtra("customAppUri", Uri.parse(sharerUrl));

            } catch (Exception e) {
                String sharerUrl = "https://plus.google.com/" + item.getUrl() + "/posts";
                // open a browser
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }

        }

        // Both paths use ACTION_VIEW; only the address differs between app and browser.
        if (item.getType() == 3 ){
            try {
                String sharerUrl = "http://instagram.com/_u/"+item.getUrl() ;
                this.view.getContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            } catch (Exception e) {
                String sharerUrl = "https://instagram.com/"+item.getUrl() ;
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            }

        }
        // Both paths build the same address; when the app is installed, setPackage limits
        // resolution to that package instead of letting any handler take it.
        if (item.getType() == 4 ){
            try {
                String sharerUrl = "http://www.youtube.com/user/" + item.getUrl();
                this.view.getContext().getPackageManager().getPackageInfo("com.google.android.youtube", 0);
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.google.android.youtube");
                intent.setData(Uri.parse(sharerUrl));

            } catch (Exception e) {
                String sharerUrl = "http://www.youtube.com/user/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }

        }

        // The installed path uses ACTION_SEND with an app-scheme URI plus FLAG_ACTIVITY_NEW_TASK;
        // the fallback views the web profile.
        if (item.getType() == 5 ){
            try {
                String sharerUrl = "twitter://user?user_id=" + item.getUrl();
                this.view.getContext().getPackageManager().getPackageInfo("com.twitter.android", 0);
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                String sharerUrl = "https://twitter.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            }

        }

        // Same shape as type 5, with a different package and addresses.
        if (item.getType() == 6 ){
            try {
                String sharerUrl = "linkedin://profile/" + item.getUrl();
                this.view.getContext().getPackageManager().getPackageInfo("com.linkedin.android", 0);
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                String sharerUrl = "http://www.linkedin.com/profile/view?id=" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            }

        }

        if (item.getType() == 7 ){
            try {
                String sharerUrl = "pinterest://www.pinterest.com/" + item.getUrl();

                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));

            } catch (Exception e) {
                String sharerUrl = "https://www.pinterest.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            }

        }

        // Here the package check runs before the URI is built, as it also does for types 9 and 10.
        if (item.getType() == 8 ){
            try {

                this.view.getContext().getPackageManager().getPackageInfo("com.snapchat.android", 0);
                String sharerUrl = "snapchat://add/" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));
                intent.setType("*/*");

            } catch (Exception e) {
                String sharerUrl = "https://snapchat.com/add/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            }

        }

        if (item.getType() == 9 ){
            try {
                this.view.getContext().getPackageManager().getPackageInfo("com.vimeo.android", 0);
                String sharerUrl = "vimeo://app.vimeo.com/users/" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));

            } catch (Exception e) {
                String sharerUrl = "https://vimeo.com/" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            }

        }

        if (item.getType() == 10 ){
            try {
                this.view.getContext().getPackageManager().getPackageInfo("com.tumblr", 0);
                String sharerUrl = "tumblr://x-callback-url/blog?blogName=" + item.getUrl();
                intent = new Intent(Intent.ACTION_SEND, Uri.parse(sharerUrl));

            } catch (Exception e) {
                // The fallback puts the value into the host name as the blog's subdomain, not into
                // the path as the other types do.
                String sharerUrl = "https://" + item.getUrl() + ".tumblr.com/";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            }

        }

        // Reached for every type, including one that matched no branch.
        this.view.forwardToView(intent);

    }

    /**
     * Opens a further ProfileActivity with the tapped member under "user", so profiles can be
     * browsed from one another.
     */
    @Override
    public void memberCardItemAction(User item) {
        Intent intent = new Intent(this.view.getContext(), ProfileActivity.class).putExtra("user", item);
        this.view.forwardToView(intent);
    }
    /**
     * Sends Seguir with code 4 and, on success, passes the same 4 to updateFollow so the view
     * shows the changed state; on failure only the dialog is hidden and the view keeps its
     * previous follow state.
     */
    public void doUnfollowAction() {

        this.view.showLoadingDialog(true);

        // Unfollow user on server
        getFollowSubscriber = this.redeSocialService.Seguir(user.getId(), 4, Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        // The dialog is hidden on failure too, so the screen is not left behind
                        // it.
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(SimpleServerResponse response) {
                        super.onNext(response);

                        view.updateFollow(4);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });

    }

    /**
     * Mirror of doUnfollowAction with code 1, stored in the same getFollowSubscriber field and
     * echoed to updateFollow on success.
     */
    public void doFollowAction() {

        this.view.showLoadingDialog(true);

        // Follow user on server
        getFollowSubscriber = this.redeSocialService.Seguir(user.getId(), 1, Utils.getToken(this.view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "showPremiumNetworks onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(SimpleServerResponse response) {
                        super.onNext(response);

                        view.updateFollow(1);

                        view.showLoadingDialog(false);

                        // Clean up our subscription
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "showPremiumNetworks onCompleted");
                        // Clean up our subscription
                        unsubscribe();
                    }

                });

    }
    /**
     * Passes only the Anuncio's id field under "id", not the whole object.
     */
    @Override
    public void pagesItemAction(Anuncio item) {
        Intent intent = new Intent(this.view.getContext(), AnuncioActivity.class).putExtra("id", item.id);
        this.view.forwardToView(intent);
    }
}
