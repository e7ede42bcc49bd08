/*
 * Caches a member card's square thumbnail and username label, looked up once per holder so
 * rebinding a recycled row needs no view search.
 */
package rede.social.views.components.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.components.widget.SquareImageView;

public class MemberCardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.thumbnail) public SquareImageView heroImage;
    @BindView(R.id.username_label) public OpenSansTextView  username;

    public MemberCardViewHolder(View itemView) {
        super(itemView);
        // Fills both annotated fields from itemView; a missing id or a view of another class fails
        // here, when the holder is created.
        ButterKnife.bind(this, itemView);
    }
}
