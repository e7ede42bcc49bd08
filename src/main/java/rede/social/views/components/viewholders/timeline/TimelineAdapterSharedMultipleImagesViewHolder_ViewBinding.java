/*
 * Performs the view lookups for TimelineAdapterSharedMultipleImagesViewHolder and clears them
 * again. The constructor takes the holder and the row view, finds each id inside source with its
 * expected class, and writes the result straight into the holder's public field. unbind later sets
 * those same fields to null and drops its own reference to the holder. An instance binds once in
 * its constructor and can be unbound once, on the UI thread; a second unbind throws.
 */
package rede.social.views.components.viewholders.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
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

/**
 * The type parameter lets a subclass of the holder reuse this binder. target stays set from
 * construction until unbind, and it also serves as the flag that unbinding has happened.
 */
public class TimelineAdapterSharedMultipleImagesViewHolder_ViewBinding<T extends TimelineAdapterSharedMultipleImagesViewHolder> implements Unbinder {
  protected T target;

  @UiThread public TimelineAdapterSharedMultipleImagesViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field in its message,
    // when an id is absent or its view is not of the given class. One missing view therefore stops
    // binding partway, with the earlier fields already assigned.
    target.mOptionsButton = Utils.findRequiredViewAsType(source, R.id.shared_post_option_button, "field 'mOptionsButton'", FontsView.class);
    target.mPostItemHeaderAvatar = Utils.findRequiredViewAsType(source, R.id.shared_post_item_header_avatar, "field 'mPostItemHeaderAvatar'", CircleImageView.class);
    target.mUsernameLabel = Utils.findRequiredViewAsType(source, R.id.shared_post_username_label, "field 'mUsernameLabel'", OpenSansTextView.class);
    target.mTimeDateLabel = Utils.findRequiredViewAsType(source, R.id.shared_post_time_date_label, "field 'mTimeDateLabel'", OpenSansTextView.class);
    target.mDateDateLabel = Utils.findRequiredViewAsType(source, R.id.shared_post_date_date_label, "field 'mDateDateLabel'", OpenSansTextView.class);
    target.mHeroFrame = Utils.findRequiredViewAsType(source, R.id.shared_post_heroFrame, "field 'mHeroFrame'", FrameLayout.class);
    target.mSharedOptionsButton = Utils.findRequiredViewAsType(source, R.id.multimage_post_option_button, "field 'mSharedOptionsButton'", FontsView.class);
    target.mSharedPostItemHeaderAvatar = Utils.findRequiredViewAsType(source, R.id.multimage_post_item_header_avatar, "field 'mSharedPostItemHeaderAvatar'", CircleImageView.class);
    target.mSharedUsernameLabel = Utils.findRequiredViewAsType(source, R.id.multimage_username_label, "field 'mSharedUsernameLabel'", OpenSansTextView.class);
    target.mSharedTimeDateLabel = Utils.findRequiredViewAsType(source, R.id.multimage_time_date_label, "field 'mSharedTimeDateLabel'", OpenSansTextView.class);
    target.mSharedDateDateLabel = Utils.findRequiredViewAsType(source, R.id.multimage_date_date_label, "field 'mSharedDateDateLabel'", OpenSansTextView.class);
    // multimage_heroFrame is cast to RelativeLayout, while shared_post_heroFrame just above is a
    // FrameLayout. Changing either layout container means changing the class argument here and the
    // field type in the holder together.
    target.mSharedHeroFrame = Utils.findRequiredViewAsType(source, R.id.multimage_heroFrame, "field 'mSharedHeroFrame'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.multimage_post_viewpager, "field 'mViewPager'", SquareViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.multimage_pageIndicatorView, "field 'mPageIndicatorView'", CircleIndicator.class);
    // The lookups run in a different order from the field declarations in the holder. The order
    // has no effect, because each lookup depends only on source and its own id.
    target.mSharedStatus = Utils.findRequiredViewAsType(source, R.id.multimage_status_textview, "field 'mSharedStatus'", ExpandableOpenSansTextView.class);
    target.mSharedFooter = Utils.findRequiredViewAsType(source, R.id.multimage_footer, "field 'mSharedFooter'", LinearLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.shared_post_footer, "field 'mFooter'", LinearLayout.class);
    target.mPostFooterLikeButton = Utils.findRequiredViewAsType(source, R.id.shared_post_footer_like_button, "field 'mPostFooterLikeButton'", ImageButton.class);
    target.mPostFooterLikeCounter = Utils.findRequiredViewAsType(source, R.id.shared_post_footer_like_counter, "field 'mPostFooterLikeCounter'", OpenSansTextView.class);
    target.mPostFooterCommentButton = Utils.findRequiredViewAsType(source, R.id.shared_post_footer_comment_button, "field 'mPostFooterCommentButton'", ImageButton.class);
    target.mPostFooterWhatsappButton = Utils.findRequiredViewAsType(source, R.id.shared_post_footer_whatsapp_button, "field 'mPostFooterWhatsappButton'", ImageButton.class);
    target.mPostFooterShareButton = Utils.findRequiredViewAsType(source, R.id.shared_post_footer_share_button, "field 'mPostFooterShareButton'", ImageButton.class);
    target.mPostFooterCommentCounter = Utils.findRequiredViewAsType(source, R.id.shared_image_post_footer_comment_counter, "field 'mPostFooterCommentCounter'", OpenSansTextView.class);
    // The favorite button is bound last, although the holder declares it first among the footer
    // fields. All 24 @BindView fields of the holder are assigned exactly once in this constructor.
    target.mPostFooterFavoritopButton = Utils.findRequiredViewAsType(source, R.id.shared_post_footer_favorito_button, "field 'mPostFooterFavoritopButton'", ImageButton.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the holder's fields means the holder no longer reaches the row's views through them.
    // Any later use of these fields gives a NullPointerException.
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
    target.mViewPager = null;
    target.mPageIndicatorView = null;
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

    // Clearing target last lets the binder drop the holder, and it arms the null check at the top
    // of unbind.
    this.target = null;
  }
}
