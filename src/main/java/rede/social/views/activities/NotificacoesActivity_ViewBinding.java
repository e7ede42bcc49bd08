/*
 * Attaches NotificacoesActivity's list, toolbar and empty view by id in the constructor and clears
 * them in unbind. A missing or wrongly typed view makes construction throw.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;

public class NotificacoesActivity_ViewBinding<T extends NotificacoesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NotificacoesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.listComentarios, "field 'list'", ListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.anim_toolbar, "field 'toolbar'", Toolbar.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  /**
   * Reuse is blocked: after the first call target is null, so a second call throws
   * IllegalStateException before touching any field.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.toolbar = null;
    target.empty = null;

    this.target = null;
  }
}
