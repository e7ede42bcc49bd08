/*
 * Caches the seven views of a network description box: hero and icon images, two text lines, an
 * info icon, and two relative layouts, one framing the top and one wrapping the second line. All
 * are resolved once, when the holder is built.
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

public class NetworkBoxViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.network_description_box_hero_image) public ImageView          heroImage;
    @BindView(R.id.network_description_box_icon) public ImageView          iconImage;
    @BindView(R.id.network_description_box_first_line) public OpenSansTextView firstLine;
    @BindView(R.id.network_description_box_second_line) public OpenSansTextView secondLine;
    @BindView(R.id.network_description_box_first_line_info_icon) public ImageView          secondLineIconImage;
    @BindView(R.id.activity_network_main_image_frame_topview) public RelativeLayout      topview;
    @BindView(R.id.network_description_box_second_line_relative_layout) public RelativeLayout      secondLineRelativeLayout;

    public NetworkBoxViewHolder(View itemView) {
        super(itemView);
        // If any of the seven ids is absent from itemView or has another class, construction
        // throws.
        ButterKnife.bind(this, itemView);
    }
}
