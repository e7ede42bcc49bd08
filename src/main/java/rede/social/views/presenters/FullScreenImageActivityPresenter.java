/*
 * Presenter for the full-screen image screen, which can show an album item, a timeline post or a
 * single picture. The three initializers set up the images and decide whether the action buttons
 * appear; only posts get them. For posts it also sends like requests through RedeSocialService on
 * the IO scheduler, with results on the main thread. It also builds the intents the view uses to
 * open comments or share the post.
 */
package rede.social.views.presenters;

import android.content.Intent;
import android.util.Log;

import javax.inject.Inject;

import rede.social.helpers.DefaultSubscriber;
import rede.social.model.Utils;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.LikeTimelineItemResponse;
import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.network.RedeSocialService;
import rede.social.views.activities.CommentsActivity;
import rede.social.views.interfaces.FullScreenImageViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FullScreenImageActivityPresenter extends BasePresenter<FullScreenImageViewInterface> {

    /**
     * Holds the latest like request so its callbacks can release it.
     */
    Subscription likeStatusSubscriber;
    RedeSocialService redeSocialService;

    @Inject
    public FullScreenImageActivityPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(FullScreenImageViewInterface view) {
        super.bindView(view);
    }

    public void initializeViewAlbum(AlbumMediaItem albumMediaItem) {
        // Albums show the images with the action buttons hidden.
        view.setupImages();
        view.showButtons(false);
    }

    public void initializeViewPost(TimelineItem timelineItem) {
        // Any liked value other than 0 counts as liked; for example, 1 marks the item as liked
        // before the images are set up.
        view.likeItem(timelineItem.getLiked() != 0);
        view.setupImages();
        view.showButtons(true);
    }

    public void initializeViewPicture(GetMediaResponseItem mediaItem) {
        view.setupImages();
        view.showButtons(false);
    }

    public void likeStatus(TimelineItem timelineItem){
        // An item already marked liked (above 0) is only shown as unliked in the view; no request
        // is sent.
        if(timelineItem.getLiked()>0){
            view.likeItem(false);
        }else{
            // The progress dialog is shown before the request and hidden in onNext, onCompleted or onError.
            view.showDialog(true);

            likeStatusSubscriber = redeSocialService.likePost(timelineItem.getId(), Utils.getToken(view.getContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<LikeTimelineItemResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("App", "TimelineFragmentPresenter - handleLikeAction onErroring");
                            e.printStackTrace();
                            // On failure the like state in the view is left untouched, and the
                            // request is not released through the field.
                            view.showDialog(false);
                        }

                        @Override
                        public void onNext(LikeTimelineItemResponse likeTimelineItemResponse) {
                            super.onNext(likeTimelineItemResponse);
                            Log.e("App", "TimelineFragmentPresenter - handleLikeAction onNext");
                            // A non-null response marks the item liked in the view; a null one
                            // shows it as not liked.
                            if(likeTimelineItemResponse!=null){
                                view.likeItem(true);
                            }
                            else{
                                view.likeItem(false);
                            }
                            view.showDialog(false);
                            likeStatusSubscriber.unsubscribe();
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App", "TimelineFragmentPresenter - handleLikeAction onCompleted");
                            view.showDialog(false);
                            likeStatusSubscriber.unsubscribe();
                        }
                    });
        }

    }

    public void commentAction(TimelineItem timelineItem){
        // The "id" extra carries the post author's user ID and "timeline_id" carries the post's
        // own ID, so the comments screen receives both.
        Intent mIntent = new Intent(view.getContext(), CommentsActivity.class).putExtra("id", timelineItem.getUser().getId());
        mIntent.putExtra("timeline_id",timelineItem.getId());
        view.forwardToView(mIntent);
    }

    public void shareAction(TimelineItem timelineItem) {
        // Builds a plain-text ACTION_SEND intent whose text is the post URL ending in the item's
        // ID; for example, ID 42 gives a link ending in /Post/42. The view decides how to present
        // it.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://app.example/Post/"+timelineItem.getId());
        view.sharePost(shareIntent);
    }

}
