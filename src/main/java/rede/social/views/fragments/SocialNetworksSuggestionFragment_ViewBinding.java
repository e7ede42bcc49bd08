/*
 * Connects SocialNetworksSuggestionFragment's fields to the views of its inflated layout and
 * routes clicks on four views to the fragment's handlers. The constructor finds and type-checks
 * each id. It fails at once, with a message built from the description string, if an id is missing
 * or of the wrong class. unbind nulls the eight fields, removes the four listeners and drops the
 * target, and it may run only once.
 */
package rede.social.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class SocialNetworksSuggestionFragment_ViewBinding<T extends SocialNetworksSuggestionFragment> implements Unbinder {
  protected T target;

  /**
   * The four View fields keep the clicked views so unbind can detach their listeners after the
   * fragment fields are cleared. In order they hold button1, button2, the slide-down layout and
   * the create button.
   */
  private View view2131689965;

  private View view2131689968;

  private View view2131689709;

  private View view2131689997;

  @UiThread
  public SocialNetworksSuggestionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.listRedes, "field 'list'", RecyclerView.class);
    target.listSlide = Utils.findRequiredViewAsType(source, R.id.listSlideRedes, "field 'listSlide'", RecyclerView.class);
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", SlidingUpPanelLayout.class);
    target.network_menu_label = Utils.findRequiredViewAsType(source, R.id.network_menu_label, "field 'network_menu_label'", OpenSansTextView.class);
    // Views that are both a field and a click source are fetched as plain Views, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mMyNetworksButton' and method 'onMyNetworksTapped'");
    target.mMyNetworksButton = Utils.castView(view, R.id.button1, "field 'mMyNetworksButton'", LinearLayout.class);
    view2131689965 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a rapid second tap does not call the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyNetworksTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mPremiumNetworksButton' and method 'onPremiumNetworksTapped'");
    target.mPremiumNetworksButton = Utils.castView(view, R.id.button2, "field 'mPremiumNetworksButton'", LinearLayout.class);
    view2131689968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPremiumNetworksTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.slideDownButtonLayout, "field 'mSlideDownButton' and method 'onSlideDownButtonTapped'");
    target.mSlideDownButton = Utils.castView(view, R.id.slideDownButtonLayout, "field 'mSlideDownButton'", LinearLayout.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlideDownButtonTapped();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.netstedscrollmainlayout, "field 'nestedScrollView'", NestedScrollView.class);
    // The create button has a handler but no field, so it is kept only here.
    view = Utils.findRequiredView(source, R.id.create_new_social_network_button, "method 'onCreateNewSocialMediaTapped'");
    view2131689997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateNewSocialMediaTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is null once the binding is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.listSlide = null;
    target.mSlidingLayout = null;
    target.network_menu_label = null;
    target.mMyNetworksButton = null;
    target.mPremiumNetworksButton = null;
    target.mSlideDownButton = null;
    target.nestedScrollView = null;

    // Each listener captures the final target, so removing them lets the fragment go even if the
    // views live on.
    view2131689965.setOnClickListener(null);
    view2131689965 = null;
    view2131689968.setOnClickListener(null);
    view2131689968 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689997.setOnClickListener(null);
    view2131689997 = null;

    this.target = null;
  }
}
