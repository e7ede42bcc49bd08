/*
 * Wires the config fragment to its inflated layout: it fills each annotated view field from the
 * source view by id and routes clicks on the save layout to onSaveButtonTapped. unbind undoes both
 * steps, nulling every field and detaching the click listener, and it may run only once per
 * binding.
 */
package rede.social.views.fragments.network;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.OpenSansTextView;

public class NetworkActivityConfigFragment_ViewBinding<T extends NetworkActivityConfigFragment> implements Unbinder {
  protected T target;

  private View saveConfigButtonView;

  @UiThread
  public NetworkActivityConfigFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent from the layout
    // or the view has a different type. The fragment therefore gets either every view or none.
    target.mNetworkConfigHeader = Utils.findRequiredViewAsType(source, R.id.change_network_config_header_textview, "field 'mNetworkConfigHeader'", OpenSansTextView.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_editText, "field 'mNameEditText'", OpenSansEditText.class);
    target.mMainEmailEditText = Utils.findRequiredViewAsType(source, R.id.main_email_editText, "field 'mMainEmailEditText'", OpenSansEditText.class);
    target.mDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.description_editText, "field 'mDescriptionEditText'", OpenSansEditText.class);
    target.mMainPhoneEditText = Utils.findRequiredViewAsType(source, R.id.main_phone_editText, "field 'mMainPhoneEditText'", OpenSansEditText.class);
    target.mSecondaryPhoneEditText = Utils.findRequiredViewAsType(source, R.id.secondary_phone_editText, "field 'mSecondaryPhoneEditText'", OpenSansEditText.class);
    target.mAnalyticsEditText = Utils.findRequiredViewAsType(source, R.id.analytics_editText, "field 'mAnalyticsEditText'", OpenSansEditText.class);
    target.mStatusSwitch = Utils.findRequiredViewAsType(source, R.id.status_switch, "field 'mStatusSwitch'", Switch.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", LinearLayout.class);
    View view;
    // The save layout is found once as a plain View. It is then cast for the field and kept in
    // saveConfigButtonView, so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.save_config_button_layout, "field 'mSaveConfigButtonLayout' and method 'onSaveButtonTapped'");
    target.mSaveConfigButtonLayout = Utils.castView(view, R.id.save_config_button_layout, "field 'mSaveConfigButtonLayout'", LinearLayout.class);
    saveConfigButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not start
    // two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveButtonTapped();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNetworkConfigHeader = null;
    target.mNameEditText = null;
    target.mMainEmailEditText = null;
    target.mDescriptionEditText = null;
    target.mMainPhoneEditText = null;
    target.mSecondaryPhoneEditText = null;
    target.mAnalyticsEditText = null;
    target.mStatusSwitch = null;
    target.mStatusLayout = null;
    target.mSaveConfigButtonLayout = null;

    // The listener holds a reference to target. It is detached before the view reference is
    // dropped, so the view no longer leads back to the fragment.
    saveConfigButtonView.setOnClickListener(null);
    saveConfigButtonView = null;

    this.target = null;
  }
}
