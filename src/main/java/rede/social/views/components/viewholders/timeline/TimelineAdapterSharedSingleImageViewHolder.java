/*
 * Holds the views of one timeline row in which a post shares another post that has a single image
 * or video preview. Construction binds every @BindView field from the row view, and the public
 * fields are then read by the code that fills the row. The unprefixed fields use
 * single_image_shared_ ids for the sharing post's header and footer. The mShared fields use
 * single_image_ ids for the embedded post; these are the same ids that TimelineAdapterViewHolderV2
 * binds for a standalone post.
 */
package rede.social.views.components.viewholders.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import rede.social.R;
import rede.social.views.components.widget.ExpandableOpenSansTextView;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.MovieRatioImageView;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.components.widget.SquareImageView;

/**
 * Every id below must exist in the inflated row with a compatible class, or binding fails inside
 * the constructor.
 */
public class TimelineAdapterSharedSingleImageViewHolder extends RecyclerView.ViewHolder {

    //SHARED POST
    @BindView(R.id.single_image_shared_post_option_button)
    public FontsView mOptionsButton;

    @BindView(R.id.single_image_shared_post_item_header_avatar)
    public CircleImageView mPostItemHeaderAvatar;

    @BindView(R.id.single_image_shared_username_label)
    public OpenSansTextView mUsernameLabel;

    @BindView(R.id.single_image_shared_time_date_label)
    public OpenSansTextView mTimeDateLabel;

    @BindView(R.id.single_image_shared_date_date_label)
    public OpenSansTextView mDateDateLabel;

    @BindView(R.id.single_image_shared_heroFrame)
    public FrameLayout mHeroFrame;

    @BindView(R.id.single_image_post_option_button)
    public FontsView mSharedOptionsButton;

    @BindView(R.id.single_image_post_item_header_avatar)
    public CircleImageView mSharedPostItemHeaderAvatar;

    @BindView(R.id.single_image_username_label)
    public OpenSansTextView mSharedUsernameLabel;

    @BindView(R.id.single_image_time_date_label)
    public OpenSansTextView mSharedTimeDateLabel;

    @BindView(R.id.single_image_date_date_label)
    public OpenSansTextView mSharedDateDateLabel;

    @BindView(R.id.single_image_heroFrame)
    public FrameLayout mSharedHeroFrame;


    /**
     * A square image view, a MovieRatioImageView and a play button are all bound for the embedded
     * post. The holder keeps all three and leaves the choice of which ones to show to the code
     * that fills the row.
     */
    @BindView(R.id.single_image_post_previewImage)
    public SquareImageView mSharedPostPreviewImage;

    @BindView(R.id.single_image_post_videopreviewImage)
    public MovieRatioImageView mSharedVideoPreviewImage;

    @BindView(R.id.single_image_post_btnPlay)
    public ImageView mSharedPostPlayButton;

    //status
    @BindView(R.id.single_image_status_textview)
    public ExpandableOpenSansTextView mSharedStatus;


    /**
     * This field reuses the single_image_footer id that TimelineAdapterViewHolderV2 binds as its
     * own footer. The footer buttons below belong to the sharing post's single_image_shared_footer
     * instead.
     */
    @BindView(R.id.single_image_footer)
    public LinearLayout mSharedFooter;

    //footer
    @BindView(R.id.single_image_shared_footer)
    public LinearLayout mFooter;

    @BindView(R.id.single_image_shared_post_footer_favorito_button)
    public ImageButton mPostFooterFavoritopButton;

    @BindView(R.id.single_image_shared_post_footer_like_button)
    public ImageButton mPostFooterLikeButton;

    @BindView(R.id.single_image_shared_post_footer_like_counter)
    public OpenSansTextView mPostFooterLikeCounter;

    @BindView(R.id.single_image_shared_post_footer_comment_button)
    public ImageButton mPostFooterCommentButton;

    @BindView(R.id.single_image_shared_post_footer_whatsapp_button)
    public ImageButton mPostFooterWhatsappButton;

    @BindView(R.id.single_image_shared_post_footer_share_button)
    public ImageButton mPostFooterShareButton;

    @BindView(R.id.single_image_shared_post_footer_comment_counter)
    public OpenSansTextView mPostFooterCommentCounter;

    /**
     * Once ButterKnife.bind returns, every field above refers to a view inside itemView.
     */
    public TimelineAdapterSharedSingleImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
