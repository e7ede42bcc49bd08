/*
 * Binds ProfileActivity's view fields to views found by id in a source view, and attaches
 * debouncing click listeners to thirteen views. Each listener calls a method on the target. Two of
 * those views, the following and followers counter layouts, get only a click handler and no field
 * on the target. unbind nulls every bound field, removes all thirteen listeners and clears the
 * target. Because target starts null again afterwards, a second unbind throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;

public class ProfileActivity_ViewBinding<T extends ProfileActivity> implements Unbinder {
  protected T target;

  /**
   * One View field per clickable view, thirteen in all, kept only so unbind can detach each
   * listener.
   */
  private View backRedeView;

  private View userConfigButtonView;

  private View slideDownButtonLayoutView;

  private View followStatusButtonLayoutView;

  private View inviteFriendsButtonLayoutView;

  private View fabTimelineView;

  private View btnPostView;

  private View btnPhotoView;

  private View btnVideoView;

  private View btnYTView;

  private View btnMoreView;

  private View followingLayoutView;

  private View followersLayoutView;

  @UiThread
  public ProfileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Uses toolbar_profile, the same toolbar id that PostActivity's binding looks up.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_profile, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_rede, "field 'mback_rede' and method 'onBack'");
    target.mback_rede = Utils.castView(view, R.id.back_rede, "field 'mback_rede'", ImageView.class);
    backRedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mProfileAvatarCircularImageView = Utils.findRequiredViewAsType(source, R.id.profile_activity_header_avatar, "field 'mProfileAvatarCircularImageView'", CircleImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeHome, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mUserConfigTextview = Utils.findRequiredViewAsType(source, R.id.activity_profile_user_config_textview, "field 'mUserConfigTextview'", OpenSansTextView.class);
    target.mprofile_menu_label = Utils.findRequiredViewAsType(source, R.id.profile_menu_label, "field 'mprofile_menu_label'", OpenSansTextView.class);
    // A click on the user-config button calls onAvatarTapped, not a config-named method. The
    // avatar image itself has no click binding here.
    view = Utils.findRequiredView(source, R.id.activity_profile_user_config_button, "field 'mUserConfigButton' and method 'onAvatarTapped'");
    target.mUserConfigButton = Utils.castView(view, R.id.activity_profile_user_config_button, "field 'mUserConfigButton'", ImageView.class);
    userConfigButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarTapped();
      }
    });
    target.mFollowingCounterTextView = Utils.findRequiredViewAsType(source, R.id.profile_activity_header_counter_following_textview, "field 'mFollowingCounterTextView'", OpenSansTextView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'mEmpty'", OpenSansTextView.class);
    target.mFollowersCounterTextView = Utils.findRequiredViewAsType(source, R.id.profile_activity_header_counter_followers_textview, "field 'mFollowersCounterTextView'", OpenSansTextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.activity_profile_content_layout, "field 'mContentLayout'", LinearLayout.class);
    // sliding_layout is cast to RelativeLayout, so binding throws if the view under that id is not
    // a RelativeLayout or one of its subclasses.
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", RelativeLayout.class);
    // The click handler is attached to the slideDownButtonLayout view itself, which is also stored
    // as mSlideDownButton.
    view = Utils.findRequiredView(source, R.id.slideDownButtonLayout, "field 'mSlideDownButton' and method 'onSlideDownButtonTapped'");
    target.mSlideDownButton = Utils.castView(view, R.id.slideDownButtonLayout, "field 'mSlideDownButton'", LinearLayout.class);
    slideDownButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlideDownButtonTapped();
      }
    });
    target.mContentSlideLayout = Utils.findRequiredViewAsType(source, R.id.contentslidelayout, "field 'mContentSlideLayout'", LinearLayout.class);
    // This view fills mFollowStatusButtonLayout and also routes taps to onFollowStatusBarTapped.
    // The text inside it is bound separately below as mFollowStatusButtonTextview.
    view = Utils.findRequiredView(source, R.id.activity_profile_follow_status_button_layout, "field 'mFollowStatusButtonLayout' and method 'onFollowStatusBarTapped'");
    target.mFollowStatusButtonLayout = Utils.castView(view, R.id.activity_profile_follow_status_button_layout, "field 'mFollowStatusButtonLayout'", RelativeLayout.class);
    followStatusButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowStatusBarTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_invite_friends_button_layout, "field 'mInviteButton' and method 'onInviteTapped'");
    target.mInviteButton = Utils.castView(view, R.id.activity_profile_invite_friends_button_layout, "field 'mInviteButton'", LinearLayout.class);
    inviteFriendsButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteTapped();
      }
    });
    // mUnfollowButton is bound only as a FontsView field, with no click handler in this class.
    target.mUnfollowButton = Utils.findRequiredViewAsType(source, R.id.activity_profile_unfollow_button_textview, "field 'mUnfollowButton'", FontsView.class);
    target.mFollowStatusButtonTextview = Utils.findRequiredViewAsType(source, R.id.activity_profile_follow_status_button_textview, "field 'mFollowStatusButtonTextview'", OpenSansTextView.class);
    // The floating button calls onFabTapped. The five buttons below call their own fab-named
    // methods instead.
    view = Utils.findRequiredView(source, R.id.fabTimeline, "field 'mFabTimeline' and method 'onFabTapped'");
    target.mFabTimeline = Utils.castView(view, R.id.fabTimeline, "field 'mFabTimeline'", FloatingActionButton.class);
    fabTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabTapped();
      }
    });
    target.mSroll = Utils.findRequiredViewAsType(source, R.id.netstedscrollmainlayout, "field 'mSroll'", NestedScrollView.class);
    target.postsList = Utils.findRequiredViewAsType(source, R.id.postsList, "field 'postsList'", RecyclerView.class);
    // The btnPost click maps to fabTimelineTapped, so the button id and the method name do not
    // match. The same pattern holds for photo, video and YT.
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
    view = Utils.findRequiredView(source, R.id.btnVideo, "field 'btnVideo' and method 'fabVideoTapped'");
    target.btnVideo = Utils.castView(view, R.id.btnVideo, "field 'btnVideo'", ImageButton.class);
    btnVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabVideoTapped();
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
    // The field is named brtMore on the target. A click on it calls onUserNavigationButtonTapped.
    view = Utils.findRequiredView(source, R.id.btnMore, "field 'brtMore' and method 'onUserNavigationButtonTapped'");
    target.brtMore = Utils.castView(view, R.id.btnMore, "field 'brtMore'", ImageButton.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserNavigationButtonTapped();
      }
    });
    // footer is the last field-only binding; both lookups after it exist only for clicks.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    // This lookup's description names only the method, because no target field receives the view.
    // It is kept solely in followingLayoutView.
    view = Utils.findRequiredView(source, R.id.profile_activity_header_counter_following_layout, "method 'onFollowingTapped'");
    followingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowingTapped();
      }
    });
    // Same as the following layout: this view is held only here, to call onFollowersTapped and
    // later be detached.
    view = Utils.findRequiredView(source, R.id.profile_activity_header_counter_followers_layout, "method 'onFollowersTapped'");
    followersLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowersTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.toolbar = null;
    target.mback_rede = null;
    target.mProfileAvatarCircularImageView = null;
    target.mSwipeRefreshLayout = null;
    target.mUserConfigTextview = null;
    target.mprofile_menu_label = null;
    target.mUserConfigButton = null;
    target.mFollowingCounterTextView = null;
    target.mEmpty = null;
    target.mFollowersCounterTextView = null;
    target.mContentLayout = null;
    target.mSlidingLayout = null;
    target.mSlideDownButton = null;
    target.mContentSlideLayout = null;
    target.mFollowStatusButtonLayout = null;
    target.mInviteButton = null;
    target.mUnfollowButton = null;
    target.mFollowStatusButtonTextview = null;
    target.mFabTimeline = null;
    target.mSroll = null;
    target.postsList = null;
    target.btnPost = null;
    target.btnPhoto = null;
    target.btnVideo = null;
    target.btnYT = null;
    target.brtMore = null;
    target.footer = null;

    // Each stored view loses its listener before being dropped, so no view keeps a listener that
    // still captures the target.
    backRedeView.setOnClickListener(null);
    backRedeView = null;

    userConfigButtonView.setOnClickListener(null);
    userConfigButtonView = null;

    slideDownButtonLayoutView.setOnClickListener(null);
    slideDownButtonLayoutView = null;

    followStatusButtonLayoutView.setOnClickListener(null);
    followStatusButtonLayoutView = null;

    inviteFriendsButtonLayoutView.setOnClickListener(null);
    inviteFriendsButtonLayoutView = null;

    fabTimelineView.setOnClickListener(null);
    fabTimelineView = null;

    btnPostView.setOnClickListener(null);
    btnPostView = null;

    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;

    btnVideoView.setOnClickListener(null);
    btnVideoView = null;

    btnYTView.setOnClickListener(null);
    btnYTView = null;

    btnMoreView.setOnClickListener(null);
    btnMoreView = null;

    followingLayoutView.setOnClickListener(null);
    followingLayoutView = null;

    followersLayoutView.setOnClickListener(null);
    followersLayoutView = null;

    // Clearing target last is what makes the guard at the top reject any later call.
    this.target = null;
  }
}
