/*
 * Shows videos in a two-column grid under a preview area for one selected video, whose thumbnail
 * and message appear at the top. Videos and a Delegate come in through the constructor.
 * onCreateView injects the presenter, binds the views, hands itself to the presenter and builds
 * the list. setupList previews the first video or shows an empty-state message. loadMediaItem,
 * which is also part of the view interface handed to the presenter, swaps the preview and
 * remembers the item in loadedVideo. Taps on the preview image or the play button pass that
 * remembered item to the Delegate.
 */
package rede.social.views.fragments.generic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.views.components.adapters.network.NetworkActivityVideosFragmentCardViewAdapter;
import rede.social.views.components.widget.MovieRatioImageView;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.network.NetworkActivityVideosFragmentViewInterface;
import rede.social.views.presenters.network.NetworkActivityVideosFragmentPresenter;

public class VideosFragment extends Fragment implements NetworkActivityVideosFragmentViewInterface {

    @Inject
    NetworkActivityVideosFragmentPresenter presenter;

    @BindView(R.id.videolist)
    RecyclerView mList;

    @BindView(R.id.single_image_post_videopreviewImage)
    MovieRatioImageView mMovieRatioImageView;

    @BindView(R.id.content_message)
    OpenSansTextView mContentMessage;

    @BindView(R.id.video_fragment_textview_box)
    LinearLayout mVideoFragmentTextviewBox;

    @BindView(R.id.video_frame)
    RelativeLayout mVideoFrame;

    @BindView(R.id.nested_scrollview)
    NestedScrollView mNestedScrollView;

    boolean showingAllText;

    List<GetMediaResponseItem> videos;

    /**
     * Item currently in the preview. It is null until loadMediaItem runs, so with an empty list
     * the tap handlers pass null to the delegate.
     */
    GetMediaResponseItem loadedVideo;

    /**
     * Receives the tap actions. It stays null when the no-argument constructor is used.
     */
    Delegate delegate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_video, container, false);

        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        // Injection has already set presenter, which setupList passes to the adapter. Binding
        // fills the view fields that setupList and loadMediaItem read, so both must run before
        // setupList.
        ButterKnife.bind(this, v);
        presenter.bindView(this);


        setHasOptionsMenu(false);
        setupList();
        return v;
    }


    /**
     * Leaves videos and delegate null, so setupList goes to the empty message.
     */
    public VideosFragment() {
    }

    /**
     * Videos and delegate arrive through this constructor; setupList treats null videos as an
     * empty list.
     */
    public VideosFragment(List<GetMediaResponseItem> videos, Delegate networkActivityPresenter) {
        this.videos = videos;

        this.delegate = networkActivityPresenter;
    }


    public void setupList() {

        RecyclerView.LayoutManager layoutManager;
        // GridLayoutManager extends LinearLayoutManager, so the two casts below hold.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(true);
        mList.setLayoutManager(layoutManager);
        mList.setNestedScrollingEnabled(true);
        // Grid cards get the presenter, not the delegate, for their taps.
        NetworkActivityVideosFragmentCardViewAdapter mAdapter = new NetworkActivityVideosFragmentCardViewAdapter(getActivity(), videos, presenter);

        mList.setAdapter(mAdapter);
        mList.setNestedScrollingEnabled(false);
        // With three videos the first is previewed at once. With null or empty videos, the preview
        // frame and grid are hidden and the message is shown.
        if (videos != null && videos.size() > 0) {
            loadMediaItem(videos.get(0));

        } else {
            showNoItemsMessage(true);
        }


    }

    private void showNoItemsMessage(boolean show) {

        // The frame and grid are hidden whatever show is, so a call with false hides the message
        // box too and leaves nothing visible.
        mVideoFrame.setVisibility(View.GONE);
        mList.setVisibility(View.GONE);

        showContentMessage(show, "Nenhum vídeo encontrado.");
    }


    /**
     * Shows the message in the text box, or hides the box and empties its text.
     */
    public void showContentMessage(boolean show, String message) {

        if (show) {
            mContentMessage.setText(message);
            mVideoFragmentTextviewBox.setVisibility(View.VISIBLE);
        } else {
            mVideoFragmentTextviewBox.setVisibility(View.GONE);
            mContentMessage.setText("");

        }

    }

    @OnClick(R.id.single_image_post_videopreviewImage)
    public void onVideoTapped() {

        delegate.videoCardItemAction(loadedVideo);


    }

    @OnClick(R.id.single_image_post_btnPlay)
    public void onVideoPlayTapped() {

        delegate.videoCardItemAction(loadedVideo);


    }


    @Override
    public void loadMediaItem(GetMediaResponseItem link) {

       // Resets the grid here and the scroll view at the end, so the new preview is in sight.
       mList.scrollToPosition(0);

        // For a link made of the embed prefix followed by XYZ, codigo becomes XYZ and the
        // thumbnail is the hqdefault image for that id.
        if (link.getLink() != null && link.getLink().contains("youtube")) {
            // Derive the YouTube thumbnail from the embed URL's video id
            String codigo = link.getLink().replace("https://www.youtube.com/embed/", "");
            Glide.with(this).load("https://i.ytimg.com/vi/" + codigo + "/hqdefault.jpg").fitCenter().into(mMovieRatioImageView);

        } else {
            try {

                // Null links and links without youtube get the placeholder drawable.
                mMovieRatioImageView.setImageResource(R.drawable.video_image_holder);


            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }


        }


        // A null or empty message hides the text box.
        if (link.getMessage() != null && link.getMessage().length() > 0) {
            showContentMessage(true, link.getMessage());
        } else {
            showContentMessage(false, "");
        }

        // Stored after the preview is updated, for the two tap handlers.
        loadedVideo = link;

        mNestedScrollView.fullScroll(View.FOCUS_UP);

    }


    public interface Delegate {
        /**
         * Called with the previewed item when the preview image or the play button is tapped.
         */
        void videoCardItemAction(GetMediaResponseItem video);
    }

}
