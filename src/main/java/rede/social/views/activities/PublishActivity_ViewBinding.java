/*
 * Connects a PublishActivity to its inflated layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and attaches click listeners that call the activity's tap
 * handlers; unbind reverses all of it. The five private View fields keep the clickable views so
 * that unbind can later detach their listeners. Construction must happen once the layout exists in
 * source. unbind may run only once per instance, because it clears target and a second call
 * throws.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import de.hdodenhof.circleimageview.CircleImageView;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.OpenSansTextView;

/**
 * The type parameter lets the binding serve PublishActivity or any subclass, writing into the
 * fields that subclass inherits.
 */
public class PublishActivity_ViewBinding<T extends PublishActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  private View view2131689816;

  private View view2131689807;

  private View view2131689815;

  private View view2131689814;

  private View view2131689765;

  /**
   * Every lookup is required. If an id is absent from source, or the view has a different class,
   * the ButterKnife helper throws an IllegalStateException whose message includes the quoted field
   * or method text. Layout ids and field types must therefore stay in step.
   */
  @UiThread
  public PublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mUsernameLabel = Utils.findRequiredViewAsType(source, R.id.username_label, "field 'mUsernameLabel'", OpenSansTextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.post_item_header_avatar, "field 'mAvatar'", CircleImageView.class);
    // The publish button is both a field and a click target, so it is looked up once as a plain
    // View, then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnPublish, "field 'mPublishButton' and method 'onPublishTapped'");
    target.mPublishButton = Utils.castView(view, R.id.btnPublish, "field 'mPublishButton'", ImageButton.class);
    view2131689816 = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a fast double tap on
    // publish reaches onPublishTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener reaches the activity through the captured final constructor parameter, not
        // this.target, which is why unbind must detach the listener rather than only clearing the
        // field.
        target.onPublishTapped();
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.statusEdittext, "field 'mEditText'", OpenSansEditText.class);
    target.mImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'mImages'", RecyclerView.class);
    target.mVideoPreview = Utils.findRequiredViewAsType(source, R.id.videoPreview, "field 'mVideoPreview'", VideoView.class);
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.imageContainer, "field 'mImageContainer'", FrameLayout.class);
    target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'mVideoContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.removeVideoBtn, "field 'mRemoveVideoButton' and method 'onRemoveVideoButtonTapped'");
    target.mRemoveVideoButton = Utils.castView(view, R.id.removeVideoBtn, "field 'mRemoveVideoButton'", FontsView.class);
    view2131689807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveVideoButtonTapped();
      }
    });
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", FrameLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.youtubePreview = Utils.findRequiredViewAsType(source, R.id.youtubePreview, "field 'youtubePreview'", ImageView.class);
    target.youtubeContainer = Utils.findRequiredViewAsType(source, R.id.youtubeContainer, "field 'youtubeContainer'", FrameLayout.class);
    target.mEditTextContainer = Utils.findRequiredViewAsType(source, R.id.edit_text_container, "field 'mEditTextContainer'", LinearLayout.class);
    target.mButtonsPanel = Utils.findRequiredViewAsType(source, R.id.content_buttons, "field 'mButtonsPanel'", LinearLayout.class);
    target.mSingleImageSharePostContainer = Utils.findRequiredViewAsType(source, R.id.posts_item_v2_container, "field 'mSingleImageSharePostContainer'", FrameLayout.class);
    target.mMultiImageSharePostContainer = Utils.findRequiredViewAsType(source, R.id.posts_item_viewpager_container, "field 'mMultiImageSharePostContainer'", FrameLayout.class);
    target.mSharedPostContainer = Utils.findRequiredViewAsType(source, R.id.shared_post_container, "field 'mSharedPostContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_publish, "field 'toolbar'", Toolbar.class);
    target.listResult = Utils.findRequiredViewAsType(source, R.id.search_List, "field 'listResult'", RecyclerView.class);
    // Views bound only for a click have no activity field; the private field saved next is the
    // only handle unbind has to them.
    view = Utils.findRequiredView(source, R.id.youtubeBtn, "method 'onYoutubeTapped'");
    view2131689815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYoutubeTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.videoBtn, "method 'onVideoTapped'");
    view2131689814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.addPhoto, "method 'onImageTapped'");
    view2131689765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and the clearing below work on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops it holding views after the layout is gone, so activity
    // code that runs after unbind must expect these fields to be null.
    target.mUsernameLabel = null;
    target.mAvatar = null;
    target.mPublishButton = null;
    target.mEditText = null;
    target.mImages = null;
    target.mVideoPreview = null;
    target.mImageContainer = null;
    target.mVideoContainer = null;
    target.mRemoveVideoButton = null;
    target.searchContainer = null;
    target.searchView = null;
    target.youtubePreview = null;
    target.youtubeContainer = null;
    target.mEditTextContainer = null;
    target.mButtonsPanel = null;
    target.mSingleImageSharePostContainer = null;
    target.mMultiImageSharePostContainer = null;
    target.mSharedPostContainer = null;
    target.toolbar = null;
    target.listResult = null;

    // Each removal drops an anonymous listener that captured the activity, before the saved view
    // reference itself is cleared.
    view2131689816.setOnClickListener(null);
    view2131689816 = null;
    view2131689807.setOnClickListener(null);
    view2131689807 = null;
    view2131689815.setOnClickListener(null);
    view2131689815 = null;
    view2131689814.setOnClickListener(null);
    view2131689814 = null;
    view2131689765.setOnClickListener(null);
    view2131689765 = null;

    // Cleared last, so the guard at the top throws on any later call.
    this.target = null;
  }
}
