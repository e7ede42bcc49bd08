/*
 * Uploads two local image files, a logo and a header image, in one multipart request. Once the
 * server returns their URLs, it creates either a page or an event from those URLs, the caller's
 * text fields and the stored token. Both post overloads build the same two parts and chain the
 * upload into the insert call with flatMap. The single response is delivered to the bound view on
 * the main thread. A view must be bound before post is called, because both the token lookup and
 * the success callback go through it.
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
import rede.social.model.Utils;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.UploadFileReturnObject;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.GroupNewActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GroupNewActivityPresenter extends BasePresenter<GroupNewActivityViewInterface> {

    //data providers
    @Inject
    RedeSocialService redeSocialService;

    //subscriptions
    Subscription postCommentSubscriber;


    /**
     * The factory passes the service in here, and the members injector then assigns the same field
     * again from its provider.
     */
    @Inject
    public GroupNewActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(GroupNewActivityViewInterface view) {
        super.bindView(view);
    }

    /**
     * Shared by both post overloads and reassigned on every call, so it refers to the request
     * started last; the subscriber unsubscribes it from its own callbacks.
     */
    Subscription submitPostSubscriber;

    /**
     * logo and topo are local file paths. The page is created with the server URLs returned by the
     * upload, not with these paths.
     */
    public void post(
            final long redesocial_id,
            final String nome,
            final String descricao,
            String logo,
            String topo
    ) {

        // The upload response is read by position (index 0 for the avatar, index 1 for the
        // header), so the avatar part must be added first.
        List<MultipartBody.Part> multipartBodies = new ArrayList<>();
        File fileToUpload = new File(logo);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), fileToUpload);
        MultipartBody.Part body = MultipartBody.Part.createFormData("media-file-avatar", fileToUpload.getName(), requestFile);
        multipartBodies.add(body);

        // Reuses the same locals for the second part, named media-file-topo.
        fileToUpload = new File(topo);
        requestFile = RequestBody.create(MediaType.parse("image/*"), fileToUpload);
        body = MultipartBody.Part.createFormData("media-file-topo", fileToUpload.getName(), requestFile);
        multipartBodies.add(body);

        // subscribeOn(io) keeps the upload off the main thread. The first observeOn moves the
        // flatMap callback to the main thread, where the view's context is read for the token.
        this.submitPostSubscriber=
                this.redeSocialService.uploadAttachment(multipartBodies)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Func1<List<UploadFileReturnObject>, Observable<SimpleServerResponse>>() {
                            @Override
                            public Observable<SimpleServerResponse> call(List<UploadFileReturnObject> object) {
                                Observable result;
                                // Only index 1 is checked. For an upload result of [avatarInfo,
                                // null], the chain emits a single null instead of calling the
                                // server, and onNext then skips the view. A list shorter than two
                                // makes get(1) throw, which reaches onError.
                                if (object.get(1)!=null) {
                                    String avatar=object.get(0).getUrl();
                                    String topo=object.get(1).getUrl();

                                    // Sends the two returned URLs together with the caller's id,
                                    // name and description, plus the token that the login flow
                                    // saved through Utils.setToken.
                                    result=GroupNewActivityPresenter.this.redeSocialService.insertPage(
                                            redesocial_id,
                                            nome,
                                            descricao,
                                            avatar,
                                            topo,
                                            Utils.getToken(GroupNewActivityPresenter.this.view.getContext()));
                                }else{
                                    // Emitting null rather than an empty stream still drives
                                    // onNext, so the subscription is unsubscribed on this path
                                    // too.
                                    result = Observable.just(null);
                                }

                                return result;
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                            // Failures are only logged, and the view receives no callback.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                Log.e("App", "sendNewPost onErroring");
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(SimpleServerResponse object) {
                                super.onNext(object);

                                Log.e("App", "sendNewPost onNext");

                                // Guards the null emitted when the header upload result was
                                // missing.
                                if (object != null) {
                                    view.go(object.getMessage());
                                }

                                // Ends the subscription once the single result has been handled.
                                // onCompleted unsubscribes as well, which covers a stream that
                                // finishes without an item.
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
     * Event variant: the same two-part upload, then insertEvent with tipo, dataEvento and
     * dataFinal passed through exactly as given, with no parsing or checks here.
     */
    public void post(
            final long redesocial_id,
            final String nome,
            final String descricao,
            String logo,
            String topo,
            final int tipo,
            final String dataEvento,
            final String dataFinal
    ) {

        List<MultipartBody.Part> multipartBodies = new ArrayList<>();
        File fileToUpload = new File(logo);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), fileToUpload);
        MultipartBody.Part body = MultipartBody.Part.createFormData("media-file-avatar", fileToUpload.getName(), requestFile);
        multipartBodies.add(body);

        fileToUpload = new File(topo);
        requestFile = RequestBody.create(MediaType.parse("image/*"), fileToUpload);
        body = MultipartBody.Part.createFormData("media-file-topo", fileToUpload.getName(), requestFile);
        multipartBodies.add(body);

        this.submitPostSubscriber=
                this.redeSocialService.uploadAttachment(multipartBodies)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Func1<List<UploadFileReturnObject>, Observable<SimpleServerResponse>>() {
                            @Override
                            public Observable<SimpleServerResponse> call(List<UploadFileReturnObject> object) {
                                Observable result;
                                // Same positional rule as the page overload: index 0 is the avatar
                                // URL, index 1 is the header URL, and a null at index 1 skips the
                                // server call.
                                if (object.get(1)!=null) {
                                    String avatar=object.get(0).getUrl();
                                    String topo=object.get(1).getUrl();

                                    // The call order puts the event fields after the two image
                                    // URLs and before the token.
                                    result=GroupNewActivityPresenter.this.redeSocialService.insertEvent(
                                            redesocial_id,
                                            nome,
                                            descricao,
                                            avatar,
                                            topo,
                                            tipo,dataEvento,dataFinal,
                                            Utils.getToken(GroupNewActivityPresenter.this.view.getContext()));
                                }else{
                                    result = Observable.just(null);
                                }

                                return result;
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                Log.e("App", "sendNewPost onErroring");
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(SimpleServerResponse object) {
                                super.onNext(object);

                                Log.e("App", "sendNewPost onNext");

                                if (object != null) {
                                    view.go(object.getMessage());
                                }

                                // Unsubscribes after the one response, as the page overload does.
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
