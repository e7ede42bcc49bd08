/*
 * Performs the view lookups for TimelineAdapterSharedSingleImageViewHolder and clears them again.
 * The constructor finds each id inside the row view with its expected class and stores the result
 * directly in the matching public field of the holder. unbind sets every one of those fields to
 * null and then forgets the holder. Binding happens once, in the constructor, on the UI thread.
 * Unbinding may happen once; a second call throws IllegalStateException instead of clearing again.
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

/**
 * The type parameter lets a holder subclass use this binder. target stays non-null from
 * construction until unbind, and that null check is the only record of whether unbinding already
 * happened.
 */
public class TimelineAdapterSharedSingleImageViewHolder_ViewBinding<T extends TimelineAdapterSharedSingleImageViewHolder> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, since it reads the view hierarchy of source.
   */
  @UiThread public TimelineAdapterSharedSingleImageViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, with the quoted field text in
    // the message, when the id is missing or its view is not of the requested class. A failure
    // leaves the earlier fields already set and the later ones untouched.
    target.mOptionsButton = Utils.findRequiredViewAsType(source, R.id.single_image_shared_post_option_button, "field 'mOptionsButton'", FontsView.class);
    target.mPostItemHeaderAvatar = Utils.findRequiredViewAsType(source, R.id.single_image_shared_post_item_header_avatar, "field 'mPostItemHeaderAvatar'", CircleImageView.class);
    target.mUsernameLabel = Utils.findRequiredViewAsType(source, R.id.single_image_shared_username_label, "field 'mUsernameLabel'", OpenSansTextView.class);
    target.mTimeDateLabel = Utils.findRequiredViewAsType(source, R.id.single_image_shared_time_date_label, "field 'mTimeDateLabel'", OpenSansTextView.class);
    target.mDateDateLabel = Utils.findRequiredViewAsType(source, R.id.single_image_shared_date_date_label, "field 'mDateDateLabel'", OpenSansTextView.class);
    target.mHeroFrame = Utils.findRequiredViewAsType(source, R.id.single_image_shared_heroFrame, "field 'mHeroFrame'", FrameLayout.class);
    target.mSharedOptionsButton = Utils.findRequiredViewAsType(source, R.id.single_image_post_option_button, "field 'mSharedOptionsButton'", FontsView.class);
    target.mSharedPostItemHeaderAvatar = Utils.findRequiredViewAsType(source, R.id.single_image_post_item_header_avatar, "field 'mSharedPostItemHeaderAvatar'", CircleImageView.class);
    target.mSharedUsernameLabel = Utils.findRequiredViewAsType(source, R.id.single_image_username_label, "field 'mSharedUsernameLabel'", OpenSansTextView.class);
    target.mSharedTimeDateLabel = Utils.findRequiredViewAsType(source, R.id.single_image_time_date_label, "field 'mSharedTimeDateLabel'", OpenSansTextView.class);
    target.mSharedDateDateLabel = Utils.findRequiredViewAsType(source, R.id.single_image_date_date_label, "field 'mSharedDateDateLabel'", OpenSansTextView.class);
    // Unlike the multiple-image binder, both hero frames here are FrameLayout. The class argument
    // must stay in step with the field type in the holder and with the container used in the
    // layout.
    target.mSharedHeroFrame = Utils.findRequiredViewAsType(source, R.id.single_image_heroFrame, "field 'mSharedHeroFrame'", FrameLayout.class);
    // The image preview, the video preview and the play button are all looked up unconditionally.
    // The layout must therefore contain all three, even for a post that displays only one of them.
    target.mSharedPostPreviewImage = Utils.findRequiredViewAsType(source, R.id.single_image_post_previewImage, "field 'mSharedPostPreviewImage'", SquareImageView.class);
    target.mSharedVideoPreviewImage = Utils.findRequiredViewAsType(source, R.id.single_image_post_videopreviewImage, "field 'mSharedVideoPreviewImage'", MovieRatioImageView.class);
    target.mSharedPostPlayButton = Utils.findRequiredViewAsType(source, R.id.single_image_post_btnPlay, "field 'mSharedPostPlayButton'", ImageView.class);
    target.mSharedStatus = Utils.findRequiredViewAsType(source, R.id.single_image_status_textview, "field 'mSharedStatus'", ExpandableOpenSansTextView.class);
    target.mSharedFooter = Utils.findRequiredViewAsType(source, R.id.single_image_footer, "field 'mSharedFooter'", LinearLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.single_image_shared_footer, "field 'mFooter'", LinearLayout.class);
    target.mPostFooterLikeButton = Utils.findRequiredViewAsType(source, R.id.single_image_shared_post_footer_like_button, "field 'mPostFooterLikeButton'", ImageButton.class);
    target.mPostFooterLikeCounter = Utils.findRequiredViewAsType(source, R.id.single_image_shared_post_footer_like_counter, "field 'mPostFooterLikeCounter'", OpenSansTextView.class);
    target.mPostFooterCommentButton = Utils.findRequiredViewAsType(source, R.id.single_image_shared_post_footer_comment_button, "field 'mPostFooterCommentButton'", ImageButton.class);
    target.mPostFooterWhatsappButton = Utils.findRequiredViewAsType(source, R.id.single_image_shared_post_footer_whatsapp_button, "field 'mPostFooterWhatsappButton'", ImageButton.class);
    target.mPostFooterShareButton = Utils.findRequiredViewAsType(source, R.id.single_image_shared_post_footer_share_button, "field 'mPostFooterShareButton'", ImageButton.class);
    target.mPostFooterCommentCounter = Utils.findRequiredViewAsType(source, R.id.single_image_shared_post_footer_comment_counter, "field 'mPostFooterCommentCounter'", OpenSansTextView.class);
    // The favorite button is bound last, although the holder declares it first among the footer
    // fields. Each of the holder's 25 @BindView fields is assigned exactly once in this
    // constructor.
    target.mPostFooterFavoritopButton = Utils.findRequiredViewAsType(source, R.id.single_image_shared_post_footer_favorito_button, "field 'mPostFooterFavoritopButton'", ImageButton.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields stops the holder from reaching the row's views through them. Code that
    // touches a field after unbind gets a NullPointerException.
    target.mOptionsButton = null;
    target.mPostItemHeaderAvatar = null;
    target.mUsernameLabel = null;
    target.mTimeDateLabel = null;
    target.mDateDateLabel = null;
    target.mHeroFrame = null;
    target.mSharedOptionsButton = null;
    target.mSharedPostItemHeaderAvatar = null;
    target.mSharedUsernameLabel = null;
    target.mSharedTimeDateLabel = null;
    target.mSharedDateDateLabel = null;
    target.mSharedHeroFrame = null;
    // These three preview fields are the ones this binder clears beyond the set handled by the
    // multiple-image binder.
    target.mSharedPostPreviewImage = null;
    target.mSharedVideoPreviewImage = null;
    target.mSharedPostPlayButton = null;
    target.mSharedStatus = null;
    target.mSharedFooter = null;
    target.mFooter = null;
    target.mPostFooterLikeButton = null;
    target.mPostFooterLikeCounter = null;
    target.mPostFooterCommentButton = null;
    target.mPostFooterWhatsappButton = null;
    target.mPostFooterShareButton = null;
    target.mPostFooterCommentCounter = null;
    target.mPostFooterFavoritopButton = null;

    // Clearing target last drops the binder's reference to the holder and makes any further unbind
    // call fail at the check above.
    this.target = null;
  }
}
