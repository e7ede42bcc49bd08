/*
 * Resolves a NetworkBoxViewHolder's seven fields from a source view and clears them on unbind. The
 * constructor stores the holder and looks up each required id. unbind nulls the same seven fields
 * and then the holder reference, so a second call throws.
 */
package rede.social.views.components.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class NetworkBoxViewHolder_ViewBinding<T extends NetworkBoxViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NetworkBoxViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in a different order from the field declarations. That order only decides which
    // missing view gets reported first, since the first failure ends the constructor.
    target.topview = Utils.findRequiredViewAsType(source, R.id.activity_network_main_image_frame_topview, "field 'topview'", RelativeLayout.class);
    target.heroImage = Utils.findRequiredViewAsType(source, R.id.network_description_box_hero_image, "field 'heroImage'", ImageView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.network_description_box_icon, "field 'iconImage'", ImageView.class);
    target.firstLine = Utils.findRequiredViewAsType(source, R.id.network_description_box_first_line, "field 'firstLine'", OpenSansTextView.class);
    target.secondLine = Utils.findRequiredViewAsType(source, R.id.network_description_box_second_line, "field 'secondLine'", OpenSansTextView.class);
    target.secondLineIconImage = Utils.findRequiredViewAsType(source, R.id.network_description_box_first_line_info_icon, "field 'secondLineIconImage'", ImageView.class);
    target.secondLineRelativeLayout = Utils.findRequiredViewAsType(source, R.id.network_description_box_second_line_relative_layout, "field 'secondLineRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so this turns a repeated release into an
    // explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field nulled here matches one assigned in the constructor, so no bound view stays
    // referenced.
    target.topview = null;
    target.heroImage = null;
    target.iconImage = null;
    target.firstLine = null;
    target.secondLine = null;
    target.secondLineIconImage = null;
    target.secondLineRelativeLayout = null;

    // Done after the fields so the guard above sees the binding as cleared.
    this.target = null;
  }
}
