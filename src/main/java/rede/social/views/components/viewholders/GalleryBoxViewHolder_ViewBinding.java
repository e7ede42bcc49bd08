/*
 * Binds the nine view fields of a GalleryBoxViewHolder from a row view and releases them again.
 * The constructor fills every field by id with a type-checked lookup, so the row layout must
 * contain all nine ids with matching view types. unbind nulls each field, then the target, and
 * refuses a second call. The editState flag is not a view, and neither method touches it.
 */
package rede.social.views.components.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.components.widget.SquareImageView;

public class GalleryBoxViewHolder_ViewBinding<T extends GalleryBoxViewHolder>
  implements Unbinder
{
  /**
   * This holds the holder between construction and unbind and is null afterwards.
   */
  protected T target;
  
  @UiThread
  public GalleryBoxViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.mHeroImage = Utils.findRequiredViewAsType(source, R.id.gallery_hero_image, "field 'mHeroImage'", SquareImageView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.gallery_label_textview, "field 'mLabel'", OpenSansTextView.class);
    // This is bound as OpenSansEditText, so the view at gallery_title_edittext must be that class
    // or a subclass, or the lookup throws.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.gallery_title_edittext, "field 'mEditText'", OpenSansEditText.class);
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'mDeleteButton'", ImageView.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButtton, "field 'mCancelButton'", FontsView.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", FontsView.class);
    target.mEditButton = Utils.findRequiredViewAsType(source, R.id.editBtn, "field 'mEditButton'", FontsView.class);
    // The button and its frame come from two separate ids, swap_image_fab and
    // swap_image_fab_frame_layout, and both must be present in the row.
    target.mSwapImageButton = Utils.findRequiredViewAsType(source, R.id.swap_image_fab, "field 'mSwapImageButton'", FloatingActionButton.class);
    target.mSwapImageButtonFrameLayou = Utils.findRequiredViewAsType(source, R.id.swap_image_fab_frame_layout, "field 'mSwapImageButtonFrameLayou'", FrameLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    GalleryBoxViewHolder target = this.target;
    if (target == null) {
      // This is thrown on a second unbind, because the first one already nulled the target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mHeroImage = null;
    target.mLabel = null;
    target.mEditText = null;
    target.mDeleteButton = null;
    target.mCancelButton = null;
    target.mConfirmButton = null;
    target.mEditButton = null;
    target.mSwapImageButton = null;
    target.mSwapImageButtonFrameLayou = null;
    this.target = null;
  }
}
