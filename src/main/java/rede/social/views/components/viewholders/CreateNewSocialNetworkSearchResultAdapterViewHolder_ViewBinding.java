/*
 * Binds the four view fields of a CreateNewSocialNetworkSearchResultAdapterViewHolder from a row
 * view and clears them again. Each lookup fails at once, naming the field, if its id is missing or
 * its view has another type. unbind nulls all four fields and the target, and throws if run twice.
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

public class CreateNewSocialNetworkSearchResultAdapterViewHolder_ViewBinding<T extends CreateNewSocialNetworkSearchResultAdapterViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public CreateNewSocialNetworkSearchResultAdapterViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // The two description lines map in order: first_line fills networkTitle and second_line fills
    // message.
    target.networkTitle = Utils.findRequiredViewAsType(source, R.id.network_description_box_first_line, "field 'networkTitle'", OpenSansTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.network_description_box_second_line, "field 'message'", OpenSansTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.network_description_box_icon, "field 'icon'", ImageView.class);
    target.suggestionCellLayout = Utils.findRequiredViewAsType(source, R.id.suggestion_cell_layout, "field 'suggestionCellLayout'", RelativeLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    CreateNewSocialNetworkSearchResultAdapterViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.networkTitle = null;
    target.message = null;
    target.icon = null;
    target.suggestionCellLayout = null;
    // Nulling the target last makes any repeat call hit the IllegalStateException above.
    this.target = null;
  }
}
