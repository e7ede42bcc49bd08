/*
 * Wires the permissions fragment to its inflated layout: it fills the seven RadioGroup fields by
 * id and routes clicks on the save layout to onSavePermissionsTapped. unbind nulls those fields,
 * detaches the listener and clears the target, so a second call throws.
 */
package rede.social.views.fragments.network;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;

public class NetworkActivityPermissionsFragment_ViewBinding<T extends NetworkActivityPermissionsFragment> implements Unbinder {
  protected T target;

  private View saveConfigButtonView;

  @UiThread
  public NetworkActivityPermissionsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view is not
    // a RadioGroup.
    target.mMembershipGroup = Utils.findRequiredViewAsType(source, R.id.membership_settings_group, "field 'mMembershipGroup'", RadioGroup.class);
    target.mVisibilityGroup = Utils.findRequiredViewAsType(source, R.id.visibility_settings_group, "field 'mVisibilityGroup'", RadioGroup.class);
    target.mCreatePageGroup = Utils.findRequiredViewAsType(source, R.id.create_page_group, "field 'mCreatePageGroup'", RadioGroup.class);
    target.mUserPostGroup = Utils.findRequiredViewAsType(source, R.id.user_post_group, "field 'mUserPostGroup'", RadioGroup.class);
    target.mStoreGroup = Utils.findRequiredViewAsType(source, R.id.store_group, "field 'mStoreGroup'", RadioGroup.class);
    target.mChatGroup = Utils.findRequiredViewAsType(source, R.id.chat_group, "field 'mChatGroup'", RadioGroup.class);
    target.mAdvertsGroup = Utils.findRequiredViewAsType(source, R.id.adverts_group, "field 'mAdvertsGroup'", RadioGroup.class);
    // The fragment has no field for the save layout, so the view is kept only here, for unbind to
    // detach its listener.
    saveConfigButtonView = Utils.findRequiredView(source, R.id.save_config_button_layout, "method 'onSavePermissionsTapped'");
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap sends a
    // single save.
    saveConfigButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSavePermissionsTapped();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMembershipGroup = null;
    target.mVisibilityGroup = null;
    target.mCreatePageGroup = null;
    target.mUserPostGroup = null;
    target.mStoreGroup = null;
    target.mChatGroup = null;
    target.mAdvertsGroup = null;

    // The listener references target, so it is removed before the view reference is dropped.
    saveConfigButtonView.setOnClickListener(null);
    saveConfigButtonView = null;

    this.target = null;
  }
}
