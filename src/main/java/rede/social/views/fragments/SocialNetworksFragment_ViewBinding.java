/*
 * Connects SocialNetworksFragment.list to the ListView with id listRedes inside source, and unbind
 * sets list and the stored target back to null.
 */
package rede.social.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;

public class SocialNetworksFragment_ViewBinding<T extends SocialNetworksFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SocialNetworksFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming field 'list' when listRedes is missing or is not a ListView.
    target.list = Utils.findRequiredViewAsType(source, R.id.listRedes, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;

    this.target = null;
  }
}
