/*
 * Connects a ChatFragment to the views of its layout and routes their clicks and text edits to the
 * fragment's methods. The constructor finds each required view by id in source, casts it into the
 * matching fragment field, and gives interactive views a debouncing click listener or a text
 * watcher that calls back into target. Every view with a listener is also kept in a private field.
 * unbind later nulls the fragment's fields, detaches each stored listener and drops target, so it
 * works once per constructed binding and a second call throws.
 */
package rede.social.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import rede.social.R;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;

public class ChatFragment_ViewBinding<T extends ChatFragment> implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener from this view; each View field below plays
   * the same role for the view stored into it in the constructor.
   */
  private View view2131689932;

  private View view2131689938;

  private View view2131689662;

  private View view2131689948;

  private View view2131689817;

  private View view2131689942;

  private View view2131689947;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view2131689946TextWatcher;

  private View view2131689946;

  private View view2131689926;

  private View view2131689924;

  private View view2131689943;

  private View view2131689709;

  private View view2131689949;

  /**
   * The description strings passed to Utils name the field and method being bound, for the error
   * raised when a required view is missing or of the wrong type.
   */
  @UiThread
  public ChatFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, because the uncast View is both cast into the
    // field and stored for unbind.
    View view;
    // findRequiredViewAsType does lookup and cast in one step, used for views that only fill a
    // field and get no listener.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.netstedscrollmainlayout, "field 'scroll'", NestedScrollView.class);
    target.listConversas = Utils.findRequiredViewAsType(source, R.id.fragment_conversation_conversations_List, "field 'listConversas'", RecyclerView.class);
    target.listMembers = Utils.findRequiredViewAsType(source, R.id.listMembers, "field 'listMembers'", RecyclerView.class);
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", RelativeLayout.class);
    target.mContentSlideLayout = Utils.findRequiredViewAsType(source, R.id.contentslidelayout, "field 'mContentSlideLayout'", LinearLayout.class);
    // Looked up uncast first so the same instance can go into menuChat and into the private field
    // used to remove its listener.
    view = Utils.findRequiredView(source, R.id.menu_option, "field 'menuChat' and method 'onMenuButtonTapped'");
    target.menuChat = Utils.castView(view, R.id.menu_option, "field 'menuChat'", FontsView.class);
    view2131689932 = view;
    // Debouncing listener, so rapid repeated taps are filtered before doClick reaches the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so the listener would
        // still reach the fragment after unbind nulls the field; unbind removes the listener for
        // that reason.
        target.onMenuButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabToDown, "field 'fabToDown' and method 'goToDown'");
    target.fabToDown = Utils.castView(view, R.id.fabToDown, "field 'fabToDown'", FloatingActionButton.class);
    view2131689938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDown();
      }
    });
    target.ChatImage = Utils.findRequiredViewAsType(source, R.id.ChatImage, "field 'ChatImage'", CircleImageView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", FrameLayout.class);
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'imagePreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.emoticonBtn, "field 'emoticonBtn' and method 'onemoticonBtnTapped'");
    target.emoticonBtn = Utils.castView(view, R.id.emoticonBtn, "field 'emoticonBtn'", ImageButton.class);
    view2131689662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onemoticonBtnTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraBtn, "field 'cameraBtn' and method 'onCameraTapped'");
    target.cameraBtn = Utils.castView(view, R.id.cameraBtn, "field 'cameraBtn'", ImageButton.class);
    view2131689948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.removeBtn, "field 'removeBtn' and method 'onRemoveImgTapped'");
    target.removeBtn = Utils.castView(view, R.id.removeBtn, "field 'removeBtn'", FontsView.class);
    view2131689817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveImgTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.privadoForBtn, "field 'privadoForBtn' and method 'onPrivadoForBtnTapped'");
    target.privadoForBtn = Utils.castView(view, R.id.privadoForBtn, "field 'privadoForBtn'", FontsView.class);
    view2131689942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivadoForBtnTapped();
      }
    });
    target.emojicons = Utils.findRequiredViewAsType(source, R.id.emojicons, "field 'emojicons'", FrameLayout.class);
    target.listMensagens = Utils.findRequiredViewAsType(source, R.id.listMessages, "field 'listMensagens'", RecyclerView.class);
    // The MessageWrapper id is bound to txtMsg, and its text changes drive onMsgTextChanged.
    view = Utils.findRequiredView(source, R.id.MessageWrapper, "field 'txtMsg' and method 'onMsgTextChanged'");
    target.txtMsg = Utils.castView(view, R.id.MessageWrapper, "field 'txtMsg'", EmojiconEditText.class);
    view2131689946 = view;
    // Only onTextChanged forwards to the fragment, with the same four arguments; the before and
    // after callbacks are left empty.
    view2131689946TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onMsgTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131689946TextWatcher);
    target.conversaName = Utils.findRequiredViewAsType(source, R.id.conversa_name, "field 'conversaName'", OpenSansTextView.class);
    target.voltarRede = Utils.findRequiredViewAsType(source, R.id.voltar_rede, "field 'voltarRede'", OpenSansTextView.class);
    target.conversaRede = Utils.findRequiredViewAsType(source, R.id.conversa_rede, "field 'conversaRede'", OpenSansTextView.class);
    target.lblTitulo = Utils.findRequiredViewAsType(source, R.id.network_suggestion_label, "field 'lblTitulo'", OpenSansTextView.class);
    view = Utils.findRequiredView(source, R.id.backSalas, "field 'backSalas' and method 'onBackSalaTapped'");
    target.backSalas = Utils.castView(view, R.id.backSalas, "field 'backSalas'", LinearLayout.class);
    view2131689926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSalaTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.topLine, "field 'topLine' and method 'onBackTapped'");
    target.topLine = Utils.castView(view, R.id.topLine, "field 'topLine'", LinearLayout.class);
    view2131689924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTapped();
      }
    });
    target.msgFor = Utils.findRequiredViewAsType(source, R.id.msgFor, "field 'msgFor'", FrameLayout.class);
    target.nameFor = Utils.findRequiredViewAsType(source, R.id.nameFor, "field 'nameFor'", OpenSansTextView.class);
    // This view and the three bound after it get only a click listener and no fragment field, so
    // the private field is the only reference unbind has to detach them.
    view = Utils.findRequiredView(source, R.id.pictureBtn, "method 'onImgTapped'");
    view2131689947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.removeForBtn, "method 'onRemoveForBtnTapped'");
    view2131689943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveForBtnTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.slideDownButtonLayout, "method 'onSlideDownButtonTapped'");
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlideDownButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "method 'sendMsg'");
    view2131689949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
  }

  /**
   * Must be called after the constructor and at most once; order inside is fields, then listeners,
   * then target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call, before any of the already nulled view fields below could cause
    // a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields means it holds no references to these views after unbinding.
    target.scroll = null;
    target.listConversas = null;
    target.listMembers = null;
    target.mSlidingLayout = null;
    target.mContentSlideLayout = null;
    target.menuChat = null;
    target.fabToDown = null;
    target.ChatImage = null;
    target.containerView = null;
    target.imagePreview = null;
    target.emoticonBtn = null;
    target.cameraBtn = null;
    target.removeBtn = null;
    target.privadoForBtn = null;
    target.emojicons = null;
    target.listMensagens = null;
    target.txtMsg = null;
    target.conversaName = null;
    target.voltarRede = null;
    target.conversaRede = null;
    target.lblTitulo = null;
    target.backSalas = null;
    target.topLine = null;
    target.msgFor = null;
    target.nameFor = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // anonymous listeners that hold the fragment.
    view2131689932.setOnClickListener(null);
    view2131689932 = null;
    view2131689938.setOnClickListener(null);
    view2131689938 = null;
    view2131689662.setOnClickListener(null);
    view2131689662 = null;
    view2131689948.setOnClickListener(null);
    view2131689948 = null;
    view2131689817.setOnClickListener(null);
    view2131689817 = null;
    view2131689942.setOnClickListener(null);
    view2131689942 = null;
    ((TextView) view2131689946).removeTextChangedListener(view2131689946TextWatcher);
    // Dropped only after the removal on the line above, which needed this exact instance.
    view2131689946TextWatcher = null;
    view2131689946 = null;
    view2131689926.setOnClickListener(null);
    view2131689926 = null;
    view2131689924.setOnClickListener(null);
    view2131689924 = null;
    view2131689947.setOnClickListener(null);
    view2131689947 = null;
    view2131689943.setOnClickListener(null);
    view2131689943 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689949.setOnClickListener(null);
    view2131689949 = null;

    // Cleared last; this is the null that the check at the top of unbind tests for.
    this.target = null;
  }
}
