/*
 * Binds views from a FeedActivity layout to the activity's fields, wires their click handlers, and
 * later undoes both. The constructor finds each required view inside the given source view, casts
 * it to the field's type and stores it on the target. For each clickable view it also keeps its
 * own reference, so the listener can be removed later. unbind clears every field it set, detaches
 * the eight listeners and drops the target, so a second call fails.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import rede.social.R;
import rede.social.views.components.widget.DisableableViewPager;

/**
 * The type parameter lets this binder work on FeedActivity or a subclass; every field and handler
 * it touches is reached through the target instance.
 */
public class FeedActivity_ViewBinding<T extends FeedActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value means the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view found in the constructor, kept only so unbind
   * can remove its click listener without looking the view up again.
   */
  private View view2131689685;

  private View view2131689686;

  private View view2131689689;

  private View view2131689680;

  private View view2131689681;

  private View view2131689683;

  private View view2131689684;

  private View view2131689682;

  /**
   * Each lookup throws an exception if the id is absent from source or its view has another class;
   * the quoted text names the field in that message.
   */
  @UiThread
  public FeedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need a field
    // but no click handler.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarFeed, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'viewPager'", DisableableViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabLayout'", TabLayout.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", FrameLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.feedCollapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.id_toolbar_container, "field 'toolbarContainer'", AppBarLayout.class);
    // Clickable views are first fetched as a plain View, so the same reference can fill both the
    // typed field and the listener field.
    view = Utils.findRequiredView(source, R.id.fabChat, "field 'mFabChat' and method 'fabChatTapped'");
    target.mFabChat = Utils.castView(view, R.id.fabChat, "field 'mFabChat'", FloatingActionButton.class);
    view2131689685 = view;
    // The debouncing listener filters rapid repeat taps before calling doClick, which forwards to
    // the activity's handler and ignores p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabChatTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabNetwork, "field 'mFabNetwork' and method 'fabNetworkTapped'");
    target.mFabNetwork = Utils.castView(view, R.id.fabNetwork, "field 'mFabNetwork'", FloatingActionButton.class);
    view2131689686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabNetworkTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera, "field 'btnCamera' and method 'btnCameraTapped'");
    target.btnCamera = Utils.castView(view, R.id.btn_camera, "field 'btnCamera'", ImageView.class);
    view2131689689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCameraTapped();
      }
    });
    // The field and the handler are bound separately, so the post button's field is btnPost while
    // its handler is fabTimelineTapped.
    view = Utils.findRequiredView(source, R.id.btnPost, "field 'btnPost' and method 'fabTimelineTapped'");
    target.btnPost = Utils.castView(view, R.id.btnPost, "field 'btnPost'", ImageButton.class);
    view2131689680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabTimelineTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhoto, "field 'btnPhoto' and method 'fabPhotoTapped'");
    target.btnPhoto = Utils.castView(view, R.id.btnPhoto, "field 'btnPhoto'", ImageButton.class);
    view2131689681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabPhotoTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYT, "field 'btnYT' and method 'fabYTTapped'");
    target.btnYT = Utils.castView(view, R.id.btnYT, "field 'btnYT'", ImageButton.class);
    view2131689683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabYTTapped();
      }
    });
    // The field is named brtMore while its id is btnMore; the name must match the activity's
    // declaration exactly.
    view = Utils.findRequiredView(source, R.id.btnMore, "field 'brtMore' and method 'fabMenuTimelineTapped'");
    target.brtMore = Utils.castView(view, R.id.btnMore, "field 'brtMore'", ImageButton.class);
    view2131689684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabMenuTimelineTapped();
      }
    });
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.listResult = Utils.findRequiredViewAsType(source, R.id.search_List, "field 'listResult'", RecyclerView.class);
    // btnVideo gets a click handler but no field on the activity, so unbind only has its listener
    // reference to clear.
    view = Utils.findRequiredView(source, R.id.btnVideo, "method 'fabVideoTapped'");
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabVideoTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and all the clears use one reference.
    T target = this.target;
    // A second call lands here because the last step of a successful unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops the activity's references to the layout's views.
    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.searchContainer = null;
    target.collapsingToolbarLayout = null;
    target.searchView = null;
    target.toolbarContainer = null;
    target.mFabChat = null;
    target.mFabNetwork = null;
    target.btnCamera = null;
    target.btnPost = null;
    target.btnPhoto = null;
    target.btnYT = null;
    target.brtMore = null;
    target.footer = null;
    target.listResult = null;

    // Removing the listeners also drops each anonymous listener's captured reference to the
    // target.
    view2131689685.setOnClickListener(null);
    view2131689685 = null;
    view2131689686.setOnClickListener(null);
    view2131689686 = null;
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689680.setOnClickListener(null);
    view2131689680 = null;
    view2131689681.setOnClickListener(null);
    view2131689681 = null;
    view2131689683.setOnClickListener(null);
    view2131689683 = null;
    view2131689684.setOnClickListener(null);
    view2131689684 = null;
    view2131689682.setOnClickListener(null);
    view2131689682 = null;

    // Clearing target last is what makes a repeated unbind throw at the null check above.
    this.target = null;
  }
}
