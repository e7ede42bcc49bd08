/*
 * Shows one or more images full screen in a swipeable pager, with like, comment and share buttons,
 * and acts as the view for FullScreenImageActivityPresenter. onCreate binds the views, gets
 * injected, attaches itself to the presenter and then reads the intent. The intent may carry a
 * timeline post, an album item or a single picture, and each one goes to its own presenter
 * initializer. The presenter drives the screen through the interface methods here (setupImages,
 * showButtons, likeItem, showDialog, sharePost, forwardToView). The button handlers pass the post
 * field, which stays null unless the intent carried one.
 */
package rede.social.media;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.model.inbound.base.MediaItem;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.FullImageViewPagerAdapter;
import rede.social.views.interfaces.FullScreenImageViewInterface;
import rede.social.views.presenters.FullScreenImageActivityPresenter;

public class FullScreenImageActivity extends BaseActivity implements FullScreenImageViewInterface {
    @Inject
    FullScreenImageActivityPresenter presenter;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.like_icon)
    ImageView mLikeIcon;
    @BindView(R.id.like_button)
    LinearLayout mLikeButton;
    @BindView(R.id.comment_button)
    LinearLayout mCommentButton;
    @BindView(R.id.share_button)
    LinearLayout mShareButton;
    @BindView(R.id.buttons_layout)
    LinearLayout mButtonsLayout;
    @BindView(R.id.pageIndicatorView)
    CircleIndicator mPageIndicatorView;
    FullImageViewPagerAdapter mAdapter;

    private ProgressDialog pDialog;
    private int starterPosition;

    TimelineItem item;
    AlbumMediaItem albumMediaItem;
    GetMediaResponseItem picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image_view);
        ButterKnife.bind(this);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        // This must follow the inject call, which is what sets presenter. It also comes before the
        // initializers below, so the presenter has its view before it receives any data.
        presenter.bindView(this);

        // This is the page to open first, defaulting to 0. It is applied at the end of
        // setupImages.
        starterPosition = getIntent().getIntExtra("position", 0);

        // The three extras are checked independently, so an intent carrying several calls more
        // than one initializer. setupImages prefers the post, then the album item, then the
        // picture.
        if (getIntent().hasExtra("timelineitem")){
            item = (TimelineItem)getIntent().getSerializableExtra("timelineitem");
            presenter.initializeViewPost(item);
        }

        if (getIntent().hasExtra("albumItem")){
            albumMediaItem = (AlbumMediaItem)getIntent().getSerializableExtra("albumItem");
            presenter.initializeViewAlbum(albumMediaItem);
        }

        if (getIntent().hasExtra("picture")) {
            picture = (GetMediaResponseItem)getIntent().getSerializableExtra("picture");
            presenter.initializeViewPicture(picture);
        }
    }

    @OnClick(R.id.like_button)
    public void onLikeButtonTapped(){
        // item is passed as is, so it is null when the screen was opened for an album item or a
        // picture.
        presenter.likeStatus(item);
    }

    @OnClick(R.id.comment_button)
    public void onCommentButtonTapped(){
        presenter.commentAction(item);
    }

    @OnClick(R.id.share_button)
    public void onShareButtonTappedz(){
        presenter.shareAction(item);
    }


    public void onClick(View v) {

    }

    /**
     * Every true call creates a new dialog, replacing any still showing, and false dismisses the
     * current one.
     */
    @Override
    public void showDialog(boolean showDialog) {
        if (showDialog) {
            if (pDialog != null) {
                pDialog.dismiss();
            }
            pDialog = new ProgressDialog(this);
            pDialog.setMessage(getString(R.string.please_wait));
            pDialog.setIndeterminate(true);
            pDialog.show();
        } else if (pDialog != null){
            pDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-showing dialog from outliving the activity's window.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroy();
    }

    /**
     * setBackgroundTintList needs API 21, hence the lint suppression. The icon tint and the post's
     * liked flag (1 or 0) change together, so the next like tap passes the post with its current
     * state. item must be non-null here.
     */
    @SuppressLint("NewApi")
    @Override
    public void likeItem(boolean isLiked) {
        if (isLiked) {
            mLikeIcon.setBackgroundTintList(this.getResources().getColorStateList(R.color.like_button_color_selector_red));

            item.setLiked(1);
        } else {

            mLikeIcon.setBackgroundTintList(this.getResources().getColorStateList(R.color.like_button_color_selector_white));

            item.setLiked(0);
        }
    }

    @Override
    public void setupImages() {

        // The source is chosen in the order post, album item, picture. The post's own media list
        // can hold several pages, while the other two become one-item lists with the page
        // indicator hidden.
        if (item != null) {
            mAdapter = new FullImageViewPagerAdapter(this, item.getMediaItems());
        } else if (albumMediaItem != null){
            ArrayList<MediaItem> mediaItem = new ArrayList<>();
            // Inserting at index 0 of an empty list just adds the first element.
            mediaItem.add(0, albumMediaItem.getAsMediaItem());
            mPageIndicatorView.setVisibility(View.GONE);
            mAdapter = new FullImageViewPagerAdapter(this, mediaItem);
        } else if (picture != null){
            ArrayList<MediaItem> mediaItem = new ArrayList<>();
            mediaItem.add(0, new MediaItem(picture.getId(), 0, picture.getLink()));
            mPageIndicatorView.setVisibility(View.GONE);
            mAdapter = new FullImageViewPagerAdapter(this, mediaItem);
        }
        mViewPager.setAdapter(mAdapter);
        // This follows setAdapter because the indicator reads the pager's adapter. The registered
        // observer redraws the dots when the adapter's data changes.
        mPageIndicatorView.setViewPager(mViewPager);
        mAdapter.registerDataSetObserver(mPageIndicatorView.getDataSetObserver());

        // ViewPager clamps the index to the page count. For a one-item album or picture list, a
        // starterPosition of 3 opens page 0.
        mViewPager.setCurrentItem(starterPosition);
    }

    @Override
    public void sharePost(Intent intent) {
        // The chooser asks the user every time, rather than using a default app for the share
        // intent.
        startActivity(Intent.createChooser(intent, getString(R.string.sharePost)));
    }

    @Override
    public void showButtons(boolean show) {
        if (show) {
            mButtonsLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the buttons from layout entirely rather than just hiding them.
            mButtonsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void forwardToView(Intent intent) {
        startActivity(intent);
    }
}
