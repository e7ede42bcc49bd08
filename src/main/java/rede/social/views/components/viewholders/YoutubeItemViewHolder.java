/*
 * Caches a video list row's title, body layout, thumbnail and emoji-capable channel label, all
 * found once from itemView when the holder is created.
 */
package rede.social.views.components.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class YoutubeItemViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.title) public OpenSansTextView title;
    @BindView(R.id.youtube_item_linear_layout) public LinearLayout itemBody;
    @BindView(R.id.youtube_thumbnail) public ImageView thumbnail;
    @BindView(R.id.channel) public EmojiconTextView channel;

    public YoutubeItemViewHolder(View itemView) {
        super(itemView);
        // Construction fails if any of the four ids is missing from itemView or has another class.
        ButterKnife.bind(this, itemView);
    }

}
