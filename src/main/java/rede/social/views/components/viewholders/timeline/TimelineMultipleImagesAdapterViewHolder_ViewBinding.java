/*
 * Fills and clears the view fields of a TimelineMultipleImagesAdapterViewHolder. The constructor
 * resolves each id from the source view with Utils.findRequiredViewAsType and writes the result
 * into the matching public holder field, including the SquareViewPager and the CircleIndicator.
 * unbind() nulls the same seventeen fields and forgets the target. The ids and types here mirror
 * the @BindView annotations in the holder, so the two must change together.
 */
package rede.social.views.components.viewholders.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

import rede.social.R;
import rede.social.views.components.widget.ExpandableOpenSansTextView;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.components.widget.SquareViewPager;

public class TimelineMultipleImagesAdapterViewHolder_ViewBinding<T extends TimelineMultipleImagesAdapterViewHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). A null value means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * Lookups run in this order and stop at the first missing or mistyped view with an
   * IllegalStateException that names the field. Example: if the layout lacks
   * multimage_pageIndicatorView, the fields from mOptionsButton through viewPager are set, and
   * mPageIndicatorView and every field after it keep their previous values.
   */
  @UiThread
  public TimelineMultipleImagesAdapterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mOptionsButton = Utils.findRequiredViewAsType(source, R.id.multimage_post_option_button, "field 'mOptionsButton'", FontsView.class);
    target.mPostItemHeaderAvatar = Utils.findRequiredViewAsType(source, R.id.multimage_post_item_header_avatar, "field 'mPostItemHeaderAvatar'", CircleImageView.class);
    target.mUsernameLabel = Utils.findRequiredViewAsType(source, R.id.multimage_username_label, "field 'mUsernameLabel'", OpenSansTextView.class);
    target.mTimeDateLabel = Utils.findRequiredViewAsType(source, R.id.multimage_time_date_label, "field 'mTimeDateLabel'", OpenSansTextView.class);
    target.mDateDateLabel = Utils.findRequiredViewAsType(source, R.id.multimage_date_date_label, "field 'mDateDateLabel'", OpenSansTextView.class);
    // Here mHeroFrame is resolved as a RelativeLayout, so the layout must use a RelativeLayout or
    // a subclass for this id, or the type check fails.
    target.mHeroFrame = Utils.findRequiredViewAsType(source, R.id.multimage_heroFrame, "field 'mHeroFrame'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.multimage_post_viewpager, "field 'viewPager'", SquareViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.multimage_pageIndicatorView, "field 'mPageIndicatorView'", CircleIndicator.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.multimage_status_textview, "field 'mStatus'", ExpandableOpenSansTextView.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.multimage_footer, "field 'mFooter'", LinearLayout.class);
    target.mPostFooterLikeButton = Utils.findRequiredViewAsType(source, R.id.multimage_post_footer_like_button, "field 'mPostFooterLikeButton'", ImageButton.class);
    target.mPostFooterLikeCounter = Utils.findRequiredViewAsType(source, R.id.multimage_post_footer_like_counter, "field 'mPostFooterLikeCounter'", OpenSansTextView.class);
    target.mPostFooterCommentButton = Utils.findRequiredViewAsType(source, R.id.multimage_post_footer_comment_button, "field 'mPostFooterCommentButton'", ImageButton.class);
    target.mPostFooterWhatsappButton = Utils.findRequiredViewAsType(source, R.id.multimage_post_footer_whatsapp_button, "field 'mPostFooterWhatsappButton'", ImageButton.class);
    target.mPostFooterShareButton = Utils.findRequiredViewAsType(source, R.id.multimage_post_footer_share_button, "field 'mPostFooterShareButton'", ImageButton.class);
    // Unlike the other footer ids, this id has an extra image segment. It must match the holder's
    // @BindView id exactly.
    target.mPostFooterCommentCounter = Utils.findRequiredViewAsType(source, R.id.multimage_image_post_footer_comment_counter, "field 'mPostFooterCommentCounter'", OpenSansTextView.class);
    target.mPostFooterFavoritopButton = Utils.findRequiredViewAsType(source, R.id.multimage_post_footer_favorito_button, "field 'mPostFooterFavoritopButton'", ImageButton.class);
  }

  /**
   * A subclass that overrides unbind() must call super so these fields are still released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind() on a binding succeeds; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOptionsButton = null;
    target.mPostItemHeaderAvatar = null;
    target.mUsernameLabel = null;
    target.mTimeDateLabel = null;
    target.mDateDateLabel = null;
    target.mHeroFrame = null;
    target.viewPager = null;
    target.mPageIndicatorView = null;
    target.mStatus = null;
    target.mFooter = null;
    target.mPostFooterLikeButton = null;
    target.mPostFooterLikeCounter = null;
    target.mPostFooterCommentButton = null;
    target.mPostFooterWhatsappButton = null;
    target.mPostFooterShareButton = null;
    target.mPostFooterCommentCounter = null;
    target.mPostFooterFavoritopButton = null;

    // Dropping target last makes the guard above fire on any later call, and this binding no
    // longer holds the holder.
    this.target = null;
  }
}
