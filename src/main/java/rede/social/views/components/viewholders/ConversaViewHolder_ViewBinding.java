/*
 * Binds and clears the eighteen view fields of a ConversaViewHolder. The constructor resolves each
 * field by id from the row's root view, casting it to the field's declared type in declaration
 * order. unbind nulls the same fields and then the target, so the binding can be released exactly
 * once. A field added to the holder needs a matching line in both methods, or it is either left
 * unbound or never cleared.
 */
package rede.social.views.components.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;

public class ConversaViewHolder_ViewBinding<T extends ConversaViewHolder>
  implements Unbinder
{
  /**
   * This is set in the constructor and cleared by unbind; its null state is the only record that
   * the binding was released.
   */
  protected T target;
  
  @UiThread
  public ConversaViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // The quoted text names the holder field in the exception Utils raises when an id is missing
    // or its view has another type, so a layout change shows which field broke.
    target.lbl = Utils.findRequiredViewAsType(source, R.id.UserName, "field 'lbl'", OpenSansTextView.class);
    target.block = Utils.findRequiredViewAsType(source, R.id.options_block, "field 'block'", FontsView.class);
    target.chat = Utils.findRequiredViewAsType(source, R.id.options_chat, "field 'chat'", FontsView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.LastMessage, "field 'message'", EmojiconTextView.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.UnreadMessageCounter, "field 'counter'", OpenSansTextView.class);
    target.TitleName = Utils.findRequiredViewAsType(source, R.id.TitleName, "field 'TitleName'", OpenSansTextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", OpenSansTextView.class);
    target.UserImage = Utils.findRequiredViewAsType(source, R.id.UserImage, "field 'UserImage'", ImageView.class);
    // Field names differ from ids here: home_item fills LLItem and options_user fills options, so
    // search by id when editing the layout.
    target.LLItem = Utils.findRequiredViewAsType(source, R.id.home_item, "field 'LLItem'", LinearLayout.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options_user, "field 'options'", LinearLayout.class);
    target.optConversa = Utils.findRequiredViewAsType(source, R.id.options_conversa, "field 'optConversa'", FontsView.class);
    target.optLoja = Utils.findRequiredViewAsType(source, R.id.opt_loja, "field 'optLoja'", FontsView.class);
    target.FullCard = Utils.findRequiredViewAsType(source, R.id.FullCard, "field 'FullCard'", LinearLayout.class);
    target.SimpleCard = Utils.findRequiredViewAsType(source, R.id.SimpleCard, "field 'SimpleCard'", LinearLayout.class);
    target.micMsg = Utils.findRequiredViewAsType(source, R.id.micMsg, "field 'micMsg'", ImageView.class);
    target.photoMsg = Utils.findRequiredViewAsType(source, R.id.photoMsg, "field 'photoMsg'", ImageView.class);
    target.videoMsg = Utils.findRequiredViewAsType(source, R.id.videoMsg, "field 'videoMsg'", ImageView.class);
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.lineBottom, "field 'lineBottom'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    ConversaViewHolder target = this.target;
    if (target == null) {
      // This guards against a second unbind, which would otherwise pass unnoticed.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.lbl = null;
    target.block = null;
    target.chat = null;
    target.message = null;
    target.counter = null;
    target.TitleName = null;
    target.Date = null;
    target.UserImage = null;
    target.LLItem = null;
    target.options = null;
    target.optConversa = null;
    target.optLoja = null;
    target.FullCard = null;
    target.SimpleCard = null;
    target.micMsg = null;
    target.photoMsg = null;
    target.videoMsg = null;
    target.lineBottom = null;
    // The target is cleared last, after the fields, so the guard above trips on any later call.
    this.target = null;
  }
}
