/*
 * Shows video cards with a thumbnail and forwards taps to the Delegate. For links containing
 * youtube, the thumbnail is a still image fetched by video code. Other links get a frame grabbed
 * from the video itself by Utils.retriveVideoFrameFromVideo, which runs inside onBindViewHolder.
 */
package rede.social.views.components.adapters.network;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import rede.social.R;
import rede.social.model.Utils;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.views.components.viewholders.PicturesCardViewHolder;

public class NetworkActivityVideosFragmentCardViewAdapter extends RecyclerView.Adapter<PicturesCardViewHolder> {

    List<GetMediaResponseItem> dataset;
    Activity mActivity;
    Delegate delegate;

    public NetworkActivityVideosFragmentCardViewAdapter(Activity activity, List<GetMediaResponseItem> dataset, Delegate delegate) {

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

        // A null link skips both thumbnail branches, so the view keeps whatever image it already
        // held.
        if (link.getLink() != null &&  link.getLink().contains("youtube")) {

            // The code is whatever remains once the embed prefix is removed: a link ending in
            // /embed/abc123 gives abc123. A youtube link in any other form keeps its full text.
            String codigo = link.getLink().replace("https://www.youtube.com/embed/","");

            // hqdefault names the service's high-quality still for that video code.
            Glide.with(mActivity).load("https://i.ytimg.com/vi/"+codigo+"/hqdefault.jpg").fitCenter().into(holder.heroImage);
        } else if (link.getLink() != null) {

            // Catching Throwable stops a failed frame grab from breaking the list. The image is
            // then cleared.
            Glide.clear(holder.heroImage);
            try {
                // The returned Bitmap is set directly, bypassing Glide, which is why Glide was
                // cleared first.
                Bitmap thumbnail = Utils.retriveVideoFrameFromVideo(link.getLink());
                holder.heroImage.setImageBitmap(thumbnail);

            } catch (Throwable throwable) {
                throwable.printStackTrace();
                holder.heroImage.setImageDrawable(null);
            }


        }



        // The listener is set whatever the link is, including null, so every card is clickable.
        holder.heroImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delegate.videoCardItemAction(link);
            }
        });

    }

    /**
     * videoCardItemAction receives the tapped media item.
     */
    public interface Delegate{

        void videoCardItemAction(GetMediaResponseItem item);
    }
}
