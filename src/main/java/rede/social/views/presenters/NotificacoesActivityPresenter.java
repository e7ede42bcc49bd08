/*
 * Fetches the notification list with a token read from the view's context and hands it to the
 * bound view, and turns a tapped notification into an Intent for a post or group screen. doRefresh
 * drives the loading indicator around the request and keeps its Subscription in a field so the
 * callbacks can release it. openItem is the adapter's delegate callback. Both read the inherited
 * view field, so a view must be bound before either is called.
 */
package rede.social.views.presenters;

import android.content.Intent;
import android.util.Log;

import java.util.List;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.Nottificacao;
import rede.social.network.RedeSocialService;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.PostActivity;
import rede.social.views.components.adapters.NotificacoesAdapter;
import rede.social.views.interfaces.NotificacoesActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificacoesActivityPresenter extends BasePresenter<NotificacoesActivityViewInterface> implements NotificacoesAdapter.Delegate{
    @Inject
    RedeSocialService redeSocialService;

    /**
     * Set from the value subscribe returns; the onNext and onCompleted callbacks unsubscribe
     * through it, and each doRefresh call replaces it.
     */
    Subscription getCommentsSubscriber;

    @Inject
    public NotificacoesActivityPresenter(RedeSocialService redeSocialService) {
        // The @Inject field is assigned again by the members injector after this constructor runs,
        // so the value stored here can be replaced.
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(NotificacoesActivityViewInterface view) {
        super.bindView(view);
    }

    public void doRefresh(){
        // onNext and onError each hide the indicator again; onCompleted does not.
        view.showLoadingDialogBox(true);

        // The request runs on the io scheduler and the callbacks on the main thread, where the
        // view is updated.
        getCommentsSubscriber = redeSocialService.getNotification(Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<Nottificacao>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        Log.e("App", "CommentsActivityPresenter - getComments onErroring");
                        e.printStackTrace();
                        view.showLoadingDialogBox(false);
                    }

                    @Override
                    public void onNext(List<Nottificacao> object) {
                        super.onNext(object);
                        Log.e("App", "CommentsActivityPresenter - getComments onNext");
                        view.showLoadingDialogBox(false);
                        view.updateViewWithData(object);
                        getCommentsSubscriber.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "CommentsActivityPresenter - getComments onCompleted");
                        getCommentsSubscriber.unsubscribe();
                    }
                });
    }

    @Override
    public void openItem(Nottificacao n) {
        // Tipo 3, 4, 5 and 15 open the post given by post_id, and tipo 6 opens the group given by
        // pagina_id, each passed as the extra "id"; any other tipo does nothing.
        if(n.tipo == 3 || n.tipo == 4 || n.tipo == 5 || n.tipo == 15){
            //post
            Intent intent = new Intent(view.getContext(), PostActivity.class).putExtra("id" , n.post_id);
            view.forwardToView(intent);

        } else if(n.tipo == 6){
            //grupo
            Intent intent = new Intent(view.getContext(), GroupActivity.class).putExtra("id" , n.pagina_id);
            view.forwardToView(intent);
        }
    }
}
