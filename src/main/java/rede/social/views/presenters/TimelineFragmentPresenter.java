/*
 * Drives one timeline screen. The view decides which feed is shown: a page, a network, a profile,
 * a single post, or the signed-in user's main feed. Posts come from the remote service on the io
 * scheduler and are merged into the in-memory currentDataset. Each post, along with its users,
 * pages, networks and media, is written to the local SQLite store through SqlBrite, and the result
 * reaches the view on the main thread. Call order matters: bindView, then the id and type setters,
 * then initialize, which fixes the feed kind and starts the first refresh. The refresh,
 * older-posts, remove and edit flows share one subscription field, so only one runs at a time,
 * while adapter and button callbacks become Intents handed to the view.
 */
package rede.social.views.presenters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.squareup.sqlbrite.SqlBrite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.chalup.microorm.MicroOrm;

import rede.social.helpers.DefaultSubscriber;
import rede.social.media.FullScreenImageActivity;
import rede.social.media.VideoPlayerActivity;
import rede.social.media.YoutubeVideoPlayer;
import rede.social.model.Utils;
import rede.social.model.inbound.LikeTimelineItemResponse;
import rede.social.model.inbound.RemovePostResponse;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.base.MediaItem;
import rede.social.model.inbound.base.ResultMessage;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.model.inbound.base.User;
import rede.social.model.inbound.base.UserSubscriptions;
import rede.social.network.RedeSocialService;
import rede.social.views.activities.CommentsActivity;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.ReportPostActivity;
import rede.social.views.components.adapters.TimelineAdapterV2;
import rede.social.views.components.listeners.FavoritoButtonOnClickListener;
import rede.social.views.components.listeners.LikeButtonOnClickListener;
import rede.social.views.interfaces.TimelineFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The lint suppression covers the HashMap<Long, Integer> lookups built in addSharedItemsToTimeline
 * and addMediaItemsToTimelineItems.
 */
@SuppressLint("UseSparseArrays")
public class TimelineFragmentPresenter extends BasePresenter<TimelineFragmentViewInterface> implements LikeButtonOnClickListener.Delegate,  FavoritoButtonOnClickListener.Delegate, TimelineAdapterV2.Delegate, TimelineAdapterV2.ViewPagerDelegate {

    /**
     * Shared busy flag for doRefresh, fetchOldPosts, handleRemovePostAction and updateMessage.
     * Each starts a request only when this is null or already unsubscribed, and otherwise returns
     * without doing anything. Each flow frees the flag by calling unsubscribe in its own onNext or
     * onCompleted.
     */
    Subscription getTimelinePostsSubscriber;
    /**
     * Kept in a field so the like callbacks can unsubscribe their own request once it answers.
     */
    Subscription likeStatusSubscriber;
    Subscription getSharedItemSubscription;
    /**
     * Kept in a field for the same reason as likeStatusSubscriber, for the favorito request.
     */
    Subscription favoritoStatusSubscriber;


    /**
     * Set only by initialize, which leaves at most one of the four true. When all are false, every
     * query helper falls through to the main feed.
     */
    boolean isProfile;
    boolean isPost;
    boolean isPage;
    boolean isNetwork;

    /**
     * Passed to both getTimeline and getOldTimeline as an int cast. Set through setType before
     * initialize.
     */
    private long type = 0;
    /**
     * Must be set through their setters before initialize. Only the id that matches the feed kind
     * is read: pagina_id for pages, redeSocial_id for networks, usuario_id for profile and main
     * feed, and post_id for the single-post feed.
     */
    private long usuario_id = 0, pagina_id = 0, redeSocial_id = 0, post_id = 0;


    RedeSocialService redeSocialService;
    SqlBrite sqlBrite;
    MicroOrm uOrm;


    /**
     * Paging cursor for newer posts. getTimelineRemote copies the id of currentDataset's first
     * element into it, and the remote call receives it. It is reset to 0 when the list is cleared
     * or rebuilt. The local queries use it as a lower bound with ">=".
     */
    long mostRecentTimelinePostId = 0;
    /**
     * Paging cursor for older posts. getOldTimelineRemote copies the id of currentDataset's last
     * element into it.
     */
    long oldestTimelinePostId = 0;

    /**
     * Merged list shown by the view, kept with the newest page in front by handleTimelineReturn.
     * It stays null until the first non-empty response and goes back to null in clearTimeLine and
     * after a successful remove or edit. The view receives this same list object each time.
     */
    List<TimelineItem> currentDataset;
    User user;

    /**
     * Injected with the remote API, the SqlBrite wrapper for the local store, and the
     * cursor-to-object mapper used for media rows.
     */
    @Inject
    public TimelineFragmentPresenter(RedeSocialService mredeSocialService, SqlBrite msqlBrite, MicroOrm muOrm) {

        this.redeSocialService = mredeSocialService;
        this.sqlBrite = msqlBrite;
        this.uOrm = muOrm;
    }

    /**
     * Only delegates to the base class. Every handler below reads the bound view, so they assume
     * bindView has already run.
     */
    @Override
    public void bindView(TimelineFragmentViewInterface view) {
        super.bindView(view);


    }



    /**
     * Asks the view to open GroupActivity, with the tapped id under the "id" extra.
     */
    @Override
    public void handlePageAction(long id) {
        Intent mIntent = new Intent(view.getContext(), GroupActivity.class)
                .putExtra("id", id);
        view.forwardToView(mIntent);
    }

    /**
     * Same pattern as handlePageAction, opening NetworkActivity.
     */
    @Override
    public void handleSocialNetworkAction(long id) {
        Intent mIntent = new Intent(view.getContext(), NetworkActivity.class)
                .putExtra("id", id);
        view.forwardToView(mIntent);
    }

    /**
     * Same pattern as handlePageAction, opening ProfileActivity.
     */
    @Override
    public void handleProfileAction(long id) {
        Intent mIntent = new Intent(view.getContext(), ProfileActivity.class)
                .putExtra("id", id);
        view.forwardToView(mIntent);
    }

    /**
     * The user id goes under "id" and the post id under "timeline_id", so CommentsActivity
     * receives both.
     */
    @Override
    public void handleCommentsAction(long userId, long timelineid) {
        Intent mIntent = new Intent(view.getContext(), CommentsActivity.class)
                .putExtra("id", userId);
                mIntent.putExtra("timeline_id",timelineid  );
        view.forwardToView(mIntent);
    }

    /**
     * Passes the whole TimelineItem as an extra, so TimelineItem has to fit one of Intent's
     * putExtra overloads (Serializable or Parcelable).
     */
    @Override
    public void handleVideoPlayerAction(TimelineItem item) {

        Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);

        intent.putExtra("item", item);

        view.forwardToView(intent);

    }

    /**
     * Builds a plain-text ACTION_SEND intent whose text is a post link made from the item id
     * alone. The view gets it through sharePost instead of forwardToView, so the view controls how
     * the share target is chosen.
     */
    @Override
    public void doSharePostAction(TimelineItem sharedItem) {

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://timeline-host.example/Post/" + sharedItem.getId());
        view.sharePost(shareIntent);
    }

    /**
     * Builds a custom-scheme URI with the post link as its text and opens it with ACTION_VIEW.
     * Only postId varies between calls.
     */
    @Override
    public void doSharePostViaWhatsappAction(long postId){
        String url = "whatsapp://send?text=https://timeline-host.example/Post/"+postId;
        view.forwardToView(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }


    /**
     * The video id is passed under the "videoID" extra, with that exact capitalisation.
     */
    @Override
    public void handleYoutubeVideoPlayerAction(String videoId) {

        Intent intent = new Intent(view.getContext(), YoutubeVideoPlayer.class);
        intent.putExtra("videoID", videoId);

        view.forwardToView(intent);

    }
    /**
     * position is the index of the tapped image inside the item's media, passed on so the
     * full-screen screen can open at that image.
     */
    @Override
    public void handleFullScreenAction(TimelineItem item, int position) {

        Intent intent = new Intent(view.getContext(), FullScreenImageActivity.class);
        intent.putExtra("timelineitem", item);
        intent.putExtra("position", position);
        view.forwardToView(intent);

    }


    /**
     * Shows the maintenance screen when the signed-in id from Utils.getID matches any of three
     * owners: the post's author, the user behind the post's network, or the user behind the post's
     * page. Every other case gets the plain options menu. For example, with signed-in id 7, a post
     * by user 3 on a page whose user_id is 7 goes to the maintenance screen.
     */
    @Override
    public void showOptionMenu(TimelineItem item) {

        // The network and page checks are null-guarded because a post may have neither. getUser()
        // is dereferenced without a check, so every item reaching this method needs a user.
        if(item.getUser().getId() == Utils.getID(view.getContext()) ||
                (item.getNetwork() != null && item.getNetwork().getUser_id().intValue() == Utils.getID(view.getContext())) ||
                (item.getPage() != null && item.getPage().getUser_id().intValue() == Utils.getID(view.getContext()))){

            view.showPostMaintenanceScreen(item);
        }else{
            view.showPostOptionsMenu(item);
        }

    }

    /**
     * Sends the like to the server. Only after the server answers does it mark the local row as
     * liked, so a failed request leaves the stored like_status unchanged.
     */
    @Override
    public void handleLikeAction(long timelineId) {

        likeStatusSubscriber = redeSocialService.likePost(timelineId, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<LikeTimelineItemResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        Log.e("App", "TimelineFragmentPresenter - handleLikeAction onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(LikeTimelineItemResponse object) {
                        super.onNext(object);


                        // The UPDATE goes through query, which returns a cursor instead of running
                        // the statement straight away.
                        Cursor likeCursor = sqlBrite.query("UPDATE timeline_item set like_status = 1 WHERE timeline_item_id = ?", Long.toString(timelineId));
                        // Android only runs a rawQuery statement when its cursor is first stepped.
                        // Without moveToFirst the UPDATE would never run. Closing right after
                        // releases the cursor.
                        likeCursor.moveToFirst();
                        likeCursor.close();
                        Log.e("App", "TimelineFragmentPresenter - handleLikeAction onNext");
                        // Unsubscribing in both onNext and onCompleted frees the request whichever
                        // callback arrives first.
                        likeStatusSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "TimelineFragmentPresenter - handleLikeAction onCompleted");
                        likeStatusSubscriber.unsubscribe();
                    }
                });
    }





    /**
     * Checks the view's predicates in a fixed order: profile, network, page, single post. The
     * first true one wins, so a view answering true to several is treated as a profile. When none
     * is true, every flag is cleared and the main feed loads. The flags must be fixed before
     * doRefresh, because getTimelineRemote reads them.
     */
    public void initialize(){
        if(view.isProfileTimeline()){
            isProfile = true;
            isPage = false;
            isNetwork = false;
            isPost = false;
        }else if(view.isSocialNetworkTimeline()){
            isNetwork = true;
            isProfile = false;
            isPage = false;
            isPost = false;
        }else if(view.isPageTimeline()){
            isPage = true;
            isNetwork = false;
            isProfile = false;
            isPost = false;
        }else if(view.isSingleTimeline()){
            isPage = false;
            isNetwork = false;
            isProfile = false;
            isPost = true;
        }else{
            isProfile = false;
            isPage = false;
            isNetwork = false;
            isPost = false;
        }

        doRefresh();
    }

    /**
     * Needed only for the single-post feed, and must be set before initialize.
     */
    public void setPostId(long id){
        post_id = id;
    }


    /**
     * Loads posts newer than mostRecentTimelinePostId. If another shared-subscription request is
     * running, the call is dropped: no spinner, no queueing. On success the merged list replaces
     * the view's data and the spinner is hidden. Both onError and onCompleted also hide the
     * spinner, so it cannot stay visible.
     */
    public void doRefresh() {



            if(getTimelinePostsSubscriber == null || getTimelinePostsSubscriber.isUnsubscribed()) {

                Log.e("App", "getting timeline posts");
                view.refresh(true);
                getTimelinePostsSubscriber = getTimelineRemote()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<List<TimelineItem>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.e("App", "TimelineFragmentPresenter - doRefresh onErroring");
                                e.printStackTrace();
                                view.refresh(false);
                            }

                            @Override
                            public void onNext(List<TimelineItem> object) {
                                super.onNext(object);
                                Log.e("App", "TimelineFragmentPresenter - doRefresh onNext");
                                // Merging has to happen before updateDataSet, since the view is
                                // handed currentDataset rather than the page just received.
                                handleTimelineReturn(object);
                                view.updateDataSet(currentDataset);
                                view.refresh(false);
                                getTimelinePostsSubscriber.unsubscribe();

                            }

                            @Override
                            public void onCompleted() {
                                Log.e("App", "TimelineFragmentPresenter - doRefresh onCompleted");
                                view.refresh(false);
                                getTimelinePostsSubscriber.unsubscribe();
                            }
                        });
            }
        }




    /**
     * Like doRefresh but for posts older than the last one held. It shows no spinner, and the view
     * gets the whole merged list through addDataSet. In the single-post feed, getOldTimelineRemote
     * returns an empty observable, so only onCompleted runs and the guard is freed.
     */
    public void fetchOldPosts() {



        if(getTimelinePostsSubscriber == null || getTimelinePostsSubscriber.isUnsubscribed()) {

            Log.e("App", "getting old timeline posts");
            getTimelinePostsSubscriber = getOldTimelineRemote()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<List<TimelineItem>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("App", "TimelineFragmentPresenter - doRefresh onErroring");
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(List<TimelineItem> object) {
                            super.onNext(object);
                            Log.e("App", "TimelineFragmentPresenter - doRefresh onNext");
                            handleTimelineReturn(object);
                            view.addDataSet(currentDataset);
                            getTimelinePostsSubscriber.unsubscribe();
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App", "TimelineFragmentPresenter - doRefresh onCompleted");
                            getTimelinePostsSubscriber.unsubscribe();
                        }
                    });
        }
    }


    /**
     * Merges one received page into currentDataset by comparing first ids. Example: with current
     * [50, 49] and incoming [40, 39], 50 > 40, so the page is appended to give [50, 49, 40, 39].
     * With incoming [55, 54], it takes the else branch and gives [55, 54, 50, 49]. An incoming
     * page whose first id equals the current first id also takes the else branch and goes in
     * front. A null or empty page changes nothing, and currentDataset may then still be null.
     */
    private void handleTimelineReturn(List<TimelineItem> object){

        if(object != null && object.size() > 0){

            if(currentDataset != null) {
                if (currentDataset.get(0).getId() > object.get(0).getId()) {
                    currentDataset.addAll(object);
                } else {
                    List<TimelineItem> oldList = currentDataset;
                    // The received list object itself becomes currentDataset and gets addAll
                    // called on it, so it must be mutable.
                    currentDataset = object;
                    currentDataset.addAll(oldList);
                }
            }else{
                currentDataset = object;
            }



            // Persists only the page just received, not the whole merged list. Each save uses
            // replace-on-conflict, so reloading a post overwrites its stored row.
            for(int i = 0; i < object.size(); i++){

                TimelineItem item = object.get(i);

                if(item.getMediaItems() != null){
                    saveMediaItems(item.getMediaItems(), item.getId() );
                }

                if(item.getNetwork() != null){
                    saveNetworkItem(item.getNetwork());
                }

                if(item.getPage() != null){
                    savePageItem(item.getPage());
                }

                if(item.getUser() != null){
                    saveUserItem(item.getUser());
                }

                if(item.getSharedItem() != null){

                    if(item.getSharedItem().getMediaItems() != null){
                        // Media of a shared post is keyed by the shared post's own id, not by the
                        // id of the post that shares it.
                        saveMediaItems(item.getSharedItem().getMediaItems(), item.getSharedItem().getId() );
                    }

                    if(item.getSharedItem().getNetwork() != null){
                        saveNetworkItem(item.getSharedItem().getNetwork());
                    }

                    if(item.getSharedItem().getPage() != null){
                        savePageItem(item.getSharedItem().getPage());
                    }

                    if(item.getSharedItem().getUser() != null){
                        saveUserItem(item.getSharedItem().getUser());
                    }




                    // The shared post is written before the post that wraps it, so both rows exist
                    // once the loop moves on.
                    savePost(item.getSharedItem());
                }


                savePost(item);
            }
        }

    }

    /**
     * CONFLICT_REPLACE turns a repeated post id into an overwrite instead of a failed insert.
     */
    private void savePost(TimelineItem item){
        sqlBrite.insert("timeline_item", TimelineItem.toContentValues(item), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Networks, pages and users are all carried as User objects. The second argument to
     * toContentValues names the id column for the target table.
     */
    private void saveNetworkItem(User network){
        sqlBrite.insert("network", User.toContentValues(network, "network_id"), SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void savePageItem(User page){
        sqlBrite.insert("page", User.toContentValues(page, "page_id"), SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void saveUserItem(User user){
        sqlBrite.insert("user", User.toContentValues(user, "user_id"), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Each media row is stored with the given post id, which is the link that
     * addMediaItemsToTimelineItems later queries by.
     */
    private void saveMediaItems(ArrayList<MediaItem> mediaItems, long id){

        for(int i = 0; i < mediaItems.size(); i++){
            MediaItem item = mediaItems.get(i);
            sqlBrite.insert("media_item", MediaItem.toContentValues(item, id), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }




    /**
     * Refreshes the newer-posts cursor from the list's first element, then picks the endpoint in
     * the order page, network, profile, single post, main feed. Profile and main feed use the same
     * getTimeline call, told apart by the boolean (false for profile, true for main). The
     * single-post call ignores the cursor. With an empty or null list, the cursor keeps its last
     * value, which is 0 after a reset.
     */
    private Observable<List<TimelineItem>> getTimelineRemote() {

        // The head of currentDataset is its newest post, because handleTimelineReturn always puts
        // newer pages in front.
        if(currentDataset != null && currentDataset.size() > 0){
            mostRecentTimelinePostId = currentDataset.get(0).getId();
        }

        String token = Utils.getToken(view.getContext());

        return
                isPage  ? redeSocialService.getTimelinePage(pagina_id, mostRecentTimelinePostId, token) :
                        isNetwork ? redeSocialService.getTimelineNetwork(redeSocial_id, mostRecentTimelinePostId, token) :
                                isProfile ? redeSocialService.getTimeline(mostRecentTimelinePostId, false, token, usuario_id, (int) type) :
                                        isPost ? redeSocialService.getSingleTimeline(post_id, token) :
                                                redeSocialService.getTimeline(mostRecentTimelinePostId, true, token, usuario_id, (int) type);

    }


    /**
     * Mirrors getTimelineRemote, but uses the last list element as the cursor and the getOld
     * endpoints. The single-post feed has nothing older, so it returns an empty observable that
     * completes without emitting.
     */
    public Observable<List<TimelineItem>> getOldTimelineRemote() {

        if(currentDataset != null && currentDataset.size() > 0){
            oldestTimelinePostId = currentDataset.get(currentDataset.size()-1).getId();
        }

        String token = Utils.getToken(view.getContext());

        return
                isPage  ? redeSocialService.getOldTimelinePage(pagina_id, oldestTimelinePostId, token) :
                        isNetwork ? redeSocialService.getOldTimelineNetwork(redeSocial_id, oldestTimelinePostId, token) :
                                isProfile ? redeSocialService.getOldTimeline(oldestTimelinePostId, false, token, usuario_id, (int) type) :
                                        isPost ? Observable.<List<TimelineItem>>empty() :
                                        redeSocialService.getOldTimeline(oldestTimelinePostId, true, token, usuario_id, (int) type);

    }



    /**
     * Attaches, from the local store, the shared post referenced by each item's sharing id.
     * Example: sharing ids 0, 12, 30 at indexes 0, 1, 2 give params ["12", "30"], placeholders
     * "?,?" and map {12→1, 30→2}. Items whose sharing id is 0 or less are skipped. If two items
     * share the same id, the map keeps the later index. The input list is changed in place and
     * emitted.
     */
    private Observable<List<TimelineItem>> addSharedItemsToTimeline(final List<TimelineItem> timelineitemswithoutshareditems) {


        String queryInsert = "";
        ArrayList<String> params = new ArrayList<>();
        final HashMap<Long, Integer> positionBySharingId = new HashMap<>();

        for(int i = 0; i < timelineitemswithoutshareditems.size(); i++){
            if(timelineitemswithoutshareditems.get(i).getSharingId() > 0){
                params.add(Long.toString(timelineitemswithoutshareditems.get(i).getSharingId()));
                positionBySharingId.put(timelineitemswithoutshareditems.get(i).getSharingId(),i);

                if(queryInsert.equals("")){
                    queryInsert= "?";
                }else{
                    queryInsert +=",?";
                }
            }
        }

        // The tmupn_ column aliases are the names that TimelineItem.fromCursorComposite reads, so
        // the aliases and that method must change together.
        String query = "select ti.timeline_item_id as tmupn_timeline_item_id, ti.type_id as tmupn_type_id, ti.like_status as tmupn_like_status, ti.like_count as tmupn_like_count, ti.share_id as tmupn_share_id, ti.message as tmupn_message, ti.post_date as tmupn_post_date, ti.post_time as tmupn_post_time, ti.advert_status as tmupn_advert_status, ti.network_id as tmupn_network_id, ti.user_id as tmupn_user_id, u.name as tmupn_user_name, u.avatar as tmupn_user_avatar, u.top as tmupn_user_top, u.url as tmupn_user_url, p.page_id as tmupn_page_id, p.name as tmupn_page_name, p.avatar as tmupn_page_avatar, p.top as tmupn_page_top, p.url as tmupn_page_url, n.network_id as tmupn_network_id, n.name as tmupn_network_name, n.avatar as tmupn_network_avatar, n.top as tmupn_network_top, n.url as tmupn_network_url from timeline_item ti left join user u on ti.user_id = u.user_id left join network n on ti.network_id = n.network_id left join page p on ti.page_id = p.page_id where ti.timeline_item_id in ([ids]) order by ti.timeline_item_id desc";
        // Only the "?" placeholders go into the SQL text. The ids themselves are bound as
        // arguments, in the same order as params.
        query = query.replace("[ids]", queryInsert);

        // creating a ArrayList
        ArrayList<String> params2 = new ArrayList<String>(params);
        // converting ArrayList to String[]
        String[] parameters = params2.toArray(new String[params2.size()]);

        // SqlBrite's createQuery emits once straight away and again whenever timeline_item is
        // written through this SqlBrite instance. Each emission re-runs the lookup and re-attaches
        // the shared posts.
        return sqlBrite.createQuery("timeline_item", query,parameters).flatMap(new Func1<SqlBrite.Query, Observable<List<TimelineItem>>>() {
            @Override
            public Observable<List<TimelineItem>> call(SqlBrite.Query query) {
                Cursor cursor = query.run();

                final List<TimelineItem> items = timelineitemswithoutshareditems;

                while(cursor.moveToNext()){

                    TimelineItem sharedItem = TimelineItem.fromCursorComposite(cursor);

                    // Each row's id is a sharing id taken from the list, so the map lookup finds
                    // the index of the item that shares it.
                    TimelineItem originalItem = timelineitemswithoutshareditems.get(positionBySharingId.get(sharedItem.getId()));
                    originalItem.setSharedItem(sharedItem);

                    items.set(positionBySharingId.get(sharedItem.getId()), originalItem);
                }
                cursor.close();
                return Observable.just(items);
            }
        });
    }

    /**
     * Loads stored media for each post and for the post it shares, in a single query. Both the
     * post id and its sharing id map to the same index. Example: an item at index 0 with id 100
     * and sharing id 90 gives params ["100", "90"] and map {100→0, 90→0}. A media row for 90
     * differs from the item's id 100, so it goes to the shared post. The shared post must already
     * be attached, for instance by addSharedItemsToTimeline.
     */
    public Observable<List<TimelineItem>> addMediaItemsToTimelineItems(final List<TimelineItem> timelineitemswithoutmediaItems){

        String queryInsert = "";
        ArrayList<String> params = new ArrayList<>();
        final HashMap<Long, Integer> positionByTimelineItemId = new HashMap<>();

        for(int i = 0; i < timelineitemswithoutmediaItems.size(); i++){
            positionByTimelineItemId.put(timelineitemswithoutmediaItems.get(i).getId(), i);
            params.add(Long.toString(timelineitemswithoutmediaItems.get(i).getId()));

            if(queryInsert.equals("")){
                queryInsert= "?";
            }else{
                queryInsert +=",?";
            }
            if(timelineitemswithoutmediaItems.get(i).getSharingId() > 0 ){
                params.add(Long.toString(timelineitemswithoutmediaItems.get(i).getSharingId()));

                if(queryInsert.equals("")){
                    queryInsert= "?";
                }else{
                    queryInsert +=",?";
                }
                // The sharing id is mapped to the same index as its owner, so its media rows
                // resolve to the item that shares it.
                positionByTimelineItemId.put(timelineitemswithoutmediaItems.get(i).getSharingId(), i);
            }
        }

        // Sorting by post id keeps each post's media rows together. Within one post, rows arrive
        // in whatever order the store returns them.
        String query = "select * from media_item where timeline_item_id in ([params]) order by timeline_item_id";
        query = query.replace("[params]", queryInsert);

        String[] parameters = params.toArray(new String[params.size()]);

        return sqlBrite.createQuery("media_item", query, parameters).flatMap(new Func1<SqlBrite.Query, Observable<List<TimelineItem>>>() {
            @Override
            public Observable<List<TimelineItem>> call(SqlBrite.Query query) {
                Cursor cursor = query.run();

                final List<TimelineItem> items = timelineitemswithoutmediaItems;

                while(cursor.moveToNext()){
                    MediaItem mediaItem = uOrm.fromCursor(cursor, MediaItem.class);
                    TimelineItem item = timelineitemswithoutmediaItems.get(positionByTimelineItemId.get(mediaItem.getTimelineItemId()));

                    // A media row whose post id differs from the item's own id must have come in
                    // through the sharing id, so it belongs to the shared post.
                    if(mediaItem.getTimelineItemId() != item.getId()){
                        TimelineItem sharedItem = item.getSharedItem();
                        sharedItem.addMediaItem(mediaItem);
                        item.setSharedItem(sharedItem);
                    }else{
                        item.addMediaItem(mediaItem);
                    }


                    items.set(positionByTimelineItemId.get(mediaItem.getTimelineItemId()), item);
                }
                cursor.close();
                return Observable.just(items);
            }
        });
    }






    /**
     * Reads up to 20 stored posts, newest first, for the current feed kind. Page, network and
     * profile each filter on their owner column, and profile also requires no network and no page.
     * The single-post flag has no branch of its own, so it falls through to the main feed. Every
     * branch stays subscribed to timeline_item and re-emits after local writes.
     */
    public Observable<List<TimelineItem>> getTimelineLocal(){
        if(isPage) {
            // Only posts with an id at or above mostRecentTimelinePostId are returned. With the
            // cursor at 0, that means every stored post of the page.
            return sqlBrite.createQuery("timeline_item", "select ti.timeline_item_id as tmupn_timeline_item_id, ti.type_id as tmupn_type_id, ti.like_status as tmupn_like_status, ti.like_count as tmupn_like_count, ti.share_id as tmupn_share_id, ti.message as tmupn_message, ti.post_date as tmupn_post_date, ti.post_time as tmupn_post_time, ti.advert_status as tmupn_advert_status, ti.network_id as tmupn_network_id, ti.user_id as tmupn_user_id, u.name as tmupn_user_name, u.avatar as tmupn_user_avatar, u.top as tmupn_user_top, u.url as tmupn_user_url, p.page_id as tmupn_page_id, p.name as tmupn_page_name, p.avatar as tmupn_page_avatar, p.top as tmupn_page_top, p.url as tmupn_page_url, n.network_id as tmupn_network_id, n.name as tmupn_network_name, n.avatar as tmupn_network_avatar, n.top as tmupn_network_top, n.url as tmupn_network_url from timeline_item ti left join user u on ti.user_id = u.user_id left join network n on ti.network_id = n.network_id left join page p on ti.page_id = p.page_id where ti.timeline_item_id >= ? and ti.page_id = ? order by ti.timeline_item_id desc limit 20", Long.toString(mostRecentTimelinePostId), Long.toString(pagina_id)).flatMap(new Func1<SqlBrite.Query, Observable<List<TimelineItem>>>() {
                @Override
                public Observable<List<TimelineItem>> call(SqlBrite.Query query) {
                    Cursor cursor = query.run();

                    final List<TimelineItem> items = new ArrayList<>();

                    while (cursor.moveToNext()) {
                        TimelineItem item = TimelineItem.fromCursorComposite(cursor);

                        items.add(item);
                    }
                    cursor.close();
                    return Observable.just(items);
                }
            });
        }else if(isNetwork){

            return sqlBrite.createQuery("timeline_item", "select ti.timeline_item_id as tmupn_timeline_item_id, ti.type_id as tmupn_type_id, ti.like_status as tmupn_like_status, ti.like_count as tmupn_like_count, ti.share_id as tmupn_share_id, ti.message as tmupn_message, ti.post_date as tmupn_post_date, ti.post_time as tmupn_post_time, ti.advert_status as tmupn_advert_status, ti.network_id as tmupn_network_id, ti.user_id as tmupn_user_id, u.name as tmupn_user_name, u.avatar as tmupn_user_avatar, u.top as tmupn_user_top, u.url as tmupn_user_url, p.page_id as tmupn_page_id, p.name as tmupn_page_name, p.avatar as tmupn_page_avatar, p.top as tmupn_page_top, p.url as tmupn_page_url, n.network_id as tmupn_network_id, n.name as tmupn_network_name, n.avatar as tmupn_network_avatar, n.top as tmupn_network_top, n.url as tmupn_network_url from timeline_item ti left join user u on ti.user_id = u.user_id left join network n on ti.network_id = n.network_id left join page p on ti.page_id = p.page_id where ti.timeline_item_id >= ? and ti.network_id = ? order by ti.timeline_item_id desc limit 20", Long.toString(mostRecentTimelinePostId), Long.toString(redeSocial_id)).flatMap(new Func1<SqlBrite.Query, Observable<List<TimelineItem>>>() {
                @Override
                public Observable<List<TimelineItem>> call(SqlBrite.Query query) {
                    Cursor cursor = query.run();

                    final List<TimelineItem> items = new ArrayList<>();

                    while (cursor.moveToNext()) {
                        TimelineItem item = TimelineItem.fromCursorComposite(cursor);

                        items.add(item);
                    }
                    cursor.close();
                    return Observable.just(items);
                }
            });
        }else if(isProfile) {
            // The extra "network_id is null and page_id is null" conditions keep posts made on
            // pages or networks out of the profile feed.
            return sqlBrite.createQuery("timeline_item", "select ti.timeline_item_id as tmupn_timeline_item_id, ti.type_id as tmupn_type_id, ti.like_status as tmupn_like_status, ti.like_count as tmupn_like_count, ti.share_id as tmupn_share_id, ti.message as tmupn_message, ti.post_date as tmupn_post_date, ti.post_time as tmupn_post_time, ti.advert_status as tmupn_advert_status, ti.network_id as tmupn_network_id, ti.user_id as tmupn_user_id, u.name as tmupn_user_name, u.avatar as tmupn_user_avatar, u.top as tmupn_user_top, u.url as tmupn_user_url, p.page_id as tmupn_page_id, p.name as tmupn_page_name, p.avatar as tmupn_page_avatar, p.top as tmupn_page_top, p.url as tmupn_page_url, n.network_id as tmupn_network_id, n.name as tmupn_network_name, n.avatar as tmupn_network_avatar, n.top as tmupn_network_top, n.url as tmupn_network_url from timeline_item ti left join user u on ti.user_id = u.user_id left join network n on ti.network_id = n.network_id left join page p on ti.page_id = p.page_id where ti.timeline_item_id >= ? and ti.user_id = ? and ti.network_id is null and ti.page_id is null order by ti.timeline_item_id desc limit 20", Long.toString(mostRecentTimelinePostId), Long.toString(usuario_id)).flatMap(new Func1<SqlBrite.Query, Observable<List<TimelineItem>>>() {
                @Override
                public Observable<List<TimelineItem>> call(SqlBrite.Query query) {
                    Cursor cursor = query.run();

                    final List<TimelineItem> items = new ArrayList<>();

                    while (cursor.moveToNext()) {
                        TimelineItem item = TimelineItem.fromCursorComposite(cursor);

                        items.add(item);
                    }
                    cursor.close();
                    return Observable.just(items);
                }
            });
        }else{

            // The main feed first fetches the user's subscriptions from the server. Reading the
            // local store therefore needs the network, and the query has no id lower bound.
            return redeSocialService.getUserSubscriptions(Utils.getToken(view.getContext())).flatMap(new Func1<UserSubscriptions, Observable<SqlBrite.Query>>() {
                @Override
                public Observable<SqlBrite.Query> call(UserSubscriptions subscriptions) {

                    // Adds the signed-in user's own id, so the user's own posts appear in their
                    // main feed.
                    subscriptions.subscribeToSelf(Utils.getID(view.getContext()));

                    // The three placeholder groups are filled positionally, so this concatenated
                    // list must hold the user ids first, then page ids, then network ids, with
                    // counts that match the three sizes below.
                    ArrayList<String> params = subscriptions.getConcatenatedArrays();

                    String[] parameters = params.toArray(new String[params.size()]);

                    String queryQuestionMarksUser = Utils.getQueryVariables(subscriptions.getUserSubscriptions().size());
                    String queryQuestionMarksPage = Utils.getQueryVariables(subscriptions.getPageSubscriptions().size());
                    String queryQuestionMarksNetwork = Utils.getQueryVariables(subscriptions.getNetworkSubscriptions().size());

                    String finalQuery = "select ti.timeline_item_id as tmupn_timeline_item_id, ti.type_id as tmupn_type_id, ti.like_status as tmupn_like_status, ti.like_count as tmupn_like_count, ti.share_id as tmupn_share_id, ti.message as tmupn_message, ti.post_date as tmupn_post_date, ti.post_time as tmupn_post_time, ti.advert_status as tmupn_advert_status, ti.network_id as tmupn_network_id, ti.user_id as tmupn_user_id, u.name as tmupn_user_name, u.avatar as tmupn_user_avatar, u.top as tmupn_user_top, u.url as tmupn_user_url, p.page_id as tmupn_page_id, p.name as tmupn_page_name, p.avatar as tmupn_page_avatar, p.top as tmupn_page_top, p.url as tmupn_page_url, n.network_id as tmupn_network_id, n.name as tmupn_network_name, n.avatar as tmupn_network_avatar, n.top as tmupn_network_top, n.url as tmupn_network_url from timeline_item ti left join user u on ti.user_id = u.user_id left join network n on ti.network_id = n.network_id left join page p on ti.page_id = p.page_id where ti.user_id in ([users]) or ti.page_id in ([pages]) or ti.network_id in ([networks]) order by ti.timeline_item_id desc limit 20";

                    finalQuery = finalQuery.replace("[users]", queryQuestionMarksUser);
                    finalQuery = finalQuery.replace("[pages]", queryQuestionMarksPage);
                    finalQuery = finalQuery.replace("[networks]", queryQuestionMarksNetwork);

                    return sqlBrite.createQuery("timeline_item", finalQuery, parameters);
                }
            }).flatMap(new Func1<SqlBrite.Query, Observable<List<TimelineItem>>>() {
                @Override
                public Observable<List<TimelineItem>> call(SqlBrite.Query query) {
                    Cursor cursor = query.run();

                    final List<TimelineItem> items = new ArrayList<>();

                    while (cursor.moveToNext()) {
                        TimelineItem item = TimelineItem.fromCursorComposite(cursor);
                        items.add(item);
                    }
                    cursor.close();
                    return Observable.just(items);
                }
            });
        }
    }


    public void setType(long mtype) {
        type = mtype;
    }

    public void setPagina_id(long mpagina_id) {
        pagina_id = mpagina_id;
    }

    public void setRedeSocial_id(long mredeSocial_id) {
        redeSocial_id = mredeSocial_id;
    }

    /**
     * Only forwards to the view, which owns the confirmation dialog. The removal itself happens in
     * handleRemovePostAction.
     */
    public void showExclusionDialogBox(long timelineId){
        view.showPostExclusionDialog(timelineId);
    }

    /**
     * Only forwards to the view. The edited text comes back through updateMessage.
     */
    public void showEditMessageDialogBox(TimelineItem item){
        view.showEditPostDialog(item);
    }

    /**
     * Opens the report screen. Both extras, "postiD" and "timelineId", carry timelineId.
     */
    public void handleReportAction(long postId, long timelineId){

        Intent mIntent = new Intent(view.getContext(), ReportPostActivity.class)
                .putExtra("postiD", timelineId).putExtra("timelineId",timelineId);
        view.forwardToView(mIntent);
    }

    /**
     * Deletes every stored post with a positive id, drops the in-memory list and resets the
     * newer-posts cursor, so the next doRefresh asks the server from 0. oldestTimelinePostId is
     * left alone, because getOldTimelineRemote only overwrites it when the list is non-empty.
     */
    public void clearTimeLine() {
        sqlBrite.delete("timeline_item", "timeline_item_id > 0");
        currentDataset = null;
        mostRecentTimelinePostId = 0;
    }




    /**
     * Removes a post on the server and then reloads the timeline from scratch. It uses the shared
     * busy guard, so it does nothing while a refresh or load is running. If the server refuses, it
     * emits a null list, which handleTimelineReturn ignores, and the view gets its current list
     * again.
     */
    public void handleRemovePostAction(long timelineId){

        if(getTimelinePostsSubscriber == null || getTimelinePostsSubscriber.isUnsubscribed()) {

            getTimelinePostsSubscriber =  redeSocialService.removePost(timelineId, Utils.getToken(view.getContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Func1<RemovePostResponse, Observable<List<TimelineItem>>>() {
                        @Override
                        public Observable<List<TimelineItem>> call(RemovePostResponse response) {

                            if(response.getResult()){
                                // The local row is deleted only after the server confirms the
                                // removal.
                                sqlBrite.delete("timeline_item", "timeline_item_id = ?", Long.toString(timelineId));

                                // Clearing the list and cursor makes the chained getTimelineRemote
                                // fetch from 0, so the view receives a fresh list instead of a
                                // merge that still holds the removed post.
                                currentDataset = null;
                                mostRecentTimelinePostId = 0;
                                view.refresh(true);

                                return getTimelineRemote();
                            }else{
                                return Observable.just(null);
                            }
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<List<TimelineItem>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("App", "TimelineFragmentPresenter - handleRemovePostAction onErroring");
                            e.printStackTrace();
                            view.refresh(false);
                        }

                        @Override
                        public void onNext(List<TimelineItem> object) {
                            super.onNext(object);
                            Log.e("App", "TimelineFragmentPresenter - handleRemovePostAction onNext");
                            handleTimelineReturn(object);
                            view.updateDataSet(currentDataset);
                            view.refresh(false);
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App", "TimelineFragmentPresenter - handleRemovePostAction onCompleted");
                            view.refresh(false);
                            // Unlike doRefresh, onNext here does not unsubscribe. The guard is
                            // freed in onCompleted, or it is left set after an error.
                            getTimelinePostsSubscriber.unsubscribe();
                        }
                    });
        }
    }

    /**
     * Sends an edited message and, if the server accepts it, reloads the timeline from scratch the
     * same way handleRemovePostAction does. The new text is written into the passed item before
     * anything else, even when the guard drops the request or the server refuses. The local
     * timeline_item row is not updated here; it is overwritten when the reload saves the post
     * again.
     */
    public void updateMessage(final TimelineItem itemToUpdate, String updatedText){

            itemToUpdate.setMessage(updatedText);


        if(getTimelinePostsSubscriber == null || getTimelinePostsSubscriber.isUnsubscribed()) {

                        getTimelinePostsSubscriber = redeSocialService.editPost(itemToUpdate.getId(), updatedText, Utils.getToken(view.getContext()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMap(new Func1<ResultMessage, Observable<List<TimelineItem>>>() {
                                    @Override
                                    public Observable<List<TimelineItem>> call(ResultMessage result) {

                                        // A refused edit emits a null list, which
                                        // handleTimelineReturn ignores, so the view is given its
                                        // current list unchanged.
                                        if(result.isResult()){
                                            currentDataset = null;
                                            mostRecentTimelinePostId = 0;
                                            view.refresh(true);

                                            return getTimelineRemote();
                                        }else{
                                            return Observable.just(null);
                                        }
                                    }
                                }).observeOn(AndroidSchedulers.mainThread())

                                .subscribe(new DefaultSubscriber<List<TimelineItem>>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        Log.e("App", "TimelineFragmentPresenter - handleRemovePostAction onErroring");
                                        e.printStackTrace();
                                        view.refresh(false);
                                    }

                                    @Override
                                    public void onNext(List<TimelineItem> object) {
                                        super.onNext(object);
                                        Log.e("App", "TimelineFragmentPresenter - handleRemovePostAction onNext");
                                        handleTimelineReturn(object);
                                        view.updateDataSet(currentDataset);
                                        view.refresh(false);
                                    }

                                    @Override
                                    public void onCompleted() {
                                        Log.e("App", "TimelineFragmentPresenter - handleRemovePostAction onCompleted");
                                        view.refresh(false);
                                        // The guard is freed only here, as in
                                        // handleRemovePostAction.
                                        getTimelinePostsSubscriber.unsubscribe();
                                    }
                                });
                    }

    }

    /**
     * Taps on an image in the view pager take the same path as a full-screen request, keeping the
     * tapped position.
     */
    @Override
    public void onViewPagerImageTapped(TimelineItem itemTapped, int positionTapped) {
        handleFullScreenAction(itemTapped, positionTapped);
    }


    /**
     * Read by both profile and main-feed requests, and by the profile local query. Set it before
     * initialize.
     */
    public void setUsuario_id(long musuario_id){
        this.usuario_id = musuario_id;
    }

    /**
     * Sends the favorito request. Unlike handleLikeAction, it writes nothing to the local store,
     * so the saved row is unchanged. Both onNext and onCompleted unsubscribe it.
     */
    @Override
    public void handleFavoritarAction(long timelineId) {
        favoritoStatusSubscriber = redeSocialService.FavoritoAdd(timelineId, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        Log.e("App", "TimelineFragmentPresenter - handleLikeAction onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);



                        Log.e("App", "TimelineFragmentPresenter - handleLikeAction onNext");
                        favoritoStatusSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "TimelineFragmentPresenter - handleLikeAction onCompleted");
                        favoritoStatusSubscriber.unsubscribe();
                    }
                });
    }
}
