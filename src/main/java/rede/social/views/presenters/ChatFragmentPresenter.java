/*
 * Handles actions coming from the chat screen, acting as the delegate for both the conversations
 * adapter and the messages adapter. Most callbacks forward straight to the bound view, or build an
 * Intent for a video player and hand it to view.forwardToView. Two methods call RedeSocialService:
 * shareItem posts a link and shows a confirmation dialog, and post uploads a local image or video
 * file and passes the returned URL to view.sendMsgWithMedia. Both store their subscription in the
 * same submitPostSubscriber field. A view must be bound first, as nearly every method reads view.
 */
package rede.social.views.presenters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.SeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rede.social.helpers.DefaultSubscriber;
import rede.social.media.VideoPlayerActivity;
import rede.social.media.YoutubeVideoPlayer;
import rede.social.model.Utils;
import rede.social.model.inbound.UploadFileReturnObject;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.network.RedeSocialService;
import rede.social.views.components.adapters.ConversationsAdapter;
import rede.social.views.components.adapters.MessagesAdapter;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.ChatFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The Presenter which manages the one ChatFragment view, extends {@link rede.social.views.presenters.base.BasePresenter}
 * for ChatFragmentViewInterface.
 */
public class ChatFragmentPresenter extends BasePresenter<ChatFragmentViewInterface> implements ConversationsAdapter.Delegate,MessagesAdapter.Delegate{

    RedeSocialService redeSocialService;
    /**
     * Shared by shareItem and post, so it holds only the most recently started request; starting
     * one replaces the reference to the other.
     */
    Subscription submitPostSubscriber;

    /**
     * Main constructor for the ChatFragmentPresenter.
     * @param rs The main {@link RedeSocialService} instance.
     */
    @Inject
    public ChatFragmentPresenter(RedeSocialService rs){
        this.redeSocialService = rs;
    }

    @Override
    public void handleYoutubeVideoPlayerAction(String videoId) {

        // The player activity receives the id only under the "videoID" extra, so this key and the
        // reader's key must match.
        Intent intent = new Intent(view.getContext(), YoutubeVideoPlayer.class);
        intent.putExtra("videoID", videoId);
        view.forwardToView(intent);

    }

    @Override
    public void bindView(ChatFragmentViewInterface view) {
        // Only delegates to BasePresenter; nothing chat-specific happens on binding.
        super.bindView(view);
    }

    @Override
    public void handleVideoPlayerAction(String link) {
        Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);
        // The link goes under the "uri" extra, a different key from the one the YouTube player
        // uses.
        intent.putExtra("uri",link);
        view.forwardToView(intent);
    }

    @Override
    public void openUser(int id,String name) { view.openUser(id,name);}

    @Override
    public void shareItem(String link){
        // There is no subscribeOn here, so the request is subscribed on the calling thread; only
        // the callbacks are moved to the main thread.
        this.submitPostSubscriber = redeSocialService.sendNewPost("",1,link, Utils.getToken(view.getContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<TimelineItem>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "sendNewPost onErroring");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TimelineItem response) {
                        super.onNext(response);
                        Log.e("App","sendNewPost onNext");
                        // The dialog is built from the view's context, so the view must still be
                        // bound when the response arrives.
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setMessage("Compartilhado em sua timeline com sucesso!")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog al = builder.create();
                        al.show();
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App","sendNewPost onCompleted");
                        unsubscribe();
                    }
                });
    }

    @Override
    public void openItem(int id, int tipo) { view.openItem(id, tipo);}

    @Override
    public void playAudio(int reproductionIndex, String path, ImageButton playBtn, SeekBar audSeek, OpenSansTextView currTxt) { }

    @Override
    public void blockUser(int id) { view.blockUser(id);}

    @Override
    public void openOpt(int id) { view.openOpt(id);}

    @Override
    public void openLoja(int id) { view.openLoja(id);}

    /**
     * The logo argument is a path to a local file. The file is uploaded as a single multipart
     * part, and the first URL returned is sent to the view as a media message.
     */
    public void post(String logo){
        List<MultipartBody.Part> fileParts = new ArrayList<>();
        MultipartBody.Part filePart = null;
        File file = new File(logo);
        // Create a request body with the file and a video or image media type
        if(logo.contains(".mp4")){
            filePart = MultipartBody.Part.createFormData("media-file-avatar", file.getName(),
                    RequestBody.create(MediaType.parse("video/*"), file));
        }else{
            filePart = MultipartBody.Part.createFormData("media-file-avatar", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }

        fileParts.add(filePart);
        // Unlike the other requests, this one passes no token and has no subscribeOn, so only the
        // callbacks run on the main thread.
        submitPostSubscriber = redeSocialService.uploadAttachment(fileParts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<UploadFileReturnObject>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("App", "sendNewPost onErroring");
                        e.printStackTrace();
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<UploadFileReturnObject> response) {
                        super.onNext(response);
                        Log.e("App","sendNewPost onNext");
                        // The subscription is ended before the result is handled, so onCompleted
                        // may not run afterwards.
                        submitPostSubscriber.unsubscribe();
                        // Only the first returned entry is used. An empty list makes get(0) throw
                        // IndexOutOfBoundsException inside onNext.
                        if(response.get(0)!=null){
                            String avatar = response.get(0).getUrl();
                            view.sendMsgWithMedia(avatar);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App","sendNewPost onCompleted");
                        submitPostSubscriber.unsubscribe();
                    }
                });
    }
}
