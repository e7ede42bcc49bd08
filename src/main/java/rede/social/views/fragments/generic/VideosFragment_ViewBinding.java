/*
 * Connects VideosFragment's annotated fields and click handlers to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id, casts it
 * to the field's type and installs debouncing click listeners that call onVideoTapped and
 * onVideoPlayTapped. The two clickable views are kept in view2131690120 and view2131690121 so
 * unbind can remove their listeners. unbind works once: it clears target first, then nulls every
 * bound field.
 */
package rede.social.views.fragments.generic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.MovieRatioImageView;
import rede.social.views.components.widget.OpenSansTextView;

public class VideosFragment_ViewBinding<T extends VideosFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind. Null marks the bindings as cleared.
   */
  protected T target;

  private View view2131690120;

  private View view2131690121;

  @UiThread
  public VideosFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // string names the field in that failure.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.videolist, "field 'mList'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the found view is cast separately
    // and its listener is set on that same instance.
    view = Utils.findRequiredView(source, R.id.single_image_post_videopreviewImage, "field 'mMovieRatioImageView' and method 'onVideoTapped'");
    target.mMovieRatioImageView = Utils.castView(view, R.id.single_image_post_videopreviewImage, "field 'mMovieRatioImageView'", MovieRatioImageView.class);
    view2131690120 = view;
    // The debouncing listener keeps rapid repeat taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoTapped();
      }
    });
    target.mContentMessage = Utils.findRequiredViewAsType(source, R.id.content_message, "field 'mContentMessage'", OpenSansTextView.class);
    target.mVideoFragmentTextviewBox = Utils.findRequiredViewAsType(source, R.id.video_fragment_textview_box, "field 'mVideoFragmentTextviewBox'", LinearLayout.class);
    target.mVideoFrame = Utils.findRequiredViewAsType(source, R.id.video_frame, "field 'mVideoFrame'", RelativeLayout.class);
    // The play button has no field, only a click method, so it is kept only in view2131690121.
    view = Utils.findRequiredView(source, R.id.single_image_post_btnPlay, "method 'onVideoPlayTapped'");
    view2131690121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoPlayTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.mList = null;
    target.mMovieRatioImageView = null;
    target.mContentMessage = null;
    target.mVideoFragmentTextviewBox = null;
    target.mVideoFrame = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // classes, which capture target.
    view2131690120.setOnClickListener(null);
    view2131690120 = null;
    view2131690121.setOnClickListener(null);
    view2131690121 = null;
  }
}
