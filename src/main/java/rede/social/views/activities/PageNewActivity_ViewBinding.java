/*
 * Connects PageNewActivity's annotated fields and click methods to the views of the inflated
 * layout. The constructor looks up each id in source, casts it to the field's type and stores it
 * on the target; for the five clickable views it also keeps the view in a private field and
 * attaches a DebouncingOnClickListener that forwards to the matching target method. unbind
 * reverses all of this by nulling the target's fields, removing the listeners and dropping the
 * target, so it can succeed only once; a second call throws IllegalStateException.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.SquareImageView;

public class PageNewActivity_ViewBinding<T extends PageNewActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These private fields keep each clickable view so unbind can remove its listener; the save
   * button is held only here, since the target has no field for it.
   */
  private View view2131689700;

  private View view2131689765;

  private View view2131689767;

  private View view2131689766;

  private View view2131689644;

  @UiThread
  public PageNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar' and method 'onImgAvatarTapped'");
    target.img_avatar = Utils.castView(view, R.id.img_avatar, "field 'img_avatar'", SquareImageView.class);
    view2131689700 = view;
    // The anonymous listeners capture target, so a view holds a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImgAvatarTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.addPhoto, "field 'addPhoto' and method 'onImageTapped'");
    target.addPhoto = Utils.castView(view, R.id.addPhoto, "field 'addPhoto'", FontsView.class);
    view2131689765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImageTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top, "field 'img_top' and method 'onImgTopTapped'");
    target.img_top = Utils.castView(view, R.id.img_top, "field 'img_top'", SquareImageView.class);
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImgTopTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.addTop, "field 'addTop' and method 'onTopTapped'");
    target.addTop = Utils.castView(view, R.id.addTop, "field 'addTop'", FontsView.class);
    view2131689766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTopTapped();
      }
    });
    // Views that have no click method are looked up and cast in one step and are not kept here,
    // because unbind has no listener to remove from them.
    target.txtNome = Utils.findRequiredViewAsType(source, R.id.txtNome, "field 'txtNome'", OpenSansEditText.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", OpenSansEditText.class);
    target.txtDataEvento = Utils.findRequiredViewAsType(source, R.id.txtDataEvento, "field 'txtDataEvento'", OpenSansEditText.class);
    target.txtDataFinal = Utils.findRequiredViewAsType(source, R.id.txtDataFinal, "field 'txtDataFinal'", OpenSansEditText.class);
    target.llDataEvento = Utils.findRequiredViewAsType(source, R.id.main_dataEvento_layout, "field 'llDataEvento'", LinearLayout.class);
    target.llDataFinal = Utils.findRequiredViewAsType(source, R.id.main_dataFinal_layout, "field 'llDataFinal'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The save button only gets a click handler that forwards to target.save().
    view = Utils.findRequiredView(source, R.id.save_config_button_layout, "method 'save'");
    view2131689644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.save();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_avatar = null;
    target.addPhoto = null;
    target.img_top = null;
    target.addTop = null;
    target.txtNome = null;
    target.txtDesc = null;
    target.txtDataEvento = null;
    target.txtDataFinal = null;
    target.llDataEvento = null;
    target.llDataFinal = null;
    target.toolbar = null;

    // Clearing the listeners drops the views' references to the captured target before the view
    // references themselves are released.
    view2131689700.setOnClickListener(null);
    view2131689700 = null;
    view2131689765.setOnClickListener(null);
    view2131689765 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
    view2131689644.setOnClickListener(null);
    view2131689644 = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
