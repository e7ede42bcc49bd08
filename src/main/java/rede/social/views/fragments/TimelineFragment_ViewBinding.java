/*
 * Connects TimelineFragment's annotated fields to views found by id under a given root, and routes
 * clicks on the slide-down layout to onBackTapped; unbind undoes both. The constructor must run
 * after the layout is inflated, and unbind may run only once.
 */
package rede.social.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class TimelineFragment_ViewBinding<T extends TimelineFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Keeps the clickable view so unbind can detach its listener.
   */
  private View view2131689709;

  @UiThread
  public TimelineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type, and the error
    // message names the field.
    target.postsList = Utils.findRequiredViewAsType(source, R.id.postsList, "field 'postsList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeHome, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSroll = Utils.findRequiredViewAsType(source, R.id.netstedscrollmainlayout, "field 'mSroll'", NestedScrollView.class);
    target.mTypeRede = Utils.findRequiredViewAsType(source, R.id.type_rede, "field 'mTypeRede'", OpenSansTextView.class);
    target.mWhiteSpace = Utils.findRequiredView(source, R.id.whiteSpace, "field 'mWhiteSpace'");
    view = Utils.findRequiredView(source, R.id.slideDownButtonLayout, "field 'mSlideDownButtonLayout' and method 'onBackTapped'");
    target.mSlideDownButtonLayout = Utils.castView(view, R.id.slideDownButtonLayout, "field 'mSlideDownButtonLayout'", LinearLayout.class);
    view2131689709 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before it
    // calls onBackTapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.postsList = null;
    target.mSwipeRefreshLayout = null;
    target.mSroll = null;
    target.mTypeRede = null;
    target.mWhiteSpace = null;
    target.mSlideDownButtonLayout = null;

    // Removing the listener drops its reference to the fragment.
    view2131689709.setOnClickListener(null);
    view2131689709 = null;

    this.target = null;
  }
}
