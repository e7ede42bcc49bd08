/*
 * Wires AlbumActivity's layout to its fields and tap methods. The constructor looks up each
 * required view by id, casts it to the field's type, stores it, and puts debouncing click
 * listeners on the camera, confirm and cancel buttons that call the matching tap methods. unbind
 * reverses all of this, clearing fields and listeners, and works only once.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.SquareImageView;

public class AlbumActivity_ViewBinding<T extends AlbumActivity> implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener. The confirm and cancel buttons have no activity
   * field.
   */
  private View cameraButtonView;

  private View confirmButtonView;

  private View cancelButtonView;

  @UiThread
  public AlbumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.album_list, "field 'mList'", RecyclerView.class);
    target.mAdminPanel = Utils.findRequiredViewAsType(source, R.id.album_admin_panel, "field 'mAdminPanel'", LinearLayout.class);
    // The camera button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.album_camera_button, "field 'mCameraButton' and method 'onCameraTapped'");
    target.mCameraButton = Utils.castView(view, R.id.album_camera_button, "field 'mCameraButton'", FontsView.class);
    cameraButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // double tap does not start two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraTapped();
      }
    });
    target.mUploadControls = Utils.findRequiredViewAsType(source, R.id.album_upload_controls, "field 'mUploadControls'", LinearLayout.class);
    target.mSelectedImage = Utils.findRequiredViewAsType(source, R.id.album_selected_image, "field 'mSelectedImage'", SquareImageView.class);
    confirmButtonView = Utils.findRequiredView(source, R.id.album_confirm_button, "method 'onConfirmTapped'");
    confirmButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmTapped();
      }
    });
    cancelButtonView = Utils.findRequiredView(source, R.id.album_cancel_button, "method 'onCancelTapped'");
    cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mList = null;
    target.mAdminPanel = null;
    target.mCameraButton = null;
    target.mUploadControls = null;
    target.mSelectedImage = null;

    // Listeners are removed so the views stop holding a reference to the activity.
    cameraButtonView.setOnClickListener(null);
    cameraButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    this.target = null;
  }
}
