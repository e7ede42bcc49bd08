/*
 * Connects a NetworkActivity to its view tree. The constructor looks up each required view under
 * source by id, stores it in the activity's fields and attaches debounced click listeners that
 * forward taps to the activity's handler methods. Views that carry a handler are also kept in this
 * object's own view fields, because unbind needs them to detach the listeners again. The
 * constructor and unbind pair up on the same instance in that order: unbind clears the activity
 * fields, removes the listeners, drops the target and rejects a second call. A missing view, or
 * one of the wrong type, makes construction stop with an exception at that lookup, and later
 * fields stay unassigned.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;

/**
 * Implements ButterKnife's Unbinder so the owner can release these bindings through that interface
 * without knowing this class.
 */
public class NetworkActivity_ViewBinding<T extends NetworkActivity> implements Unbinder {
  /**
   * Holds the bound activity only between construction and unbind, and is null afterwards, which
   * is how unbind detects a repeat call. The listeners do not read it; they capture the
   * constructor parameter instead.
   */
  protected T target;

  /**
   * This field and the ones below keep one reference for each view that received a click listener
   * in the constructor, so unbind can detach them. Views bound only as activity fields need no
   * entry here.
   */
  private View view2131689761;

  private View view2131689757;

  private View view2131689762;

  private View view2131689651;

  private View view2131689687;

  private View view2131689709;

  private View view2131689764;

  private View view2131689736;

  private View view2131689727;

  private View view2131689737;

  private View view2131689732;

  private View view2131689735;

  private View view2131689730;

  private View view2131689743;

  private View view2131689725;

  private View view2131689753;

  private View view2131689721;

  private View view2131689746;

  private View view2131689744;

  private View view2131689754;

  private View view2131689752;

  private View view2131689729;

  private View view2131689741;

  private View view2131689749;

  private View view2131689751;

  private View view2131689738;

  private View view2131689723;

  private View view2131689756;

  private View view2131689740;

  private View view2131689680;

  private View view2131689683;

  private View view2131689682;

  private View view2131689681;

  /**
   * Touches views and sets listeners, so it must run on the main thread, as the annotation states.
   * Each lookup is independent, so order matters only in that a failing lookup stops everything
   * after it.
   */
  @UiThread
  public NetworkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a lookup and a listener. Its value is
    // copied into the matching view field before the next lookup overwrites it.
    View view;
    // Plain field binding: findRequiredViewAsType finds the view and checks its type in one call,
    // and the quoted text names the field in the exception thrown when either check fails.
    target.postsList = Utils.findRequiredViewAsType(source, R.id.postsList, "field 'postsList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_network, "field 'toolbar'", Toolbar.class);
    target.mNetworkHeroImage = Utils.findRequiredViewAsType(source, R.id.network_description_box_hero_image, "field 'mNetworkHeroImage'", ImageView.class);
    // For views with both a field and a handler, the lookup is split. findRequiredView fetches the
    // view once, and its description names both uses for the error message. castView then types
    // that same instance for the field.
    view = Utils.findRequiredView(source, R.id.network_description_box_icon, "field 'mNetworkIconImage' and method 'openAvatar'");
    target.mNetworkIconImage = Utils.castView(view, R.id.network_description_box_icon, "field 'mNetworkIconImage'", ImageView.class);
    // Kept apart from the activity field, which unbind nulls first, so the listener can still be
    // removed afterwards.
    view2131689761 = view;
    // DebouncingOnClickListener calls doClick only while no other debounced click is pending, and
    // re-enables through a message posted to the main thread. A rapid double tap, or taps on two
    // of these views at the same moment, therefore reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener reaches the activity through the final constructor parameter, not
        // this.target, so it stays live until unbind removes it from the view.
        target.openAvatar();
      }
    });
    target.mNetworkFirstLineTextview = Utils.findRequiredViewAsType(source, R.id.network_description_box_first_line, "field 'mNetworkFirstLineTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_item, "field 'mAddItem' and method 'onNewTapped'");
    target.mAddItem = Utils.castView(view, R.id.add_item, "field 'mAddItem'", FontsView.class);
    view2131689757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewTapped();
      }
    });
    target.mNetworkSecondLineTextview = Utils.findRequiredViewAsType(source, R.id.network_description_box_second_line, "field 'mNetworkSecondLineTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.network_description_box_first_line_info_icon, "field 'mNetworkFirstLineIcon' and method 'onReportTapped'");
    target.mNetworkFirstLineIcon = Utils.castView(view, R.id.network_description_box_first_line_info_icon, "field 'mNetworkFirstLineIcon'", ImageView.class);
    view2131689762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rede, "field 'mback_rede' and method 'onBack'");
    target.mback_rede = Utils.castView(view, R.id.back_rede, "field 'mback_rede'", ImageView.class);
    view2131689651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The field is typed as the custom OpenSansTextView, so binding fails if the view at this id
    // is of another class.
    target.mprofile_menu_label = Utils.findRequiredViewAsType(source, R.id.profile_menu_label, "field 'mprofile_menu_label'", OpenSansTextView.class);
    view = Utils.findRequiredView(source, R.id.fabTimeline, "field 'mFabTimeline' and method 'onFabTapped'");
    target.mFabTimeline = Utils.castView(view, R.id.fabTimeline, "field 'mFabTimeline'", FloatingActionButton.class);
    view2131689687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabTapped();
      }
    });
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", LinearLayout.class);
    target.mContentSlideLayout = Utils.findRequiredViewAsType(source, R.id.contentslidelayout, "field 'mContentSlideLayout'", LinearLayout.class);
    // The field name and the id differ here: mSlideDownButton is bound to the
    // slideDownButtonLayout container as a LinearLayout, so the whole container is the tap target.
    view = Utils.findRequiredView(source, R.id.slideDownButtonLayout, "field 'mSlideDownButton' and method 'onSlideDownButtonTapped'");
    target.mSlideDownButton = Utils.castView(view, R.id.slideDownButtonLayout, "field 'mSlideDownButton'", LinearLayout.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlideDownButtonTapped();
      }
    });
    target.mllFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'mllFollow'", LinearLayout.class);
    target.mllUnfollow = Utils.findRequiredViewAsType(source, R.id.ll_unfollow, "field 'mllUnfollow'", LinearLayout.class);
    target.mllInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'mllInvite'", LinearLayout.class);
    target.mllComprar = Utils.findRequiredViewAsType(source, R.id.ll_Comprar, "field 'mllComprar'", LinearLayout.class);
    target.ll_chat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'll_chat'", LinearLayout.class);
    target.ll_publicar = Utils.findRequiredViewAsType(source, R.id.ll_publicar, "field 'll_publicar'", LinearLayout.class);
    target.ll_premium = Utils.findRequiredViewAsType(source, R.id.ll_premium, "field 'll_premium'", LinearLayout.class);
    // The field mSroll and the id netstedscrollmainlayout are used exactly as spelled; renaming
    // either one on its own side breaks this line at compile time.
    target.mSroll = Utils.findRequiredViewAsType(source, R.id.netstedscrollmainlayout, "field 'mSroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.network_configuration_button, "field 'mNetworkConfigurationButton' and method 'showNetworkOptionsMenu'");
    target.mNetworkConfigurationButton = Utils.castView(view, R.id.network_configuration_button, "field 'mNetworkConfigurationButton'", ImageView.class);
    view2131689764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNetworkOptionsMenu();
      }
    });
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeHome, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // From here on, views are bound only to handlers. The activity gets no field for them, and the
    // view field here is their only reference, used solely by unbind.
    view = Utils.findRequiredView(source, R.id.network_activity_pictures_circularimageview, "method 'onPicturesTapped'");
    view2131689736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicturesTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_invite_circularimageview, "method 'onInviteTapped'");
    view2131689727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_network_videos_circularimageview, "method 'onVideosTapped'");
    view2131689737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideosTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_pages_circularimageview, "method 'onPagesTapped'");
    view2131689732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPagesTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_eventos_circularimageview, "method 'onEventsTapped'");
    view2131689735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventsTapped();
      }
    });
    // The handler name onAnunciossTapped is used exactly as spelled. The call binds to that
    // activity method at compile time, so renaming it there must be matched here.
    view = Utils.findRequiredView(source, R.id.activity_profile_store_circularimageview, "method 'onAnunciossTapped'");
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnunciossTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_publi_circularimageview, "method 'onPubliTapped'");
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPubliTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_premium_circularimageview, "method 'onPremiumTapped'");
    view2131689725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPremiumTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_network_sugest_circularimageview, "method 'onSugestTapped'");
    view2131689753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSugestTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_Comprar, "method 'onBuyTapped'");
    view2131689721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_newrede, "method 'onBuyRede'");
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyRede();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onMore'");
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_network_error_circularimageview, "method 'onErrorTapped'");
    view2131689754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_links_circularimageview, "method 'onLinksTapped'");
    view2131689752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinksTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_chat_circularimageview, "method 'onChatTapped'");
    view2131689729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_network_about_circularimageview, "method 'onAboutTapped'");
    view2131689741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_anunciar_circularimageview, "method 'onAnunciarTapped'");
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnunciarTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_new_pages_circularimageview, "method 'onNewPageTapped'");
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewPageTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_circularimageview, "method 'onGalleryTapped'");
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_follow, "method 'onFollowTapped'");
    view2131689723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_unfollow, "method 'onUnFollowTapped'");
    view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnFollowTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.members_circularimageview, "method 'onMemberswTapped'");
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberswTapped();
      }
    });
    // The btnPost, btnYT, btnVideo and btnPhoto views each forward to their own handler on the
    // activity. These handlers are separate from the onFabTapped handler wired to mFabTimeline
    // above.
    view = Utils.findRequiredView(source, R.id.btnPost, "method 'fabTimelineTapped'");
    view2131689680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabTimelineTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYT, "method 'fabYTTapped'");
    view2131689683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabYTTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVideo, "method 'fabVideoTapped'");
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabVideoTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhoto, "method 'fabPhotoTapped'");
    view2131689681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabPhotoTapped();
      }
    });
  }

  /**
   * Clears in a fixed order: the target check, the activity fields, each listener and its stored
   * view, and finally target. A second call therefore hits the null check and throws, instead of
   * calling into view fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The null test and the field clearing use this local copy; this.target itself is nulled only
    // as the last step.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields means it no longer holds views after unbind. Only fields
    // the constructor assigned are cleared; the handler-only views have none.
    target.postsList = null;
    target.toolbar = null;
    target.mNetworkHeroImage = null;
    target.mNetworkIconImage = null;
    target.mNetworkFirstLineTextview = null;
    target.mAddItem = null;
    target.mNetworkSecondLineTextview = null;
    target.mNetworkFirstLineIcon = null;
    target.mback_rede = null;
    target.mprofile_menu_label = null;
    target.mFabTimeline = null;
    target.footer = null;
    target.mFragmentContainer = null;
    target.mContentSlideLayout = null;
    target.mSlideDownButton = null;
    target.mllFollow = null;
    target.mllUnfollow = null;
    target.mllInvite = null;
    target.mllComprar = null;
    target.ll_chat = null;
    target.ll_publicar = null;
    target.ll_premium = null;
    target.mSroll = null;
    target.mNetworkConfigurationButton = null;
    target.mSlidingLayout = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener drops the view's reference to the anonymous listener, and through it
    // to the activity captured in the constructor. Nulling the field then releases the view from
    // this object. Each pair below repeats this for one stored view.
    view2131689761.setOnClickListener(null);
    view2131689761 = null;
    view2131689757.setOnClickListener(null);
    view2131689757 = null;
    view2131689762.setOnClickListener(null);
    view2131689762 = null;
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
    view2131689687.setOnClickListener(null);
    view2131689687 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
    view2131689736.setOnClickListener(null);
    view2131689736 = null;
    view2131689727.setOnClickListener(null);
    view2131689727 = null;
    view2131689737.setOnClickListener(null);
    view2131689737 = null;
    view2131689732.setOnClickListener(null);
    view2131689732 = null;
    view2131689735.setOnClickListener(null);
    view2131689735 = null;
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689725.setOnClickListener(null);
    view2131689725 = null;
    view2131689753.setOnClickListener(null);
    view2131689753 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
    view2131689754.setOnClickListener(null);
    view2131689754 = null;
    view2131689752.setOnClickListener(null);
    view2131689752 = null;
    view2131689729.setOnClickListener(null);
    view2131689729 = null;
    view2131689741.setOnClickListener(null);
    view2131689741 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131689723.setOnClickListener(null);
    view2131689723 = null;
    view2131689756.setOnClickListener(null);
    view2131689756 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689680.setOnClickListener(null);
    view2131689680 = null;
    view2131689683.setOnClickListener(null);
    view2131689683 = null;
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689681.setOnClickListener(null);
    view2131689681 = null;

    // Marks the binding as released, so any later unbind call throws the IllegalStateException
    // above.
    this.target = null;
  }
}
