/*
 * Lists chat contacts in a RecyclerView using the conversations_item layout, showing each
 * contact's name and avatar and blanking the message, date and counter areas. A tap passes the
 * contact id and the current tipo to the Delegate. The setters can swap the list, tipo and other
 * data, but they do not refresh the view themselves.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import rede.social.R;
import rede.social.injection.NetworkModule;
import rede.social.model.Chat.Usuario;
import rede.social.views.components.viewholders.ConversaViewHolder;

public class ContactsAdapter extends RecyclerView.Adapter<ConversaViewHolder> {
    List<Integer> blockList;
    /**
     * Typed as List<?>, but every element must be a Usuario because onBindViewHolder casts each
     * one.
     */
    List<?> dataset;
    Activity mActivity;
    Delegate delegate;
    int tipo;
    long user_id = 0;

    public ContactsAdapter(Activity mActivity, List<?> data, int tipo, Delegate delegate) {
        this.mActivity = mActivity;
        this.dataset = data;
        this.tipo = tipo;
        this.delegate = delegate;
        this.blockList = new ArrayList<>();
    }

    /**
     * Only stores the new list and tipo. Callers must notify the adapter before the rows redraw.
     */
    public void setDataSet(List<?> item, int tipo) {
        this.dataset = item;
        this.tipo = tipo;
    }

    public void setDataSet(List<?> item, int tipo, long userID) {
        this.dataset = item;
        this.tipo = tipo;
        this.user_id = userID;
    }

    public void setBlockList(List<Integer> item) {
        this.blockList = item;

    }

    @Override
    public ConversaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.conversations_item, parent, false);
        ConversaViewHolder vh = new ConversaViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ConversaViewHolder holder, int position) {

        // Resets a recycled holder: the avatar is shown, the counter is hidden and the texts are
        // blank, since these rows have no message, counter or date to show.
        holder.UserImage.setVisibility(View.VISIBLE);
        holder.counter.setVisibility(View.GONE);
        holder.message.setText("");
        final Usuario d = (Usuario) dataset.get(position);
        holder.lbl.setText((d).nome);
        Glide.with(mActivity)
                .load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path=" + d.avatar)
                .into(holder.UserImage);
        holder.message.setText("");

        holder.LLItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tipo is read when the row is tapped, not when it is bound, so a setDataSet call
                // in between changes the value delivered.
                delegate.openItem(d.id, tipo);
            }
        });

        holder.Date.setText("");
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    public interface Delegate {
        void openItem(int id, int tipo);
    }
}
