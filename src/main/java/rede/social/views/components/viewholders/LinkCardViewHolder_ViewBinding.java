/*
 * Binds the holder's one image field from the thumbnail id with a type-checked lookup, and clears
 * it on unbind, which throws if the binding was already released.
 */
package rede.social.views.components.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.SquareImageView;

public class LinkCardViewHolder_ViewBinding<T extends LinkCardViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public LinkCardViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // This fails at construction, naming heroImage, if the row has no thumbnail view of type
    // SquareImageView.
    target.heroImage = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'heroImage'", SquareImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    LinkCardViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.heroImage = null;
    this.target = null;
  }
}
