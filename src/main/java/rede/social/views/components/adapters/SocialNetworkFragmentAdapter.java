/*
 * Feeds a list widget with one row per User in the given list. Each getView call inflates a new
 * rede_item row, sets its name label and loads a cover and an avatar through Glide from the
 * server's resize endpoint. The list and the activity are kept by reference for the adapter's
 * whole life.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import rede.social.R;
import rede.social.injection.NetworkModule;
import rede.social.model.inbound.base.User;
import rede.social.views.components.widget.OpenSansTextView;

public class SocialNetworkFragmentAdapter extends BaseAdapter {

    List<User> dataset;
    Activity mActivity;

    public SocialNetworkFragmentAdapter(Activity activity, List<User> dataset) {

        this.dataset = dataset;
        this.mActivity = activity;
    }


    @Override
    public int getCount() {
        return dataset.size();
    }

    @Override
    public User getItem(int position) {
        return dataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot in the list rather than the
        // User in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The activity's inflater builds the row, and the row is attached to parent only by the
        // list itself, because of the false flag.
        User network = getItem(position);

        View view = mActivity.getLayoutInflater().inflate(R.layout.rede_item, parent, false);
        OpenSansTextView lbl = (OpenSansTextView) view.findViewById(R.id.nomeRede);
        lbl.setText(network.getName());

        ImageView coverRede = (ImageView) view.findViewById(R.id.coverRede);

        ImageView imgRede = (ImageView) view.findViewById(R.id.imgRede);
        // The cover is requested at width 720 and the avatar at width 300; the path from getTop or
        // getAvatar is appended as is to the server URL.
        Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=720&path=" + network.getTop()).into(coverRede);
        Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path=" + network.getAvatar()).into(imgRede);
        return view;
    }


}
