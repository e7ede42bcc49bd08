/*
 * Holds the views of one gallery box in a RecyclerView. These are a square hero image, a label and
 * an edit text for its title, delete, edit, confirm and cancel buttons, and a floating button for
 * swapping the image together with its frame. ButterKnife fills each field in the constructor,
 * while editState is left to the code that binds rows.
 */
package rede.social.views.components.viewholders;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.components.widget.SquareImageView;

/**
 * ViewHolder para a caixa de galeria - uma div que contém uma imagem, título, etc.
 * */
public class GalleryBoxViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.gallery_hero_image)
    public SquareImageView mHeroImage;

    @BindView(R.id.gallery_label_textview)
    public OpenSansTextView mLabel;

    @BindView(R.id.gallery_title_edittext)
    public OpenSansEditText mEditText;

    @BindView(R.id.deleteButton)
    public ImageView mDeleteButton;

    /**
     * The id is spelled cancelButtton with three t's and must match the layout exactly.
     */
    @BindView(R.id.cancelButtton)
    public FontsView mCancelButton;

    @BindView(R.id.confirmButton)
    public FontsView mConfirmButton;

    @BindView(R.id.editBtn)
    public FontsView mEditButton;


    @BindView(R.id.swap_image_fab)
    public FloatingActionButton mSwapImageButton;

    @BindView(R.id.swap_image_fab_frame_layout)
    public FrameLayout mSwapImageButtonFrameLayou;

    /**
     * This starts false for each holder and nothing here changes it, so a recycled holder keeps
     * whatever value it was last given.
     */
    public boolean editState = false;

    public GalleryBoxViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


}
