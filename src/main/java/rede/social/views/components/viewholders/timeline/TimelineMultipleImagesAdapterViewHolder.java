/*
 * Holds the views of one multiple-image timeline post so an adapter can fill and reuse them. Each
 * public field carries a @BindView id. ButterKnife.bind in the constructor creates the matching
 * TimelineMultipleImagesAdapterViewHolder_ViewBinding, which assigns every annotated field from
 * the item view v, so all fields are set once the constructor returns.
 */
package rede.social.views.components.viewholders.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

import rede.social.R;
import rede.social.views.components.widget.ExpandableOpenSansTextView;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.components.widget.SquareViewPager;

/**
 * Viewholder do timeline de imagens múltiplas
 */
public class TimelineMultipleImagesAdapterViewHolder extends RecyclerView.ViewHolder {

    /**
     * The fields are public and non-final because the binding class writes them directly. Each id
     * must exist in the inflated layout with a compatible view type, or binding fails.
     */
    @BindView(R.id.multimage_post_footer_like_counter) public OpenSansTextView mPostFooterLikeCounter;
    @BindView(R.id.multimage_footer) public LinearLayout mFooter;
    @BindView(R.id.multimage_post_footer_like_button) public ImageButton mPostFooterLikeButton;
    @BindView(R.id.multimage_post_footer_comment_button) public ImageButton mPostFooterCommentButton;
    @BindView(R.id.multimage_post_footer_whatsapp_button) public ImageButton mPostFooterWhatsappButton;
    @BindView(R.id.multimage_post_footer_share_button) public ImageButton mPostFooterShareButton;
    @BindView(R.id.multimage_post_footer_favorito_button) public ImageButton mPostFooterFavoritopButton;
    @BindView(R.id.multimage_image_post_footer_comment_counter) public OpenSansTextView mPostFooterCommentCounter;
    @BindView(R.id.multimage_status_textview) public ExpandableOpenSansTextView mStatus;
    @BindView(R.id.multimage_username_label) public OpenSansTextView mUsernameLabel;
    @BindView(R.id.multimage_time_date_label) public OpenSansTextView mTimeDateLabel;
    @BindView(R.id.multimage_date_date_label) public OpenSansTextView mDateDateLabel;

    @BindView(R.id.multimage_post_item_header_avatar) public CircleImageView mPostItemHeaderAvatar;
    @BindView(R.id.multimage_post_option_button) public FontsView mOptionsButton;

    /**
     * viewPager lacks the m prefix the other fields use. The binding class assigns it by this
     * exact name, so a rename must be made in both places.
     */
    @BindView(R.id.multimage_post_viewpager) public SquareViewPager viewPager;
    @BindView(R.id.multimage_pageIndicatorView) public CircleIndicator mPageIndicatorView;

    @BindView(R.id.multimage_heroFrame) public RelativeLayout mHeroFrame;

    /**
     * v must be the inflated multiple-image layout, because binding throws IllegalStateException
     * if any annotated id is absent from it or has an incompatible type.
     */
    public TimelineMultipleImagesAdapterViewHolder(View v) {
        super(v);

        //View Binding mapping
        ButterKnife.bind(this,v);
    }
}
