/*
 * Holds the views of one photo album row in a RecyclerView: a square hero image plus whatsapp,
 * facebook, twitter, download, share and remove buttons. ButterKnife fills them from the row
 * layout when the holder is built.
 */
package rede.social.views.components.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.SquareImageView;

/**
 * ViewHolder para o item de Album de fotos.
 */

public class AlbumItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.album_hero_image)
    public SquareImageView mHeroImage;

    @BindView(R.id.whatsapp_button)
    public FontsView mWhatsappButton;

    @BindView(R.id.facebook_button)
    public FontsView mFacebookButton;

    @BindView(R.id.twitter_button)
    public FontsView mTwitterButton;

    @BindView(R.id.download_button)
    public FontsView mDownloadButton;

    @BindView(R.id.share_button)
    public FontsView mShareButton;

    @BindView(R.id.remove_item_button)
    public FontsView mRemoveItemButton;

    /**
     * This starts false for each new holder and is never changed here, so code using a recycled
     * holder must set it itself.
     */
    public boolean editState = false;

    public AlbumItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
