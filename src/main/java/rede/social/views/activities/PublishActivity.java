/*
 * Runs the screen where a user writes a new post or shares an existing one. A post can hold typed
 * text, images from the camera or gallery, one local video, or one YouTube video found through the
 * built-in search. Intent extras set the starting state. The injected presenter does the data work
 * and calls back into the view methods here to fill the avatar, name, shared post and search
 * results. Camera and gallery launches store a target file in outputFileUri, and onActivityResult
 * routes the returned media by request code: 2 adds to the image list and 3 sets the single video
 * path. The onLoad flag keeps scroll paging of YouTube results to one request at a time.
 */
package rede.social.views.activities;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.helpers.FilePath;
import rede.social.model.Utils;
import rede.social.model.inbound.YoutubeItem;
import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.model.inbound.base.SearchResult;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.PublishItemAdapter;
import rede.social.views.components.adapters.SearchYoutubeAdapter;
import rede.social.views.components.adapters.TimelineAdapterViewHolderViewPagerPagerAdapter;
import rede.social.views.components.widget.ExpandableOpenSansTextView;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.MovieRatioImageView;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.components.widget.SquareImageView;
import rede.social.views.components.widget.SquareViewPager;
import rede.social.views.interfaces.PublishActivityViewInterface;
import rede.social.views.presenters.PublishActivityPresenter;

public class
PublishActivity extends BaseActivity implements PublishActivityViewInterface {

    @Inject PublishActivityPresenter presenter;
    @BindView(R.id.toolbar_publish) Toolbar toolbar;
    @BindView(R.id.statusEdittext) OpenSansEditText mEditText;
    @BindView(R.id.content_buttons) LinearLayout mButtonsPanel;
    @BindView(R.id.username_label) OpenSansTextView mUsernameLabel;
    @BindView(R.id.videoPreview) VideoView mVideoPreview;
    @BindView(R.id.imageContainer) FrameLayout mImageContainer;
    @BindView(R.id.videoContainer) FrameLayout mVideoContainer;
    @BindView(R.id.youtubeContainer) FrameLayout youtubeContainer;
    @BindView(R.id.youtubePreview) ImageView youtubePreview;

    @BindView(R.id.removeVideoBtn) FontsView mRemoveVideoButton;
    @BindView(R.id.images) RecyclerView mImages;
    @BindView(R.id.shared_post_container) FrameLayout mSharedPostContainer;
    @BindView(R.id.search_List) RecyclerView listResult;
    @BindView(R.id.posts_item_v2_container) FrameLayout mSingleImageSharePostContainer;
    @BindView(R.id.posts_item_viewpager_container) FrameLayout mMultiImageSharePostContainer;
    @BindView(R.id.search_container) FrameLayout searchContainer;

    @BindView(R.id.post_item_header_avatar) CircleImageView mAvatar;
    @BindView(R.id.btnPublish) ImageButton mPublishButton;
    @BindView(R.id.edit_text_container) LinearLayout mEditTextContainer;


    /**
     * Set from the "albumItem" extra. While it is non-null, its link is sent as the publish link
     * in place of youtubeUri.
     */
    AlbumMediaItem albumMediaItem;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    /**
     * Path of the one attached local video, or null when there is none. A new video result
     * overwrites it.
     */
    private String videoUri = null;
    /**
     * Embed URL built by selectVideo. It stays an empty string until a result is chosen, and a
     * later choice replaces it.
     */
    private String youtubeUri = "";
    /**
     * Paging token last given by updateSearchNext. It is handed back to the presenter when the
     * list is scrolled near its end.
     */
    private String ytNext = "";
    /**
     * Current query when it is longer than two characters, otherwise empty. The scroll listener
     * does not page while it is empty.
     */
    private String ytSearch = "";
    ProgressDialog dialog;
    /**
     * Written by each camera or chooser launch before the other app starts, and read back in
     * onActivityResult when the result came from a camera. A second launch before the first result
     * arrives replaces it.
     */
    Uri outputFileUri = null;
    /**
     * Starts true, so scrolling cannot page before the first results arrive. The scroll listener
     * sets it to true before each page request, and updateSearch and updateMoreSearch set it back
     * to false.
     */
    public boolean onLoad = true;
    public long network_id = 0;
    /**
     * Chooses what onCreate opens at once: 1 the image camera, 2 the video camera, 3 the YouTube
     * search. Any positive value also makes a cancelled activity result close the screen.
     */
    public int type = 0;
    public long page_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("App", "FeedActivity onCreate");
        setContentView(R.layout.activity_publish);
        ((CustomApplication)getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Binding after the views exist lets the presenter's callbacks, such as setAvatar and
        // setName, reach bound widgets.
        presenter.bindView(this);
        setupActionBar();

        Intent intent = getIntent();

        if(intent.hasExtra("post_id")){
            long postId = getIntent().getLongExtra("post_id", 0);
            // The same handleShareAction call is made again at publish time when a shared post is
            // loaded.
            presenter.handleShareAction(postId);

        }
        if(intent.hasExtra("albumItem")){

            albumMediaItem = (AlbumMediaItem)getIntent().getSerializableExtra("albumItem");
            presenter.setShareAlbumItem(albumMediaItem);
        }
        // The key is read as "netword_id", so a sender must use exactly that spelling. Without the
        // extra, network_id stays 0.
        if(intent.hasExtra("netword_id")){
            this.network_id = getIntent().getLongExtra("netword_id", 0);
        }
        if(intent.hasExtra("page_id")){
            this.page_id = getIntent().getLongExtra("page_id", 0);
        }
        if(intent.hasExtra("type")){
            this.type = getIntent().getIntExtra("type", 0);
        }
        if(intent.hasExtra(Intent.EXTRA_TEXT)){
            // Pre-fills the text box with plain text sent in by another app through the standard
            // EXTRA_TEXT key.
            mEditText.setText(intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        mEditText.requestFocus();
        // Runs after all id extras are read, so the presenter gets the final values. Ids not
        // supplied arrive as 0.
        presenter.initializeFields(network_id,page_id);

        this.searchView.setHint("Buscar no YouTube");
        this.searchIntent = new Intent(getContext(), SearchResult.class);

        // Kept in a field because the scroll listener below reads its item count and last visible
        // position.
        layoutManagerSearch = new LinearLayoutManager(this);
        layoutManagerSearch.setOrientation(LinearLayoutManager.VERTICAL);
        listResult.setLayoutManager(layoutManagerSearch);
        listResult.setNestedScrollingEnabled(false);
        // The search list starts empty and is filled later through updateSearch and
        // updateMoreSearch. The presenter is handed to the adapter as well.
        mSearchAdapter = new SearchYoutubeAdapter(this, new ArrayList<>(), presenter);
        listResult.setAdapter(mSearchAdapter);
        this.searchView.setHint("Buscar no YouTube");

        this.listResult.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Number of elements in my collection
                int totalItemCount = layoutManagerSearch.getItemCount();
                // Helper method to get last visible position
                int lastVisibleItem = layoutManagerSearch.findLastVisibleItemPosition();
                // Pages when the last visible row is within three of the end. For example, with 20
                // rows and last visible index 17, 20 <= 20 is true and the next page is requested.
                // At index 16, 20 <= 19 is false, so nothing is sent.
                if (totalItemCount <= lastVisibleItem + 3
                        && ytSearch.length() > 2
                        && !onLoad) {
                    // Set before the request so that further scroll events during the load don't
                    // send duplicate page requests.
                    onLoad = true;
                    presenter.search(ytSearch, ytNext);
                }

            }
        });
        this.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing the query on submit stops scroll paging, while the rows already shown
                // stay in place.
                ytSearch = "";
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change to three or more characters starts a fresh search. For example, "ab"
                // clears the list and "abc" searches.
                if (newText.length() > 2) {
                    ytSearch = newText;
                    presenter.search(newText);
                } else {
                    ytSearch = "";
                    mSearchAdapter.setDataSet(new ArrayList<>());
                    mSearchAdapter.notifyDataSetChanged();
                }

                return false;
            }
        });

        this.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // While search is open, the toolbar is hidden and the search container takes its
                // place. Closing reverses this.
                toolbar.setVisibility(View.GONE);
                searchContainer.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSearchViewClosed() {
                // Clearing the query on close stops any further paging of the old results.
                ytSearch = "";
                searchContainer.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
            }
        });

        if (type == 1){
            showCameraImage();
        } else if(type == 2){
            showCameraVideo();
        } else if(type == 3){
            // Posted to the view's queue so that showSearch runs after the search view has been
            // attached and laid out, not during onCreate.
            this.searchView.post(new Runnable() {
                @Override
                public void run() {
                    searchView.showSearch();
                }
            });
        }
    }

    /**
     * Each true call builds a new dialog and keeps only the newest in the field. A false call
     * dismisses that one. Cancelable, so the user can dismiss it with back.
     */
    public void showLoadingDialog(boolean shouldShow){
        if (shouldShow){
            dialog = new ProgressDialog(this);
            dialog.setMessage("Publicando...");
            dialog.setCancelable(true);
            dialog.setInverseBackgroundForced(false);
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }



    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
        }

        return retValue;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search first and leaves the screen only when search is already
        // closed.
        if (this.searchView.isSearchOpen()) {
            this.searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onPostResume() {
        super.onPostResume();

    }

    @Override protected void onResume() {
        super.onResume();

    }

    @Override public void setAvatar(String avatar) {
        Glide.with(this)
                .load(avatar)
                .fitCenter()
                .into(mAvatar);
    }

    @Override
    public void setName(String name) {
        mUsernameLabel.setText(name);
    }

    public LinearLayoutManager layoutManagerSearch;
    PublishItemAdapter mPublishItemAdapter;
    private List<String> images = new ArrayList<String>();
    /**
     * The adapter is built on the first image. Later calls give the same list to setImages.
     * Scrolling to the index size - 1 brings the newest image into view: with 3 images it scrolls
     * to position 2. showRecyclerView also hides the video container.
     */
    public void setupRecyclerView(){
        if(mPublishItemAdapter == null){
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mImages.setLayoutManager(manager);
            mPublishItemAdapter = new PublishItemAdapter(this, images, presenter);
            mImages.setAdapter(mPublishItemAdapter);
        }else{
            mPublishItemAdapter.setImages(images);
        }
        mImages.scrollToPosition(images.size()-1);
        showRecyclerView(true);
    }

    private void setupActionBar() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Novo Post");
    }



    /**
     * Ends the screen when the presenter calls it through the view interface.
     */
    @Override public void showSuccessMessage() {
        finish();
    }

    @OnClick(R.id.btnPublish)
    public void onPublishTapped() {
        // The dialog is shown before either presenter call, so it is on screen while the share or
        // publish request runs.
        showLoadingDialog(true);
        // When a shared post is loaded, publishing shares it by id. The typed text, images and
        // videos are not sent in that case. A shared gallery photo goes as the post's link.
        if(item != null){
            presenter.handleShareAction(item.getId());
        }else{
            // The link argument is the album item's link when one was passed in, otherwise
            // youtubeUri, which is empty when no YouTube video was picked. The trailing 0 is
            // passed as is.
            presenter.handlePublishAction(images, videoUri, albumMediaItem != null ? albumMediaItem.getLink() : youtubeUri,
                    mEditText.getText().toString(), 0);
        }
    }


    @OnClick(R.id.btnYoutube)
    public void onYoutubeTapped() {
        this.searchView.setHint("Buscar no YouTube");
        this.searchView.showSearch();
    }

    @OnClick(R.id.btnVideo)
    public void onVideoTapped() {
        // The tap is only forwarded. The presenter decides what happens next through the view
        // interface.
        presenter.handleVideoAction();
    }

    @OnClick(R.id.btnImage)
    public void onImageTapped() {
        presenter.handleImageAction();
    }


    /**
     * Launches the first camera app that resolves ACTION_VIDEO_CAPTURE. It writes to a random file
     * under MyDir on external storage. The result returns with request code 3, the video branch.
     */
    public void showCameraVideo() {
        // The file lands in MyDir on external storage as "tempfile" plus a number from 0 to 9999,
        // for example tempfile42. mkdirs returns false when the folder already exists, and that
        // result is ignored.
        File root = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDir" + File.separator);
        root.mkdirs();
        Random random = new Random();
        int randomValue = random.nextInt(10000);
        final String fname = "tempfile" + Integer.toString(randomValue);

        outputFileUri = Uri.fromFile(new File(root, fname));

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            try{
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        final PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // Builds one explicit intent for each app that handles the capture action. Each intent
        // points at that app's activity and carries the output Uri plus a read grant.
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A quality value of 0 asks the camera app for its low-quality recording.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
            cameraIntents.add(intent);
        }

        // Only the first matching camera app is started. If none exists, nothing launches and no
        // result returns, so the screen stays as it is.
        if (!cameraIntents.isEmpty()) {
            startActivityForResult(cameraIntents.get(0), 3);
        }
    }

    /**
     * Works like showCameraVideo but for still images: it uses ACTION_IMAGE_CAPTURE, adds no
     * quality extra, and returns with request code 2, the image branch.
     */
    public void showCameraImage() {
        File root = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDir" + File.separator);
        root.mkdirs();
        Random random = new Random();
        int randomValue = random.nextInt(10000);
        final String fname = "tempfile" + Integer.toString(randomValue);

        outputFileUri = Uri.fromFile(new File(root, fname));

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            try{
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        final PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);


            cameraIntents.add(intent);
        }

        if (!cameraIntents.isEmpty()) {
            startActivityForResult(cameraIntents.get(0), 2);
        }
    }

    /**
     * Offers a gallery picker for any image type, with every camera app added as an extra entry in
     * the same chooser. Either path returns with request code 2. outputFileUri is set first, so a
     * camera pick can be found afterwards.
     */
    @Override
    public void showImageChooser() {
        File root = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDir" + File.separator);
        root.mkdirs();
        Random random = new Random();
        int randomValue = random.nextInt(10000);
        final String fname = "tempfile" + Integer.toString(randomValue);
        final File sdImageMainDirectory = new File(root, fname);
        outputFileUri = Uri.fromFile(sdImageMainDirectory);


        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        final PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

            cameraIntents.add(intent);
        }


        final Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Escolher Imagem");
        // EXTRA_INITIAL_INTENTS takes a Parcelable array, so the list of camera intents is copied
        // into one sized to match.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

        startActivityForResult(chooserIntent, 2);
    }

    /**
     * The video version of showImageChooser: it picks any video type, asks the camera apps for
     * quality 0, and returns with request code 3.
     */
    @Override
    public void showVideoChooser() {
        File root = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDir" + File.separator);
        root.mkdirs();
        Random random = new Random();
        int randomValue = random.nextInt(10000);
        final String fname = "tempfile" + Integer.toString(randomValue);
        final File sdImageMainDirectory = new File(root, fname);
        outputFileUri = Uri.fromFile(sdImageMainDirectory);

        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        final PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
            cameraIntents.add(intent);
        }


        final Intent galleryIntent = new Intent();
        galleryIntent.setType("video/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Escolher Video");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

        startActivityForResult(chooserIntent, 3);
    }

    /**
     * An index is removed only while the list is non-empty. When the list is or becomes empty, the
     * image strip is hidden, and an attached video shows again.
     */
    @Override public void removeImage(int index) {
        if (images.size() != 0) {
            images.remove(index);
            // The adapter gets the same list again after the removal so its rows match the
            // remaining paths.
            mPublishItemAdapter.setImages(images);
            if (images.isEmpty()) {
                showRecyclerView(false);
                // Images and video share one spot on screen. The video comes back into view only
                // once no images are left.
                if (videoUri != null)
                    showVideoView(true);
            }
        } else {
            showRecyclerView(false);
        }
    }

    /**
     * Clearing videoUri means no video path is sent on publish, and the video container is hidden.
     */
    @Override public void removeVideo() {
        videoUri = null;
        showVideoView(false);
    }



    /**
     * A shared post with more than one media item uses the paged layout. One item, none or a null
     * list uses the single layout.
     */
    @Override public void loadShareItem() {

        if(this.item != null){

            if (this.item.getMediaItems() != null && this.item.getMediaItems().size()>1) {
                loadMultiImageSharedPost();
            } else {
                loadSingleImageSharedPost();
            }
        }
        if(this.albumMediaItem!=null){
        }
    }

    TimelineItem item;

    /**
     * The header name and avatar come from the first of page, network or user that is non-null.
     * Views are looked up by id on each call.
     */
    private void loadSingleImageSharedPost() {

        CircleImageView mPostItemHeaderAvatar = (CircleImageView) findViewById(R.id.single_image_post_item_header_avatar);
        OpenSansTextView mUsernameLabel = (OpenSansTextView) findViewById(R.id.single_image_username_label);
        OpenSansTextView mTimeDateLabel = (OpenSansTextView) findViewById(R.id.single_image_time_date_label);
        OpenSansTextView mDateDateLabel = (OpenSansTextView) findViewById(R.id.single_image_date_date_label);
        SquareImageView mPostPreviewImage = (SquareImageView) findViewById(R.id.single_image_post_previewImage);
        MovieRatioImageView mVideoPreviewImage = (MovieRatioImageView) findViewById(R.id.single_image_post_videopreviewImage);
        ImageView mPostPlayButton = (ImageView) findViewById(R.id.single_image_post_btnPlay);
        LinearLayout mStatusFrameLayout = (LinearLayout) findViewById(R.id.single_image_statusFrame);
        ExpandableOpenSansTextView mStatus = (ExpandableOpenSansTextView) findViewById(R.id.single_image_status_textview);
        RelativeLayout arrowLayout = (RelativeLayout) findViewById(R.id.single_image_rlRight);
        arrowLayout.setVisibility(View.GONE);



        // The image preview starts hidden and appears again only for typeId 2 with at least one
        // media item.
        mPostPreviewImage.setVisibility(View.GONE);

        if (item.getPage() != null) {

            mUsernameLabel.setText(item.getPage().getName());

            if (item.getPage().getAvatar() != null) {

                String image_url = item.getPage().getAvatar();

                Glide.with(this)
                        .load(image_url)
                        .fitCenter()
                        .into(mPostItemHeaderAvatar);

            }
        }else if (item.getNetwork() != null){

            mUsernameLabel.setText(item.getNetwork().getName());

            if (item.getNetwork().getAvatar() != null) {

                String image_url = item.getNetwork().getAvatar();

                Glide.with(this)
                        .load(image_url)
                        .fitCenter()
                        .into(mPostItemHeaderAvatar);

            }

        }else{

            mUsernameLabel.setText(item.getUser().getName());

            if (item.getUser().getAvatar() != null) {

                String image_url = item.getUser().getAvatar();

                Glide.with(this)
                        .load(image_url)
                        .fitCenter()
                        .into(mPostItemHeaderAvatar);

            }

        }

        // An empty or null message hides both the frame and the text view, so no blank space is
        // left.
        if (item.getMessage() != null && item.getMessage().length() > 0){
            mStatus.setText(item.getMessage());
            mStatusFrameLayout.setVisibility(View.VISIBLE);
            mStatus.setVisibility(View.VISIBLE);
        }else{
            mStatusFrameLayout.setVisibility(View.GONE);
            mStatus.setVisibility(View.GONE);
        }

        mDateDateLabel.setText(item.getDate());
        mTimeDateLabel.setText(item.getTimestamp());

        mPostPlayButton.setVisibility(View.GONE);
        mVideoPreviewImage.setVisibility(View.GONE);

        // typeId 2 is drawn as an image post and 3 as a video post with a play button. Other
        // values get no media preview.
        if (item.getTypeId() == 2) {

            if (item.getMediaItems() != null && item.getMediaItems().size()>0){

                Glide.with(this)
                        .load(item.getMediaItems().get(0).getLink())
                        .fitCenter()
                        .into(mPostPreviewImage);
                mPostPreviewImage.setVisibility(View.VISIBLE);

            }

        } else if (item.getTypeId() == 3) {

            mPostPlayButton.setVisibility(View.VISIBLE);

            // A first media link that contains "youtube" gets a remote thumbnail. Any other link
            // has a frame taken from the video itself.
            if (item.getMediaItems() != null && item.getMediaItems().size()>0 && item.getMediaItems().get(0).getLink().contains("youtube")){

                mPostPreviewImage.setVisibility(View.GONE);
                mVideoPreviewImage.setVisibility(View.VISIBLE);

                String codigo = item.getMediaItems().get(0).getLink().replace("https://www.youtube.com/embed/","");

                Glide.with(this)
                        .load("https://i.ytimg.com/vi/"+codigo+"/hqdefault.jpg")
                        .fitCenter()
                        .into(mVideoPreviewImage);

            } else {

                Bitmap thumbnail = null;
                try {
                    // Any Throwable from frame extraction, including an empty media list, is
                    // caught and printed. The video preview is still shown below, without an
                    // image.
                    thumbnail = Utils.retriveVideoFrameFromVideo(item.getMediaItems().get(0).getLink());

                    mPostPreviewImage.setVisibility(View.GONE);
                    mVideoPreviewImage.setImageBitmap(thumbnail);

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }


                mVideoPreviewImage.setVisibility(View.VISIBLE);
                mPostPreviewImage.setVisibility(View.GONE);
            }
        }

        mSingleImageSharePostContainer.setVisibility(View.VISIBLE);
        mSharedPostContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the paged layout for a post with several media items. The header follows the same
     * page, network, user order as the single layout, the options button is hidden, and the
     * indicator is tied to the pager, which starts on page 0.
     */
    private void loadMultiImageSharedPost() {

        FontsView mOptionsButton = (FontsView) findViewById(R.id.multimage_post_option_button);
        CircleImageView mPostItemHeaderAvatar = (CircleImageView) findViewById(R.id.multimage_post_item_header_avatar);

        OpenSansTextView mUsernameLabel = (OpenSansTextView) findViewById(R.id.multimage_username_label);
        OpenSansTextView mTimeDateLabel = (OpenSansTextView) findViewById(R.id.multimage_time_date_label);
        OpenSansTextView mDateDateLabel = (OpenSansTextView) findViewById(R.id.multimage_date_date_label);

        SquareViewPager viewPager = (SquareViewPager) findViewById(R.id.multimage_post_viewpager);
        CircleIndicator mPageIndicatorView = (CircleIndicator) findViewById(R.id.multimage_pageIndicatorView);

        ExpandableOpenSansTextView mStatus = (ExpandableOpenSansTextView)findViewById(R.id.multimage_status_textview);
        FrameLayout mStatusContainer = (FrameLayout) findViewById(R.id.multimage_statusFrame);

        TimelineItem timelineItem = item;

        if(timelineItem.getPage() != null){

            mUsernameLabel.setText(timelineItem.getPage().getName());

            if (timelineItem.getPage().getAvatar() != null){

                String image_url = timelineItem.getPage().getAvatar();

                Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");

                Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);

                Glide.with(PublishActivity.this)
                        .load(image_url)
                        .fitCenter()
                        .into(mPostItemHeaderAvatar);
            }

        } else if(timelineItem.getNetwork() != null){

            mUsernameLabel.setText(timelineItem.getNetwork().getName());

            if (timelineItem.getNetwork().getAvatar() != null){

                String image_url = timelineItem.getNetwork().getAvatar();

                Glide.with(PublishActivity.this)
                        .load(image_url)
                        .fitCenter()
                        .into(mPostItemHeaderAvatar);
            }

        } else {

            mUsernameLabel.setText(timelineItem.getUser().getName());

            if (timelineItem.getUser().getAvatar() != null){

                String image_url = timelineItem.getUser().getAvatar();

                Glide.with(PublishActivity.this)
                        .load(image_url)
                        .fitCenter()
                        .into(mPostItemHeaderAvatar);
            }
        }

        mDateDateLabel.setText(timelineItem.getDate());
        mTimeDateLabel.setText(timelineItem.getTimestamp());

        if (timelineItem.getMessage() != null && timelineItem.getMessage().length() > 0){

            mStatus.setText(timelineItem.getMessage());
            mStatusContainer.setVisibility(View.VISIBLE);
            mStatus.setVisibility(View.VISIBLE);

        }else{
            mStatusContainer.setVisibility(View.GONE);
            mStatus.setVisibility(View.GONE);
        }

        mOptionsButton.setVisibility(View.GONE);

        TimelineAdapterViewHolderViewPagerPagerAdapter mAdapter = new TimelineAdapterViewHolderViewPagerPagerAdapter(this,timelineItem, null);

        viewPager.setAdapter(mAdapter);
        mPageIndicatorView.setViewPager(viewPager);
        viewPager.setCurrentItem(0);

        mSharedPostContainer.setVisibility(View.VISIBLE);
        mMultiImageSharePostContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Hidden buttons use INVISIBLE, so they keep their space in the layout. The text box in
     * showEditText uses GONE and collapses.
     */
    @Override public void showFooterContentButtons(boolean shouldShow) {
        if (shouldShow) {
            this.mButtonsPanel.setVisibility(View.VISIBLE);
        } else {
            this.mButtonsPanel.setVisibility(View.INVISIBLE);
        }
    }

    @Override public void showEditText(boolean shouldShouldShow) {
        if (shouldShouldShow) {
            this.mEditTextContainer.setVisibility(View.VISIBLE);
        } else {
            this.mEditTextContainer.setVisibility(View.GONE);
        }
    }

    @Override public void swapToShareButton(boolean mode) {
    }

    @Override
    public void updateSearch(List<YoutubeItem> items) {
        // Replaces the rows with a new first page. Clearing onLoad afterwards lets scrolling
        // request the next page.
        mSearchAdapter.setDataSet(items);
        mSearchAdapter.notifyDataSetChanged();
        this.onLoad = false;
    }

    @Override
    public void updateMoreSearch(List<YoutubeItem> items) {
        // Hands a following page to the adapter's updateDataSet. Clearing onLoad opens the way for
        // the next page request.
        mSearchAdapter.updateDataSet(items);
        mSearchAdapter.notifyDataSetChanged();
        this.onLoad = false;
    }

    @Override
    public void updateSearchNext(String next) {
        this.ytNext = next;
    }

    @Override
    public void selectVideo(YoutubeItem video) {
        // Builds the embed form of the link from the result's id, which is what publish sends as
        // the link. Closing search also clears ytSearch through onSearchViewClosed.
        youtubeUri = "https://www.youtube.com/embed/"+video.id.videoId;
        this.youtubeContainer.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(video.snippet.thumbnails.high.url)
                .fitCenter()
                .into(this.youtubePreview);
        this.searchView.closeSearch();
    }

    Intent searchIntent;
    SearchYoutubeAdapter mSearchAdapter;
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 covers every image source: direct camera and image chooser.
        // A null data Intent means the camera wrote to outputFileUri. A picked item comes back
        // with a null action and a content Uri in getData().
        if (resultCode == RESULT_OK && requestCode == 2) {
            // A null data Intent counts as a camera result. An action equal to the capture action
            // also counts as camera. Any other non-null action falls through as not camera.
            boolean isCamera = true;

            if(data == null){
                isCamera = true;
            } else {

                String action = data.getAction();

                if(action == null){
                    isCamera = false;
                } else {
                    isCamera = (action.equals(MediaStore.ACTION_IMAGE_CAPTURE));
                }

            }

            if (isCamera){

                Uri selectedImageUri = outputFileUri;

                // For a camera shot the stored path is the local file path of outputFileUri, not a
                // content Uri. Each result adds one image, so images build up over repeated picks.
                String imageurl = selectedImageUri.getPath();

                images.add(imageurl);

            } else {
                // A gallery pick comes as a content Uri, which FilePath.getPath turns into a path
                // string before it joins the list.
                String imageurl = FilePath.getPath(this,data.getData());

                images.add(imageurl);
            }

            setupRecyclerView();

        } else if (resultCode == RESULT_OK && requestCode == 3) {
            boolean isCamera = true;

            if(data == null){
                isCamera = true;
            } else {

                String action = data.getAction();

                if(action == null){
                    isCamera = false;
                } else {
                    isCamera = (action.equals(MediaStore.ACTION_VIDEO_CAPTURE));
                }

            }

            if (isCamera){

                Uri selectedImageUri = outputFileUri;

                // A camera video is read from outputFileUri, the same as images. Either branch
                // replaces any earlier video.
                videoUri = selectedImageUri.getPath();

            } else {
                videoUri = FilePath.getPath(this,data.getData());
            }

            // Showing the video hides the image container. images keeps its paths, and they
            // reappear once the video is removed.
            showVideoView(true);
            try
            {
                // If parsing or setting the URI throws, the error is logged and the preview stays
                // empty. videoUri keeps its value.
                Uri video = Uri.parse(videoUri);
                mVideoPreview.setVideoURI(video);
            }
            catch (Exception e)
            {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            mVideoPreview.requestFocus();
            mVideoPreview.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
            {
                public void onPrepared(MediaPlayer mp)
                {
                    // seekTo takes milliseconds, so the still preview shows the frame at 0.1 s
                    // instead of the first frame.
                    mVideoPreview.seekTo(100);
                }
            });
        }
        else if(resultCode == RESULT_CANCELED && this.type > 0){
            finish();
        }
    }

    /**
     * Showing images also hides the video container. Hiding them leaves the video container
     * untouched, so callers show the video again themselves, as removeImage does.
     */
    private void showRecyclerView(boolean shouldShow) {
        if (shouldShow) {

            mVideoContainer.setVisibility(View.GONE);
            mImageContainer.setVisibility(View.VISIBLE);

        } else {
            mImageContainer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.removeVideoBtn)
    public void onRemoveVideoButtonTapped(){
        // Removal goes through the presenter instead of clearing videoUri here.
        presenter.removeVideo();
    }

    /**
     * The video counterpart of showRecyclerView: showing hides the image container, and hiding
     * touches only the video container.
     */
    private void showVideoView(boolean shouldShow) {
        if (shouldShow) {
            mImageContainer.setVisibility(View.GONE);
            mVideoContainer.setVisibility(View.VISIBLE);
        } else {
            mVideoContainer.setVisibility(View.GONE);
        }
    }
}
