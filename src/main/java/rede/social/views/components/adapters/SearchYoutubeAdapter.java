/*
 * Lists YouTube search results, showing each item's title, channel and high-quality thumbnail.
 * Tapping an item sends its YoutubeItem to the Delegate. Results can replace the list or be
 * appended page by page.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import rede.social.R;
import rede.social.model.inbound.YoutubeItem;
import rede.social.views.components.viewholders.YoutubeItemViewHolder;

public class SearchYoutubeAdapter extends RecyclerView.Adapter<YoutubeItemViewHolder> {


    public interface Delegate {
        void openItem(YoutubeItem pos);
    }

    Delegate delegate;
    List<YoutubeItem> dataset;
    Activity mActivity;

    public SearchYoutubeAdapter(Activity mActivity, List<YoutubeItem> itens, Delegate delegate) {
        this.mActivity = mActivity;
        this.dataset = itens;
        this.delegate = delegate;
    }

    /**
     * This only swaps the reference. The caller must notify the adapter.
     */
    public void setDataSet(List<YoutubeItem> item) {
        dataset = item;
    }

    /**
     * When the current list is non-empty, results are appended to it. When it is null or empty,
     * the given list becomes the dataset itself. Neither path notifies the adapter.
     */
    public void updateDataSet(List<YoutubeItem> item) {
        if (dataset != null && dataset.size() > 0) {
            dataset.addAll(item);
        } else {
            dataset = item;
        }
    }

    @Override
    public YoutubeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_item, parent, false);
        YoutubeItemViewHolder vh = new YoutubeItemViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(YoutubeItemViewHolder holder, int position) {
        // The thumbnail and channel are reset first because holders are recycled.
        holder.thumbnail.setVisibility(View.VISIBLE);
        holder.channel.setText("");
        final YoutubeItem d = dataset.get(position);

        holder.title.setText(d.snippet.title);

        // The thumbnail URL comes directly from snippet.thumbnails.high, with no server resize.
        Glide.with(mActivity).load(d.snippet.thumbnails.high.url).into(holder.thumbnail);

        holder.channel.setText(d.snippet.channelTitle);

        // The final local d makes each row's tap open the item that was bound to it.
        holder.itemBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.openItem(d);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

}
