/*
 * Connects NetworkActivityAboutFragment's annotated view fields to an inflated layout and clears
 * them on unbind. The constructor looks up each of the eleven views by id with
 * findRequiredViewAsType, which fails if a view is absent or has another type. No click listeners
 * are installed, so unbind only checks and clears target and then nulls the same eleven fields.
 */
package rede.social.views.fragments.network;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.ExpandableOpenSansTextView;
import rede.social.views.components.widget.MovieRatioImageView;
import rede.social.views.components.widget.OpenSansTextView;

public class NetworkActivityAboutFragment_ViewBinding<T extends NetworkActivityAboutFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  protected T target;

  @UiThread
  public NetworkActivityAboutFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name identifies the field if the lookup fails.
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'mDescription'", ExpandableOpenSansTextView.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MovieRatioImageView.class);
    target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_label, "field 'mAddressTextView'", OpenSansTextView.class);
    target.mWebsiteLayout = Utils.findRequiredViewAsType(source, R.id.website_layout, "field 'mWebsiteLayout'", LinearLayout.class);
    target.mWebsiteTextView = Utils.findRequiredViewAsType(source, R.id.website_label, "field 'mWebsiteTextView'", OpenSansTextView.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", LinearLayout.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.email_label, "field 'mEmailTextView'", OpenSansTextView.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", LinearLayout.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_label, "field 'mPhoneTextView'", OpenSansTextView.class);
    target.mGeolocalisationFrame = Utils.findRequiredViewAsType(source, R.id.geolocalisation_frame, "field 'mGeolocalisationFrame'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the fragment.
    this.target = null;

    // Nulling the fields lets the old views be collected when the fragment outlives its view.
    target.mDescription = null;
    target.mMap = null;
    target.mAddressLayout = null;
    target.mAddressTextView = null;
    target.mWebsiteLayout = null;
    target.mWebsiteTextView = null;
    target.mEmailLayout = null;
    target.mEmailTextView = null;
    target.mPhoneLayout = null;
    target.mPhoneTextView = null;
    target.mGeolocalisationFrame = null;
  }
}
