/*
 * Binds CreateNewSocialNetworkSearchFragment's list and spinner to the views with ids
 * suggestionsList and progressBar1 inside source when it is constructed. unbind nulls both fields
 * and drops the target, so it can succeed only once per binding.
 */
package rede.social.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;

public class CreateNewSocialNetworkSearchFragment_ViewBinding<T extends CreateNewSocialNetworkSearchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CreateNewSocialNetworkSearchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the message
    // names the field.
    target.list = Utils.findRequiredViewAsType(source, R.id.suggestionsList, "field 'list'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'spinner'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared by the first unbind, so a second call throws rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.spinner = null;

    this.target = null;
  }
}
