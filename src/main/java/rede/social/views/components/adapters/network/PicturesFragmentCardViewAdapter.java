/*
 * Shows picture cards whose image loads directly from each item's link, and reports taps on the
 * image to the Delegate with that GetMediaResponseItem.
 */
package rede.social.views.components.adapters.network;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import rede.social.R;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.views.components.viewholders.PicturesCardViewHolder;

public class PicturesFragmentCardViewAdapter extends RecyclerView.Adapter<PicturesCardViewHolder> {

    /**
     * Held by reference; the adapter reads the list but never modifies it.
     */
    List<GetMediaResponseItem> dataset;
    Activity mActivity;
    Delegate delegate;

    public PicturesFragmentCardViewAdapter(Activity activity, List<GetMediaResponseItem> dataset, Delegate delegate) {

        this.dataset = dataset;
        this.mActivity = activity;
        this.delegate = delegate;
    }


    @Override
    public long getItemId(int position) {

        return position;
    }


    @Override
    public int getItemCount() {
        return dataset.size();
    }

    @Override
    public PicturesCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_picture, parent, false);

        PicturesCardViewHolder vh = new PicturesCardViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(PicturesCardViewHolder holder, int position) {

        final GetMediaResponseItem link = dataset.get(position);

        // A null or empty link clears the view instead of loading, so a reused card does not keep
        // the previous picture.
        if (link.getLink() != null && !link.getLink().isEmpty()) {
            Glide.with(mActivity).load( link.getLink() ).fitCenter().into(holder.heroImage);
        } else {
            Glide.clear(holder.heroImage);
        }


        // The listener is set again on each bind, so it always refers to the item shown now.
        holder.heroImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delegate.pictureCardItemAction(link);
            }
        });

    }

    /**
     * pictureCardItemAction receives the tapped media item.
     */
    public interface Delegate{

        void pictureCardItemAction(GetMediaResponseItem item);
    }
}
