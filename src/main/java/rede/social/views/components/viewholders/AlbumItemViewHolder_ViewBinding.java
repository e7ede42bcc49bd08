/*
 * Binds and clears the seven view fields of an AlbumItemViewHolder. The constructor looks up each
 * view by id in the row's root view and casts it to the field's type. unbind later sets every
 * field to null, drops the target, and may run only once per binding.
 */
package rede.social.views.components.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.SquareImageView;

public class AlbumItemViewHolder_ViewBinding<T extends AlbumItemViewHolder>
  implements Unbinder
{
  /**
   * Set from construction until unbind; a null value marks the binding as cleared.
   */
  protected T target;
  
  @UiThread
  public AlbumItemViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // Utils.findRequiredViewAsType throws, naming the quoted field, when the id is absent or its
    // view has another type, so a layout lacking any of these ids fails here rather than later.
    target.mHeroImage = Utils.findRequiredViewAsType(source, R.id.album_hero_image, "field 'mHeroImage'", SquareImageView.class);
    target.mWhatsappButton = Utils.findRequiredViewAsType(source, R.id.whatsapp_button, "field 'mWhatsappButton'", FontsView.class);
    target.mFacebookButton = Utils.findRequiredViewAsType(source, R.id.facebook_button, "field 'mFacebookButton'", FontsView.class);
    target.mTwitterButton = Utils.findRequiredViewAsType(source, R.id.twitter_button, "field 'mTwitterButton'", FontsView.class);
    target.mDownloadButton = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'mDownloadButton'", FontsView.class);
    target.mShareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'mShareButton'", FontsView.class);
    target.mRemoveItemButton = Utils.findRequiredViewAsType(source, R.id.remove_item_button, "field 'mRemoveItemButton'", FontsView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AlbumItemViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mHeroImage = null;
    target.mWhatsappButton = null;
    target.mFacebookButton = null;
    target.mTwitterButton = null;
    target.mDownloadButton = null;
    target.mShareButton = null;
    target.mRemoveItemButton = null;
    this.target = null;
  }
}
