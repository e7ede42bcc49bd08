/*
 * Binds AnunciarActivity's layout: the constructor finds each required view by id, casts it into
 * the activity's fields, and hooks the add-photo button to onImageTapped and the save layout to
 * save through debouncing listeners. unbind nulls every field, detaches both listeners, and throws
 * if called a second time.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansEditText;

public class AnunciarActivity_ViewBinding<T extends AnunciarActivity> implements Unbinder {
  /**
   * Cleared by unbind and used there to detect a repeated unbind.
   */
  protected T target;

  /**
   * Held only so unbind can detach the add-photo listener.
   */
  private View addPhotoView;

  private View saveButtonView;

  /**
   * Runs on the UI thread, since it reads and changes views.
   */
  @UiThread
  public AnunciarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imagesLayout = Utils.findRequiredViewAsType(source, R.id.images_layout, "field 'imagesLayout'", LinearLayout.class);
    // addPhoto is both a field and a click target, so it is found once, then cast and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.addPhoto, "field 'addPhoto' and method 'onImageTapped'");
    target.addPhoto = Utils.castView(view, R.id.addPhoto, "field 'addPhoto'", FontsView.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageTapped();
      }
    });
    // Each findRequiredViewAsType throws with the quoted field name if the id is absent or has
    // another type.
    target.txtNome = Utils.findRequiredViewAsType(source, R.id.txtNome, "field 'txtNome'", OpenSansEditText.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", OpenSansEditText.class);
    target.txtQtd = Utils.findRequiredViewAsType(source, R.id.txtQtd, "field 'txtQtd'", OpenSansEditText.class);
    target.txtValor = Utils.findRequiredViewAsType(source, R.id.txtValor, "field 'txtValor'", OpenSansEditText.class);
    target.txtFrete = Utils.findRequiredViewAsType(source, R.id.txtFrete, "field 'txtFrete'", OpenSansEditText.class);
    target.txtLink = Utils.findRequiredViewAsType(source, R.id.txtLink, "field 'txtLink'", OpenSansEditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", OpenSansEditText.class);
    target.chkNovo = Utils.findRequiredViewAsType(source, R.id.chkNovo, "field 'chkNovo'", CheckBox.class);
    // The save target is a layout, not a button. Only its click matters, so no activity field
    // keeps it.
    saveButtonView = Utils.findRequiredView(source, R.id.save_config_button_layout, "method 'save'");
    // Debouncing drops clicks until the main thread's next pass, so a double tap does not post the
    // ad twice.
    saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.imagesLayout = null;
    target.addPhoto = null;
    target.txtNome = null;
    target.txtDesc = null;
    target.txtQtd = null;
    target.txtValor = null;
    target.txtFrete = null;
    target.txtLink = null;
    target.txtEmail = null;
    target.chkNovo = null;

    // Detaching listeners stops the views from keeping the activity reachable after unbind.
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    this.target = null;
  }
}
