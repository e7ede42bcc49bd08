/*
 * Connects a YoutubeItemViewHolder's four fields to children of a source view and later releases
 * them. The constructor keeps the holder and assigns each required view. unbind nulls those
 * fields, then the holder reference, so a binding can be cleared only once.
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
import rede.social.views.components.widget.OpenSansTextView;

public class YoutubeItemViewHolder_ViewBinding<T extends YoutubeItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YoutubeItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", OpenSansTextView.class);
    // The id and field names differ here, so the quoted label, not the id, is what identifies
    // itemBody in the lookup error.
    target.itemBody = Utils.findRequiredViewAsType(source, R.id.youtube_item_linear_layout, "field 'itemBody'", LinearLayout.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.youtube_thumbnail, "field 'thumbnail'", ImageView.class);
    target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", EmojiconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise reach a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemBody = null;
    target.thumbnail = null;
    target.channel = null;

    this.target = null;
  }
}
