/*
 * Connects each of a MensagemViewHolder's fifteen fields to a child of the source view, and
 * releases them again on unbind. The constructor keeps the holder, then resolves the ids one after
 * another. The first missing or mistyped view stops it, leaving later fields unset. unbind is
 * valid once: it nulls every field and then the holder reference.
 */
package rede.social.views.components.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;

public class MensagemViewHolder_ViewBinding<T extends MensagemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MensagemViewHolder_ViewBinding(T target, View source) {
    // Kept so unbind can clear the same holder; it is the only state this object owns.
    this.target = target;

    // Each lookup searches source for the id and casts the result to the declared class. The
    // quoted label names the field in the exception thrown if the view is absent or of another
    // class.
    target.message_bubble = Utils.findRequiredViewAsType(source, R.id.message_bubble, "field 'message_bubble'", RelativeLayout.class);
    target.senderPicture = Utils.findRequiredViewAsType(source, R.id.senderPicture, "field 'senderPicture'", ImageView.class);
    target.message_text = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'message_text'", EmojiconTextView.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", EmojiconTextView.class);
    target.imageFile = Utils.findRequiredViewAsType(source, R.id.imageFile, "field 'imageFile'", ImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
    target.date_message = Utils.findRequiredViewAsType(source, R.id.date_message, "field 'date_message'", TextView.class);
    target.share_item = Utils.findRequiredViewAsType(source, R.id.share_item, "field 'share_item'", FontsView.class);
    target.sent = Utils.findRequiredViewAsType(source, R.id.sent, "field 'sent'", ImageButton.class);
    target.seen = Utils.findRequiredViewAsType(source, R.id.seen, "field 'seen'", ImageButton.class);
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.llAudio, "field 'llAudio'", LinearLayout.class);
    target.playAudio = Utils.findRequiredViewAsType(source, R.id.playAudio, "field 'playAudio'", ImageButton.class);
    target.seekAudio = Utils.findRequiredViewAsType(source, R.id.seekAudio, "field 'seekAudio'", SeekBar.class);
    target.timerudio = Utils.findRequiredViewAsType(source, R.id.timerudio, "field 'timerudio'", OpenSansTextView.class);
    target.UserImage = Utils.findRequiredViewAsType(source, R.id.UserImage, "field 'UserImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws rather than quietly passing
    // over fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each reference stops the holder from pinning the row's views once bindings are
    // released; the holder object itself stays usable as a plain object.
    target.message_bubble = null;
    target.senderPicture = null;
    target.message_text = null;
    target.name_text = null;
    target.imageFile = null;
    target.btnPlay = null;
    target.date_message = null;
    target.share_item = null;
    target.sent = null;
    target.seen = null;
    target.llAudio = null;
    target.playAudio = null;
    target.seekAudio = null;
    target.timerudio = null;
    target.UserImage = null;

    // Cleared last, after the fields, so the null check above marks this binding as spent.
    this.target = null;
  }
}
