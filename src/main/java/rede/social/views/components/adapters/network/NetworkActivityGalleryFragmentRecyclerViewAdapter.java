/*
 * Drives an editable photo gallery for one network. Each GalleryItem is wrapped in a
 * RecyclerviewEditableGalleryItem that carries an edit-mode flag. On each bind, that flag and the
 * network's admin status pick between the read view and the edit view. The buttons flip the flag,
 * write the item back into the list and call notifyDataSetChanged so every row rebinds. Saving,
 * deleting and choosing an image are left to the Delegate, and the host calls swapImage to apply a
 * newly chosen image URL.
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
import rede.social.model.inbound.base.GalleryItem;
import rede.social.model.inbound.base.User;
import rede.social.model.viewmodel.RecyclerviewEditableGalleryItem;
import rede.social.views.components.viewholders.GalleryBoxViewHolder;

public class NetworkActivityGalleryFragmentRecyclerViewAdapter extends RecyclerView.Adapter<GalleryBoxViewHolder> {

    /**
     * Only isAdmin is read from this User; it decides whether edit controls can appear.
     */
    User network;
    List<RecyclerviewEditableGalleryItem> dataset;
    Activity mActivity;
    Delegate delegate;

    public NetworkActivityGalleryFragmentRecyclerViewAdapter(Activity activity, List<GalleryItem> dataset, Delegate delegate, User mNetwork) {

        this.network = mNetwork;
        // Rows come from this wrapped list from here on, so its size drives getItemCount.
        this.dataset = RecyclerviewEditableGalleryItem.convertGalleryItemList( dataset );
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
    public GalleryBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_main_image_frame, parent, false);

        GalleryBoxViewHolder vh = new GalleryBoxViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(final GalleryBoxViewHolder holder, final int position) {

        final RecyclerviewEditableGalleryItem galleryItem = dataset.get(position);

        Glide.with(mActivity).load(galleryItem.getImage())
                .fitCenter().into(holder.mHeroImage);
        holder.mLabel.setText(galleryItem.getTitle());
        // The edit field is preloaded with the current title, so confirming without typing keeps
        // that title.
        holder.mEditText.setText(galleryItem.getTitle());

        holder.mHeroImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Taps on the picture are ignored while the row is in edit mode.
                if ( !galleryItem.isInEditableMode() )
                    delegate.handleHeroImageAction(galleryItem);
            }
        });

        holder.mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
            }
        });

        // Control show / hide info
        if ( network.isAdmin() && !galleryItem.isInEditableMode() ) {

            showEditFields(holder, false);
        }
        else if ( network.isAdmin() && galleryItem.isInEditableMode() ){

            // Only admin rows in edit mode get the full set of edit controls.
            showEditFields(holder, true);
        }
        else if ( !galleryItem.isInEditableMode() )
        {
            showEditFields(holder, false);
        }

        holder.mSwapImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is handed over so the host can later pass it
                // back to swapImage.
                delegate.onImageSwapAction(galleryItem, position);
            }
        });

        holder.mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only leaves edit mode; any typed text is dropped because the next bind
                // resets the field from the item's title.
                galleryItem.setInEditableMode(false);
                dataset.set(position, galleryItem);
                notifyDataSetChanged();
            }
        });

        holder.mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row returns to read mode before deleteGallery is called; the adapter does
                // not remove the item from the list itself.
                galleryItem.setInEditableMode(false);
                dataset.set(position, galleryItem);
                notifyDataSetChanged();
                delegate.deleteGallery(galleryItem);
            }
        });

        holder.mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryItem.setInEditableMode(false);
                // The typed text becomes the item's title first, so onConfirmEditAction receives
                // the edited value along with its position.
                galleryItem.setTitle(holder.mEditText.getText().toString());
                dataset.set(position, galleryItem);
                notifyDataSetChanged();
                delegate.onConfirmEditAction(galleryItem, position);
            }
        });

        holder.mEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering edit mode stays inside the adapter; the delegate hears nothing until
                // confirm or delete.
                galleryItem.setInEditableMode(true);
                dataset.set(position,  galleryItem);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Switches all edit controls as a group. When show is true, the label and edit button are
     * hidden and the field, confirm, cancel, delete and swap frame appear. In read mode the field
     * is INVISIBLE, not GONE, so it still takes up space.
     */
    private void showEditFields(GalleryBoxViewHolder holder, boolean show)
    {
        if ( show )
        {
            holder.mEditButton.setVisibility(View.GONE);
            holder.mConfirmButton.setVisibility(View.VISIBLE);
            holder.mCancelButton.setVisibility(View.VISIBLE);
            holder.mDeleteButton.setVisibility(View.VISIBLE);
            holder.mLabel.setVisibility(View.GONE);
            holder.mEditText.setVisibility(View.VISIBLE);
            holder.mSwapImageButtonFrameLayou.setVisibility(View.VISIBLE);
        }
        else
        {
            // Only admins get the edit button; for other users this branch leaves it as it is.
            if ( network.isAdmin() )
                holder.mEditButton.setVisibility(View.VISIBLE);
            holder.mConfirmButton.setVisibility(View.GONE);
            holder.mCancelButton.setVisibility(View.GONE);
            holder.mDeleteButton.setVisibility(View.GONE);
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mEditText.setVisibility(View.INVISIBLE);
            holder.mSwapImageButtonFrameLayou.setVisibility(View.GONE);
        }
    }

    /**
     * Stores imageurl on the item at editedPosition, then calls onImageSwapAction with a null item
     * and position 0, and rebinds every row so the new image loads. editedPosition must lie within
     * the list.
     */
    public void swapImage(int editedPosition, String imageurl)
    {
        RecyclerviewEditableGalleryItem editedItem = dataset.get(editedPosition);
        editedItem.setImage(imageurl);
        dataset.set(editedPosition, editedItem);
        delegate.onImageSwapAction(null, 0);
        notifyDataSetChanged();
    }

    public interface Delegate
    {
        void handleHeroImageAction(RecyclerviewEditableGalleryItem item);
        void onConfirmEditAction(RecyclerviewEditableGalleryItem item, int editedPosition);
        void onImageSwapAction(RecyclerviewEditableGalleryItem item, int editedPostion);
        void deleteGallery(RecyclerviewEditableGalleryItem item);
    }
}
