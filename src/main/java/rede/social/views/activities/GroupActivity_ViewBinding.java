/*
 * Connects a GroupActivity's view fields and tap handlers to the views under a given root view,
 * and undoes those links in unbind. The constructor looks up each required view by resource ID and
 * assigns it to the matching target field, cast to that field's type. For tappable views, it also
 * keeps the raw view in a private field and attaches a debouncing listener that calls a target
 * method. unbind clears the target's fields, detaches every listener through the kept views, and
 * then drops the target, so a second unbind fails. The constructor is marked to run on the UI
 * thread.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;

public class GroupActivity_ViewBinding<T extends GroupActivity> implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and the next unbind call uses that null
   * to detect that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each private View field holds a view that got a click listener. unbind needs these references
   * to detach the listeners, because the target's own fields have already been nulled by then.
   */
  private View fabTimelineView;

  private View iconImageView;

  private View firstLineInfoIconView;

  private View backRedeView;

  private View btnPostView;

  private View btnPhotoView;

  private View btnYTView;

  private View brtMoreView;

  /**
   * slideDownButtonLayout has no field on the target, so this reference is the only handle used to
   * remove its listener.
   */
  private View slideDownButtonLayoutView;

  private View unfollowPageView;

  private View btnFollowView;

  /**
   * Every listed ID must exist under source. If one is missing, the lookup throws and the
   * constructor stops part way, with earlier target fields already assigned and their listeners
   * already attached.
   */
  @UiThread
  public GroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable that is reused for each view that gets both a field and a click handler.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_pages, "field 'toolbar'", Toolbar.class);
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", SlidingUpPanelLayout.class);
    target.mConfigurationButton = Utils.findRequiredViewAsType(source, R.id.network_configuration_button, "field 'mConfigurationButton'", ImageView.class);
    // For views with a handler, the lookup and the cast are separate steps. This lets the uncast
    // view be stored for unbind. The description string names both the field and the method, so an
    // error for a missing view points at both.
    view = Utils.findRequiredView(source, R.id.fabTimeline, "field 'mFabTimeline' and method 'onFabTapped'");
    target.mFabTimeline = Utils.castView(view, R.id.fabTimeline, "field 'mFabTimeline'", FloatingActionButton.class);
    fabTimelineView = view;
    // The debouncing listener drops rapid repeat taps, then forwards the tap to the activity. The
    // same pattern repeats for every tappable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabTapped();
      }
    });
    target.postsList = Utils.findRequiredViewAsType(source, R.id.postsList, "field 'postsList'", RecyclerView.class);
    target.mprofile_menu_label = Utils.findRequiredViewAsType(source, R.id.profile_menu_label, "field 'mprofile_menu_label'", OpenSansTextView.class);
    target.heroImage = Utils.findRequiredViewAsType(source, R.id.network_description_box_hero_image, "field 'heroImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.network_description_box_icon, "field 'iconImage' and method 'openAvatar'");
    target.iconImage = Utils.castView(view, R.id.network_description_box_icon, "field 'iconImage'", ImageView.class);
    iconImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAvatar();
      }
    });
    target.firstLine = Utils.findRequiredViewAsType(source, R.id.network_description_box_first_line, "field 'firstLine'", OpenSansTextView.class);
    view = Utils.findRequiredView(source, R.id.unfollow_page, "field 'unfollow_page' and method 'onUnfollowTapped'");
    target.unfollow_page = Utils.castView(view, R.id.unfollow_page, "field 'unfollow_page'", FontsView.class);
    unfollowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnfollowTapped();
      }
    });
    target.secondLine = Utils.findRequiredViewAsType(source, R.id.network_description_box_second_line, "field 'secondLine'", OpenSansTextView.class);
    // The view with this info-icon ID fills firstLineIconImage, and its taps go to
    // onReportButtonTapped.
    view = Utils.findRequiredView(source, R.id.network_description_box_first_line_info_icon, "field 'firstLineIconImage' and method 'onReportButtonTapped'");
    target.firstLineIconImage = Utils.castView(view, R.id.network_description_box_first_line_info_icon, "field 'firstLineIconImage'", ImageView.class);
    firstLineInfoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportButtonTapped();
      }
    });
    target.secondLineRelativeLayout = Utils.findRequiredViewAsType(source, R.id.network_description_box_second_line_relative_layout, "field 'secondLineRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_rede, "field 'mback_rede' and method 'onBack'");
    target.mback_rede = Utils.castView(view, R.id.back_rede, "field 'mback_rede'", ImageView.class);
    backRedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeHome, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSroll = Utils.findRequiredViewAsType(source, R.id.netstedscrollmainlayout, "field 'mSroll'", NestedScrollView.class);
    // btnPost taps go to fabTimelineTapped. This is a separate method from onFabTapped, which
    // handles the fabTimeline button above.
    view = Utils.findRequiredView(source, R.id.btnPost, "field 'btnPost' and method 'fabTimelineTapped'");
    target.btnPost = Utils.castView(view, R.id.btnPost, "field 'btnPost'", ImageButton.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabTimelineTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhoto, "field 'btnPhoto' and method 'fabPhotoTapped'");
    target.btnPhoto = Utils.castView(view, R.id.btnPhoto, "field 'btnPhoto'", ImageButton.class);
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabPhotoTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYT, "field 'btnYT' and method 'fabYTTapped'");
    target.btnYT = Utils.castView(view, R.id.btnYT, "field 'btnYT'", ImageButton.class);
    btnYTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabYTTapped();
      }
    });
    // The view with ID btnMore is stored in the target field brtMore, and its tap handler is
    // onUserNavigationButtonTapped.
    view = Utils.findRequiredView(source, R.id.btnMore, "field 'brtMore' and method 'onUserNavigationButtonTapped'");
    target.brtMore = Utils.castView(view, R.id.btnMore, "field 'brtMore'", ImageButton.class);
    brtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserNavigationButtonTapped();
      }
    });
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btn_follow' and method 'onFollowTapped'");
    target.btn_follow = Utils.castView(view, R.id.btn_follow, "field 'btn_follow'", LinearLayout.class);
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowTapped();
      }
    });
    // Only a method is bound here, with no field, so the target never holds this view.
    view = Utils.findRequiredView(source, R.id.slideDownButtonLayout, "method 'onSlideDownButtonTapped'");
    slideDownButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlideDownButtonTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the field clearing all use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are cleared first, so the activity no longer references these views
    // after unbinding.
    target.toolbar = null;
    target.mSlidingLayout = null;
    target.mConfigurationButton = null;
    target.mFabTimeline = null;
    target.postsList = null;
    target.mprofile_menu_label = null;
    target.heroImage = null;
    target.iconImage = null;
    target.firstLine = null;
    target.unfollow_page = null;
    target.secondLine = null;
    target.firstLineIconImage = null;
    target.secondLineRelativeLayout = null;
    target.mback_rede = null;
    target.mSwipeRefreshLayout = null;
    target.mSroll = null;
    target.btnPost = null;
    target.btnPhoto = null;
    target.btnYT = null;
    target.brtMore = null;
    target.footer = null;
    target.btn_follow = null;

    // Listeners are then removed through the kept views. This stops taps on a view that outlives
    // the binding from reaching the activity.
    fabTimelineView.setOnClickListener(null);
    fabTimelineView = null;
    iconImageView.setOnClickListener(null);
    iconImageView = null;
    firstLineInfoIconView.setOnClickListener(null);
    firstLineInfoIconView = null;
    backRedeView.setOnClickListener(null);
    backRedeView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    btnYTView.setOnClickListener(null);
    btnYTView = null;
    brtMoreView.setOnClickListener(null);
    brtMoreView = null;
    slideDownButtonLayoutView.setOnClickListener(null);
    slideDownButtonLayoutView = null;
    unfollowPageView.setOnClickListener(null);
    unfollowPageView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;

    // Setting this to null is what makes a repeated unbind throw IllegalStateException.
    this.target = null;
  }
}
