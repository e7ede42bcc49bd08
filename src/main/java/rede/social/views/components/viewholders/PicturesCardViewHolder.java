/*
 * Holds only the thumbnail image of a picture card, bound from itemView when the holder is created
 * so recycled cards skip the lookup.
 */
package rede.social.views.components.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import rede.social.R;

public class PicturesCardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.thumbnail) public ImageView heroImage;

    public PicturesCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
