/*
 * Binds AboutFragment.mDescription to the OpenSansTextView with id description_textview under
 * source; unbind releases that view and the target, and may run only once.
 */
package rede.social.views.fragments.generic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class AboutFragment_ViewBinding<T extends AboutFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AboutFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming field 'mDescription', if the id is absent or the view is not an
    // OpenSansTextView.
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'mDescription'", OpenSansTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDescription = null;

    this.target = null;
  }
}
