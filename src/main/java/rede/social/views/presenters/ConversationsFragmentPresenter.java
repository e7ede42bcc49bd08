/*
 * Mediates between the conversation and message adapters and the conversations fragment. Most
 * delegate callbacks pass straight to the bound view or become Intents for the two video players.
 * Two flows talk to the server: shareItem posts an item code as a timeline post and confirms it
 * with a dialog, while post uploads a media file and gives the returned URL to the view to send.
 * Results are observed on the main thread, and each flow keeps its Subscription in a field so its
 * callbacks can release it. The view must be bound first, since every method reads view.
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
import rede.social.views.interfaces.ConversationsFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ConversationsFragmentPresenter extends BasePresenter<ConversationsFragmentViewInterface>
        implements ConversationsAdapter.Delegate, MessagesAdapter.Delegate {

    /**
     * Set only through the constructor; this field carries no injection annotation.
     */
    RedeSocialService redeSocialService;

    Subscription submitPostSubscriber;

    private Subscription uploadSubscriber;

    @Inject
    public ConversationsFragmentPresenter(RedeSocialService redeSocialService) {
        this.redeSocialService = redeSocialService;
    }

    @Override
    public void bindView(ConversationsFragmentViewInterface view) {
        super.bindView(view);
    }

    @Override
    public void openItem(int id, int code) {
        // The loading dialog is up while the view opens the item (its hub calls wait for the answers).
        view.showLoadingDialog(true);

        view.openItem(id, code);
        // Hidden as soon as view.openItem returns, so the dialog spans only the work done inside
        // that call.
        view.showLoadingDialog(false);
    }

    @Override
    public void handleVideoPlayerAction(String url) {
        // The address goes under the extra key uri. The view, not the presenter, starts the
        // activity.
        Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);
        intent.putExtra("uri", url);
        view.forwardToView(intent);
    }

    @Override
    public void handleYoutubeVideoPlayerAction(String uri) {

        // This player gets its value under the videoID key, a different extra from the one used
        // for the other player.
        Intent intent = new Intent(view.getContext(), YoutubeVideoPlayer.class);
        intent.putExtra("videoID", uri);
        view.forwardToView(intent);
    }

    @Override
    public void playAudio(int postId, String audioUrl, ImageButton btnPlayAudio, SeekBar seekAudio, OpenSansTextView lblTimer) {
        view.playAudio(postId, audioUrl, btnPlayAudio, seekAudio, lblTimer);
    }

    /**
     * Left empty, so opening a user from these lists does nothing.
     */
    @Override
    public void openUser(int id, String name) {

    }

    @Override
    public void blockUser(int code) {
        this.view.blockUser(code);

    }

    @Override
    public void openOpt(int tipo) {

        view.openOpt(tipo);

    }

    @Override
    public void openLoja(int code) {

        view.openLoja(code);
    }

    @Override
    public void shareItem(String code) {
        // Sends an empty string, the number 1 and the item code with the token. There is no
        // subscribeOn, so the request runs wherever the service's Observable already schedules it.
        submitPostSubscriber = redeSocialService.sendNewPost(
                "", 1, code, Utils.getToken(view.getContext()))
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

                            Log.e("App", "sendNewPost onNext");

                            // The dialog is built from the view's context, so the view must still
                            // be attached when the response arrives.
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setMessage("Compartilhado em sua timeline com sucesso!")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            // User clicked OK button
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog al = builder.create();
                            al.show();

                            // Unsubscribing after the first item means only one confirmation
                            // dialog can appear per share.
                            submitPostSubscriber.unsubscribe();
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("App", "sendNewPost onCompleted");

                            submitPostSubscriber.unsubscribe();
                        }
                    });
    }

    public void post(final String logo) {
        List<MultipartBody.Part> fileParts = new ArrayList<MultipartBody.Part>();

        File file = new File(logo);

        // Pick the media type from the file extension
        MultipartBody.Part filePart;
        if (logo.contains(".mp4")) {
            filePart = MultipartBody.Part.createFormData("media-file-avatar", file.getName(),
                    RequestBody.create(MediaType.parse("video/*"), file));
        }
        else if (logo.contains(".mp3")) {
            filePart = MultipartBody.Part.createFormData("media-file-avatar", file.getName(),
                    RequestBody.create(MediaType.parse("audio/x-mpeg-3"), file));
        }
        else {
            filePart = MultipartBody.Part.createFormData("media-file-avatar", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }

        fileParts.add(filePart);

        uploadSubscriber = redeSocialService.uploadAttachment(fileParts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<UploadFileReturnObject>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        Log.e("App", "sendNewPost onErroring");

                        e.printStackTrace();

                        // Only this error path hides the loading dialog. This method never shows
                        // it, and on success the dialog state is left to the view.
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(List<UploadFileReturnObject> response) {
                        super.onNext(response);

                        Log.e("App", "sendNewPost onNext");

                        // Unsubscribes before using the response, so any later emission or
                        // completion from the upload is dropped.
                        uploadSubscriber.unsubscribe();

                        // Requires a non-empty list. A null first element means no message is sent
                        // and the view is not told.
                        if (response.get(0) != null) {
                            String avatar = response.get(0).getUrl();

                            view.sendMsgWithMedia(avatar);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("App", "sendNewPost onCompleted");

                        uploadSubscriber.unsubscribe();
                    }
                });
    }
}
