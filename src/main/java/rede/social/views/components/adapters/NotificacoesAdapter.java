/*
 * Shows notifications in a ListView-style adapter, one row each with the sender's name, message
 * text and a resized avatar. Tapping a row hands its notification to the Delegate.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

import rede.social.R;
import rede.social.injection.NetworkModule;
import rede.social.model.inbound.Nottificacao;
import rede.social.views.components.widget.OpenSansTextView;

public class NotificacoesAdapter extends BaseAdapter {
    Activity mActivity;
    Delegate delegate;
    List<Nottificacao> dataset;


    /**
     * The host decides what opening a notification does.
     */
    public interface Delegate {
        void openItem(Nottificacao item);
    }

    public NotificacoesAdapter(Activity mActivity, List<Nottificacao> itens, Delegate delegate){
        this.mActivity = mActivity;
        this.dataset = itens;
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        return dataset.size();
    }

    @Override
    public Nottificacao getItem(int position) {
        return dataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Nottificacao d = getItem(position);

        // A new row is inflated on every call, and convertView is never reused.
        View view = mActivity.getLayoutInflater().inflate(R.layout.notificacao_item, parent, false);
        // ButterKnife binds against the adapter, while the row's views are looked up directly with
        // findViewById.
        ButterKnife.bind(this, view);

        OpenSansTextView lbl =  (OpenSansTextView)view.findViewById(R.id.UserName);
        EmojiconTextView comment = (EmojiconTextView)view.findViewById(R.id.Comment);
        OpenSansTextView date = (OpenSansTextView)view.findViewById(R.id.Date);

        ImageView UserImage = (ImageView)view.findViewById(R.id.UserImage);

        lbl.setText(d.nome);
        comment.setText(d.msg);
        // The avatar path is appended to the server's resize endpoint, at width 300.
        Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path=" + d.avatar).into(UserImage);

        // The final local d means each row's listener passes the notification that was bound to
        // that row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.openItem(d);
            }
        });

        return view;
    }
}
