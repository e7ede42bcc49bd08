/*
 * Requests the topics of a page, the posts of a topic and the replies of a post from
 * RedeSocialService, each on the io scheduler with results delivered on the Android main thread.
 * Every request reads the token from the bound view's context, so bindView must run first. Each
 * request keeps its Subscription in its own field, so the three can be in flight at once without
 * replacing one another. Each subscriber hands a received list only to DefaultSubscriber.onNext
 * and then unsubscribes.
 */
package rede.social.views.presenters;

import android.annotation.SuppressLint;

import com.squareup.sqlbrite.SqlBrite;

import java.util.List;

import javax.inject.Inject;

import org.chalup.microorm.MicroOrm;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.Topico;
import rede.social.model.inbound.base.Post;
import rede.social.model.inbound.base.Resposta;
import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.TopicoFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The lint annotation only silences the UseSparseArrays warning; it does not change behavior.
 */
@SuppressLint("UseSparseArrays") public class TopicoFragmentPresenter extends
        BasePresenter<TopicoFragmentViewInterface> {

    /**
     * Set only through the constructor, which the factory calls with provider values.
     */
    RedeSocialService redeSocialService;
    SqlBrite sqlBrite;
    MicroOrm uOrm;

    /**
     * One subscription per request kind; calling the same method again replaces only its own
     * field.
     */
    Subscription getTopicoSubscriber;
    Subscription getPostsSubscriber;
    Subscription getRepostasSubscriber;


    private long type = 0, pagina_id = 0, topico_id = 0, post_id = 0;

    @Inject
    public TopicoFragmentPresenter(RedeSocialService redeSocialService,
                                   SqlBrite sqlBrite, MicroOrm uOrm) {
        this.redeSocialService = redeSocialService;
        this.sqlBrite = sqlBrite;
        this.uOrm = uOrm;
    }

   /**
     * Get topicos page
     */
    public void getTopicos(long page) {
        // The page number goes to the service unchanged, alongside the user's token.
        getTopicoSubscriber = redeSocialService.GetTopicos(page, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<List<Topico>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Topico> object) {
                        super.onNext(object);

                        // Unsubscribing after the first list stops this request, so a second
                        // emission would not be handled.
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted skips the superclass handler and only unsubscribes.
                        unsubscribe();
                    }
                });
    }

    /**
     * Get Posts for topic
     */
    public void getPosts(long topico) {
        // Same pattern as getTopicos, keyed by the topic ID instead of a page number.
        getPostsSubscriber = redeSocialService.GetPostsTopico(topico, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<List<Post>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Post> object) {
                        super.onNext(object);

                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        unsubscribe();
                    }
                });
    }

    /**
     * Get responses for post
     */
    public void getRespostas(long post) {
        // Same pattern again, keyed by the post ID; the result type is a list of Resposta.
        getRepostasSubscriber = redeSocialService.GetRespostasPosts(post, Utils.getToken(view.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<List<Resposta>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Resposta> object) {
                        super.onNext(object);

                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        unsubscribe();
                    }
                });
    }

   

}
