/*
 * Holds direct references to the views of one timeline row in which a post shares another post
 * that has several images. The constructor binds every @BindView field from the row view. After
 * that, whatever fills the row reads and wires the widgets through the public fields. Fields
 * without the Shared prefix point at the shared_post_ views of the sharing post's header and
 * footer. Fields with the prefix point at the multimage_ views of the embedded post.
 */
package rede.social.views.components.viewholders.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
 * Each field below must match a view in the inflated row, with a compatible class. A missing id or
 * a mismatched type makes binding fail in the constructor, not later when the field is used.
 */
public class TimelineAdapterSharedMultipleImagesViewHolder extends RecyclerView.ViewHolder {

    //SHARED POST
    @BindView(R.id.shared_post_option_button)
    public FontsView mOptionsButton;

    @BindView(R.id.shared_post_item_header_avatar)
    public CircleImageView mPostItemHeaderAvatar;

    @BindView(R.id.shared_post_username_label)
    public OpenSansTextView mUsernameLabel;

    @BindView(R.id.shared_post_time_date_label)
    public OpenSansTextView mTimeDateLabel;

    @BindView(R.id.shared_post_date_date_label)
    public OpenSansTextView mDateDateLabel;

    @BindView(R.id.shared_post_heroFrame)
    public FrameLayout mHeroFrame;

    @BindView(R.id.multimage_post_option_button)
    public FontsView mSharedOptionsButton;

    @BindView(R.id.multimage_post_item_header_avatar)
    public CircleImageView mSharedPostItemHeaderAvatar;

    @BindView(R.id.multimage_username_label)
    public OpenSansTextView mSharedUsernameLabel;

    @BindView(R.id.multimage_time_date_label)
    public OpenSansTextView mSharedTimeDateLabel;

    @BindView(R.id.multimage_date_date_label)
    public OpenSansTextView mSharedDateDateLabel;

    /**
     * This field is declared RelativeLayout, unlike the FrameLayout of mHeroFrame, so the
     * multimage layout must use that container type for this id.
     */
    @BindView(R.id.multimage_heroFrame)
    public RelativeLayout mSharedHeroFrame;

    //status
    @BindView(R.id.multimage_status_textview)
    public ExpandableOpenSansTextView mSharedStatus;


    /**
     * Pages through the embedded post's images. CircleIndicator draws one dot per page only once
     * it is handed a ViewPager, and nothing in this class links mPageIndicatorView to this pager.
     */
    @BindView(R.id.multimage_post_viewpager)
    public SquareViewPager mViewPager;
    @BindView(R.id.multimage_pageIndicatorView)
    public CircleIndicator mPageIndicatorView;

    /**
     * This is the multimage_ footer container, separate from mFooter, whose buttons below all
     * carry shared_post_ ids.
     */
    @BindView(R.id.multimage_footer)
    public LinearLayout mSharedFooter;

    //footer
    @BindView(R.id.shared_post_footer)
    public LinearLayout mFooter;

    @BindView(R.id.shared_post_footer_favorito_button)
    public ImageButton mPostFooterFavoritopButton;

    @BindView(R.id.shared_post_footer_like_button)
    public ImageButton mPostFooterLikeButton;

    @BindView(R.id.shared_post_footer_like_counter)
    public OpenSansTextView mPostFooterLikeCounter;

    @BindView(R.id.shared_post_footer_comment_button)
    public ImageButton mPostFooterCommentButton;

    @BindView(R.id.shared_post_footer_whatsapp_button)
    public ImageButton mPostFooterWhatsappButton;

    @BindView(R.id.shared_post_footer_share_button)
    public ImageButton mPostFooterShareButton;

    @BindView(R.id.shared_image_post_footer_comment_counter)
    public OpenSansTextView mPostFooterCommentCounter;

    /**
     * ButterKnife.bind assigns every field above from itemView before the constructor returns, so
     * the holder is fully populated as soon as it exists.
     */
    public TimelineAdapterSharedMultipleImagesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
