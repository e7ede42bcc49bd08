/*
 * Binds a SearchFragment's listResult to the RecyclerView with id search_List found under the
 * source view; unbind later clears that field and forgets the target.
 */
package rede.social.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;

public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.listResult = Utils.findRequiredViewAsType(source, R.id.search_List, "field 'listResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listResult = null;

    this.target = null;
  }
}
