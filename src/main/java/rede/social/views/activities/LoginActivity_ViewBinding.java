/*
 * Wires the views of LoginActivity to its fields with Butter Knife. The constructor looks up four
 * views by id under source and stores each into a field of target. Each lookup requires the view
 * to be present with the named type. unbind sets those same fields to null and then drops the
 * target reference, so the view objects are no longer held through the activity.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.formLayout = Utils.findRequiredViewAsType(source, R.id.login_form_linearlayout, "field 'formLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.login_loading_linearlayout, "field 'loadingLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.formLayout = null;
    target.loadingLayout = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
