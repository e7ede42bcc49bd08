/*
 * Binds PostActivity's view fields to views found by resource id inside a source view, and routes
 * clicks on the back image to onBack. The constructor fills the target's fields directly, so those
 * fields cannot be private in PostActivity. unbind reverses this: it nulls every bound field,
 * detaches the click listener and drops the target. After that any second unbind call throws.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class PostActivity_ViewBinding<T extends PostActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the target's own mback_rede field holds the same
   * view cast to ImageView.
   */
  private View backRedeView;

  @UiThread
  public PostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_profile, "field 'toolbar'", Toolbar.class);
    // findRequiredView fails with an error built from this description when the id is absent from
    // the layout, so a missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.back_rede, "field 'mback_rede' and method 'onBack'");
    target.mback_rede = Utils.castView(view, R.id.back_rede, "field 'mback_rede'", ImageView.class);
    backRedeView = view;
    // The debouncing listener ignores further clicks until the next main-loop pass, so a quick
    // double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeHome, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mUserConfigTextview = Utils.findRequiredViewAsType(source, R.id.activity_profile_user_config_textview, "field 'mUserConfigTextview'", OpenSansTextView.class);
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", SlidingUpPanelLayout.class);
    target.postsList = Utils.findRequiredViewAsType(source, R.id.postsList, "field 'postsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.toolbar = null;
    target.mback_rede = null;
    target.mSwipeRefreshLayout = null;
    target.mUserConfigTextview = null;
    target.mSlidingLayout = null;
    target.postsList = null;

    // Removing the listener drops the anonymous class, which holds the final target captured in
    // the constructor.
    backRedeView.setOnClickListener(null);
    backRedeView = null;

    this.target = null;
  }
}
