/*
 * Binds LoginFragment's view fields and click handlers to the views of an inflated layout, and
 * undoes the binding in unbind. The constructor looks up each required view by id and stores it in
 * the matching target field. For the three buttons it also keeps the view, so that their click
 * listeners can be removed later. unbind clears all of this and can run only once per binding.
 */
package rede.social.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.OpenSansTextView;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  private View signInView;

  private View forgotView;

  private View confirmView;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout that lacks any of these views fails here.
    target.emailWrapper = Utils.findRequiredViewAsType(source, R.id.username, "field 'emailWrapper'", OpenSansEditText.class);
    target.passwordWrapper = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordWrapper'", OpenSansEditText.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgress'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.signInBtn, "field 'signInBtn' and method 'onSignInButtonTapped'");
    target.signInBtn = Utils.castView(view, R.id.signInBtn, "field 'signInBtn'", OpenSansTextView.class);
    signInView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick burst of taps calls onSignInButtonTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotBtn, "field 'forgotBtn' and method 'onForgotPasswordButtonTapped'");
    target.forgotBtn = Utils.castView(view, R.id.forgotBtn, "field 'forgotBtn'", OpenSansTextView.class);
    forgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onConfirmBtnTapped'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", OpenSansTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; a second call throws instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailWrapper = null;
    target.passwordWrapper = null;
    target.mProgress = null;
    target.signInBtn = null;
    target.forgotBtn = null;
    target.confirmBtn = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    signInView.setOnClickListener(null);
    signInView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
