/*
 * Shows a list of images chosen for publishing, loaded by Glide straight from the stored strings.
 * Each row has a remove button that reports its position to the Delegate. The host updates the
 * list through setImages.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import rede.social.R;
import rede.social.views.components.viewholders.PublishListItemViewHolder;

public class PublishItemAdapter extends RecyclerView.Adapter<PublishListItemViewHolder> {
    /**
     * The adapter does not remove anything itself. The host must drop the item and call setImages.
     */
    public interface Delegate {
        void removeItem(int pos);
    }

    Delegate delegate;
    private List<String> images;
    private Activity mActivity;

    public PublishItemAdapter(Activity context, List<String> images, Delegate delegate) {
        super();

        this.mActivity = context;
        this.images = images;
        this.delegate = delegate;
    }

    @Override
    public PublishListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_publish_list_item, parent, false);
        PublishListItemViewHolder vh = new PublishListItemViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(PublishListItemViewHolder holder, final int position) {

        // Logs at error level on every bind.
        Log.e("App", "TimelineAdapterV2:onBindViewHolder - Start");

        String image = this.images.get(position);
        Glide.with(mActivity).load(image).fitCenter().into(holder.mImage);
        holder.mRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.removeItem(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, so each remove button gets the new list's index.
     */
    public void setImages(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
