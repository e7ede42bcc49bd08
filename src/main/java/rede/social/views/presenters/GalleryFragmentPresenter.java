/*
 * Loads the galleries of a network or a user into a view and turns the view's edit actions into
 * calls on RedeSocialService. setNetworkData must be called before initializeView,
 * createNewGallery or handleHeroImageAction, because each of them reads networkData.
 * initializeView stores the loaded list in dataset, and onConfirmEditAction later indexes that
 * list by adapter position to tell whether a cover changed. Each request runs on the io scheduler
 * and delivers on the Android main thread. It shows or hides the view's loading box and, on
 * success, asks the view to refresh. Creating a gallery or replacing a cover first uploads the
 * image as a multipart part, then chains the gallery call using the returned URL.
 */
package rede.social.views.presenters;

import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.UploadFileReturnObject;
import rede.social.model.inbound.base.GalleryItem;
import rede.social.model.inbound.base.User;
import rede.social.model.viewmodel.RecyclerviewEditableGalleryItem;
import rede.social.network.RedeSocialService;
import rede.social.views.activities.AlbumActivity;
import rede.social.views.components.adapters.network.NetworkActivityGalleryFragmentRecyclerViewAdapter;
import rede.social.views.interfaces.GalleryFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The list adapter uses this presenter as its delegate, so the edit, cover-swap, delete and
 * hero-image taps on a row arrive at the overridden methods below.
 */
public class GalleryFragmentPresenter extends BasePresenter<GalleryFragmentViewInterface> implements NetworkActivityGalleryFragmentRecyclerViewAdapter.Delegate {

    /**
     * Shared by every request in this presenter and supplied once through the injected
     * constructor.
     */
    RedeSocialService redeSocialService;

    @Inject
    public GalleryFragmentPresenter(RedeSocialService redeSocialService) {
        super();
        this.redeSocialService = redeSocialService;
    }

    /**
     * Holds the list from the last successful load. Positions passed to onConfirmEditAction index
     * into it, so they must refer to this same list.
     */
    private List<GalleryItem> dataset;
    /**
     * Owner of the galleries. Its id is sent to both the network and the user endpoints, so the
     * same field serves both view modes.
     */
    private User networkData;

    /**
     * There is one handle per kind of request, so each callback can unsubscribe its own request.
     * Starting a second request of the same kind overwrites the handle of the first.
     */
    Subscription getGalleryItemsSubscription;
    Subscription createNewGallerySubscription;
    Subscription updateGallerySubscription;
    Subscription removeGallerySubscription;

    @Override
    public void bindView(GalleryFragmentViewInterface view) {
        super.bindView(view);
    }

    /**
     * isNetwork is checked first, so it wins if both modes report true. If neither holds, no
     * request is sent and the loading box shown just above is not hidden.
     */
    public void initializeView() {
        view.showLoadingBox(true);

        if (view.isNetwork()) {
            // The auth token is read fresh from the view's context on every request rather than
            // cached.
            getGalleryItemsSubscription = redeSocialService.getNetworkGalleryItems(networkData.getId(),Utils.getToken(view.getContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<List<GalleryItem>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.showLoadingBox(false);
                            Log.e("App", "GalleryFragmentPresenter - getNetworkGalleryItems onErroring");
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(List<GalleryItem> object) {
                            super.onNext(object);
                            Log.e("App", "GalleryFragmentPresenter - getNetworkGalleryItems onNext");
                            // The list is stored before the view is initialized, so that edit
                            // callbacks from the new rows compare against this exact list.
                            dataset = object;
                            view.initializeGallery(object);
                            view.showLoadingBox(false);
                            // Only the first list is used, and any later emission is dropped.
                            // onCompleted unsubscribes again, which has no effect on a
                            // subscription that is already unsubscribed.
                            getGalleryItemsSubscription.unsubscribe();

                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App", "GalleryFragmentPresenter - getNetworkGalleryItems onCompleted");
                            getGalleryItemsSubscription.unsubscribe();

                        }
                    });

        } else if (view.isUser()) {
            // This is the same flow as the network branch, but for the user endpoint, and it still
            // uses networkData's id.
            getGalleryItemsSubscription = redeSocialService.getUserGalleryItems(networkData.getId(), Utils.getToken(view.getContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<List<GalleryItem>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.showLoadingBox(false);
                            Log.e("App", "GalleryFragmentPresenter - getNetworkGalleryItems onErroring");
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(List<GalleryItem> object) {
                            super.onNext(object);
                            Log.e("App", "GalleryFragmentPresenter - getNetworkGalleryItems onNext");
                            dataset = object;
                            view.initializeGallery(object);
                            view.showLoadingBox(false);
                            getGalleryItemsSubscription.unsubscribe();
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App", "GalleryFragmentPresenter - getNetworkGalleryItems onCompleted");
                            getGalleryItemsSubscription.unsubscribe();
                        }
                    });
        }
    }

    /**
     * First uploads the cover image, then posts a gallery named name that points at the uploaded
     * file's URL. On success it clears the form and reloads the list.
     */
    public void createNewGallery(String filePath, final String name) {
        view.showLoadingBox(true);
        // create RequestBody instance from file

        File file = new File(filePath);

        // The file name sent is the last segment of the path, so "/sdcard/DCIM/cover.jpg" is sent
        // as "cover.jpg" under the form field "gallery-cover-1".
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("gallery-cover-1", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        List<MultipartBody.Part> fileParts = new ArrayList<>();
        fileParts.add(filePart);

        // flatMap makes postNewGallery wait for the upload result, so the two requests always run
        // one after the other.
        createNewGallerySubscription = redeSocialService.uploadAttachment(fileParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<List<UploadFileReturnObject>, Observable<GalleryItem>>() {
                    @Override
                    public Observable<GalleryItem> call(List<UploadFileReturnObject> object) {
                        // Only the first upload result is used. If it is null, postNewGallery is
                        // skipped and a single null item is emitted, so onNext still runs, resets
                        // the form and refreshes.
                        if (object.get(0) != null)
                            return redeSocialService.postNewGallery(networkData.getId(), object.get(0).getUrl(), name, Utils.getToken(view.getContext()));
                        else
                            return Observable.just(null);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<GalleryItem>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showLoadingBox(false);
                        Log.e("App", "GalleryFragmentPresenter - createNewGallery onErroring");

                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(GalleryItem object) {
                        super.onNext(object);
                        Log.e("App", "GalleryFragmentPresenter - createNewGallery onNext");
                        view.showLoadingBox(false);
                        // The form is reset before the refresh, so the next entry starts empty
                        // while the list reloads with the new gallery.
                        view.resetForm();
                        createNewGallerySubscription.unsubscribe();
                        view.refreshGallery();

                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "GalleryFragmentPresenter - createNewGallery onCompleted");
                        // The loading box is also hidden on completion, which covers a stream that
                        // ends without emitting an item.
                        view.showLoadingBox(false);
                        createNewGallerySubscription.unsubscribe();
                    }
                });

    }

    public void setNetworkData(User networkData) {
        this.networkData = networkData;
    }

    /**
     * item.getImage() holds the stored cover URL unless a new image was picked, in which case it
     * holds a local file path. For example, if a pick changed it to "/sdcard/new.jpg" while
     * dataset still has the old URL, the upload branch runs; a title-only edit leaves them equal.
     */
    @Override
    public void onConfirmEditAction(final RecyclerviewEditableGalleryItem item, int position) {
        view.showLoadingBox(true);

        // unchanged cover: update directly; otherwise upload the new cover first
        if(item.getImage().equals(dataset.get(position).getImage())) {
            // The existing image value is sent back unchanged, so only the title changes on the
            // server.
            updateGallerySubscription = redeSocialService.updateGallery(item.getId(), item.getImage(), item.getTitle(), Utils.getToken(view.getContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.showLoadingBox(false);
                            Log.e("App", "GalleryFragmentPresenter - createNewGallery onErroring");

                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(SimpleServerResponse object) {
                            super.onNext(object);
                            Log.e("App", "GalleryFragmentPresenter - createNewGallery onNext");
                            view.showLoadingBox(false);
                            updateGallerySubscription.unsubscribe();
                            view.refreshGallery();


                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App", "GalleryFragmentPresenter - createNewGallery onCompleted");
                            view.showLoadingBox(false);
                            updateGallerySubscription.unsubscribe();
                        }
                    });
        } else {
            // create RequestBody instance from file
            File file = new File(item.getImage());

            // The picked file is uploaded under the same form field used when a gallery is
            // created.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("gallery-cover-1", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

            List<MultipartBody.Part> fileParts = new ArrayList<>();
            fileParts.add(filePart);

            updateGallerySubscription = redeSocialService.uploadAttachment(fileParts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Func1<List<UploadFileReturnObject>, Observable<SimpleServerResponse>>() {
                        @Override
                        public Observable<SimpleServerResponse> call(List<UploadFileReturnObject> object) {
                            // The update carries the freshly uploaded URL in place of the old
                            // cover, together with the edited title.
                            if (object.get(0) != null)
                                return redeSocialService.updateGallery(item.getId(), object.get(0).getUrl(), item.getTitle(), Utils.getToken(view.getContext()));
                            else
                                return Observable.just(null);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.showLoadingBox(false);
                            Log.e("App", "GalleryFragmentPresenter - createNewGallery onErroring");

                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(SimpleServerResponse object) {
                            super.onNext(object);
                            Log.e("App", "GalleryFragmentPresenter - createNewGallery onNext");
                            view.showLoadingBox(false);
                            updateGallerySubscription.unsubscribe();
                            view.refreshGallery();



                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App", "GalleryFragmentPresenter - createNewGallery onCompleted");
                            view.showLoadingBox(false);
                            updateGallerySubscription.unsubscribe();
                        }
                    });
        }




    }

    /**
     * The view records which row's cover is being swapped, even when item is null. The picker
     * opens only for a non-null item.
     */
    @Override
    public void onImageSwapAction(RecyclerviewEditableGalleryItem item, int position) {
        view.setSwappingCover(item, position);

        if(item != null) view.showImagePicker();
    }

    /**
     * Removes the gallery by its id. On success the list is refreshed so the removed row
     * disappears.
     */
    @Override
    public void deleteGallery(RecyclerviewEditableGalleryItem galleryItem) {
        removeGallerySubscription = redeSocialService.removeGallery(galleryItem.getId(), Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "GalleryFragmentPresenter - createNewGallery onErroring");

                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);
                        Log.e("App", "GalleryFragmentPresenter - createNewGallery onNext");
                        view.showLoadingBox(false);
                        removeGallerySubscription.unsubscribe();
                        view.refreshGallery();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "GalleryFragmentPresenter - createNewGallery onCompleted");
                        view.showLoadingBox(false);
                        removeGallerySubscription.unsubscribe();
                    }
                });
    }


    /**
     * Passes the tapped gallery and its owner to AlbumActivity as the extras "galleryItem" and
     * "user". Both must be Parcelable or Serializable for putExtra to accept them.
     */
    @Override
    public void handleHeroImageAction(RecyclerviewEditableGalleryItem galleryItem) {
        Intent mIntent = new Intent(view.getContext(), AlbumActivity.class)
                .putExtra("galleryItem", galleryItem)
                .putExtra("user", networkData);
        // The view starts the activity, because the presenter holds no Activity of its own.
        view.forwardToAlbum(mIntent);

    }

}
