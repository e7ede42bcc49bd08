/*
 * Connects ContactsActivity's list, toolbar and empty view fields to the views of an inflated
 * layout by id. unbind nulls them and drops the target, and it may be called only once.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;

public class ContactsActivity_ViewBinding<T extends ContactsActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws when the id is missing from source or the view is not of the expected type.
   */
  @UiThread
  public ContactsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.listComentarios, "field 'list'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.anim_toolbar, "field 'toolbar'", Toolbar.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.toolbar = null;
    target.empty = null;

    this.target = null;
  }
}
