/*
 * Connects AnuncioActivity's @BindView fields and @OnClick methods to the views of an inflated
 * layout. The constructor looks up each required view by id, writes it into the target's field and
 * attaches debouncing click listeners that call onBack and buyTapped. unbind reverses this: it
 * nulls every bound field, removes both click listeners and drops the target, so it can run only
 * once.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class AnuncioActivity_ViewBinding<T extends AnuncioActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so that unbind can remove its click listener later.
   */
  private View view2131689651;

  /**
   * Keeps the buy button view so that unbind can remove its click listener later.
   */
  private View view2131689655;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or has the
   * wrong type, and the quoted field description goes into that error message.
   */
  @UiThread
  public AnuncioActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_pages, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_rede, "field 'mback_rede' and method 'onBack'");
    target.mback_rede = Utils.castView(view, R.id.back_rede, "field 'mback_rede'", ImageView.class);
    view2131689651 = view;
    // A DebouncingOnClickListener drops repeated clicks that arrive before the current one has
    // finished, so a fast double tap does not call onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.firstLine = Utils.findRequiredViewAsType(source, R.id.network_description_box_first_line, "field 'firstLine'", OpenSansTextView.class);
    target.secondLine = Utils.findRequiredViewAsType(source, R.id.network_description_box_second_line, "field 'secondLine'", OpenSansTextView.class);
    view = Utils.findRequiredView(source, R.id.btnComprar, "field 'btnComprar' and method 'buyTapped'");
    target.btnComprar = Utils.castView(view, R.id.btnComprar, "field 'btnComprar'", LinearLayout.class);
    view2131689655 = view;
    // Same debouncing for the buy button, so one quick double tap opens the purchase page only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyTapped();
      }
    });
    target.llTelefone = Utils.findRequiredViewAsType(source, R.id.main_telefone_layout, "field 'llTelefone'", LinearLayout.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.main_email_layout, "field 'llEmail'", LinearLayout.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", OpenSansTextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", OpenSansTextView.class);
    target.txtTelefone = Utils.findRequiredViewAsType(source, R.id.txtTelefone, "field 'txtTelefone'", OpenSansTextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mback_rede = null;
    target.firstLine = null;
    target.secondLine = null;
    target.btnComprar = null;
    target.llTelefone = null;
    target.llEmail = null;
    target.txtDesc = null;
    target.txtEmail = null;
    target.txtTelefone = null;
    target.viewPager = null;
    target.mPageIndicatorView = null;

    // Removing the listeners frees the anonymous listeners, which hold the target, from the views
    // before the references are dropped.
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
    view2131689655.setOnClickListener(null);
    view2131689655 = null;

    this.target = null;
  }
}
