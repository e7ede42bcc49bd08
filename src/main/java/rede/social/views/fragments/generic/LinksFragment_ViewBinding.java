/*
 * Binds LinksFragment's RecyclerView mList (id list) and TextView noData (id nodata) from source,
 * and unbind sets them and the target to null.
 */
package rede.social.views.fragments.generic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;

public class LinksFragment_ViewBinding<T extends LinksFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LinksFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws with the field's name, leaving later fields unset.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After one unbind target is null, so another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.noData = null;

    this.target = null;
  }
}
