/*
 * Shows a network's pages as cards. The first line holds the name, and the second holds either the
 * page's event date or the fixed word Grupo. Cover and avatar load from their stored URLs, and
 * taps send the User to the Delegate.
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
import rede.social.model.inbound.base.User;
import rede.social.views.components.viewholders.NetworkBoxViewHolder;

public class NetworkActivityPagesFragmentRecycleViewAdapter extends RecyclerView.Adapter<NetworkBoxViewHolder> {

    List<User> dataset;
    Activity mActivity;
    Delegate delegate;

    public NetworkActivityPagesFragmentRecycleViewAdapter(Activity activity, List<User> dataset, Delegate delegate) {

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

        final User network = dataset.get(position);

        holder.firstLine.setText(network.getName());

        // tipo is a boxed Integer, and the null check comes first because unboxing null for the ==
        // 1 test would throw. Only tipo 1 shows eventDate; null, 0 or any other value shows Grupo.
        if (network.tipo!=null &&  network.tipo == 1) {
            holder.secondLine.setText(network.eventDate);
        } else {
            holder.secondLine.setText("Grupo");
        }

        // Unlike the suggestion adapter, no server prefix or resize query is added to these URLs.
        Glide.with(mActivity).load(network.getTop()).fitCenter().into(holder.heroImage);
        Glide.with(mActivity).load(network.getAvatar()).fitCenter().into(holder.iconImage);


        holder.topview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delegate.pagesItemAction(network);
            }
        });

    }

    /**
     * pagesItemAction receives the tapped page as a User.
     */
    public interface Delegate{

        void pagesItemAction(User item);
    }
}
