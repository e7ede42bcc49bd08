/*
 * Butter Knife binding for FullScreenImageActivity. The constructor looks up each annotated view
 * in the source view, stores it in the activity's fields and wires the three buttons to their
 * handler methods. The button views are also kept here, so unbind can detach their listeners.
 * unbind clears the activity's view fields and this object's references. A second call throws
 * because target is already null.
 */
package rede.social.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import rede.social.R;

public class FullScreenImageActivity_ViewBinding<T extends FullScreenImageActivity> implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker that bindings were already cleared.
   */
  protected T target;

  /**
   * These hold the three clickable views, named by numeric resource id, and are kept only so
   * unbind can remove their listeners.
   */
  private View view2131689692;

  private View view2131689694;

  private View view2131689696;

  @UiThread
  public FullScreenImageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLikeIcon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'mLikeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.like_button, "field 'mLikeButton' and method 'onLikeButtonTapped'");
    target.mLikeButton = Utils.castView(view, R.id.like_button, "field 'mLikeButton'", LinearLayout.class);
    view2131689692 = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners, so a quick
    // double tap runs the handler once until the flag is re-enabled on the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'mCommentButton' and method 'onCommentButtonTapped'");
    target.mCommentButton = Utils.castView(view, R.id.comment_button, "field 'mCommentButton'", LinearLayout.class);
    view2131689694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "field 'mShareButton' and method 'onShareButtonTappedz'");
    target.mShareButton = Utils.castView(view, R.id.share_button, "field 'mShareButton'", LinearLayout.class);
    view2131689696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonTappedz();
      }
    });
    target.mButtonsLayout = Utils.findRequiredViewAsType(source, R.id.buttons_layout, "field 'mButtonsLayout'", LinearLayout.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mLikeIcon = null;
    target.mLikeButton = null;
    target.mCommentButton = null;
    target.mShareButton = null;
    target.mButtonsLayout = null;
    target.mPageIndicatorView = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by these
    // views.
    view2131689692.setOnClickListener(null);
    view2131689692 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131689696.setOnClickListener(null);
    view2131689696 = null;

    // Clearing target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
