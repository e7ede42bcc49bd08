/*
 * Drives the contacts screen. It loads the contact list for the current token and hands it to the
 * bound view. When an adapter item is opened, it uploads the media at the view's current URI and
 * posts the returned URL as a chat message to that item's id. Both flows run their network call on
 * the io scheduler and deliver results on the Android main thread, so view calls happen on the UI
 * thread. Each flow keeps its Subscription in a field so that its own callbacks can unsubscribe
 * it. The view must be bound through bindView before either flow starts, because both read view at
 * once.
 */
package rede.social.views.presenters;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Chat.Usuario;
import rede.social.model.Utils;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.UploadFileReturnObject;
import rede.social.network.RedeSocialService;
import rede.social.views.components.adapters.ContactsAdapter;
import rede.social.views.interfaces.ContactsActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ContactsActivityPresenter extends BasePresenter<ContactsActivityViewInterface>
        implements ContactsAdapter.Delegate {

    /**
     * Set in the constructor, then assigned again by the members injector after construction, so
     * the injector's provider value is the one that stays.
     */
    @Inject
    RedeSocialService redeSocialService;

    /**
     * Holds the pending getContatos subscription so that onNext and onCompleted can unsubscribe it
     * through this field.
     */
    Subscription getCommentsSubscriber;
    /**
     * Holds the upload-then-post chain so that its onCompleted can release it.
     */
    Subscription postCommentSubscriber;

    @Inject
    public ContactsActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(ContactsActivityViewInterface view) {
        super.bindView(view);
    }

    /**
     * The loading dialog is shown until the contact list arrives or the request fails.
     */
    public void doRefresh() {
        view.showLoadingDialogBox(true);

        // The token is read from the view's context for each refresh. When this is called from the
        // main thread, callbacks are posted to that thread later, so the field is already assigned
        // when they read it.
        getCommentsSubscriber = redeSocialService.getContatos(Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<Usuario>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        Log.e("App", "CommentsActivityPresenter - getComments onErroring");

                        e.printStackTrace();

                        // Hides the dialog on failure so the screen is not left blocked. No data
                        // reaches the view on this path.
                        view.showLoadingDialogBox(false);
                    }

                    @Override
                    public void onNext(List<Usuario> object) {
                        super.onNext(object);

                        Log.e("App", "CommentsActivityPresenter - getComments onNext");

                        view.updateViewWithData(object);

                        view.showLoadingDialogBox(false);

                        // Unsubscribes right after the first list, so any later emission is
                        // dropped. The dialog is already hidden by this point.
                        getCommentsSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "CommentsActivityPresenter - getComments onCompleted");

                        getCommentsSubscriber.unsubscribe();
                    }
                });
    }

    /**
     * The tipo argument is ignored and the int id widens to long. The file sent is whatever path
     * view.getUri returns when the item is opened.
     */
    @Override
    public void openItem(int id, int tipo) {
        postComment(id, view.getUri());
    }
    public void postComment(final long id, String mediaPath) {
        List<MultipartBody.Part> fileParts = new ArrayList<MultipartBody.Part>();

        // The File only wraps the path. The bytes are read when the request body is written, so a
        // missing file surfaces as an error in onError.
        File file = new File(mediaPath);

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("media-file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));

        fileParts.add(filePart);

        // Upload the media first, then post its URL as a chat message
        postCommentSubscriber = redeSocialService.uploadAttachment(fileParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<List<UploadFileReturnObject>, Observable<SimpleServerResponse>>() {
                    @Override
                    public Observable<SimpleServerResponse> call(List<UploadFileReturnObject> object) {
                        Observable<SimpleServerResponse> simpleServerResponseObservable;

                        // Only the first upload result is used, and get(0) needs a non-empty list.
                        // A null first element yields Observable.just(null), so onNext still runs
                        // with a null response and go(id) is still called.
                        if (object.get(0) != null) {
                            String avatar = object.get(0).getUrl();

                            simpleServerResponseObservable = redeSocialService.InserirMsgChat(avatar, id,
                                    Utils.getToken(view.getContext()));
                        }
                        else {
                            simpleServerResponseObservable = Observable.just(null);
                        }

                        return simpleServerResponseObservable;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        Log.e("App", "sendNewPost onErroring");

                        e.printStackTrace();
                    }

                    // The response content is not inspected; any emitted value, null included,
                    // triggers navigation.
                    @Override
                    public void onNext(SimpleServerResponse response) {
                        super.onNext(response);

                        Log.e("App", "sendNewPost onNext");

                        view.go(id);
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "sendNewPost onCompleted");

                        // Released only on completion. After an error the field keeps the ended
                        // subscription.
                        postCommentSubscriber.unsubscribe();
                    }
                });
    }
}
