/*
 * Connects a ReportPostActivity to its layout. The constructor looks up the toolbar, both radio
 * groups, the description and the checkbox by id into the activity's fields, and makes the send
 * button call onSendReportTapped. unbind nulls those fields and detaches the listener. A missing
 * id or a wrong view class throws during construction, and a second unbind throws because target
 * is already null.
 */
package rede.social.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rede.social.R;
import rede.social.views.components.widget.OpenSansCheckbox;
import rede.social.views.components.widget.OpenSansEditText;

public class ReportPostActivity_ViewBinding<T extends ReportPostActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the send button's listener.
   */
  private View view2131689851;

  @UiThread
  public ReportPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_report, "field 'toolbar'", Toolbar.class);
    target.mTypeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'mTypeGroup'", RadioGroup.class);
    target.mContentGroup = Utils.findRequiredViewAsType(source, R.id.content_group, "field 'mContentGroup'", RadioGroup.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", OpenSansEditText.class);
    target.anonymousCheckBox = Utils.findRequiredViewAsType(source, R.id.anon_checkbox, "field 'anonymousCheckBox'", OpenSansCheckbox.class);
    view = Utils.findRequiredView(source, R.id.send_report_button, "method 'onSendReportTapped'");
    view2131689851 = view;
    // Repeat taps in quick succession are ignored, so a quick double tap submits the report once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReportTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mTypeGroup = null;
    target.mContentGroup = null;
    target.mDescription = null;
    target.anonymousCheckBox = null;

    view2131689851.setOnClickListener(null);
    view2131689851 = null;

    // Cleared last, so the guard throws on any later unbind.
    this.target = null;
  }
}
