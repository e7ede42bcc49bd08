/*
 * Holds the views of one timeline row for a single post with an image or video preview, with no
 * sharing post around it. The constructor binds every @BindView field from the row view, and the
 * code that fills the row then works through the public fields. Its header, preview, status and
 * footer container ids are the same single_image_ ids that
 * TimelineAdapterSharedSingleImageViewHolder binds for its embedded post.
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
 * This post has a single header, so unlike the shared holders none of its fields carry a Shared
 * prefix.
 */
public class TimelineAdapterViewHolderV2 extends RecyclerView.ViewHolder {

    @BindView(R.id.single_image_post_option_button)
    public FontsView mOptionsButton;

    @BindView(R.id.single_image_post_item_header_avatar)
    public CircleImageView mPostItemHeaderAvatar;

    @BindView(R.id.single_image_username_label)
    public OpenSansTextView mUsernameLabel;

    @BindView(R.id.single_image_time_date_label)
    public OpenSansTextView mTimeDateLabel;

    @BindView(R.id.single_image_date_date_label)
    public OpenSansTextView mDateDateLabel;

    @BindView(R.id.single_image_heroFrame)
    public FrameLayout mHeroFrame;

    /**
     * The square image, the video preview and the play button are all bound. The layout must
     * contain all three, and the code filling the row decides which of them to show.
     */
    @BindView(R.id.single_image_post_previewImage)
    public SquareImageView mPostPreviewImage;

    @BindView(R.id.single_image_post_videopreviewImage)
    public MovieRatioImageView mVideoPreviewImage;

    @BindView(R.id.single_image_post_btnPlay)
    public ImageView mPostPlayButton;

    //status
    @BindView(R.id.single_image_status_textview)
    public ExpandableOpenSansTextView mStatus;

    //footer
    @BindView(R.id.single_image_footer)
    public LinearLayout mFooter;

    /**
     * The footer buttons use single_image_post_footer_ ids. These differ from the
     * single_image_shared_post_footer_ ids in the shared holder, so they bind this post's own
     * buttons.
     */
    @BindView(R.id.single_image_post_footer_favorito_button)
    public ImageButton mPostFooterFavoritopButton;

    @BindView(R.id.single_image_post_footer_like_button)
    public ImageButton mPostFooterLikeButton;

    @BindView(R.id.single_image_post_footer_like_counter)
    public OpenSansTextView mPostFooterLikeCounter;

    @BindView(R.id.single_image_post_footer_comment_button)
    public ImageButton mPostFooterCommentButton;

    @BindView(R.id.single_image_post_footer_whatsapp_button)
    public ImageButton mPostFooterWhatsappButton;

    @BindView(R.id.single_image_post_footer_share_button)
    public ImageButton mPostFooterShareButton;

    @BindView(R.id.single_image_post_footer_comment_counter)
    public OpenSansTextView mPostFooterCommentCounter;

    /**
     * ButterKnife.bind fills every field above from itemView, so the holder is ready to use as
     * soon as it is created.
     */
    public TimelineAdapterViewHolderV2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
