/*
 * Holds the four views of one network search result row: two description lines and an icon from
 * the description box ids, plus the cell's layout. ButterKnife fills them when the holder is
 * built.
 */
package rede.social.views.components.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class CreateNewSocialNetworkSearchResultAdapterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.network_description_box_first_line)
    public OpenSansTextView networkTitle;

    @BindView(R.id.network_description_box_second_line)
    public OpenSansTextView message;

    @BindView(R.id.network_description_box_icon)
    public ImageView icon;


    /**
     * Unlike the other three fields, this is bound from suggestion_cell_layout rather than a
     * description box id.
     */
    @BindView(R.id.suggestion_cell_layout)
    public RelativeLayout suggestionCellLayout;

    public CreateNewSocialNetworkSearchResultAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
