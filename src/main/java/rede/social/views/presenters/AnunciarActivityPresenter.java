/*
 * Presenter that publishes an anuncio. It uploads its images, maps the returned URLs onto five
 * image slots, and then sends the listing fields to addAnuncio with the user's token. The upload
 * runs on the io scheduler, and results are delivered to the view on the main thread.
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
import rede.social.views.interfaces.AnunciarActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AnunciarActivityPresenter extends BasePresenter<AnunciarActivityViewInterface> {
    Subscription postCommentSubscriber;
    /**
     * Also marked for field injection, in addition to being set by the constructor.
     */
    @Inject
    RedeSocialService redeSocialService;
    Subscription submitPostSubscriber;

    @Inject
    public AnunciarActivityPresenter(RedeSocialService redeSocialService){
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(AnunciarActivityViewInterface view) {
        super.bindView(view);
    }

    /**
     * img1 is read without a null check, so callers must always pass a first image path. img2 to
     * img5 are optional and are added only when non-null. Each part is named after its slot, from
     * "media-file-img1" to "media-file-img5".
     */
    public void post(final long redesocial_id, final String nome, final String descricao, String img1, String img2, String img3, String img4, String img5, final int qtd, final float valor, final int frete, final String link,final String email, final boolean novo){
        List<MultipartBody.Part> fileParts = new ArrayList<>();
        File file = new File(img1);
        MultipartBody.Part Image1 = MultipartBody.Part.createFormData("media-file-img1",file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        fileParts.add(Image1);

        if(img2 != null){
            File file2 = new File(img2);
            MultipartBody.Part Image2 = MultipartBody.Part.createFormData("media-file-img2",file2.getName(), RequestBody.create(MediaType.parse("image/*"), file2));
            fileParts.add(Image2);
        }

        if(img3 != null){
            File file3 = new File(img3);
            MultipartBody.Part Image3 = MultipartBody.Part.createFormData("media-file-img3",file3.getName(), RequestBody.create(MediaType.parse("image/*"), file3));
            fileParts.add(Image3);
        }

        if(img4 != null){
            File file4 = new File(img4);
            MultipartBody.Part Image4 = MultipartBody.Part.createFormData("media-file-img4",file4.getName(), RequestBody.create(MediaType.parse("image/*"), file4));
            fileParts.add(Image4);
        }

        if(img5 != null){
            File file5 = new File(img5);
            MultipartBody.Part Image5 = MultipartBody.Part.createFormData("media-file-img5",file5.getName(), RequestBody.create(MediaType.parse("image/*"), file5));
            fileParts.add(Image5);
        }
        // The upload response feeds flatMap, so addAnuncio runs only after every image has been
        // uploaded, and it receives their URLs.
        submitPostSubscriber = redeSocialService
                .uploadAttachment(fileParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<List<UploadFileReturnObject>, Observable<SimpleServerResponse>>(){
                    @Override
                    public Observable<SimpleServerResponse> call(List<UploadFileReturnObject> object) {
                        // Each slot starts as an empty string, and slots with no uploaded file
                        // keep that value when sent.
                        String fimg1 = "";
                        String fimg2 = "";
                        String fimg3 = "";
                        String fimg4 = "";
                        String fimg5 = "";
                        int i = 0;

                        // Assigns URLs by position: the first result goes to fimg1, the second to
                        // fimg2, and so on. For example, three uploads fill fimg1 to fimg3 and
                        // leave fimg4 and fimg5 unchanged. Results beyond the fifth are ignored.
                        for (UploadFileReturnObject o : object) {
                            if(i == 0){
                                fimg1 = o.getUrl();
                            }else if(i == 1){
                                fimg2 = o.getUrl();
                            }
                            if(i == 2){
                                fimg3 = o.getUrl();
                            }
                            if(i == 3){
                                fimg4 = o.getUrl();
                            }
                            if(i == 4){
                                fimg5 = o.getUrl();
                            }
                            i++;
                        }
                        return redeSocialService.addAnuncio(nome,descricao, fimg1,fimg2, fimg3, fimg4, fimg5,qtd, valor, frete, link, email, novo, redesocial_id, Utils.getToken(view.getContext()));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "sendNewPost onErroring");
                        e.printStackTrace();
                        view.showLoadingDialogBox(false);
                    }

                    @Override
                    public void onNext(SimpleServerResponse response) {
                        super.onNext(response);
                        Log.e("App", "sendNewPost onNext");
                        view.go(response.getMessage());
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
