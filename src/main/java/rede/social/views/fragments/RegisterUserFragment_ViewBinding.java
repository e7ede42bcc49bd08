/*
 * Connects a RegisterUserFragment's widget fields to the views of an inflated layout and routes
 * taps on the sign-up view to the fragment's onSignInButtonTapped. The constructor looks up each
 * id under source, checks its class and assigns it to the target. A missing id or a wrong class
 * fails at once, with a message built from the description string. unbind undoes every step: it
 * nulls the fields, removes the click listener and drops the target, so a binding can be cleared
 * exactly once.
 */
package rede.social.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.OpenSansTextView;

public class RegisterUserFragment_ViewBinding<T extends RegisterUserFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Keeps the sign-up view apart from the fragment field, so unbind can still remove its click
   * listener after target.signUpButton has been nulled.
   */
  private View view2131690116;

  @UiThread
  public RegisterUserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This one view is both a field and a click source. It is fetched as a plain View, cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.signUpBtn, "field 'signUpButton' and method 'onSignInButtonTapped'");
    target.signUpButton = Utils.castView(view, R.id.signUpBtn, "field 'signUpButton'", OpenSansTextView.class);
    view2131690116 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInButtonTapped();
      }
    });
    // Each remaining lookup both finds and type-checks its view. None of them gets a listener, so
    // no extra reference is kept for them.
    target.fullNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fullNameTextInputLayout, "field 'fullNameTextInputLayout'", TextInputLayout.class);
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordTextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    target.dateOfBirthTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dateOfBirthTextInputLayout, "field 'dateOfBirthTextInputLayout'", TextInputLayout.class);
    target.passwordConfirmationTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordConfirmationTextInputLayout, "field 'passwordConfirmationTextInputLayout'", TextInputLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgress'", ProgressBar.class);
    target.fullnameEditText = Utils.findRequiredViewAsType(source, R.id.fullnameEditText, "field 'fullnameEditText'", OpenSansEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", OpenSansEditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", OpenSansEditText.class);
    target.passwodEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwodEditText'", OpenSansEditText.class);
    target.passwordConfirmationEditText = Utils.findRequiredViewAsType(source, R.id.passwordConfirmationEditText, "field 'passwordConfirmationEditText'", OpenSansEditText.class);
    target.dateOfBirthEditText = Utils.findRequiredViewAsType(source, R.id.dateOfBirthEditText, "field 'dateOfBirthEditText'", OpenSansEditText.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.genderSpinner, "field 'genderSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here instead of passing silently, because the first call
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signUpButton = null;
    target.fullNameTextInputLayout = null;
    target.emailTextInputLayout = null;
    target.passwordTextInputLayout = null;
    target.dateOfBirthTextInputLayout = null;
    target.passwordConfirmationTextInputLayout = null;
    target.mProgress = null;
    target.fullnameEditText = null;
    target.emailEditText = null;
    target.phoneNumberEditText = null;
    target.passwodEditText = null;
    target.passwordConfirmationEditText = null;
    target.dateOfBirthEditText = null;
    target.genderSpinner = null;

    // The anonymous listener holds the final target, so removing it stops the view from keeping
    // the fragment reachable.
    view2131690116.setOnClickListener(null);
    view2131690116 = null;

    this.target = null;
  }
}
