/*
 * Connects GroupNewActivity's avatar view, name and description fields and toolbar to views under
 * a root view. Taps on the avatar go to onImgAvatarTapped and taps on the save layout go to save.
 * unbind clears those fields, detaches both listeners and drops the target, so calling it twice
 * throws.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import rede.social.R;
import rede.social.views.components.widget.OpenSansEditText;

public class GroupNewActivity_ViewBinding<T extends GroupNewActivity> implements Unbinder {
  protected T target;

  private View imgAvatarView;

  private View saveConfigButtonLayoutView;

  @UiThread
  public GroupNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a tap source, so its uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar' and method 'onImgAvatarTapped'");
    target.img_avatar = Utils.castView(view, R.id.img_avatar, "field 'img_avatar'", CircleImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgAvatarTapped();
      }
    });
    target.txtNome = Utils.findRequiredViewAsType(source, R.id.txtNome, "field 'txtNome'", OpenSansEditText.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", OpenSansEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The save layout is bound only to a method. This private reference is the only one that
    // exists, and it is used to remove the listener.
    view = Utils.findRequiredView(source, R.id.save_config_button_layout, "method 'save'");
    saveConfigButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_avatar = null;
    target.txtNome = null;
    target.txtDesc = null;
    target.toolbar = null;

    // Listeners are removed after the fields are cleared, using the kept views rather than the
    // target's now-null fields.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    saveConfigButtonLayoutView.setOnClickListener(null);
    saveConfigButtonLayoutView = null;

    this.target = null;
  }
}
