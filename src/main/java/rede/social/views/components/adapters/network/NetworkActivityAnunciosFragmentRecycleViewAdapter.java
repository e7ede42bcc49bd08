/*
 * Shows Anuncio entries as cards with a name, a price line and one image, and forwards taps to a
 * Delegate. Unlike the network card adapters, it loads the image URL exactly as stored and hides
 * the second picture slot.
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
import rede.social.model.inbound.Anuncio;
import rede.social.views.components.viewholders.NetworkBoxViewHolder;

public class NetworkActivityAnunciosFragmentRecycleViewAdapter extends RecyclerView.Adapter<NetworkBoxViewHolder> {

    List<Anuncio> dataset;
    Activity mActivity;
    Delegate delegate;

    public NetworkActivityAnunciosFragmentRecycleViewAdapter(Activity activity, List<Anuncio> dataset, Delegate delegate) {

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
                .inflate(R.layout.network_main_anuncio_frame, parent, false);

        NetworkBoxViewHolder vh = new NetworkBoxViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(NetworkBoxViewHolder holder, int position) {

        final Anuncio network = dataset.get(position);


        holder.firstLine.setText(network.nome);
        // The decimal point becomes a comma, so a valor printing as 12.5 shows as RS 12,5. valor
        // must not be null here, since toString is called on it.
        holder.secondLine.setText("RS "+ network.valor.toString().replace(".",","));

        Glide.with(mActivity).load(network.imagem).fitCenter().into(holder.heroImage);
        // GONE also frees the icon's layout space, not just its pixels.
        holder.iconImage.setVisibility(View.GONE);


        holder.topview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delegate.pagesItemAction(network);
            }
        });

    }

    /**
     * pagesItemAction receives the tapped Anuncio.
     */
    public interface Delegate{

        void pagesItemAction(Anuncio item);
    }
}
