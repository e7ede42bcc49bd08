/*
 * Drives the post composer screen: it loads the signed-in user's row from the local user table to
 * fill the header, searches YouTube with paging, shares an existing timeline item, and publishes
 * new posts with images, a video, a YouTube link or plain text. Each network call runs through
 * RxJava, delivers its results on the Android main thread, and keeps its Subscription in a field
 * that its own callbacks unsubscribe. Every action calls methods on the view field, so a view must
 * be bound before any of them runs. The network_id and page_id set in initializeFields pick the
 * target of every later publish. The share setters decide which layout populateFields shows.
 */
package rede.social.views.presenters;

import android.database.Cursor;
import android.util.Log;

import com.squareup.sqlbrite.SqlBrite;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.chalup.microorm.MicroOrm;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.UploadFileReturnObject;
import rede.social.model.inbound.YoutubeItem;
import rede.social.model.inbound.YoutubeResponse;
import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.model.inbound.base.User;
import rede.social.network.RedeSocialService;
import rede.social.views.components.adapters.PublishItemAdapter;
import rede.social.views.components.adapters.SearchYoutubeAdapter;
import rede.social.views.interfaces.PublishActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PublishActivityPresenter extends BasePresenter<PublishActivityViewInterface> implements PublishItemAdapter.Delegate,SearchYoutubeAdapter.Delegate {

    RedeSocialService redeSocialService;
    SqlBrite sqlBrite;
    /**
     * Subscription for the current-user query; it is unsubscribed as soon as the first result has
     * been handled.
     */
    Subscription sub;

    /**
     * Shared by handleShareAction and both branches of handlePublishAction; each new call
     * overwrites the reference held here.
     */
    Subscription submitPostSubscriber;
    /**
     * Shared by both search overloads; only the one-argument search cancels the held subscription
     * before starting a new one.
     */
    Subscription searchSubscriber;
    /**
     * Publish targets read by postTimeline: network_id is checked first, then page_id, and each
     * counts only when greater than zero.
     */
    public long network_id;
    public long page_id ;
    MicroOrm uOrm;

    /**
     * When either share field is non-null, populateFields switches the screen to share mode.
     */
    private TimelineItem shareItem;
    private AlbumMediaItem sharedAlbumItem;

    @Inject
    public PublishActivityPresenter(RedeSocialService redeSocialService,SqlBrite sqlBrite,MicroOrm uOrm) {
        this.redeSocialService = redeSocialService;
        this.sqlBrite = sqlBrite;
        this.uOrm = uOrm;
    }

    @Override
    public void bindView(PublishActivityViewInterface view) {
        super.bindView(view);


    }

    /**
     * Stores the publish targets, then reads the user whose id Utils.getID returns from the local
     * user table. The query is subscribed on the io scheduler and its result is handled on the
     * main thread.
     */
    public void initializeFields(long network_id,long page_id){
        this.network_id = network_id;
        this.page_id = page_id;

        sub =  sqlBrite.createQuery("user","Select * from user where user_id = ?", Long.toString(Utils.getID(view.getContext()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SqlBrite.Query>() {
            @Override
            public void call(SqlBrite.Query query) {
                Cursor cursor = query.run();

                User user = null;
                // If several rows match, the last one read wins; if none match, user stays null.
                while(cursor.moveToNext()) {
                    user = uOrm.fromCursor(cursor, User.class);
                }
                cursor.close();

                populateFields(user);
                // SqlBrite queries emit again whenever the user table changes; unsubscribing here
                // makes the header load only once.
                sub.unsubscribe();
            }
        });



    }

    /**
     * Fills in the avatar and name, then picks the layout. Share mode loads the shared item, hides
     * the footer media buttons and the text box, and shows the share button; otherwise the
     * reverse. The share fields are read only when the user row arrives, so their setters must run
     * before that.
     */
    private void populateFields(User user){
        view.setAvatar(user.getAvatar());
        view.setName(user.getName());

        if (shareItem!=null ||sharedAlbumItem!=null){
            view.loadShareItem();
            view.showFooterContentButtons(false);
            view.showEditText(false);
            view.swapToShareButton(true);

        }else {
            view.showFooterContentButtons(true);
            view.showEditText(true);
            view.swapToShareButton(false);
        }
    }

    /**
     * Starts a fresh search for q with an empty page token. It first unsubscribes any search still
     * held, so an older response cannot overwrite the newer list.
     */
    public void search(String q){
        if (searchSubscriber != null) {
            searchSubscriber.unsubscribe();
        }
        searchSubscriber = redeSocialService.SearchYoutube(q,"").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<YoutubeResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("App", "PublishActivityPresenter - search onErroring");
                e.printStackTrace();
            }

            @Override
            public void onNext(YoutubeResponse object) {
                super.onNext(object);
                Log.e("App", "PublishActivityPresenter - search onNext");
                // These results replace the list, and the view keeps nextPageToken to request the
                // next page.
                view.updateSearch(object.items);
                view.updateSearchNext(object.nextPageToken);
                searchSubscriber.unsubscribe();
            }

            @Override
            public void onCompleted() {
                Log.e("App", "PublishActivityPresenter - search onCompleted");
                searchSubscriber.unsubscribe();
            }
        });
    }

    /**
     * Fetches the page named by the more token for the same query. It appends that page through
     * updateMoreSearch instead of replacing the list, and passes the new token on for the page
     * after it.
     */
    public void search(String q,String more){
        searchSubscriber = redeSocialService.SearchYoutube(q,more).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<YoutubeResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("App", "PublishActivityPresenter - searchMore onErroring");
                e.printStackTrace();
            }

            @Override
            public void onNext(YoutubeResponse object) {
                super.onNext(object);
                Log.e("App", "PublishActivityPresenter - searchMore onNext");
                view.updateMoreSearch(object.items);
                view.updateSearchNext(object.nextPageToken);
                searchSubscriber.unsubscribe();
            }

            @Override
            public void onCompleted() {
                Log.e("App", "PublishActivityPresenter - searchMore onCompleted");
                searchSubscriber.unsubscribe();
            }
        });
    }

    /**
     * Shares the timeline item with id shareId using the stored token, and shows the success
     * message on the first response. It does not read the shareItem field.
     */
    public void handleShareAction(long shareId) {
        submitPostSubscriber = redeSocialService.shareTimelineItem(shareId,Utils.getToken(view.getContext())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "sendNewPost onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimpleServerResponse response) {
                        super.onNext(response);
                        Log.e("App", "sendNewPost onNext");
                        view.showSuccessMessage();
                        submitPostSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "sendNewPost onCompleted");
                        submitPostSubscriber.unsubscribe();
                    }
                });
    }



    /**
     * Builds multipart parts from the chosen media and then publishes. Images take precedence: if
     * any image paths are given, videoUri is ignored; if none are, a non-null videoUri adds one
     * video part. images must not be null, because its size is read first.
     */
    public void handlePublishAction(List<String> images,String videoUri,String ytUri,String text,int privacy) {

        List<MultipartBody.Part> fileParts = new ArrayList<>();
        if (images.size() != 0){

            for (int i = 0; i < images.size(); i++) {
                File file = new File(images.get(i));
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("media-file-"+i, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                fileParts.add(filePart);

            }
        }else if (videoUri != null){
            File file = new File(videoUri);
            // A video always goes as a single part under the fixed name media-file-video.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("media-file-video", file.getName(), RequestBody.create(MediaType.parse("video/*"), file));
            fileParts.add(filePart);
        }

        if (fileParts.size()>0) { // MEDIA CASE (IMAGES - VIDEO): upload first, then post with the URLs
            // The upload is subscribed on the io scheduler. The observeOn before flatMap runs the
            // flatMap function on the main thread, which is where view.getContext() is read to get
            // the token.
            submitPostSubscriber = redeSocialService.uploadAttachment(fileParts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<List<UploadFileReturnObject>, Observable<? extends TimelineItem>>() {
                @Override
                public Observable<? extends TimelineItem> call(List<UploadFileReturnObject> object) {

                    // An empty result list makes get(0) below throw, and RxJava passes that to
                    // onError just as it does the IllegalStateException path.
                    Observable obs ;

                    // Only the first upload result is checked. If it is null, the chain ends
                    // with an error instead of posting.
                    if (object.get(0)!= null){

                        // The string built from all upload results becomes the post's media field,
                        // so the post request starts only after the upload has returned.
                        String conc = UploadFileReturnObject.formatUrls(object);

                        obs = postTimeline(text, privacy, conc, Utils.getToken(view.getContext()));

                    }else{

                        obs = Observable.error(new IllegalStateException("Upload returned no result"));
                    }

                    return obs;

                }


            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<TimelineItem>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Log.e("App", "sendNewPost onErroring");
                    e.printStackTrace();
                }

                @Override
                public void onNext(TimelineItem response) {
                    super.onNext(response);
                    Log.e("App", "sendNewPost onNext");
                    view.showSuccessMessage();
                    submitPostSubscriber.unsubscribe();
                }

                @Override
                public void onCompleted() {
                    Log.e("App", "sendNewPost onCompleted");
                    submitPostSubscriber.unsubscribe();
                }
            });
        }else{ // NO MEDIA CASE (YOUTUBE - TEXT)
            // No upload step here: ytUri goes straight into postTimeline as the media string. For
            // a text-only post it is whatever the caller passed, possibly null.
            submitPostSubscriber =  postTimeline(text, privacy, ytUri, Utils.getToken(view.getContext())).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<TimelineItem>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Log.e("App", "sendNewPost onErroring");
                    e.printStackTrace();
                }

                @Override
                public void onNext(TimelineItem response) {
                    super.onNext(response);
                    Log.e("App", "sendNewPost onNext");
                    view.showSuccessMessage();
                    submitPostSubscriber.unsubscribe();
                }

                @Override
                public void onCompleted() {
                    Log.e("App", "sendNewPost onCompleted");
                    submitPostSubscriber.unsubscribe();
                }
            });
        }
    }

    /**
     * Chooses the sendNewPost overload by target. With network_id 5 and page_id 3 it posts to
     * network 5 with the extra true flag. With network_id 0 and page_id 3 it posts to page 3. When
     * both are zero or negative, it posts with no target id.
     */
    private Observable<TimelineItem> postTimeline(String text,int privacy,String conc,String token){

        if (network_id>0){
            return redeSocialService.sendNewPost(text, privacy, conc, token, network_id,true);
        }else if (page_id>0){
            return redeSocialService.sendNewPost(text,privacy,conc,token,page_id);
        }else{
            return redeSocialService.sendNewPost(text,privacy,conc,token);
        }


    }


    public void uploadFile() {

    }

    public void handleVideoAction() {
        view.showVideoChooser();
    }

    public void handleImageAction() {
        view.showImageChooser();
    }

    /**
     * Removal is left entirely to the view; the presenter keeps no list of the selected media.
     */
    public void removeImage(int position){
        view.removeImage(position);
    }

    public void removeVideo(){
        view.removeVideo();
    }

    /**
     * Adapter callback: the id it receives is passed to view.removeImage as the image position.
     */
    @Override
    public void removeItem(int id) {
        view.removeImage(id);
    }

    /**
     * This must be set before the user row reaches populateFields, or the screen stays in normal
     * compose mode.
     */
    public void setShareItem(TimelineItem shareItem){
        this.shareItem = shareItem;
    }

    public void setShareAlbumItem(AlbumMediaItem shareItem){
        this.sharedAlbumItem = shareItem;
    }

    /**
     * Adapter callback for a tapped search result; the view takes this YouTube item as the post's
     * selected video.
     */
    @Override
    public void openItem(YoutubeItem item) {
        view.selectVideo(item);
    }
}
