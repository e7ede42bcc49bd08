/*
 * Binds PicturesCardViewHolder's heroImage to the view with id thumbnail inside source when it is
 * constructed. unbind clears that field and forgets the target.
 */
package rede.social.views.components.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;

public class PicturesCardViewHolder_ViewBinding<T extends PicturesCardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PicturesCardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not an ImageView; the quoted field
    // name appears in the error message.
    target.heroImage = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'heroImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heroImage = null;

    this.target = null;
  }
}
