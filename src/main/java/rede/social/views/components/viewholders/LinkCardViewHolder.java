/*
 * Holds the single thumbnail image of a link card row, which ButterKnife binds from the thumbnail
 * id when the holder is constructed.
 */
package rede.social.views.components.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import rede.social.R;
import rede.social.views.components.widget.SquareImageView;

public class LinkCardViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thumbnail)
    public SquareImageView heroImage;

    public LinkCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
