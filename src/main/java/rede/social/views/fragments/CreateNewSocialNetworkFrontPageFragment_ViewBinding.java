/*
 * Connects a CreateNewSocialNetworkFrontPageFragment to its layout with ButterKnife. The
 * constructor fills the fragment's nine view fields by id and sends taps on the search button, the
 * hero frame and the know-more row to the fragment's handlers. unbind reverses this once, nulling
 * those fields and removing the three click listeners; a second call throws.
 */
package rede.social.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class CreateNewSocialNetworkFrontPageFragment_ViewBinding<T extends CreateNewSocialNetworkFrontPageFragment> implements Unbinder {
  protected T target;

  /**
   * Only views that were given a listener are kept here, so unbind can remove that listener; the
   * hero frame and the know-more row have no fragment field at all.
   */
  private View searchButtonView;

  private View heroFrameView;

  private View knowMoreView;

  /**
   * Each lookup throws if the id is absent or the view is of another class, and the description
   * text names the field or method in that error. Clicks go through ButterKnife's debouncing
   * listener, which drops repeat taps until the main thread re-enables clicks.
   */
  @UiThread
  public CreateNewSocialNetworkFrontPageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.youtubeLink = Utils.findRequiredViewAsType(source, R.id.post_previewImage, "field 'youtubeLink'", ImageView.class);
    target.suggestionBoxReturn = Utils.findRequiredViewAsType(source, R.id.suggestionboxreturn, "field 'suggestionBoxReturn'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.network_description_box_first_line, "field 'title'", OpenSansTextView.class);
    target.secondLine = Utils.findRequiredViewAsType(source, R.id.network_description_box_second_line, "field 'secondLine'", OpenSansTextView.class);
    view = Utils.findRequiredView(source, R.id.searchbutton, "field 'searchbutton' and method 'onSearchTapped'");
    target.searchbutton = Utils.castView(view, R.id.searchbutton, "field 'searchbutton'", ImageView.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchTapped();
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'spinner'", ProgressBar.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.network_description_box_icon, "field 'icon'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'editText'", EditText.class);
    target.resultBox = Utils.findRequiredViewAsType(source, R.id.activity_network_main_image_frame_topview, "field 'resultBox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.heroFrame, "method 'onVideoTapped'");
    heroFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.knowMoreButtonLinearLayout, "method 'wouldYouLikeToKnowMoar'");
    knowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wouldYouLikeToKnowMoar();
      }
    });
  }

  /**
   * Throws if target is already null, so the binding can be unbound only once; setting target to
   * null at the end is what makes that check fire on a later call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target2 = this.target;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");

    target2.youtubeLink = null;
    target2.suggestionBoxReturn = null;
    target2.title = null;
    target2.secondLine = null;
    target2.searchbutton = null;
    target2.spinner = null;
    target2.icon = null;
    target2.editText = null;
    target2.resultBox = null;

    // Removing the click listeners stops the views from reaching the fragment through the
    // anonymous listeners, which hold a reference to target.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    heroFrameView.setOnClickListener(null);
    heroFrameView = null;
    knowMoreView.setOnClickListener(null);
    knowMoreView = null;

    this.target = null;
  }
}
