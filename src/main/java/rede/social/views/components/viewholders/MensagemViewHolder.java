/*
 * Holds the fifteen views of one chat message row. These are the bubble, sender and user pictures,
 * emoji-capable text and name, an image with a play button, the date, a share control, sent and
 * seen buttons, and an audio group with a play button, seek bar and timer. All are found once in
 * the constructor, so recycling the row costs no further view lookups.
 */
package rede.social.views.components.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;

public class MensagemViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.message_bubble) public RelativeLayout message_bubble;
  @BindView(R.id.senderPicture) public ImageView senderPicture;
  @BindView(R.id.message_text) public EmojiconTextView message_text;
  @BindView(R.id.name_text) public EmojiconTextView   name_text;
  @BindView(R.id.imageFile) public ImageView  imageFile;
  @BindView(R.id.btnPlay) public ImageView   btnPlay;
  @BindView(R.id.date_message) public TextView         date_message;
  @BindView(R.id.share_item) public FontsView  share_item;
  @BindView(R.id.sent) public ImageButton       sent;
  @BindView(R.id.seen) public ImageButton       seen;
  @BindView(R.id.llAudio) public LinearLayout       llAudio;
  @BindView(R.id.playAudio) public ImageButton     playAudio;
  @BindView(R.id.seekAudio) public SeekBar       seekAudio;
  @BindView(R.id.timerudio) public OpenSansTextView  timerudio;
  @BindView(R.id.UserImage) public ImageView       UserImage;

    public MensagemViewHolder(View itemView) {
        super(itemView);
        // Every one of the fifteen ids must exist in itemView with a matching class, or
        // construction throws.
        ButterKnife.bind(this, itemView);
    }
}
