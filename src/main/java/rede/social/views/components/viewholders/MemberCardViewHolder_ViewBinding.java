/*
 * Wires a MemberCardViewHolder's two view fields to children of a source view and later clears
 * them. The constructor looks up each required id and assigns it. unbind nulls the same fields and
 * then drops the target, so each instance can be unbound only once.
 */
package rede.social.views.components.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.components.widget.SquareImageView;

public class MemberCardViewHolder_ViewBinding<T extends MemberCardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberCardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view
    // has another class.
    target.heroImage = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'heroImage'", SquareImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username_label, "field 'username'", OpenSansTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heroImage = null;
    target.username = null;

    this.target = null;
  }
}
