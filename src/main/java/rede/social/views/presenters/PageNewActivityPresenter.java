/*
 * Creates a page or an event on the server in two chained steps: the logo and header images are
 * uploaded as one multipart request, and the URLs that come back are sent with the form fields to
 * insertPage or insertEvent. The three post overloads share the same upload and callback code and
 * differ only in the final call: no tipo, a tipo, or a tipo plus two date strings for an event.
 * All three store their chain in submitPostSubscriber, and a successful response's message goes to
 * view.go. A view must be bound first, since the token is read from view.getContext().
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
import rede.social.views.interfaces.PageNewActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PageNewActivityPresenter extends BasePresenter<PageNewActivityViewInterface> {
    @Inject
    RedeSocialService redeSocialService;
    Subscription postCommentSubscriber;
    /**
     * Shared by all three post overloads; each call overwrites it, and the onNext and onCompleted
     * callbacks unsubscribe whatever it holds when they run.
     */
    Subscription submitPostSubscriber;

    @Inject
    public PageNewActivityPresenter(RedeSocialService redeSocialService) {
        // The @Inject field is set again by the members injector after this constructor runs.
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(PageNewActivityViewInterface view) {
        super.bindView(view);
    }

    /**
     * Uploads both images and creates a page without tipo once the upload returns a second result.
     */
    public void post(long redesocial_id, String nome, String descricao, String LogoPath, String TopoPath){
        List<MultipartBody.Part> fileParts = new ArrayList<>();

        // LogoPath and TopoPath must be non-null, because new File throws NullPointerException
        // before any request is built; the file is read only when the body is written, so a
        // missing file fails during the upload.
        File file = new File(LogoPath);
        MultipartBody.Part avatarMedia = MultipartBody.Part.createFormData("media-file-avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));

        // The avatar part goes in first and the header part second; the flatMap reads result 0 as
        // the logo URL and result 1 as the header URL, so it depends on the results coming back in
        // this order.
        fileParts.add(avatarMedia);

        File topoFile = new File(TopoPath);
        MultipartBody.Part topoMedia = MultipartBody.Part.createFormData("media-file-topo", topoFile.getName(),
                RequestBody.create(MediaType.parse("image/*"), topoFile));

        fileParts.add(topoMedia);

        // The upload runs on the io scheduler; the first observeOn moves the flatMap function to
        // the main thread, where view.getContext() is read, and the second brings the insert
        // call's result back to the main thread whatever thread it emits on.
        submitPostSubscriber = redeSocialService.uploadAttachment(fileParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<List<UploadFileReturnObject>, Observable<SimpleServerResponse>>() {
                    @Override
                    public Observable<SimpleServerResponse> call(List<UploadFileReturnObject> object) {
                        Observable<SimpleServerResponse> pageNewActivityPresenterObservable = null;

                        // get(1) needs at least two results; a shorter list throws
                        // IndexOutOfBoundsException, which RxJava routes to onError.
                        if(object.get(1)!=null) {
                            String FotoPath = object.get(0).getUrl();
                            String FotoTopoPath = object.get(1).getUrl();

                            // Example: results [logoUrl, topoUrl] produce
                            // insertPage(redesocial_id, nome, descricao, logoUrl, topoUrl, token).
                            pageNewActivityPresenterObservable = redeSocialService.insertPage(redesocial_id, nome, descricao, FotoPath, FotoTopoPath, Utils.getToken(view.getContext()));
                        } else {
                            // When the second result is null, nothing is emitted and
                            // insertPage is not called.
                            pageNewActivityPresenterObservable = Observable.empty();
                        }

                        return pageNewActivityPresenterObservable;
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

                        // The server message is the only data passed on to the view.
                        view.go(object.getMessage());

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
     * Same as the five-argument post, with tipo passed to the insertPage overload that accepts it.
     */
    public void post(long redesocial_id, String nome, String descricao, String LogoPath, String TopoPath, int tipo){
        List<MultipartBody.Part> fileParts = new ArrayList<>();

        File file = new File(LogoPath);
        MultipartBody.Part avatarMedia = MultipartBody.Part.createFormData("media-file-avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));

        fileParts.add(avatarMedia);

        File topoFile = new File(TopoPath);
        MultipartBody.Part topoMedia = MultipartBody.Part.createFormData("media-file-topo", topoFile.getName(),
                RequestBody.create(MediaType.parse("image/*"), topoFile));

        fileParts.add(topoMedia);

        submitPostSubscriber = redeSocialService.uploadAttachment(fileParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<List<UploadFileReturnObject>, Observable<SimpleServerResponse>>() {
                    @Override
                    public Observable<SimpleServerResponse> call(List<UploadFileReturnObject> object) {
                        Observable<SimpleServerResponse> pageNewActivityPresenterObservable = null;

                        if(object.get(1)!=null) {
                            String FotoPath = object.get(0).getUrl();
                            String FotoTopoPath = object.get(1).getUrl();

                            // tipo sits between the header URL and the token.
                            pageNewActivityPresenterObservable = redeSocialService.insertPage(redesocial_id, nome, descricao, FotoPath, FotoTopoPath, tipo, Utils.getToken(view.getContext()));
                        } else {
                            // With no second result the chain ends without onNext, so view.go is
                            // skipped and only onCompleted runs.
                            pageNewActivityPresenterObservable = Observable.empty();
                        }

                        return pageNewActivityPresenterObservable;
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

                        view.go(object.getMessage());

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
     * Creates an event instead of a page: the same upload, then insertEvent with tipo, dataEvento
     * and diaFinal.
     */
    public void post(long redesocial_id, String nome, String descricao, String LogoPath, String TopoPath, int tipo, String dataEvento, String diaFinal){
        List<MultipartBody.Part> fileParts = new ArrayList<>();

        File file = new File(LogoPath);
        MultipartBody.Part avatarMedia = MultipartBody.Part.createFormData("media-file-avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));

        fileParts.add(avatarMedia);

        File topoFile = new File(TopoPath);
        MultipartBody.Part topoMedia = MultipartBody.Part.createFormData("media-file-topo", topoFile.getName(),
                RequestBody.create(MediaType.parse("image/*"), topoFile));

        fileParts.add(topoMedia);

        submitPostSubscriber = redeSocialService.uploadAttachment(fileParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<List<UploadFileReturnObject>, Observable<SimpleServerResponse>>() {
                    @Override
                    public Observable<SimpleServerResponse> call(List<UploadFileReturnObject> object) {
                        Observable<SimpleServerResponse> pageNewActivityPresenterObservable = null;

                        if(object.get(1)!=null) {
                            String FotoPath = object.get(0).getUrl();
                            String FotoTopoPath = object.get(1).getUrl();

                            // dataEvento and diaFinal are passed through as given, after tipo and
                            // before the token; nothing here parses or checks them.
                            pageNewActivityPresenterObservable = redeSocialService.insertEvent(redesocial_id, nome, descricao, FotoPath, FotoTopoPath, tipo, dataEvento, diaFinal, Utils.getToken(view.getContext()));
                        } else {
                            pageNewActivityPresenterObservable = Observable.empty();
                        }

                        return pageNewActivityPresenterObservable;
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

                        // Reached only when insertEvent emits; the message goes to view.go just as
                        // in the page overloads.
                        view.go(object.getMessage());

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
