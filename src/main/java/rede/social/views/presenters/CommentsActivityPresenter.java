/*
 * Loads and posts comments for an item identified by a long id. doRefresh fetches the comment list
 * and pushes it to view.updateViewWithData. postComment sends one comment and, once the server
 * answers, calls doRefresh with the same id so the new comment appears. Both methods show the
 * loading dialog before the request and hide it on a result or an error, and they show a Toast on
 * failure. Each keeps its own subscription field, which its callbacks unsubscribe. A view must be
 * bound first, because the token is read from its context.
 */
package rede.social.views.presenters;

import android.util.Log;
import android.widget.Toast;

import java.util.List;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.GetCommentsResponse;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.CommentsActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentsActivityPresenter extends BasePresenter<CommentsActivityViewInterface> {
    /**
     * Marked for field injection as well as set by the constructor, so the members injector
     * assigns it a second time, this time with the provider's value, right after construction.
     */
    @Inject
    RedeSocialService redeSocialService;
    Subscription getCommentsSubscriber;
    Subscription postCommentSubscriber;

    /**
     * Main Constructor, needs a {@link RedeSocialService} to be instantiated.
     * @param redeSocialService The {@link RedeSocialService} to initialize this object.
     */
    @Inject
    public CommentsActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService    = redeSocialService;
    }

    @Override
    public void bindView(CommentsActivityViewInterface view) {
        super.bindView(view);
    }

    public void doRefresh(long id){
        view.showLoadingDialogBox(true);
        // The id is sent as its decimal string, for example 42L becomes "42". The request runs on
        // the io scheduler and reports on the main thread.
        getCommentsSubscriber = redeSocialService.getComments(Long.toString(id),Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<GetCommentsResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "CommentsActivityPresenter - getComments onErroring");
                        e.printStackTrace();
                        view.showLoadingDialogBox(false);
                        Toast.makeText(view.getContext(), "Não foi possível carregar os comentários.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(List<GetCommentsResponse> object) {
                        super.onNext(object);
                        Log.e("App", "CommentsActivityPresenter - getComments onNext");
                        view.updateViewWithData(object);
                        view.showLoadingDialogBox(false);
                        // Ending the subscription here means onCompleted may not follow; for that
                        // reason the dialog is hidden in onNext rather than on completion.
                        getCommentsSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "CommentsActivityPresenter - getComments onCompleted");
                        getCommentsSubscriber.unsubscribe();
                    }
                });
    }

    public void postComment(long id,String comment){
        view.showLoadingDialogBox(true);
        // sendComment takes the token before the comment text, whereas getComments takes only the
        // id and the token.
        postCommentSubscriber = redeSocialService.sendComment(Long.toString(id),Utils.getToken(view.getContext()),comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SimpleServerResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "CommentsActivityPresenter - postComment onErroring");
                        e.printStackTrace();
                        view.showLoadingDialogBox(false);
                        Toast.makeText(view.getContext(), "Não foi possível enviar o comentário.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SimpleServerResponse object) {
                        super.onNext(object);
                        Log.e("App", "CommentsActivityPresenter - postComment onNext");
                        view.showLoadingDialogBox(false);
                        postCommentSubscriber.unsubscribe();
                        // Chains a reload of the list. This shows the loading dialog again and
                        // replaces getCommentsSubscriber with the new request.
                        doRefresh(id);
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "CommentsActivityPresenter - postComment onCompleted");
                        postCommentSubscriber.unsubscribe();
                    }
                });
    }

}
