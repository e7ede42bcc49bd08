/*
 * Binds GalleryFragment's six view fields to views in the inflated layout and wires two click
 * handlers, then undoes all of it in unbind. The constructor looks up each id in source, failing
 * when a required view is missing or has the wrong type. It keeps the two clickable views so that
 * their listeners can be removed later. unbind works only once; a second call throws.
 */
package rede.social.views.fragments.generic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.SquareImageView;

public class GalleryFragment_ViewBinding<T extends GalleryFragment> implements Unbinder {
  /**
   * Held until unbind sets it to null; that null is also how unbind tells that bindings were
   * already cleared.
   */
  protected T target;

  private View galleryCameraButtonView;

  private View saveGalleryButtonView;

  @UiThread
  public GalleryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCreateNewGalleryContainer = Utils.findRequiredViewAsType(source, R.id.create_new_gallery_container, "field 'mCreateNewGalleryContainer'", LinearLayout.class);
    target.mGalleryNameEditText = Utils.findRequiredViewAsType(source, R.id.gallery_name_edittext, "field 'mGalleryNameEditText'", EditText.class);
    // The camera button is both a field and a click source, so it is looked up once and then cast,
    // and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.gallery_camera_button, "field 'mGalleryCameraButton' and method 'onAddImageToGalleryTapped'");
    target.mGalleryCameraButton = Utils.castView(view, R.id.gallery_camera_button, "field 'mGalleryCameraButton'", LinearLayout.class);
    galleryCameraButtonView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImageToGalleryTapped();
      }
    });
    target.mGalleryImageLayout = Utils.findRequiredViewAsType(source, R.id.gallery_image_layout, "field 'mGalleryImageLayout'", RelativeLayout.class);
    target.mNewGalleryIcon = Utils.findRequiredViewAsType(source, R.id.new_gallery_icon, "field 'mNewGalleryIcon'", SquareImageView.class);
    target.mGalleryRecyclerView = Utils.findRequiredViewAsType(source, R.id.galleryRecyclerView, "field 'mGalleryRecyclerView'", RecyclerView.class);
    // The save button only has a click handler, so no fragment field is set for it, only the local
    // reference used by unbind.
    view = Utils.findRequiredView(source, R.id.save_gallery_button_textview, "method 'onNewGalleryTapped'");
    saveGalleryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewGalleryTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCreateNewGalleryContainer = null;
    target.mGalleryNameEditText = null;
    target.mGalleryCameraButton = null;
    target.mGalleryImageLayout = null;
    target.mNewGalleryIcon = null;
    target.mGalleryRecyclerView = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference back to the
    // fragment.
    galleryCameraButtonView.setOnClickListener(null);
    galleryCameraButtonView = null;
    saveGalleryButtonView.setOnClickListener(null);
    saveGalleryButtonView = null;

    this.target = null;
  }
}
