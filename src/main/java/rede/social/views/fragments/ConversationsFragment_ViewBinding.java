/*
 * Connects a ConversationsFragment to its inflated layout through ButterKnife: the constructor
 * looks up each required view by id, stores it in the fragment's fields, and attaches listeners
 * that forward taps, touches and text changes to the fragment's handler methods. Each view that
 * gets a listener is also kept in a private field here, so unbind can later detach exactly that
 * listener. unbind clears the fragment's fields and the listeners, and a binding can be unbound
 * only once, since a second call throws. Both the constructor and unbind are meant to run on the
 * UI thread.
 */
package rede.social.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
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

/**
 * T lets the same binding serve the fragment or a subclass of it; target is the fragment whose
 * fields get filled, and it becomes null once unbind has run.
 */
public class ConversationsFragment_ViewBinding<T extends ConversationsFragment> implements Unbinder {
  protected T target;

  /**
   * Each private View field below keeps a view that received a listener, so unbind can remove that
   * listener; views bound without a listener are held only by the fragment.
   */
  private View menuOptionView;

  private View fabToDownView;

  private View chatImageView;

  private View backChatView;

  private View emoticonBtnView;

  private View removeBtnView;

  private View cameraBtnView;

  private View sendButtonView;

  private View recButtonView;

  private View pictureBtnView;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that
   * addTextChangedListener received.
   */
  private TextWatcher txtMsgTextWatcher;

  private View txtMsgView;

  private View backSalasView;

  private View topLineView;

  private View llNomeView;

  private View videoCallView;

  private View audioCallView;

  /**
   * Every lookup here is required: ButterKnife's Utils throws if an id is missing from source or
   * the view is not of the stated class, and the quoted description names the field or method in
   * that error message.
   */
  @UiThread
  public ConversationsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused as scratch for each view that needs both a typed fragment field and a
    // listener.
    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.netstedscrollmainlayout, "field 'scroll'", NestedScrollView.class);
    target.listConversas = Utils.findRequiredViewAsType(source, R.id.fragment_conversation_conversations_List, "field 'listConversas'", RecyclerView.class);
    target.listMembers = Utils.findRequiredViewAsType(source, R.id.listMembers, "field 'listMembers'", RecyclerView.class);
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", RelativeLayout.class);
    target.mContentSlideLayout = Utils.findRequiredViewAsType(source, R.id.contentslidelayout, "field 'mContentSlideLayout'", LinearLayout.class);
    // The lookup is split into findRequiredView and castView so the untyped view can take the
    // listener while the fragment gets the ImageView.
    view = Utils.findRequiredView(source, R.id.menu_option, "field 'menuChat' and method 'onMenuButtonTapped'");
    target.menuChat = Utils.castView(view, R.id.menu_option, "field 'menuChat'", ImageView.class);
    menuOptionView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run the
    // re-enable step it posts, so a quick double tap calls onMenuButtonTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuButtonTapped();
      }
    });
    // marginTop is bound as a plain View, with no cast and no listener.
    target.marginTop = Utils.findRequiredView(source, R.id.margin_top, "field 'marginTop'");
    view = Utils.findRequiredView(source, R.id.fabToDown, "field 'fabToDown' and method 'goToDown'");
    target.fabToDown = Utils.castView(view, R.id.fabToDown, "field 'fabToDown'", FloatingActionButton.class);
    fabToDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDown();
      }
    });
    // Both ChatImage and the llNome row bound further down call openUser, so a tap on either runs
    // the same handler.
    view = Utils.findRequiredView(source, R.id.ChatImage, "field 'ChatImage' and method 'openUser'");
    target.ChatImage = Utils.castView(view, R.id.ChatImage, "field 'ChatImage'", CircleImageView.class);
    chatImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUser();
      }
    });
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", FrameLayout.class);
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'imagePreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backChatCOnversa, "field 'backChatCOnversa' and method 'onSlideDownButtonTapped'");
    target.backChatCOnversa = Utils.castView(view, R.id.backChatCOnversa, "field 'backChatCOnversa'", ImageView.class);
    backChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlideDownButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.emoticonBtn, "field 'emoticonBtn' and method 'onemoticonBtnTapped'");
    target.emoticonBtn = Utils.castView(view, R.id.emoticonBtn, "field 'emoticonBtn'", ImageButton.class);
    emoticonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onemoticonBtnTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.removeBtn, "field 'removeBtn' and method 'onRemoveImgTapped'");
    target.removeBtn = Utils.castView(view, R.id.removeBtn, "field 'removeBtn'", FontsView.class);
    removeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveImgTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraBtn, "field 'cameraBtn' and method 'onCameraTapped'");
    target.cameraBtn = Utils.castView(view, R.id.cameraBtn, "field 'cameraBtn'", ImageButton.class);
    cameraBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "field 'send_button' and method 'sendMsg'");
    target.send_button = Utils.castView(view, R.id.send_button, "field 'send_button'", ImageButton.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.rec_button, "field 'rec_button' and method 'recAudio'");
    target.rec_button = Utils.castView(view, R.id.rec_button, "field 'rec_button'", ImageButton.class);
    recButtonView = view;
    // The record button takes a touch listener instead of a debounced click, so the fragment sees
    // every MotionEvent of a press, move and release; the boolean that recAudio returns decides
    // whether the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.recAudio(p1);
      }
    });
    target.recIconBtn = Utils.findRequiredViewAsType(source, R.id.recIconBtn, "field 'recIconBtn'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.pictureBtn, "field 'pictureBtn' and method 'onImgTapped'");
    target.pictureBtn = Utils.castView(view, R.id.pictureBtn, "field 'pictureBtn'", ImageButton.class);
    pictureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgTapped();
      }
    });
    target.emojicons = Utils.findRequiredViewAsType(source, R.id.emojicons, "field 'emojicons'", FrameLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.listMensagens = Utils.findRequiredViewAsType(source, R.id.listMessages, "field 'listMensagens'", RecyclerView.class);
    // The message field is found by the MessageWrapper id but cast to EmojiconEditText, so the
    // lookup throws if that id belongs to a view of another class.
    view = Utils.findRequiredView(source, R.id.MessageWrapper, "field 'txtMsg' and method 'onMsgTextChanged'");
    target.txtMsg = Utils.castView(view, R.id.MessageWrapper, "field 'txtMsg'", EmojiconEditText.class);
    txtMsgView = view;
    // Only onTextChanged is forwarded, with the text, start, before-count and after-count exactly
    // as Android passes them; the other two callbacks do nothing.
    txtMsgTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMsgTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(txtMsgTextWatcher);
    target.conversaName = Utils.findRequiredViewAsType(source, R.id.conversa_name, "field 'conversaName'", OpenSansTextView.class);
    target.voltarRede = Utils.findRequiredViewAsType(source, R.id.voltar_rede, "field 'voltarRede'", OpenSansTextView.class);
    target.conversaRede = Utils.findRequiredViewAsType(source, R.id.conversa_rede, "field 'conversaRede'", OpenSansTextView.class);
    target.timerRec = Utils.findRequiredViewAsType(source, R.id.timerRec, "field 'timerRec'", OpenSansTextView.class);
    target.cancelRec = Utils.findRequiredViewAsType(source, R.id.cancelRec, "field 'cancelRec'", FontsView.class);
    target.lblTitulo = Utils.findRequiredViewAsType(source, R.id.network_suggestion_label, "field 'lblTitulo'", OpenSansTextView.class);
    view = Utils.findRequiredView(source, R.id.backSalas, "field 'backSalas' and method 'onBackSalaTapped'");
    target.backSalas = Utils.castView(view, R.id.backSalas, "field 'backSalas'", LinearLayout.class);
    backSalasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSalaTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.topLine, "field 'topLine' and method 'onBackTapped'");
    target.topLine = Utils.castView(view, R.id.topLine, "field 'topLine'", LinearLayout.class);
    topLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTapped();
      }
    });
    // llNome, video_call and audio_call have no fragment field; they are looked up only to attach
    // a click handler, so only this binding keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.llNome, "method 'openUser'");
    llNomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_call, "method 'callVideo'");
    videoCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_call, "method 'callAudio'");
    audioCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callAudio();
      }
    });
  }

  /**
   * Reads target once into a local and throws if it is already null, so a second unbind fails
   * instead of passing silently. It then nulls every fragment field, removes each listener the
   * constructor added so the views stop pointing back at the fragment through the anonymous
   * listeners, and finally drops target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target2 = this.target;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields leaves the fragment holding no views once its view hierarchy is gone.
    target2.scroll = null;
    target2.listConversas = null;
    target2.listMembers = null;
    target2.mSlidingLayout = null;
    target2.mContentSlideLayout = null;
    target2.menuChat = null;
    target2.marginTop = null;
    target2.fabToDown = null;
    target2.ChatImage = null;
    target2.containerView = null;
    target2.imagePreview = null;
    target2.backChatCOnversa = null;
    target2.emoticonBtn = null;
    target2.removeBtn = null;
    target2.cameraBtn = null;
    target2.send_button = null;
    target2.rec_button = null;
    target2.recIconBtn = null;
    target2.pictureBtn = null;
    target2.emojicons = null;
    target2.frameLayout = null;
    target2.listMensagens = null;
    target2.txtMsg = null;
    target2.conversaName = null;
    target2.voltarRede = null;
    target2.conversaRede = null;
    target2.timerRec = null;
    target2.cancelRec = null;
    target2.lblTitulo = null;
    target2.backSalas = null;
    target2.topLine = null;

    menuOptionView.setOnClickListener(null);
    menuOptionView = null;
    fabToDownView.setOnClickListener(null);
    fabToDownView = null;
    chatImageView.setOnClickListener(null);
    chatImageView = null;
    backChatView.setOnClickListener(null);
    backChatView = null;
    emoticonBtnView.setOnClickListener(null);
    emoticonBtnView = null;
    removeBtnView.setOnClickListener(null);
    removeBtnView = null;
    cameraBtnView.setOnClickListener(null);
    cameraBtnView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    // The record button was given a touch listener, not a click listener, so the touch listener is
    // what gets cleared.
    recButtonView.setOnTouchListener(null);
    recButtonView = null;
    pictureBtnView.setOnClickListener(null);
    pictureBtnView = null;
    ((TextView) txtMsgView).removeTextChangedListener(txtMsgTextWatcher);
    // The watcher must be removed from the view before this reference is dropped; clearing the
    // field first would leave the listener attached with no way to remove it.
    txtMsgTextWatcher = null;
    txtMsgView = null;
    backSalasView.setOnClickListener(null);
    backSalasView = null;
    topLineView.setOnClickListener(null);
    topLineView = null;
    llNomeView.setOnClickListener(null);
    llNomeView = null;
    videoCallView.setOnClickListener(null);
    videoCallView = null;
    audioCallView.setOnClickListener(null);
    audioCallView = null;

    // Setting target to null is what the check at the start of unbind tests on any later call.
    this.target = null;
  }
}
