/*
 * Binds suggested networks, as User objects, into RecyclerView cards. onCreateViewHolder inflates
 * the image-frame layout once per holder, and onBindViewHolder fills it for each position with the
 * name, a fixed subtitle and two server-resized images. Tapping the card's top view passes that
 * User to the Delegate given at construction, so the hosting screen decides what a selection does.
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
import rede.social.model.inbound.base.User;
import rede.social.views.components.viewholders.NetworkBoxViewHolder;

public class SocialNetworkSuggestionFragmentAdapter extends RecyclerView.Adapter<NetworkBoxViewHolder> {

    List<User> dataset;
    Activity mActivity;
    Delegate delegate;

    public SocialNetworkSuggestionFragmentAdapter(Activity activity, List<User> dataset, Delegate delegate) {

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
    public NetworkBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.network_main_image_frame, parent, false);

        NetworkBoxViewHolder vh = new NetworkBoxViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(NetworkBoxViewHolder holder, int position) {

        // Declared final so the click listener below captures the User bound now; a reused holder
        // gets a new listener on its next bind.
        final User network = dataset.get(position);


        holder.firstLine.setText(network.getName());
        holder.secondLine.setText("Rede Social");

        // The hero image uses width 720 and the icon width 300, both scaled with fitCenter into
        // their views.
        Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=720&path=" + network.getTop()).fitCenter().into(holder.heroImage);
        Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path=" + network.getAvatar()).fitCenter().into(holder.iconImage);


        holder.topview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delegate.itemAction(network);
            }
        });

    }

    /**
     * Implemented by the host screen: itemAction receives the tapped User.
     */
    public interface Delegate{

        void itemAction(User item);
    }
}
