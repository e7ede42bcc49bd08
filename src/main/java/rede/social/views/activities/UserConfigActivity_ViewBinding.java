/*
 * Connects UserConfigActivity's annotated fields and click handlers to the views under a given
 * root. The constructor looks up each view by id, casts it to the field's type and attaches click
 * listeners that call the activity's tap methods. unbind reverses this by nulling the fields and
 * detaching the three click listeners, and it can succeed only once.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.OpenSansEditText;

public class UserConfigActivity_ViewBinding<T extends UserConfigActivity> implements Unbinder {
  protected T target;

  /**
   * These three View fields keep the clickable views, so unbind can still remove their listeners
   * after the target's own fields are cleared.
   */
  private View view2131690072;

  private View view2131690071;

  private View view2131689644;

  @UiThread
  public UserConfigActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted description names the field in that error.
    target.mMainEmailEditText = Utils.findRequiredViewAsType(source, R.id.main_email_editText, "field 'mMainEmailEditText'", OpenSansEditText.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_editText, "field 'mNameEditText'", OpenSansEditText.class);
    View view;
    // The birthday field is both a bound field and a click target. It is looked up once, cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.birthday_editText, "field 'birthdayText' and method 'onBirthdayButtonEditTextTapped'");
    target.birthdayText = Utils.castView(view, R.id.birthday_editText, "field 'birthdayText'", OpenSansEditText.class);
    view2131690072 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread has handled
    // the first, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayButtonEditTextTapped();
      }
    });
    target.mResidentialPhoneEditText = Utils.findRequiredViewAsType(source, R.id.residential_phone_editText, "field 'mResidentialPhoneEditText'", OpenSansEditText.class);
    target.mMobilePhoneEditText = Utils.findRequiredViewAsType(source, R.id.mobile_phone_editText, "field 'mMobilePhoneEditText'", OpenSansEditText.class);
    target.mVisibilityRadioGroup = Utils.findRequiredViewAsType(source, R.id.visibility_group, "field 'mVisibilityRadioGroup'", RadioGroup.class);
    target.mChatVisibilityRadioGroup = Utils.findRequiredViewAsType(source, R.id.chat_visibility_group, "field 'mChatVisibilityRadioGroup'", RadioGroup.class);
    target.mGenderRadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_group, "field 'mGenderRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.birthday_label, "method 'onBirthdayButtonLabelTapped'");
    view2131690071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayButtonLabelTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_config_button_layout, "method 'onSaveButtonTapped'");
    view2131689644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws here, which makes unbinding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMainEmailEditText = null;
    target.mNameEditText = null;
    target.birthdayText = null;
    target.mResidentialPhoneEditText = null;
    target.mMobilePhoneEditText = null;
    target.mVisibilityRadioGroup = null;
    target.mChatVisibilityRadioGroup = null;
    target.mGenderRadioGroup = null;

    view2131690072.setOnClickListener(null);
    view2131690072 = null;
    view2131690071.setOnClickListener(null);
    view2131690071 = null;
    view2131689644.setOnClickListener(null);
    view2131689644 = null;

    this.target = null;
  }
}
