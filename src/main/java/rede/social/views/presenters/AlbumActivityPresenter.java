/*
 * Presenter for one album of a gallery. It loads the album's media, deletes items, shares them
 * through WhatsApp, Facebook, Twitter or a generic send intent, saves an image to local storage,
 * and uploads new photos. bindView must run before initialize, because initialize reads the view
 * and stores the User and GalleryItem that every request uses. Each server call runs on the io
 * scheduler and delivers results on the main thread. Each handler hides the loading box and
 * unsubscribes its stored Subscription once the single response arrives.
 */
package rede.social.views.presenters;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rede.social.helpers.DefaultSubscriber;
import rede.social.media.FullScreenImageActivity;
import rede.social.model.Utils;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.UploadFileReturnObject;
import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.model.inbound.base.GalleryItem;
import rede.social.model.inbound.base.User;
import rede.social.network.RedeSocialService;
import rede.social.network.glide.FileTarget;
import rede.social.views.components.adapters.AlbumItemAdapter;
import rede.social.views.interfaces.AlbumActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * As the adapter's Delegate it receives the per-row button taps, and as the FileTarget Delegate it
 * is told when a downloaded image has been written.
 */
public class AlbumActivityPresenter extends BasePresenter<AlbumActivityViewInterface> implements AlbumItemAdapter.Delegate, FileTarget.Delegate {
    RedeSocialService redeSocialService;
    private User user;
    private GalleryItem galleryItem;

    /**
     * Sent as the page argument of every gallery request; no code in this class changes it from 1.
     */
    private int page = 1;
    Subscription getGalleryImagesSubscription;
    private Subscription submitImageSubscription;
    Subscription deleteImageSubscription;

    /**
     * The service is the only dependency taken at construction; user and galleryItem stay null
     * until initialize runs.
     */
    @Inject
    public AlbumActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(AlbumActivityViewInterface view) {
        super.bindView(view);
    }

    /**
     * Stores the album context first, because getMedia builds its request from user.getId() and
     * galleryItem.getId(). The admin panel is shown exactly when user.isAdmin() is true.
     */
    public void initialize(GalleryItem galleryItem, User user) {
        this.galleryItem = galleryItem;
        this.user = user;
        view.showAdminPanel(user.isAdmin());
        getMedia();
    }

    /**
     * Shows the loading box, then requests the current page of album images with the stored token.
     * On success it replaces the view's dataset and then sets up the RecyclerView, so the list is
     * built from the new data. On error it only logs and hides the box, leaving the previous
     * dataset shown.
     */
    private void getMedia() {
        view.showLoadingBox(true);
        getGalleryImagesSubscription = redeSocialService
                .getGalleryImages(user.getId(), galleryItem.getId(),page,
                        Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new DefaultSubscriber<List<AlbumMediaItem>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "AlbumActivityPresenter - getMedia onErroring");
                        e.printStackTrace();
                        view.showLoadingBox(false);
                    }

                    @Override
                    public void onNext(List<AlbumMediaItem> object) {
                        super.onNext(object);
                        Log.e("App", "AlbumActivityPresenter - getMedia onNext");
                        view.updateDataset(object);
                        view.initializeRecyclerView();
                        // The request yields a single list, so the subscription is released as
                        // soon as it arrives; onCompleted releases it again without harm.
                        getGalleryImagesSubscription.unsubscribe();
                        view.showLoadingBox(false);
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "AlbumActivityPresenter - getMedia onCompleted");
                        getGalleryImagesSubscription.unsubscribe();
                        view.showLoadingBox(false);
                    }
                });


    }

    @Override
    public void deleteItemButtonAction(AlbumMediaItem albumItem) {
        view.showLoadingBox(true);

        deleteImageSubscription = redeSocialService
                .removeAlbumItem(albumItem.getId(),
                        Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "AlbumActivityPresenter - getMedia onErroring");
                        e.printStackTrace();
                        view.showLoadingBox(false);
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);
                        Log.e("App", "AlbumActivityPresenter - getMedia onNext");
                        view.showLoadingBox(false);
                        deleteImageSubscription.unsubscribe();
                        getMedia();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "AlbumActivityPresenter - getMedia onCompleted");
                        deleteImageSubscription.unsubscribe();
                        view.showLoadingBox(false);
                    }
                });
    }

    @Override
    public void whatsappButtonAction(AlbumMediaItem albumItem) {
        // Encodes the link so that characters such as & or spaces inside it do not break the text
        // query parameter.
        String url = "whatsapp://send?text=" + Uri.encode(albumItem.getLink());
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        view.forwardToView(i);
    }

    @Override
    public void facebookButtonAction(AlbumMediaItem albumItem) {
        // Targets the Facebook app's share activity directly. If anything in the try block throws,
        // including forwardToView, the catch opens the web sharer with the encoded link instead.
        try {
            Intent shareIntent = new Intent();
            shareIntent.setClassName("com.facebook.katana",
                    "com.facebook.katana.activity.composer.ImplicitShareIntentHandler");
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, albumItem.getLink());
            view.forwardToView(shareIntent);
        } catch (Exception e) {
            String urlToShare = "https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(albumItem.getLink());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlToShare));
            view.forwardToView(intent);
        }
    }

    @Override
    public void twitterButtonAction(AlbumMediaItem albumItem) {
        try {
            // getPackageInfo throws when the Twitter app is not installed, which sends control to
            // the catch branch and its web intent URL.
            view.getContext().getPackageManager().getPackageInfo("com.twitter.android", 0);
            Intent tweetIntent = new Intent(Intent.ACTION_SEND);
            tweetIntent.setClassName("com.twitter.android","com.twitter.android.composer.ComposerActivity");
            tweetIntent.setType("text/plain");
            tweetIntent.putExtra(Intent.EXTRA_TEXT, albumItem.getLink());
            view.forwardToView(tweetIntent);
        } catch (Exception e) {
            Intent tweetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(albumItem.getLink())));
            view.forwardToView(tweetIntent);
        }
    }

    @Override
    public void downloadButtonAction(AlbumMediaItem albumItem) {
        // Picks the public Download folder when external storage is mounted. Otherwise it uses a
        // RedeSocial/Download folder under the app's private files directory.
        String path = "";

        if (Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState()))
            path = Environment.getExternalStorageDirectory() + "/Download/";
        else
            path = view.getContext().getFilesDir() + "/RedeSocial/Download/";

        File f = new File(path);
        // Creates the target folder and any missing parents before Glide writes into it.
        if (!f.isDirectory()) {
            f.mkdirs();
        }

        // Loads the image as a bitmap and hands it to a FileTarget, which reports back through
        // onFileSaved. For example, gallery title "Ferias" and item id 42 give the file name
        // Feriasdownload42.jpg inside the chosen folder.
        Glide.with(view.getContext())
                .load(albumItem.getLink())
                .asBitmap()
                .into(new FileTarget(this,path + galleryItem.getTitle() +"download" + albumItem.getId() + ".jpg"));
    }

    @Override
    public void shareButtonAction(AlbumMediaItem albumItem) {
        // Builds a generic send intent that carries the link as text and the item itself as an
        // extra. It goes through view.shareItem rather than forwardToView, so the view decides how
        // to present it.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/*");
        shareIntent.putExtra("albumItem", albumItem);
        String shareText = albumItem.getLink();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        view.shareItem(shareIntent);
    }

    @Override
    public void handleHeroImageAction(AlbumMediaItem albumItem) {
        // Passes the whole item as the "albumItem" extra so the full-screen activity can show it.
        Intent intent = new Intent(view.getContext(), FullScreenImageActivity.class);
        intent.putExtra("albumItem", albumItem);
        view.forwardToView(intent);
    }

    public void onCameraTappedAction() {
        view.showImagePicker();
    }

    /**
     * Uploads one image in two steps: the file upload comes first, then an album item is created
     * from the returned URL. The form part name joins the gallery title and the current dataset
     * size, so title "Ferias" with 3 items gives "album-image-Ferias-3".
     */
    public void onConfirmTappedAction(String filePath) {

        File file = new File(filePath);
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("album-image-" + (galleryItem.getTitle())
                + "-" + view.getDatasetSize(), file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        List<MultipartBody.Part> fileParts = new ArrayList<>();
        fileParts.add(fileToUpload);

        submitImageSubscription = redeSocialService
                .uploadAttachment(fileParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<List<UploadFileReturnObject>, Observable<AlbumMediaItem>>() {
                    @Override
                    public Observable<AlbumMediaItem> call(List<UploadFileReturnObject> object) {
                        // Only the first uploaded file's URL is attached to the album, since
                        // exactly one part was sent.
                        if (object.get(0) != null) {
                            return redeSocialService
                                    .postNewAlbumItem(user.getId(), galleryItem.getId(),
                                            object.get(0).getUrl(),
                                            Utils.getToken(view.getContext()));
                        } else {
                            // A null first result skips the album post and emits null, so onNext
                            // still runs and resets the form.
                            return Observable.just(null);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<AlbumMediaItem>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "sendNewPost onErroring");
                        e.printStackTrace();
                        view.showLoadingBox(false);
                    }

                    @Override
                    public void onNext(AlbumMediaItem response) {
                        super.onNext(response);
                        Log.e("App", "sendNewPost onNext");
                        view.showLoadingBox(false);

                        view.resetForm();
                        submitImageSubscription.unsubscribe();
                        view.refreshGallery();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "sendNewPost onCompleted");
                        submitImageSubscription.unsubscribe();
                    }
                });
    }



    public void onCancelTappedAction() {
        view.resetForm();
    }

    @Override
    public void onFileSaved() {
        view.showFileSavedMessage();
    }
}
