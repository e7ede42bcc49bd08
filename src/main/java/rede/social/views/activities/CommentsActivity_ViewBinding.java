/*
 * Connects CommentsActivity's five @BindView fields to the views of an inflated layout by id.
 * unbind nulls them and drops the target, and a second unbind throws.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import rede.social.R;

public class CommentsActivity_ViewBinding<T extends CommentsActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws when the id is missing from source or has the wrong type. No click
   * listeners are attached here; the activity sets its own in code.
   */
  @UiThread
  public CommentsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.listComentarios, "field 'list'", ListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.anim_toolbar, "field 'toolbar'", Toolbar.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.meuPerfil = Utils.findRequiredViewAsType(source, R.id.CommentBtn, "field 'meuPerfil'", ImageButton.class);
    target.CommentWrapper = Utils.findRequiredViewAsType(source, R.id.CommentWrapper, "field 'CommentWrapper'", EmojiconEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.toolbar = null;
    target.empty = null;
    target.meuPerfil = null;
    target.CommentWrapper = null;

    this.target = null;
  }
}
