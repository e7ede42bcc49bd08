/*
 * Lists search results in conversation-row layouts, each showing a name, a category line and an
 * avatar from the server's resize endpoint. Tapping a row sends its SearchResult to the Delegate.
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
import rede.social.injection.NetworkModule;
import rede.social.model.inbound.base.SearchResult;
import rede.social.views.components.viewholders.ConversaViewHolder;

public class SearchAdapter extends RecyclerView.Adapter<ConversaViewHolder> {


    public interface Delegate {
        void openItem(SearchResult pos);
    }

    Delegate delegate;
    List<SearchResult> dataset;
    Activity mActivity;

    public SearchAdapter(Activity mActivity, List<SearchResult> itens, Delegate delegate){
        this.mActivity = mActivity;
        this.dataset = itens;
        this.delegate = delegate;
    }

    /**
     * Only the reference is replaced, and nothing is notified, so the caller must refresh the
     * view.
     */
    public void setDataSet(List<SearchResult> item)
    {
        dataset = item;
    }

    @Override
    public ConversaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversations_item, parent, false);
        ConversaViewHolder vh = new ConversaViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ConversaViewHolder holder, int position) {
        // The conversation layout is reused here. Its unread counter is hidden and its message
        // line holds the category, and both are reset because holders are recycled.
        holder.UserImage.setVisibility(View.VISIBLE);
        holder.counter.setVisibility(View.GONE);
        holder.message.setText("");
        final SearchResult d = dataset.get(position);

        holder.lbl.setText(d.name);

        // The image path is appended to the resize endpoint at width 300.
        Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path=" + d.image).into(holder.UserImage);

        holder.message.setText(d.category);

        // The listener is set on the row container (LLItem), so a tap anywhere on the row opens
        // the result.
        holder.LLItem.setOnClickListener(new View.OnClickListener() {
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
