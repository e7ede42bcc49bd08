/*
 * Shows album media items in a RecyclerView, one album_media_item row per entry, loading each
 * picture through Glide from the server's resize endpoint. Every button on a row passes its item
 * to the Delegate, which decides what the action does. The User passed in only controls whether
 * the remove button shows. setImages swaps the whole list and redraws it.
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
import rede.social.model.Utils;
import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.model.inbound.base.User;
import rede.social.views.components.viewholders.AlbumItemViewHolder;

public class AlbumItemAdapter extends RecyclerView.Adapter<AlbumItemViewHolder> {
    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it directly.
     */
    List<AlbumMediaItem> dataset;
    Activity mActivity;
    User network;
    Delegate delegate;

    public AlbumItemAdapter(Activity mActivity, List<AlbumMediaItem> data, Delegate delegate, User network) {
        this.network = network;
        this.dataset = data;
        this.mActivity = mActivity;
        this.delegate = delegate;
    }

    /**
     * Ids are the row positions, so an item's id changes when items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    @Override
    public AlbumItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_media_item, parent, false);
        AlbumItemViewHolder vh = new AlbumItemViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(AlbumItemViewHolder holder, int position) {
        final AlbumMediaItem albumItem = dataset.get(position);

        // Requests a 300-pixel-wide version by appending the item's link as the path query
        // parameter after NetworkModule.serverUrl().
        Glide.with(mActivity)
                .load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path=" + albumItem.getLink())
                .fitCenter()
                .into(holder.mHeroImage);

        // Listeners are attached on every bind, replacing the ones a recycled holder kept. Each
        // closes over this position's item, so a tap reports the item currently shown.
        holder.mHeroImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.handleHeroImageAction(albumItem);
            }
        });

        // Visibility is set in both branches because holders are reused. Setting only one state
        // would carry a previous row's state over.
        if (network.isAdmin()) {
            holder.mRemoveItemButton.setVisibility(View.VISIBLE);
        } else {
            holder.mRemoveItemButton.setVisibility(View.GONE);
        }

        // The WhatsApp button shows only when Utils.hasWhatsapp returns true for this activity.
        if (Utils.hasWhatsapp(mActivity)) {
            holder.mWhatsappButton.setVisibility(View.VISIBLE);
        } else {
            holder.mWhatsappButton.setVisibility(View.GONE);
        }

        holder.mRemoveItemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.deleteItemButtonAction(albumItem);
            }
        });
        holder.mWhatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.whatsappButtonAction(albumItem);
            }
        });
        holder.mFacebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.facebookButtonAction(albumItem);
            }
        });
        holder.mTwitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.twitterButtonAction(albumItem);
            }
        });
        holder.mDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.downloadButtonAction(albumItem);
            }
        });
        holder.mShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.shareButtonAction(albumItem);
            }
        });
    }

    /**
     * Receives each row action together with the tapped item. The adapter performs none of these
     * actions itself.
     */
    public interface Delegate {
        void handleHeroImageAction(AlbumMediaItem i);

        void deleteItemButtonAction(AlbumMediaItem i);

        void whatsappButtonAction(AlbumMediaItem i);

        void facebookButtonAction(AlbumMediaItem i);

        void twitterButtonAction(AlbumMediaItem i);

        void downloadButtonAction(AlbumMediaItem i);

        void shareButtonAction(AlbumMediaItem i);
    }

    /**
     * Replaces the list reference rather than copying the list, then redraws every row.
     */
    public void setImages(List<AlbumMediaItem> images) {
        dataset = images;
        notifyDataSetChanged();
    }
}
