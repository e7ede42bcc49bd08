/*
 * Binds ProdutoActivity's view fields to views looked up by id inside a source view, and routes
 * two clicks through debouncing listeners. The back image calls onBack and the buy layout calls
 * buyTapped. The constructor assigns the target's fields directly. unbind nulls those fields,
 * detaches both listeners and clears the target, so it can run only once.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class ProdutoActivity_ViewBinding<T extends ProdutoActivity> implements Unbinder {
  protected T target;

  /**
   * These two View fields exist only so unbind can detach the click listeners it set.
   */
  private View backRedeView;

  private View btnComprarView;

  @UiThread
  public ProdutoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The toolbar comes from toolbar_pages, unlike the profile screens' toolbar id, so the product
    // layout must contain that id or binding fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_pages, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_rede, "field 'mback_rede' and method 'onBack'");
    target.mback_rede = Utils.castView(view, R.id.back_rede, "field 'mback_rede'", ImageView.class);
    backRedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.firstLine = Utils.findRequiredViewAsType(source, R.id.network_description_box_first_line, "field 'firstLine'", OpenSansTextView.class);
    target.secondLine = Utils.findRequiredViewAsType(source, R.id.network_description_box_second_line, "field 'secondLine'", OpenSansTextView.class);
    // This single lookup serves both the btnComprar field and the buyTapped click. The view is
    // fetched once and cast to LinearLayout, and a cast failure reports the field name.
    view = Utils.findRequiredView(source, R.id.btnComprar, "field 'btnComprar' and method 'buyTapped'");
    target.btnComprar = Utils.castView(view, R.id.btnComprar, "field 'btnComprar'", LinearLayout.class);
    btnComprarView = view;
    // The debounce stops a rapid double tap from starting FeedActivity twice in the same main-loop
    // pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyTapped();
      }
    });
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", WebView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after a failed constructor left target unset, stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.toolbar = null;
    target.mback_rede = null;
    target.firstLine = null;
    target.secondLine = null;
    target.btnComprar = null;
    target.txtDesc = null;
    target.viewPager = null;
    target.mPageIndicatorView = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // anonymous listeners or the target they captured.
    backRedeView.setOnClickListener(null);
    backRedeView = null;

    btnComprarView.setOnClickListener(null);
    btnComprarView = null;

    this.target = null;
  }
}
