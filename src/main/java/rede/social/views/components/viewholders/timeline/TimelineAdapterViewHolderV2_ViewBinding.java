/*
 * Binds the views of one timeline post layout into the fields of a TimelineAdapterViewHolderV2 and
 * later clears them. The constructor looks up each view in the source view by resource id with
 * Butter Knife's Utils.findRequiredViewAsType and writes it straight into the holder's fields.
 * unbind() sets those same fields back to null and drops the held target. The two steps must run
 * in that order, and unbind() may run only once per instance, because the target reference is the
 * only state and the first unbind clears it.
 */
package rede.social.views.components.viewholders.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import rede.social.R;
import rede.social.views.components.widget.ExpandableOpenSansTextView;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.MovieRatioImageView;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.components.widget.SquareImageView;

public class TimelineAdapterViewHolderV2_ViewBinding<T extends TimelineAdapterViewHolderV2> implements Unbinder {
  /**
   * The holder whose fields are filled. It is non-null from construction until unbind(), which
   * uses null as the marker that the bindings are gone.
   */
  protected T target;

  /**
   * Each lookup searches source's view tree for the id and checks the view against the given
   * class. A missing view or a wrong type raises IllegalStateException, and the message names the
   * quoted field. A failure midway leaves target set and the earlier fields assigned, while the
   * later fields are left as they were.
   */
  @UiThread
  public TimelineAdapterViewHolderV2_ViewBinding(T target, View source) {
    this.target = target;

    target.mOptionsButton = Utils.findRequiredViewAsType(source, R.id.single_image_post_option_button, "field 'mOptionsButton'", FontsView.class);
    target.mPostItemHeaderAvatar = Utils.findRequiredViewAsType(source, R.id.single_image_post_item_header_avatar, "field 'mPostItemHeaderAvatar'", CircleImageView.class);
    target.mUsernameLabel = Utils.findRequiredViewAsType(source, R.id.single_image_username_label, "field 'mUsernameLabel'", OpenSansTextView.class);
    target.mTimeDateLabel = Utils.findRequiredViewAsType(source, R.id.single_image_time_date_label, "field 'mTimeDateLabel'", OpenSansTextView.class);
    target.mDateDateLabel = Utils.findRequiredViewAsType(source, R.id.single_image_date_date_label, "field 'mDateDateLabel'", OpenSansTextView.class);
    // The hero frame is looked up as a FrameLayout, so the layout must use a FrameLayout or a
    // subclass for this id.
    target.mHeroFrame = Utils.findRequiredViewAsType(source, R.id.single_image_heroFrame, "field 'mHeroFrame'", FrameLayout.class);
    target.mPostPreviewImage = Utils.findRequiredViewAsType(source, R.id.single_image_post_previewImage, "field 'mPostPreviewImage'", SquareImageView.class);
    target.mVideoPreviewImage = Utils.findRequiredViewAsType(source, R.id.single_image_post_videopreviewImage, "field 'mVideoPreviewImage'", MovieRatioImageView.class);
    target.mPostPlayButton = Utils.findRequiredViewAsType(source, R.id.single_image_post_btnPlay, "field 'mPostPlayButton'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.single_image_status_textview, "field 'mStatus'", ExpandableOpenSansTextView.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.single_image_footer, "field 'mFooter'", LinearLayout.class);
    target.mPostFooterLikeButton = Utils.findRequiredViewAsType(source, R.id.single_image_post_footer_like_button, "field 'mPostFooterLikeButton'", ImageButton.class);
    target.mPostFooterLikeCounter = Utils.findRequiredViewAsType(source, R.id.single_image_post_footer_like_counter, "field 'mPostFooterLikeCounter'", OpenSansTextView.class);
    target.mPostFooterCommentButton = Utils.findRequiredViewAsType(source, R.id.single_image_post_footer_comment_button, "field 'mPostFooterCommentButton'", ImageButton.class);
    target.mPostFooterWhatsappButton = Utils.findRequiredViewAsType(source, R.id.single_image_post_footer_whatsapp_button, "field 'mPostFooterWhatsappButton'", ImageButton.class);
    target.mPostFooterShareButton = Utils.findRequiredViewAsType(source, R.id.single_image_post_footer_share_button, "field 'mPostFooterShareButton'", ImageButton.class);
    target.mPostFooterCommentCounter = Utils.findRequiredViewAsType(source, R.id.single_image_post_footer_comment_counter, "field 'mPostFooterCommentCounter'", OpenSansTextView.class);
    target.mPostFooterFavoritopButton = Utils.findRequiredViewAsType(source, R.id.single_image_post_footer_favorito_button, "field 'mPostFooterFavoritopButton'", ImageButton.class);
  }

  /**
   * A subclass that overrides unbind() must call this version so these fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target null and fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field releases the holder's references to the views of the item layout.
    target.mOptionsButton = null;
    target.mPostItemHeaderAvatar = null;
    target.mUsernameLabel = null;
    target.mTimeDateLabel = null;
    target.mDateDateLabel = null;
    target.mHeroFrame = null;
    target.mPostPreviewImage = null;
    target.mVideoPreviewImage = null;
    target.mPostPlayButton = null;
    target.mStatus = null;
    target.mFooter = null;
    target.mPostFooterLikeButton = null;
    target.mPostFooterLikeCounter = null;
    target.mPostFooterCommentButton = null;
    target.mPostFooterWhatsappButton = null;
    target.mPostFooterShareButton = null;
    target.mPostFooterCommentCounter = null;
    target.mPostFooterFavoritopButton = null;

    // Cleared last, after the fields, so the check above catches any later call.
    this.target = null;
  }
}
