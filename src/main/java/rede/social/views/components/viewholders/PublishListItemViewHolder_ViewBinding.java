/*
 * Binds PublishListItemViewHolder's mImage and mRemove to the views with ids image and removeBtn
 * inside source when it is constructed. unbind sets both fields back to null and drops the target,
 * so a binding can be cleared only once.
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

public class PublishListItemViewHolder_ViewBinding<T extends PublishListItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PublishListItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, naming
    // the field in the message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", SquareImageView.class);
    target.mRemove = Utils.findRequiredViewAsType(source, R.id.removeBtn, "field 'mRemove'", FontsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null after the first unbind, so calling unbind again throws instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mRemove = null;

    this.target = null;
  }
}
