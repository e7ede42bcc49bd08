/*
 * Holds the views of one message thread row in a RecyclerView. These include the user name, title,
 * last message, unread counter, date and user image, icons for voice, photo and video messages,
 * several option buttons, and two alternative card layouts. ButterKnife fills every field from the
 * row layout in the constructor, so all of them are set once the holder exists.
 */
package rede.social.views.components.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;

public class ConversaViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.UserName)
    public OpenSansTextView lbl;
    @BindView(R.id.options_block)
    public FontsView block;
    @BindView(R.id.options_chat)
    public FontsView chat;
    @BindView(R.id.LastMessage)
    public EmojiconTextView message;
    @BindView(R.id.UnreadMessageCounter)
    public OpenSansTextView counter;
    @BindView(R.id.TitleName)
    public OpenSansTextView TitleName;
    @BindView(R.id.Date)
    public OpenSansTextView Date;
    @BindView(R.id.UserImage)
    public ImageView UserImage;
    @BindView(R.id.home_item)
    public LinearLayout LLItem;
    @BindView(R.id.options_user)
    public LinearLayout options;
    @BindView(R.id.options_conversa)
    public FontsView optConversa;
    @BindView(R.id.opt_loja)
    public FontsView optLoja;
    /**
     * FullCard and SimpleCard are two layouts within the same row. The holder does not pick which
     * one is visible; that is left to the code that fills the row with data.
     */
    @BindView(R.id.FullCard)
    public LinearLayout FullCard;
    @BindView(R.id.SimpleCard)
    public LinearLayout SimpleCard;
    @BindView(R.id.micMsg)
    public ImageView micMsg;
    @BindView(R.id.photoMsg)
    public ImageView photoMsg;
    @BindView(R.id.videoMsg)
    public ImageView videoMsg;
    @BindView(R.id.lineBottom)
    public LinearLayout lineBottom;

    public ConversaViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
