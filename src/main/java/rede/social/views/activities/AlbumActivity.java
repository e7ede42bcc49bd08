/*
 * Shows one gallery's pictures in a vertical list and lets admins pick and upload a new picture.
 * Each decision goes to the injected presenter, which answers through the view-interface methods
 * below. onCreate must inject the presenter, bind the views and bind the presenter to this view
 * before it reads the intent extras and calls initialize, because the interface methods the
 * presenter may call use the bound views. The picked picture's path lives in imagePath from the
 * picker result until the confirm tap, and resetForm clears it. The list adapter is built over the
 * dataset field, and refreshGallery runs initialize again.
 */
package rede.social.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.helpers.FilePath;
import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.model.inbound.base.GalleryItem;
import rede.social.model.inbound.base.User;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.AlbumItemAdapter;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.SquareImageView;
import rede.social.views.interfaces.AlbumActivityViewInterface;
import rede.social.views.presenters.AlbumActivityPresenter;

/**
 * One gallery's pictures. Started from a gallery cover with the "galleryItem" and its owner,
 * "user" (a network or a profile). Admins get the panel that picks and uploads a picture.
 */
public class AlbumActivity extends BaseActivity implements AlbumActivityViewInterface {

    /**
     * Set by the activity component's inject call in onCreate, and null before it.
     */
    @Inject
    AlbumActivityPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.album_list) RecyclerView mList;
    @BindView(R.id.album_admin_panel) LinearLayout mAdminPanel;
    @BindView(R.id.album_camera_button) FontsView mCameraButton;
    @BindView(R.id.album_upload_controls) LinearLayout mUploadControls;
    @BindView(R.id.album_selected_image) SquareImageView mSelectedImage;

    /**
     * Read from the "galleryItem" extra. Its title becomes the toolbar title, and it is passed
     * again on every refresh.
     */
    GalleryItem galleryItem;
    User user;
    /**
     * Starts empty. The adapter is built over whatever list this field holds when
     * initializeRecyclerView runs, and updateDataset replaces the reference rather than copying
     * into it.
     */
    List<AlbumMediaItem> dataset = new ArrayList<>();
    /**
     * Path of the picture picked for upload: null before a pick and after resetForm.
     */
    String imagePath;
    /**
     * The latest progress dialog. showLoadingBox(false) dismisses only this one.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        // Views are bound before anything touches the toolbar or the list.
        ButterKnife.bind(this);
        presenter.bindView(this);

        // getSerializableExtra returns null when the extra is absent, and the setTitle call below
        // would then throw.
        galleryItem = (GalleryItem) getIntent().getSerializableExtra("galleryItem");
        user = (User) getIntent().getSerializableExtra("user");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(galleryItem.getTitle());

        // Runs last, so every bound view and both extras are ready when the presenter starts
        // calling back.
        presenter.initialize(galleryItem, user);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, acts as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.album_camera_button)
    public void onCameraTapped() {
        presenter.onCameraTappedAction();
    }

    @OnClick(R.id.album_confirm_button)
    public void onConfirmTapped() {
        // The dialog stays up until showLoadingBox(false) is called.
        showLoadingBox(true);
        presenter.onConfirmTappedAction(imagePath);
    }

    @OnClick(R.id.album_cancel_button)
    public void onCancelTapped() {
        presenter.onCancelTappedAction();
    }

    // Request 2: the picture to upload.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled picker, leaves the previous pick untouched.
        if (resultCode == RESULT_OK && requestCode == 2) {
            // FilePath resolves the picker's content URI to the path that is stored and shown.
            imagePath = FilePath.getPath(this, data.getData());
            showSelectedPicture(true);
        }
    }

    @Override
    public void showLoadingBox(boolean shouldShow) {
        if (shouldShow) {
            // A new dialog on each call. setCancelable(true) lets the back key dismiss it while
            // work is still running.
            dialog = new ProgressDialog(this);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(true);
            dialog.show();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The picked picture with its send and cancel buttons take the camera button's place.
     */
    @Override
    public void showUploadControls(boolean shouldShow) {
        mUploadControls.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        mCameraButton.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showAdminPanel(boolean shouldShow) {
        mAdminPanel.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImagePicker() {
        Intent mIntent = new Intent();
        mIntent.setType("image/*");
        mIntent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 2 ties the result to the branch in onActivityResult.
        startActivityForResult(Intent.createChooser(mIntent, getString(R.string.select_image)), 2);
    }

    @Override
    public void resetForm() {
        // Clearing the path and hiding the preview brings the camera button back through
        // showUploadControls.
        imagePath = null;
        showSelectedPicture(false);
    }

    @Override
    public void initializeRecyclerView() {
        mList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the presenter, so item actions can call into it, along with the
        // owner user.
        mList.setAdapter(new AlbumItemAdapter(this, dataset, presenter, user));
    }

    @Override
    public void updateDataset(List<AlbumMediaItem> dataset) {
        this.dataset = dataset;
    }

    @Override
    public int getDatasetSize() {
        return dataset.size();
    }

    @Override
    public void showSelectedPicture(boolean shouldShow) {
        if (shouldShow) {
            // The picture loads only when shown. When hidden, the last picture stays in the image
            // view, but its controls are gone.
            Glide.with(this).load(imagePath).centerCrop().into(mSelectedImage);
        }
        showUploadControls(shouldShow);
    }

    /**
     * The presenter's loader is private; initialize loads the album again.
     */
    @Override
    public void refreshGallery() {
        presenter.initialize(galleryItem, user);
    }

    @Override
    public void shareItem(Intent intent) {
        // The chooser lets the user pick which app receives the prepared share intent.
        startActivity(Intent.createChooser(intent, getString(R.string.sharePost)));
    }

    @Override
    public void showFileSavedMessage() {
        Toast.makeText(this, "Imagem salva em Download.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void forwardToView(Intent intent) {
        startActivity(intent);
    }
}
