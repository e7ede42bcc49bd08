/*
 * Shows the galleries of a network or user profile, with a form for creating a new gallery with a
 * cover image. onCreateView injects and binds the presenter, hands it the User, decides whether
 * the create form is visible, and starts the first load. The overridden view-interface methods
 * (initializeGallery, showLoadingBox, resetForm, setNewGalleryImage, setSwappingCover and the
 * rest) are how the other side updates this screen. Picking an image goes through a system chooser
 * with request code 2. The result goes either to the cover of a gallery marked with
 * setSwappingCover or to the new-gallery form.
 */
package rede.social.views.fragments.generic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import rede.social.helpers.FilePath;
import rede.social.model.Utils;
import rede.social.model.inbound.base.GalleryItem;
import rede.social.model.inbound.base.User;
import rede.social.model.viewmodel.RecyclerviewEditableGalleryItem;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.components.adapters.network.NetworkActivityGalleryFragmentRecyclerViewAdapter;
import rede.social.views.components.widget.SquareImageView;
import rede.social.views.interfaces.GalleryFragmentViewInterface;
import rede.social.views.presenters.GalleryFragmentPresenter;

public class GalleryFragment extends Fragment implements GalleryFragmentViewInterface {

    @BindView(R.id.create_new_gallery_container)
    LinearLayout mCreateNewGalleryContainer;
    @BindView(R.id.gallery_name_edittext)
    EditText mGalleryNameEditText;
    @BindView(R.id.gallery_camera_button)
    LinearLayout mGalleryCameraButton;
    @BindView(R.id.gallery_image_layout)
    RelativeLayout mGalleryImageLayout;
    @BindView(R.id.new_gallery_icon)
    SquareImageView mNewGalleryIcon;
    @BindView(R.id.galleryRecyclerView)
    RecyclerView mGalleryRecyclerView;

    /**
     * A new dialog is built each time loading is shown; hiding dismisses it only if it is still
     * showing.
     */
    ProgressDialog dialog;
    @Inject
    GalleryFragmentPresenter presenter;

    String imageURL;
    NetworkActivityGalleryFragmentRecyclerViewAdapter mAdapter;
    /**
     * The network or profile whose galleries are shown; the same object goes to the presenter and
     * to the adapter.
     */
    private User network;

    /**
     * Set by setSwappingCover; while it is non-null, isSwappingImage is true and a picked image
     * goes to swapImage instead of the new-gallery form.
     */
    private RecyclerviewEditableGalleryItem editedItem;
    private int editedPosition;
    private List<GalleryItem> dataset;
    /**
     * True from showLoadingBox(true) until a later showLoadingBox(false) finds the dialog showing;
     * refreshGallery does nothing while it is set.
     */
    private boolean isRefreshing;

    public GalleryFragment(User network) {
        this.network = network;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gallery_folders, container, false);
        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, v);
        presenter.bindView(this);

        // Hands the User to the presenter before the admin check and the first load. In that
        // check, on a NetworkActivity where Utils.getID returns 7 and network.getUser_id() is 7,
        // the form shows; on a ProfileActivity, network.getId() is compared instead; isAdmin()
        // shows it whatever the ids are.
        presenter.setNetworkData(network);
        // A network's owner is its user_id; a profile's is the profile itself.
        showAdminPanel(Utils.getID(getActivity()) == (isNetwork() ? network.getUser_id() : network.getId())
                || network.isAdmin());

        setHasOptionsMenu(false);
        // Loads at once; the isRefreshing guard in refreshGallery skips this if a load is already
        // in progress.
        refreshGallery();

        return v;
    }

    private void showAdminPanel(boolean show) {
        if (show) {
            mCreateNewGalleryContainer.setVisibility(View.VISIBLE);
        } else {
            mCreateNewGalleryContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingBox(boolean show) {
        if(show){
            isRefreshing = true;
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Carregando...");
            dialog.setCancelable(false);
            dialog.setInverseBackgroundForced(false);
            dialog.show();
        } else {
            if(dialog == null || !dialog.isShowing()) {
                return;
            }
            isRefreshing = false;
            dialog.dismiss();
        }
    }

    @Override
    public void setNewGalleryImage(String imageurl) {
        // Keeps the path so that onNewGalleryTapped can send it with the typed name.
        imageURL = imageurl;
        showCustomImage(true);
    }

    @Override
    public void initializeGallery(List<GalleryItem> items) {
        // Replaces the list, and setupRecyclerView builds a new adapter from scratch on each call.
        dataset = items;
        setupRecyclerView();
    }

    @Override
    public void refreshGallery() {
        if(!isRefreshing) {
            presenter.initializeView();
        }
    }

    @Override
    public void resetForm(){
        imageURL = "";
        mGalleryNameEditText.setText("");
        showCustomImage(false);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mGalleryNameEditText.getWindowToken(), 0);
    }

    /**
     * true hides the camera button and has Glide load imageURL into the icon, center-cropped;
     * false shows the button and hides the preview but leaves imageURL as it is.
     */
    private void showCustomImage(boolean show) {
        if(show) {
            mGalleryCameraButton.setVisibility(View.GONE);
            Glide.with(getActivity()).load(imageURL).centerCrop().into(mNewGalleryIcon);
            mGalleryImageLayout.setVisibility(View.VISIBLE);
        } else {
            mGalleryCameraButton.setVisibility(View.VISIBLE);
            mGalleryImageLayout.setVisibility(View.GONE);
        }
    }

    public void setupRecyclerView(){
        Log.e("App", "CreateNewSocialNetworkSearchFragment updateSearchResults");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mGalleryRecyclerView.setLayoutManager(layoutManager);
        mGalleryRecyclerView.setNestedScrollingEnabled(false);
        // The adapter gets the same presenter and network that this fragment holds.
        mAdapter = new NetworkActivityGalleryFragmentRecyclerViewAdapter(getActivity(), dataset, presenter, network);
        mGalleryRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.save_gallery_button_textview)
    public void onNewGalleryTapped() {
        // Sends the current cover path, which is null if no image was ever picked and "" after
        // resetForm, together with the raw name text; neither is checked here.
        presenter.createNewGallery(imageURL, mGalleryNameEditText.getText().toString());
    }

    @OnClick(R.id.gallery_camera_button)
    public void onAddImageToGalleryTapped(){
        showImagePicker();
    }

    @Override
    public void showImagePicker() {
        // A generic content picker limited to image MIME types, wrapped in a chooser titled with
        // the select_image string.
        Intent mIntent = new Intent();
        mIntent.setType("image/*");
        mIntent.setAction(Intent.ACTION_GET_CONTENT);
        // request code 2: image selection
        startActivityForResult(Intent.createChooser(mIntent, getString(R.string.select_image)), 2);
    }

    @Override
    public void setSwappingCover(RecyclerviewEditableGalleryItem item, int position) {
        editedItem = item;
        editedPosition = position;
    }

    @Override
    public void forwardToAlbum(Intent galleryItent) {
        startActivity(galleryItent);
    }

    @Override
    public boolean isUser() {
        // Both isUser and isNetwork depend only on the hosting activity's class, so in any other
        // activity both return false.
        return getActivity() instanceof ProfileActivity;
    }

    @Override
    public boolean isNetwork() {
        return getActivity() instanceof NetworkActivity;
    }

    public boolean isSwappingImage() {
        return editedItem != null;
    }

    /**
     * Uses editedPosition from setSwappingCover; mAdapter must already exist, which means
     * initializeGallery must have run.
     */
    public void swapImage(String imageurl) {
        mAdapter.swapImage(editedPosition, imageurl);
    }

    // Request 2: the cover of the gallery being edited, or else of the new one.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // FilePath.getPath turns the returned content Uri into the string that is then used as
            // the image URL.
            String imageurl = FilePath.getPath(getActivity(), data.getData());
            if (isSwappingImage()) {
                swapImage(imageurl);
            } else {
                setNewGalleryImage(imageurl);
            }
        }
    }
}
