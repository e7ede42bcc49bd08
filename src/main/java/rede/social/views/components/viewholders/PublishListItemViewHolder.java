/*
 * Holds a publish-list item's square image and its remove control. Both are bound once from
 * itemView at creation, so each rebind only updates their contents.
 */
package rede.social.views.components.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.SquareImageView;

public class PublishListItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image) public SquareImageView mImage;
    @BindView(R.id.removeBtn) public FontsView   mRemove;

    public PublishListItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
