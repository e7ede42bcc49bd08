/*
 * Binds the activity's pager, toolbar and search view from a root view, in the ButterKnife binding
 * pattern. The constructor looks each view up by ID and stores it in the target's field, and
 * unbind later clears those fields. Each binding is meant to be unbound once.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import rede.social.R;

public class CreateNewSocialNetworkActivity_ViewBinding<T extends CreateNewSocialNetworkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CreateNewSocialNetworkActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view has another type; the text names the field in that
    // error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.create_new_social_network_viewpager, "field 'mViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_create_new_network, "field 'toolbar'", Toolbar.class);
    target.materialSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'materialSearchView'", MaterialSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.toolbar = null;
    target.materialSearchView = null;

    // Dropping target is what marks these bindings as cleared.
    this.target = null;
  }
}
