/*
 * Renders one of several kinds of list in a RecyclerView from a single untyped list, choosing per
 * row how to cast and draw it from the integer mode `tipo`. Mode 2 rows are `RedeSocial`, modes 3
 * and 5 are `Usuario`, and modes 4 and 6 and every other value are `Conversa`. Taps are passed to
 * the `Delegate` with the row's id, and for most modes the mode too, so the host decides what to
 * open. List, mode and `user_id` are replaced together through `setDataSet`, and since no setter
 * notifies the adapter, the caller must trigger the refresh itself.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import rede.social.R;
import rede.social.injection.NetworkModule;
import rede.social.model.Chat.Conversa;
import rede.social.model.Chat.RedeSocial;
import rede.social.model.Chat.Usuario;
import rede.social.views.components.viewholders.ConversaViewHolder;

/**
 * One holder layout serves every mode; each bind toggles which of its cards, icons and buttons are
 * visible.
 */
public class ConversationsAdapter extends RecyclerView.Adapter<ConversaViewHolder> {
    Activity mActivity;
    Delegate delegate;
    /**
     * The element type must match `tipo`, because `onBindViewHolder` casts each element by mode
     * and a mismatch throws `ClassCastException`.
     */
    List<?> dataset;
    int tipo;
    /**
     * Ids drawn as blocked in mode 5, looked up with `indexOf` on each bind.
     */
    List<Integer> blockList;
    /**
     * Stays 0 until the three-argument `setDataSet` is called; in mode 5 the row whose id equals
     * it is treated as the current user.
     */
    long user_id = 0;

    /**
     * The block list starts empty, so no user shows as blocked until `setBlockList` is called.
     */
    public ConversationsAdapter(Activity activity, List<?> item, int i, Delegate d){
        mActivity = activity;
        dataset = item;
        tipo = i;
        delegate = d;
        blockList = new ArrayList<>();
    }

    /**
     * Leaves `user_id` as it was, so a previous mode 5 call still decides which row reads "Eu".
     */
    public void setDataSet(List<?> item, int i){
        dataset = item;
        tipo = i;
    }
    public void setDataSet(List<?> item, int i, long id){
        dataset = item;
        tipo = i;
        user_id = id;
    }

    /**
     * Stores the caller's list reference, so later changes to it show on the next bind.
     */
    public void setBlockList(List<Integer> item){
        blockList = item;
    }

    @Override
    public ConversaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // `attachToRoot` is false because the RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.conversations_item, viewGroup, false);
        ConversaViewHolder vh = new ConversaViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ConversaViewHolder viewHolder, int i) {
        // Holders are recycled, so each bind starts from this baseline. Without it, a counter,
        // options button, card or media icon from the previous item would stay on this row.
        viewHolder.FullCard.setVisibility(View.VISIBLE);
        viewHolder.SimpleCard.setVisibility(View.GONE);
        viewHolder.micMsg.setVisibility(View.GONE);
        viewHolder.photoMsg.setVisibility(View.GONE);
        viewHolder.videoMsg.setVisibility(View.GONE);
        viewHolder.UserImage.setVisibility(View.VISIBLE);
        viewHolder.counter.setVisibility(View.GONE);
        viewHolder.optConversa.setVisibility(View.GONE);
        viewHolder.options.setVisibility(View.GONE);
        viewHolder.message.setVisibility(View.VISIBLE);
        viewHolder.lineBottom.setVisibility(View.VISIBLE);
        viewHolder.message.setText("");

        // The mode picks both the cast type and the layout; any value not matched below falls to
        // the final `Conversa` branch.
        if (tipo == 2){
            final RedeSocial d = (RedeSocial)dataset.get(i);
            viewHolder.lbl.setText(d.nome);
            // The image URL is the server base plus a resize endpoint at width 300 with the item's
            // logo path, so the server scales it before Glide loads it.
            Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path="+d.logo).into(viewHolder.UserImage);
            viewHolder.message.setText("");
            viewHolder.LLItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.openItem(d.id, tipo);
                }
            });
            viewHolder.Date.setText("");
        }else
        if (tipo == 3){
            final Usuario d = (Usuario)dataset.get(i);
            viewHolder.lbl.setText(d.nome);
            Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path="+d.avatar).into(viewHolder.UserImage);
            viewHolder.message.setText("");
            viewHolder.LLItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.openItem(d.id, tipo);
                }
            });
            viewHolder.Date.setText("");
        }else
        if (tipo == 4){
            final Conversa d = (Conversa)dataset.get(i);
            // Compact mode: the full card and divider are hidden and only the name shows on the
            // simple card, with no image.
            viewHolder.FullCard.setVisibility(View.GONE);
            viewHolder.SimpleCard.setVisibility(View.VISIBLE);
            viewHolder.TitleName.setText(d.nome);
            viewHolder.lineBottom.setVisibility(View.GONE);
            viewHolder.LLItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.openItem(d.id, tipo);
                }
            });
            viewHolder.Date.setText("");
        }else
        if (tipo == 6){
            // Same rendering as mode 4; only the mode sent to `openItem` differs.
            final Conversa d = (Conversa)dataset.get(i);
            viewHolder.FullCard.setVisibility(View.GONE);
            viewHolder.SimpleCard.setVisibility(View.VISIBLE);
            viewHolder.TitleName.setText(d.nome);
            viewHolder.lineBottom.setVisibility(View.GONE);
            viewHolder.LLItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.openItem(d.id, tipo);
                }
            });
            viewHolder.Date.setText("");
        }else
        if (tipo == 5){
            final Usuario d = (Usuario)dataset.get(i);
            viewHolder.lbl.setText(d.nome);
            Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path="+d.avatar).into(viewHolder.UserImage);

            // The current user's own row shows "Eu" instead of the options, so the block and chat
            // buttons are not offered for oneself.
            if (d.id == user_id){
                viewHolder.message.setVisibility(View.VISIBLE);
                viewHolder.options.setVisibility(View.GONE);
                viewHolder.message.setText("Eu");
            }else
            {
                viewHolder.message.setVisibility(View.GONE);
                viewHolder.options.setVisibility(View.VISIBLE);

                // `indexOf` is -1 when the id is absent. Example: `blockList` [7] gives a row with
                // id 7 a red block label, and every other id gray.
                if (blockList.indexOf(d.id) < 0) {
                    viewHolder.block.setTextColor(Color.GRAY);
                }else{
                    viewHolder.block.setTextColor(Color.RED);
                }
            }

            viewHolder.block.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the id; the block state updates when the host calls
                    // `setBlockList` again and the list is refreshed.
                    delegate.blockUser(d.id);
                }
            });

            viewHolder.chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike `openItem`, this passes the name too, so the host can open a chat
                    // without another lookup.
                    delegate.openUser(d.id, d.nome);
                }
            });

            viewHolder.Date.setText("");

        }else
        {
            // Conversation mode, used for any `tipo` other than 2 to 6.
            final Conversa d = (Conversa) dataset.get(i);
            // Precedence is network, then group, then direct user; only direct conversations show
            // the last message and media icon.
            if (d.redeSocial_id != null) {
                viewHolder.lbl.setText(d.redeSocial.nome);
                Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path="+d.redeSocial.logo).into(viewHolder.UserImage);
                viewHolder.message.setText("");
            } else {
                if (d.grupo_id != null) {
                    viewHolder.lbl.setText(d.grupo.nome);
                    Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path="+d.grupo.logo).into(viewHolder.UserImage);
                    viewHolder.message.setText("Grupo");
                }else{
                    // This path and the date line below read `d.msg`, so every `Conversa` shown in
                    // this mode needs a message.
                    viewHolder.lbl.setText(d.usuario.nome);
                    Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path="+d.usuario.avatar).into(viewHolder.UserImage);
                    viewHolder.message.setText(d.msg.mensagem);
                    // Checks run in this order: "youtube" or ".mp4" means video, ".mp3" means
                    // audio, and any other non-empty link means photo. Example: link "clip.mp4"
                    // shows the video icon and the text "Video".
                    if (d.msg.link.length() > 0){
                        if (d.msg.link.contains("youtube") || d.msg.link.contains(".mp4")){
                            viewHolder.micMsg.setVisibility(View.GONE);
                            viewHolder.photoMsg.setVisibility(View.GONE);
                            viewHolder.videoMsg.setVisibility(View.VISIBLE);
                            viewHolder.message.setText("Video");
                        }else if (d.msg.link.contains(".mp3")){
                            viewHolder.micMsg.setVisibility(View.VISIBLE);
                            viewHolder.photoMsg.setVisibility(View.GONE);
                            viewHolder.videoMsg.setVisibility(View.GONE);
                            viewHolder.message.setText("Audio");
                        }else {
                            viewHolder.micMsg.setVisibility(View.GONE);
                            viewHolder.photoMsg.setVisibility(View.VISIBLE);
                            viewHolder.videoMsg.setVisibility(View.GONE);
                            viewHolder.message.setText("Foto");
                        }
                    }else {
                        viewHolder.micMsg.setVisibility(View.GONE);
                        viewHolder.photoMsg.setVisibility(View.GONE);
                        viewHolder.videoMsg.setVisibility(View.GONE);
                    }
                    // Non-empty message text overrides the media label. Example: text "oi" with an
                    // ".mp3" link shows the mic icon and "oi".
                    if (d.msg.mensagem.length() > 0){
                        viewHolder.message.setText(d.msg.mensagem);
                    }
                }
            }
            viewHolder.Date.setText(d.msg.data);
            // The baseline hid the counter, so rows with a count of 0 stay without a badge.
            if (d.count > 0){
                viewHolder.counter.setVisibility(View.VISIBLE);
                viewHolder.counter.setText(d.count.toString());
            }
            viewHolder.LLItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.openItem(d.id, tipo);
                }
            });
            viewHolder.optConversa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.openOpt(d.id);
                }
            });

        }

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    /**
     * Host callbacks. `openItem` receives the mode, so one handler can tell the modes apart.
     */
    public static interface Delegate {
        public void openItem(int id, int tipo);
        public void openOpt(int id);
        public void openLoja(int id);
        public void blockUser(int id);
        public void openUser(int id, String nome);
    }
}
