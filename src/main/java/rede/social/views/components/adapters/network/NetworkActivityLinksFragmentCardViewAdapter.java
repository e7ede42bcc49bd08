/*
 * Renders link cards whose only content is a picture. The picture is the link's own logo when it
 * has one, or otherwise an icon looked up by the link's type in Constants.LINK_TYPES_ICON. Tapping
 * the picture hands the GetLinkResponse to the Delegate, which decides what opening a link means.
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
import rede.social.helpers.Constants;
import rede.social.model.inbound.GetLinkResponse;
import rede.social.views.components.viewholders.PicturesCardViewHolder;

public class NetworkActivityLinksFragmentCardViewAdapter extends RecyclerView.Adapter<PicturesCardViewHolder> {

    List<GetLinkResponse> dataset;
    Activity mActivity;
    Delegate delegate;

    public NetworkActivityLinksFragmentCardViewAdapter(Activity activity, List<GetLinkResponse> dataset, Delegate delegate) {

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

        // Uses the same card_picture layout as the picture and video adapters, hence the shared
        // PicturesCardViewHolder.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_picture, parent, false);

        PicturesCardViewHolder vh = new PicturesCardViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(PicturesCardViewHolder holder, int position) {

        // Final so that the click listener keeps the link bound at this position.
        final GetLinkResponse link = dataset.get(position);

        // Fall back to the link type's icon when there is no logo
        if (link.getLogo() != null && !link.getLogo().isEmpty()) {
            // A null logo and an empty-string logo both count as missing and take the type-icon
            // path.
            Glide.with(mActivity).load(link.getLogo()).fitCenter().into(holder.heroImage);
        } else {
            Glide.with(mActivity).load(Constants.LINK_TYPES_ICON.get(link.getType())).fitCenter().into(holder.heroImage);
        }



        // Only the image gets a listener, so a tap elsewhere on the card does nothing here.
        holder.heroImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delegate.linksCardItemAction(link);
            }
        });

    }

    /**
     * linksCardItemAction receives the tapped GetLinkResponse.
     */
    public interface Delegate{

        void linksCardItemAction(GetLinkResponse item);
    }
}
