package rede.social.views.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconsFragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.helpers.FilePath;
import rede.social.injection.NetworkModule;
import rede.social.model.Chat.Conversa;
import rede.social.model.Chat.Mensagem;
import rede.social.model.Chat.RedeSocial;
import rede.social.model.Chat.Sdp;
import rede.social.model.Chat.Usuario;
import rede.social.model.Utils;
import rede.social.views.activities.GroupNewActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.components.adapters.ConversationsAdapter;
import rede.social.views.components.adapters.MessagesAdapter;
import rede.social.views.components.adapters.OptionsMenuArrayAdapter;
import rede.social.views.components.widget.DisableableViewPager;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.ConversationsFragmentViewInterface;
import rede.social.views.presenters.ConversationsFragmentPresenter;

public class ConversationsFragment extends Fragment implements ConversationsFragmentViewInterface{
    /**
     * Filled by the activity component's inject call in onCreateView, and null before that call.
     */
    @Inject
    ConversationsFragmentPresenter presenter;

    @BindView(R.id.sliding_layout)
    RelativeLayout mSlidingLayout;
    @BindView(R.id.contentslidelayout)
    LinearLayout mContentSlideLayout;
    /**
     * Drives listMensagens; the scroll listener set in onCreateView asks it for the last visible
     * row to decide whether fabToDown shows. layoutManagerM below serves listConversas and
     * layoutMemberManager serves listMembers.
     */
    public LinearLayoutManager layoutManager;
    public LinearLayoutManager layoutManagerM;

    /**
     * Holds whichever options dialog was built last, by showNetworkOptionsMenu or openOpt; their
     * item handlers dismiss through this field, so they close the most recently created dialog.
     */
    Dialog menuDialog;

    public LinearLayoutManager layoutMemberManager;
    /**
     * One adapter backs listConversas for every list the hub sends, and each update passes its own
     * mode number to setDataSet: 1 for conversations, 2 networks, 3 contacts, 4 rooms and
     * categories. mMemberAdapter backs the member list with mode 5, and mAdapterChat holds the
     * open conversation's messages.
     */
    ConversationsAdapter mAdapter;
    ConversationsAdapter mMemberAdapter;
    MessagesAdapter mAdapterChat;

    FragmentActivity mContext;

    /**
     * Conversation shown in the slide panel. iniciarConversa replaces it from a hub thread;
     * sendMsg, sendMsgWithMedia, callVideo and openUser read its id and usuario, so it is null
     * until the first iniciarConversa arrives.
     */
    public Conversa conversa;
    /**
     * Last network list received by updateRedes; empty when the JSON was empty or failed to parse.
     */
    List<RedeSocial> objectRede;
    /**
     * Ids of members blocked in the open conversation. iniciarConversa starts a fresh empty list,
     * blockUser toggles entries, and the same list object is handed to both mAdapterChat and
     * mMemberAdapter.
     */
    List<Integer> blockList;

    @BindView(R.id.listMessages)
    RecyclerView listMensagens;
    @BindView(R.id.listMembers)
    RecyclerView listMembers;
    @BindView(R.id.voltar_rede)
    OpenSansTextView voltarRede;
    @BindView(R.id.conversa_rede)
    OpenSansTextView conversaRede;
    @BindView(R.id.conversa_name)
    OpenSansTextView conversaName;
    @BindView(R.id.fabToDown)
    FloatingActionButton fabToDown;
    @BindView(R.id.ChatImage)
    CircleImageView ChatImage;

    @BindView(R.id.margin_top)
    View marginTop;
    @BindView(R.id.network_suggestion_label)
    OpenSansTextView lblTitulo;
    @BindView(R.id.topLine)
    LinearLayout topLine;
    @BindView(R.id.backSalas)
    LinearLayout backSalas;
    @BindView(R.id.removeBtn)
    FontsView removeBtn;
    @BindView(R.id.timerRec)
    OpenSansTextView timerRec;
    @BindView(R.id.cancelRec)
    FontsView cancelRec;
    @BindView(R.id.recIconBtn)
    ImageButton recIconBtn;
    @BindView(R.id.fragment_conversation_conversations_List)
    RecyclerView listConversas;
    @BindView(R.id.netstedscrollmainlayout)
    NestedScrollView scroll;
    @BindView(R.id.containerView)
    FrameLayout containerView;

    @BindView(R.id.emojicons)
    FrameLayout emojicons;

    @BindView(R.id.rec_button)
    ImageButton rec_button;
    @BindView(R.id.send_button)
    ImageButton send_button;

    @BindView(R.id.cameraBtn)
    ImageButton cameraBtn;
    @BindView(R.id.pictureBtn)
    ImageButton pictureBtn;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.emoticonBtn)
    ImageButton emoticonBtn;
    @BindView(R.id.MessageWrapper)
    public EmojiconEditText txtMsg;


    /**
     * Local path of the image or video picked for sending. An empty string, set at creation, by
     * onRemoveImgTapped and by sendMsgWithMedia, makes sendMsg send plain text instead of posting
     * a file.
     */
    public String imageurl;
    public String imageUploadurl;

    /**
     * openedSalas records that a network's rooms were requested; openEmoji mirrors whether the
     * emoji panel shows and is cleared when the keyboard appears; openMembers tells which of
     * listMembers and listMensagens is visible in the panel.
     */
    public boolean openedSalas;
    public boolean openEmoji;
    public boolean openMembers;

    @BindView(R.id.backChatCOnversa)
    ImageView backChatCOnversa;
    @BindView(R.id.menu_option)
    ImageView menuChat;

    @BindView(R.id.imagePreview)
    ImageView imagePreview;

    /**
     * Id of the message whose audio the shared MediaPlayer was loaded for; playAudio compares
     * against it to tell a new clip from a pause or resume of the current one.
     */
    int idAudio = 0;

    /**
     * Set when the rooms of a network were requested. While it is true, closing the chat panel
     * shows backSalas again instead of topLine; switching to conversations or contacts clears it.
     */
    boolean showingBack = false;
    /**
     * Which list the screen shows: 0 conversations, 1 opened for one network, 2 contacts. Closing
     * the chat panel restores the activity's action bar, tabs and paging only when it is 0.
     */
    int type = 0;

    /**
     * Last value passed to showSlidePanel, reported by isPanelExpanded.
     */
    boolean showPn = false;
    /**
     * file Uri that onCameraTapped hands the camera as EXTRA_OUTPUT; onActivityResult reads the
     * photo path from it when the result comes from the camera.
     */
    Uri outputFileUri = null;


    /**
     * Progress dialog opened by showLoadingDialog(true) and closed by showLoadingDialog(false);
     * each true call makes a new dialog and overwrites this field.
     */
    ProgressDialog dialog;

    private MediaRecorder mRecorder = null;
    /**
     * Static, so every instance of the fragment shares it; startRec rewrites it for each recording
     * and stopRec posts whatever it holds.
     */
    private static String mFileName = null;
    private MediaPlayer mPlayer = null;
    /**
     * Controls of the message row whose audio is loaded, taken from the last playAudio call with a
     * new id; the completion listener and playerCount update these rather than the row arguments.
     */
    ImageButton mPlayAudio;
    SeekBar mSeekAudio;
    OpenSansTextView mTimerAudio;

    /**
     * timerCount counts recording seconds and blinks the record icon; playerCount moves the
     * playback clock and seek bar. Both are built in onCreateView, so showRec and playAudio rely
     * on the view having been created.
     */
    CountDownTimer timerCount;
    CountDownTimer playerCount;

    /**
     * cnt is the recording's elapsed seconds, bumped once per timerCount tick and reset by
     * showRec. x1 is the horizontal touch position when the record button was pressed and x2 the
     * latest one while moving.
     */
    int cnt = 0;
    float x1 = 0, x2 = 0;
    /**
     * True from startRec until stopRec or cancelRec runs; both check it, so only the first of them
     * tears the recorder down.
     */
    boolean recording = false;

    /**
     * networkId above zero opens the screen on that network's rooms; usuarioId above zero, with no
     * network, opens a conversation with that user once connected. Both stay 0 with the empty
     * constructor, which gives the plain conversation list.
     */
    long networkId = 0;
    long usuarioId = 0;


    public ConversationsFragment(){}
    public ConversationsFragment(long id){networkId = id;usuarioId=0;}
    public ConversationsFragment(long id, long uid){networkId = id;usuarioId=uid;}
    /**
     * The factory methods only forward to the constructors, so the ids travel in fields and not in
     * an arguments Bundle.
     */
    public static ConversationsFragment newInstance(long id) {return new ConversationsFragment(id);}


    public static ConversationsFragment newInstance(long id, long uid) {return new ConversationsFragment(id,uid);}

    /**
     * Swaps between the activity's chrome and this fragment's topLine: false hides the action bar,
     * tabs, app bar and top margin, stops ViewPager paging and shows topLine; true does the
     * reverse. The contact list uses false and the conversation list true.
     */
    public void showLineTop(boolean show){
        TabLayout tabLayout = (TabLayout) getActivity().findViewById(R.id.tabsLayout);
        AppBarLayout toolbar = (AppBarLayout) getActivity().findViewById(R.id.id_toolbar_container);
        DisableableViewPager viewPager = (DisableableViewPager) getActivity().findViewById(R.id.tab_viewpager);

        if(!show) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            tabLayout.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            viewPager.setPagingEnabled(false);
            marginTop.setVisibility(View.GONE);
            topLine.setVisibility(View.VISIBLE);
        }else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            tabLayout.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            viewPager.setPagingEnabled(true);
            marginTop.setVisibility(View.VISIBLE);
            topLine.setVisibility(View.GONE);
        }
    }

    /**
     * Opens or closes the conversation panel over the list. Opening hides the activity's bars, the
     * chat FAB and ViewPager paging so swipes stay in the chat. Closing hides fabToDown and the
     * panel and empties the message adapter in both branches, so the next conversation starts
     * blank; only without a network does it bring back the chat FAB.
     */
    @Override
    public void showSlidePanel(boolean show) {


       TabLayout tabLayout = (TabLayout) getActivity().findViewById(R.id.tabsLayout);
        AppBarLayout toolbar = (AppBarLayout) getActivity().findViewById(R.id.id_toolbar_container);
        DisableableViewPager viewPager = (DisableableViewPager) getActivity().findViewById(R.id.tab_viewpager);

        FloatingActionButton mFabChat = (FloatingActionButton) getActivity().findViewById(R.id.fabChat);
        ImageView view = (ImageView)getActivity().findViewById(R.id.btn_camera);

        if (show){
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            tabLayout.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);

            mFabChat.setVisibility(View.GONE);
            viewPager.setPagingEnabled(false);
            mContentSlideLayout.setVisibility(View.VISIBLE);

        }else{

            if(networkId<=0) {

                // Bars and paging come back only for the conversation list; the contact list keeps
                // the topLine layout that showLineTop(false) set up.
                if(type==0) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                    tabLayout.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.VISIBLE);
                    viewPager.setPagingEnabled(true);
                }
                mFabChat.setVisibility(View.VISIBLE);


                fabToDown.hide();
                // Brings back the way to the network's room list when the panel was opened from
                // one.
                if (showingBack) {
                    backSalas.setVisibility(View.VISIBLE);
                    topLine.setVisibility(View.GONE);
                }
                mAdapterChat.clearDataSet();
                mContentSlideLayout.setVisibility(View.GONE);

            }else{

                fabToDown.hide();
                if(showingBack){
                    backSalas.setVisibility(View.VISIBLE);
                    topLine.setVisibility(View.GONE);
                }
                mAdapterChat.clearDataSet();
                mContentSlideLayout.setVisibility(View.GONE);

            }
        }

        showPn = show;
    }

    @Override
    public boolean isPanelExpanded() { return showPn;}



    /**
     * Leaves a network's rooms for the network list. The flag is cleared at once, and the request
     * runs on a new thread because verifyConnection and invoke(...).get() block. Nothing here
     * changes the list; updateRedes is the handler that fills it.
     */
    public void backSala(){openedSalas = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(verifyConnection()) {
                        hub.invoke("updateRedes", Utils.getToken(getContext())).get();
                    }else{
                        showConnectionFailure();
                    }
                } catch (InterruptedException e) {
                    Log.e("SignalR", e.getMessage());
                } catch (ExecutionException e) {
                    Log.e("SignalR", e.getMessage());
                }
            }
        }).start();

    }


    @OnClick(R.id.btn_image)
    public void onImgTapped() {

        Intent mIntent = new Intent();
        mIntent.setType("*/*");
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
        mIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(mIntent, getString(R.string.select_image)), 4);

    }

    /**
     * Builds a file under MyDir on external storage, then launches a camera app that writes the
     * photo there through EXTRA_OUTPUT.
     */
    @OnClick(R.id.btn_camera)
    public void onCameraTapped() {

                File root = new File(Environment.getExternalStorageDirectory()+ File.separator + "MyDir" + File.separator);
                root.mkdirs();
                Random r = new Random();
                // nextInt(10000) gives 0 to 9999, so names run from tempfile0 to tempfile9999.
                int randomNumber = r.nextInt(10000);
                String fname = "tempfile" + Integer.toString(randomNumber);
                outputFileUri = Uri.fromFile(new File(root, fname));


                // For apps targeting Android N and later, handing a file Uri to another app throws
                // FileUriExposedException under StrictMode's VM policy; invoking the hidden
                // disableDeathOnFileUriExposure by reflection lifts that check so outputFileUri
                // can go to the camera. A failure here is only printed, and the launch still goes
                // ahead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Camera.

                final List<Intent> cameraIntents = new ArrayList<Intent>();
                // Each activity that answers ACTION_IMAGE_CAPTURE gets its own explicit copy of
                // the Intent pointing at that component, carrying the output Uri and a
                // read-permission grant.
                final Intent captureIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);

                final PackageManager packageManager = getContext().getPackageManager();

                final List<ResolveInfo> listCam = packageManager.queryIntentActivities(
                        captureIntent, 0);
                for (final ResolveInfo res : listCam) {
                    final String packageName = res.activityInfo.packageName;
                    final Intent intent = new Intent(captureIntent);
                    intent.setComponent(new ComponentName(packageName,
                            res.activityInfo.name));
                    intent.setPackage(packageName);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

                    cameraIntents.add(intent);
                }


                // Only the first camera activity found is launched, and nothing when none is found.
                if (!cameraIntents.isEmpty()) {
                    startActivityForResult(cameraIntents.get(0), 4);
                }



    }


    /**
     * Dropping the attachment clears imageurl, so the next send goes out as text, and hides the
     * preview.
     */
    @OnClick(R.id.removeBtn)
    public void onRemoveImgTapped() {
        imageurl = "";
        containerView.setVisibility(View.GONE);
   }
    /**
     * Handles both the gallery chooser and the camera, which share request code 4. Any result
     * other than RESULT_OK, such as the user backing out, leaves the composer as it was.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {
                boolean isCamera;
                // The camera, told where to write through EXTRA_OUTPUT, may return no Intent, so a
                // null Intent counts as a camera result, as does one whose action is
                // ACTION_IMAGE_CAPTURE; a returned Intent with no action counts as a gallery pick.
                if(data == null){
                    isCamera = true;
                }
                else{
                    final String action = data.getAction();
                    if(action == null){
                        isCamera = false;
                    }
                    else{
                        isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                    }
                }
                if (isCamera) {
                    // The photo is read back from outputFileUri rather than from the returned
                    // Intent.
                    Uri selectedImageUri = outputFileUri;
                    imageurl = selectedImageUri.getPath();
                    Glide.with(this).load(imageurl).fitCenter().into(imagePreview);
                    containerView.setVisibility(View.VISIBLE);
                }else {

                    // The picked Uri goes through FilePath.getPath and the result becomes
                    // imageurl, the value sendMsg hands to the presenter.
                    imageurl = FilePath.getPath(getContext(), data.getData());
                    Glide.with(this).load(imageurl).fitCenter().into(imagePreview);
                    containerView.setVisibility(View.VISIBLE);

                }
                // With an attachment ready only the send button stays, the same state that typed
                // text produces.
                cameraBtn.setVisibility(View.GONE);
                rec_button.setVisibility(View.GONE);
                send_button.setVisibility(View.VISIBLE);

            }
         }
    }

    @OnClick(R.id.slideDownButton)
    public void onSlideDownButtonTapped() {
        showSlidePanel(false);

    }

    /**
     * Switches the panel between messages and members; the flag and both visibilities change
     * together, and iniciarConversa resets to messages for each new conversation.
     */
    @OnClick(R.id.menu_option)
    public void onMenuButtonTapped() {

        if(openMembers){openMembers = false; listMembers.setVisibility(View.GONE);listMensagens.setVisibility(View.VISIBLE);}
        else{openMembers = true;listMensagens.setVisibility(View.GONE);listMembers.setVisibility(View.VISIBLE);}
    }

    /**
     * Emoji panel and keyboard are kept apart: opening the panel hides the keyboard first, and the
     * layout listener in onCreateView closes the panel when the keyboard comes up.
     */
    @OnClick(R.id.emoticonBtn)
    public void onemoticonBtnTapped() {

        if(openEmoji){
            openEmoji = false;
            emoticonBtn.setBackgroundResource(R.drawable.ib_emoji);
            emojicons.setVisibility(View.GONE);
        }else{
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(txtMsg.getWindowToken(), 0);
            openEmoji  = true;
            emoticonBtn.setBackgroundResource(R.drawable.ic_menu_down_grey600_48dp);
            emojicons.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns from a network's rooms to the conversation list. The request runs off the UI thread,
     * while the UI reset below (type 0, no backSalas, empty messages, activity bars back) happens
     * at once without waiting for any reply.
     */
    @OnClick(R.id.backChatCOnversa)
    public void onBackTapped() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    showingBack = false;
                    if(verifyConnection()) {
                        hub.invoke("updateConversas", Utils.getToken(getContext())).get();
                    }else{
                        showConnectionFailure();
                    }
                } catch (InterruptedException e) {
                    Log.e("SignalR", e.getMessage());
                } catch (ExecutionException e) {
                    Log.e("SignalR", e.getMessage());
                }
            }
        }).start();

        type = 0;
        backSalas.setVisibility(View.GONE);
        mAdapterChat.clearDataSet();


        showLineTop(true);
    }


    /**
     * With a network given, this screen was opened for that network alone, so backing out of its
     * rooms finishes the activity; otherwise it returns to the network list.
     */
    @OnClick(R.id.backSalas)
    public void onBackSalaTapped() {
        if(networkId>0) getActivity().finish();
        else {
            backSalas.setVisibility(View.GONE);
            backSala();
        }
    }

    /**
     * Text in the box shows the send button; an empty box brings back camera and record.
     */
    @OnTextChanged(R.id.MessageWrapper)
    void onMsgTextChanged(CharSequence text, int start, int count, int after) {

        if(text.length()>0){
            cameraBtn.setVisibility(View.GONE);
            rec_button.setVisibility(View.GONE);
            send_button.setVisibility(View.VISIBLE);
        }else{
            cameraBtn.setVisibility(View.VISIBLE);
            rec_button.setVisibility(View.VISIBLE);
            send_button.setVisibility(View.GONE);
        }

    }

    /**
     * Press, drag and release drive the recording: down starts the recorder and the recording UI,
     * up stops and uploads, and a long leftward drag cancels. Returning false leaves the event to
     * the button's own handling.
     */
    @OnTouch(R.id.rec_button) public boolean recAudio(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            startRec();
            showRec();
        }
        else if (event.getAction() == MotionEvent.ACTION_UP) {
                stopRec();
                hideRec();
        }
        else if(event.getAction() == MotionEvent.ACTION_MOVE){

            x2 = event.getX();
            // For example, pressing at x1 = 800 and dragging to x2 = 250 gives deltaX = -550, past
            // the 500 pixel limit and leftward, so the recording is dropped. The later ACTION_UP
            // then finds recording false, so stopRec posts nothing.
            float deltaX = x2 - x1;

            // a long swipe to the left cancels the recording
            if(Math.abs(deltaX)>500 && !(x2 > x1)){
                cancelRec();
                hideRec();
            }

        }
        return false;
    }

    /**
     * Converts density-independent pixels to pixels, rounding to the nearest: 66 dp at density 2.0
     * is 132 px, at 1.5 it is 99 px.
     */
    public int dpToPx(int dp) {
        float density = getActivity().getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }
    /**
     * Puts the composer in recording mode: restarts the seconds counter, shows the timer, blinking
     * icon and cancel hint, hides the text and media controls, and enlarges the record button.
     */
    public void showRec(){
        cnt=0;
        timerCount.start();
        recIconBtn.setVisibility(View.VISIBLE);
        timerRec.setVisibility(View.VISIBLE);
        cancelRec.setVisibility(View.VISIBLE);

        emoticonBtn.setVisibility(View.GONE);
        txtMsg.setVisibility(View.GONE);
        pictureBtn.setVisibility(View.GONE);
        cameraBtn.setVisibility(View.GONE);

        // The button's container grows from 46 dp with 5 dp margins to 66 dp with none; hideRec
        // puts the 46 dp size and margins back.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        params.height = dpToPx(66);
        params.width = dpToPx(66);
        params.setMargins(dpToPx(0),dpToPx(0),dpToPx(0),dpToPx(0));
        frameLayout.setLayoutParams(params);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) rec_button.getLayoutParams();
        params2.height = dpToPx(66);
        params2.width = dpToPx(66);
        rec_button.setLayoutParams(params2);
    }

    /**
     * Undoes showRec and stops the ticker. It can run twice for one press, after a swipe cancel
     * and again on release; the second run sets the same values.
     */
    public void hideRec(){
        timerCount.cancel();
        recIconBtn.setVisibility(View.GONE);
        timerRec.setVisibility(View.GONE);
        cancelRec.setVisibility(View.GONE);

        emoticonBtn.setVisibility(View.VISIBLE);
        txtMsg.setVisibility(View.VISIBLE);
        pictureBtn.setVisibility(View.VISIBLE);
        cameraBtn.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        params.height = dpToPx(46);
        params.width = dpToPx(46);
        params.setMargins(dpToPx(0),dpToPx(5),dpToPx(5),dpToPx(5));
        frameLayout.setLayoutParams(params);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) rec_button.getLayoutParams();
        params2.height = dpToPx(46);
        params2.width = dpToPx(46);
        rec_button.setLayoutParams(params2);
    }
     /**
      * Records microphone audio as AAC in an MPEG-4 container into one fixed file in the app's
      * external cache, so each recording overwrites the one before.
      */
     public void startRec(){
        recording = true;
        mFileName = getActivity().getExternalCacheDir().getAbsolutePath();
        mFileName += "/tempaudio.mp3";
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mFileName);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {
            mRecorder.prepare();
        } catch (IOException e) {
            Log.e("RecAudio", "prepare() failed");
        }

        mRecorder.start();
    }

    /**
     * The recording flag lets the teardown run at most once per recording. stop and release happen
     * before the path goes to the presenter, so the upload gets a finished file. stop throws when
     * the press was too short to record anything, and then nothing is uploaded.
     */
    private void stopRec() {
        if(recording) {
            recording = false;
            boolean recorded = true;
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                recorded = false;
            }
            mRecorder.release();
            mRecorder = null;

            if (recorded) {
                showLoadingDialog(true);
                presenter.post(mFileName);
            }
            Log.e("RecAudio", mFileName);
        }
    }

    /**
     * Stops and releases the recorder as stopRec does but never posts the file; a stop failure
     * from a very short press is logged and ignored.
     */
    private void cancelRec() {
        if(recording) {
            recording = false;
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                Log.e("RecAudio", "stop() failed");
            }
            mRecorder.release();
            mRecorder = null;
            Log.e("RecAudio", mFileName);
        }
    }


    /**
     * With an attachment, the file path goes to the presenter behind a blocking progress dialog,
     * and the typed text stays in the box for sendMsgWithMedia to pick up. Otherwise the text is
     * captured and cleared on the UI thread first, so the background send uses the captured copy.
     */
    @OnClick(R.id.send_button)
    public void sendMsg() {

        if(imageurl.length()>0){
            showLoadingDialog(true);
            presenter.post(imageurl);

        }else {

                final String msg = txtMsg.getText().toString();
                txtMsg.getText().clear();

                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An empty message is dropped here, on the worker thread, without
                            // contacting the server.
                            if (msg.length() > 0) {

                                if(verifyConnection()) {
                                    // The empty second argument is the slot that sendMsgWithMedia
                                    // fills with its url.
                                    hub.invoke("inserirMensagem", msg,"",conversa.id, 0,false, Utils.getToken(getContext())).get();
                                }else{
                                    showConnectionFailure();
                                }
                            }
                        } catch (InterruptedException e) {
                            Log.e("SignalR", e.getMessage());
                        } catch (ExecutionException e) {
                            Log.e("SignalR", e.getMessage());
                        }
                    }
                });

                thread.start();
                txtMsg.setText("");
                txtMsg.getText().clear();

        }


    }

    /**
     * Opens the profile only when conversa has a usuario; otherwise the tap does nothing.
     */
    @OnClick({R.id.btnUser, R.id.ChatImage})
    public void openUser() {
        if (conversa.usuario != null) {
            Intent intent1 = new Intent(mContext, ProfileActivity.class);
            // The id passes through intValue and is then written as a long, so the profile screen
            // has to read it as a long extra.
            intent1.putExtra("id", (long) conversa.usuario.id.intValue());
            startActivity(intent1);
        }
    }

    @OnClick(R.id.video_Call)
    public void callVideo() {
        if (conversa.usuario != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(verifyConnection()) {
                            // Sends this client's connection id and the conversation id; connId is
                            // whatever updateConnetionId last stored.
                            hub.invoke("CallUser", connId, conversa.id, Utils.getToken(getContext())).get();
                        }else{
                            showConnectionFailure();
                        }
                    } catch (InterruptedException e) {
                        Log.e("SignalR", e.getMessage());
                    } catch (ExecutionException e) {
                        Log.e("SignalR", e.getMessage());
                    }
                }
            }).start();
        }
    }
    @OnClick(R.id.audio_Call)
    public void callAudio() {
        if (conversa.usuario != null) {
        }
    }
    /**
     * Sends a message carrying a media url together with whatever text is in the box, after
     * clearing the attachment and closing the dialog that sendMsg or stopRec opened. It touches
     * views, so it has to run on the UI thread; the hub call goes to a new thread.
     */
    @Override
    public void sendMsgWithMedia(final String url) {

        imageurl = "";
        containerView.setVisibility(View.GONE);

        final String msg = txtMsg.getText().toString();

        txtMsg.getText().clear();
        showLoadingDialog(false);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    if(verifyConnection()) {
                        hub.invoke("inserirMensagem", msg, url, conversa.id, 0, false, Utils.getToken(getContext())).get();
                    }else{
                        showConnectionFailure();
                    }
                } catch (InterruptedException e) {
                    Log.e("SignalR", e.getMessage());
                } catch (ExecutionException e) {
                    Log.e("SignalR", e.getMessage());
                }
            }
        });

        thread.start();
    }

    /**
     * Order matters here: injection before presenter.bindView, ButterKnife binding before any
     * bound view is touched, adapters before the hub thread starts so early callbacks have
     * somewhere to put data, and both timers before any recording or playback can begin.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View mView = inflater.inflate(R.layout.fragment_conversations, container, false);
        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, mView);
        // Kept in a field because hub callbacks and worker threads use it for runOnUiThread and
        // for reading the token.
        mContext = getActivity();
        presenter.bindView(this);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutMemberManager = new LinearLayoutManager(getActivity());
        layoutMemberManager.setOrientation(LinearLayoutManager.VERTICAL);

        listMensagens.setLayoutManager(layoutManager);
        listMensagens.setNestedScrollingEnabled(false);
        listMembers.setLayoutManager(layoutMemberManager);
        listMembers.setNestedScrollingEnabled(false);

        // Every adapter starts empty and gets the presenter; the hub handlers below fill them
        // later.
        mAdapterChat = new MessagesAdapter(getActivity(), new ArrayList<Mensagem>(), presenter);
        mMemberAdapter = new ConversationsAdapter(getActivity(), new ArrayList<Usuario>(), 3, presenter);

        listMensagens.setAdapter(mAdapterChat);
        listMembers.setAdapter(mMemberAdapter);

        mContentSlideLayout.setVisibility(View.GONE);

        layoutManagerM = new LinearLayoutManager(getActivity());
        layoutManagerM.setOrientation(LinearLayoutManager.VERTICAL);
        listConversas.setLayoutManager(layoutManagerM);
        listConversas.setNestedScrollingEnabled(false);
        mAdapter = new ConversationsAdapter(getActivity(), new ArrayList<Usuario>(), 1, presenter);
        listConversas.setAdapter(mAdapter);
        // Tapping the list title opens the menu that switches between conversations, contacts and
        // a new group.
        lblTitulo.setOnClickListener(v -> showNetworkOptionsMenu());

        openedSalas = false;
        openEmoji = false;
        openMembers = false;

        imageurl = "";
        imageUploadurl = "";

        TabLayout tabLayout = (TabLayout) getActivity().findViewById(R.id.tabsLayout);
        AppBarLayout toolbar = (AppBarLayout) getActivity().findViewById(R.id.id_toolbar_container);
        DisableableViewPager viewPager = (DisableableViewPager) getActivity().findViewById(R.id.tab_viewpager);
        ImageView imgCaneraButton = (ImageView) getActivity().findViewById(R.id.btn_camera);


        // Opened for a network: mark type 1 and hide the activity's bars, tabs, paging and chat
        // FAB for this screen.
        if(networkId>0){
            type=1;
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            tabLayout.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            viewPager.setPagingEnabled(false);
            marginTop.setVisibility(View.GONE);
            FloatingActionButton mFabChat = (FloatingActionButton) getActivity().findViewById(R.id.fabChat);
            mFabChat.setVisibility(View.GONE);
        }else{
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();

            tabLayout.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            viewPager.setPagingEnabled(true);
            marginTop.setVisibility(View.VISIBLE);

        }

        String serverUrl = NetworkModule.serverUrl();

        // A new HubConnection and proxy per view; onDestroyView stops it, so one connection lives
        // as long as the view.
        connection = new HubConnection(serverUrl);
        hub = connection.createHubProxy("ChatHub");
        // hub.subscribe(this) registers this fragment's public methods as handlers for calls the
        // server makes, matched by method name (updateConversas, iniciarConversa, incomingCall and
        // the rest). Renaming one of those methods or changing its parameters stops it receiving
        // that call. Subscribing comes before the connection starts and before "conectar" so
        // replies to it are not missed, even when the first start fails.
        hub.subscribe(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // start() returns a future. The get() below waits on this thread until the
                // connection opens or fails, so opening the chat doesn't wait on the server.
                SignalRFuture<Void> awaitConnection = connection.start();

                try {
                    awaitConnection.get();

                    try {
                        hub.invoke("conectar",Utils.getToken(mContext)).get();
                        // conectar runs first after each successful start, then the start-up
                        // target: a network's rooms, or a conversation with one user. showingBack
                        // is set before updateSalas so a later panel close already knows to show
                        // backSalas.
                        if(networkId>0){
                            showingBack = true;
                            hub.invoke("updateSalas", networkId, Utils.getToken(mContext)).get();
                            openedSalas = true;
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    backSalas.setVisibility(View.VISIBLE);
                                    topLine.setVisibility(View.GONE);
                                }
                            });
                        }
                        else if(usuarioId>0)
                        {
                            // Opens the conversation with the user given to the constructor; when
                            // both ids are set, the network wins.
                            hub.invoke("iniciarConversa",usuarioId, connId, Utils.getToken(mContext)).get();

                        }

                    } catch (InterruptedException e) {
                        Log.e("SignalR", e.getMessage());
                        showConnectionFailure();
                    } catch (ExecutionException e) {
                        Log.e("SignalR", e.getMessage());
                        showConnectionFailure();
                    }

                } catch (InterruptedException e) {
                    Log.e("SignalR", e.getMessage());
                    showConnectionFailure();
                } catch (ExecutionException e) {
                    Log.e("SignalR", e.getMessage());
                    showConnectionFailure();
                }
            }
        }).start();




        // Shows fabToDown whenever the newest message is out of view; the local named
        // firstVisibleItem holds the last visible position. With 50 messages and row 40 last on
        // screen, 40 < 49 shows the button; at row 49 it hides.
        listMensagens.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (firstVisibleItem < mAdapterChat.getItemCount() - 1) {
                    fabToDown.show();
                } else {
                    fabToDown.hide();
                }
            }
        });

        // A countdown from Long.MAX_VALUE in one-second steps keeps ticking until hideRec cancels
        // it, so onFinish is not reached in practice.
        timerCount = new CountDownTimer(Long.MAX_VALUE, 1000)
        {
            // This is called every interval. (Every second)
            public void onTick(long millisUntilFinished)
            {
                // cnt = 75 gives minutes 1 and seconds 15, shown as 01:15. Odd counts show the
                // record icon and even ones hide it, so it blinks on a two-second cycle.
                cnt ++;
                int minutes = cnt / 60;
                int seconds = cnt % 60;

                timerRec.setText(String.format("%02d:%02d", minutes, seconds));

                if (cnt % 2 == 1) {
                    recIconBtn.setVisibility(View.VISIBLE);
                } else {
                    recIconBtn.setVisibility(View.INVISIBLE);
                }
            }

            public void onFinish()
            {

            }
        };

        // Ticks each second until playAudio pauses it with cancel; while the player is not
        // playing, as after completion, a tick changes nothing.
        playerCount = new CountDownTimer(Long.MAX_VALUE, 1000)
        {
            // This is called every interval. (Every second)
            public void onTick(long millisUntilFinished)
            {
                if (mPlayer.isPlaying())
                {
                    int mediaDuration = mPlayer.getDuration();
                    int mediaPosition = mPlayer.getCurrentPosition();
                    // Position is in milliseconds: 83500 ms gives 83 seconds, then 1 minute 23
                    // seconds, shown as 01:23. The seek bar's max is the duration in milliseconds,
                    // so the raw position goes straight into it.
                    int seconds = mediaPosition / 1000;
                    int minutes = seconds / 60;
                    seconds = seconds % 60;
                    mTimerAudio.setText(String.format("%02d:%02d", minutes, seconds));

                    mSeekAudio.setProgress(mediaPosition);

                }
            }

            public void onFinish()
            {

            }
        };

        // Detects the soft keyboard from layout changes, since the visible frame's bottom rises
        // when it opens. With a 2000 px root and r.bottom at 1400, keypadHeight is 600, above the
        // 300 px threshold of 15 percent, so the emoji panel is closed.
        txtMsg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                txtMsg.getWindowVisibleDisplayFrame(r);
                int screenHeight = txtMsg.getRootView().getHeight();


                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;




                if (keypadHeight > screenHeight * 0.15) {
                    openEmoji  = false;
                    emoticonBtn.setBackgroundResource(R.drawable.ib_emoji);
                    emojicons.setVisibility(View.GONE);
                }
            }
        });


        // Loads the emoji picker into the emojicons container with the library's own emoji set
        // rather than the system one.
        setEmojiconFragment(false);

        return mView;
    }

    /**
     * Jumps to the newest message, the last adapter position.
     */
    @OnClick(R.id.fabToDown)
    public void goToDown() {

        listMensagens.scrollToPosition(mAdapterChat.getItemCount() - 1);

    }

    /**
     * Builds the list-switcher dialog from the shared options layout; the row positions follow the
     * order of the three labels.
     */
    public void showNetworkOptionsMenu() {



        View view = getActivity().getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());



        String[] names = {"Conversas","Contatos","Novo grupo"};

        ListView lv = (ListView)view.findViewById(R.id.listOptions);
        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(getActivity(),R.layout.timelinepostoptionsmenucell, Arrays.asList(names));



        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View itemView, int position, long rowId) {

                // Rows 0 and 1 ask the hub for conversations or contacts on a new thread and set
                // up the UI right away without waiting for the reply; row 2 opens the new-group
                // screen.
                switch (position){
                    case 0:
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showingBack = false;
                                    if(verifyConnection()) {
                                        hub.invoke("updateConversas", Utils.getToken(getContext())).get();
                                    }else{
                                        showConnectionFailure();
                                    }
                                } catch (InterruptedException e) {
                                    Log.e("SignalR", e.getMessage());
                                } catch (ExecutionException e) {
                                    Log.e("SignalR", e.getMessage());
                                }
                            }
                        }).start();

                        // The conversation list uses the activity's chrome with type 0, the
                        // contact list this fragment's topLine with type 2; both leave rooms mode
                        // by hiding backSalas and clearing showingBack.
                        showLineTop(true);
                        type = 0;
                        backSalas.setVisibility(View.GONE);
                        menuDialog.dismiss();
                        break;
                    case 1:
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showingBack = false;
                                    if(verifyConnection()) {
                                        hub.invoke("updateContatos", Utils.getToken(getContext())).get();
                                    }else{
                                        showConnectionFailure();
                                    }
                                } catch (InterruptedException e) {
                                    Log.e("SignalR", e.getMessage());
                                } catch (ExecutionException e) {
                                    Log.e("SignalR", e.getMessage());
                                }
                            }
                        }).start();
                        showLineTop(false);
                        type = 2;
                        backSalas.setVisibility(View.GONE);
                        menuDialog.dismiss();
                        break;
                    case 3:

                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), GroupNewActivity.class));
                        menuDialog.dismiss();
                        break;
                    case 4:

                        break;
                }
            }

        });
        dialogBuilder.setView(view);

        // Stored in menuDialog so the item handlers above can dismiss it; the dim amount is
        // written to the window after show().
        menuDialog = dialogBuilder.create();
        menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuDialog.setCancelable(true);

       menuDialog.show();
        WindowManager.LayoutParams lp = menuDialog.getWindow().getAttributes();
        lp.dimAmount=0.85f;
        menuDialog.getWindow().setAttributes(lp);

    }

    /**
     * Replaces whatever fragment sits in the emojicons container, going through the activity's
     * fragment manager.
     */
    private void setEmojiconFragment(boolean useSystemDefault) {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.emojicons, EmojiconsFragment.newInstance(useSystemDefault))
                .commit();
    }

    @Override
    public void forwardToView(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stops the hub connection that onCreateView opened, so a new view starts with its own
     * connection.
     */
    @Override
    public void onDestroyView() {
        connection.stop();
        super.onDestroyView();
    }




    /**
     * Server callback that replaces the list with conversations. Since it may arrive off the UI
     * thread, setting the data and the view updates are posted through runOnUiThread.
     */
    public void updateConversas(final String json)
    {

        // Starts as an empty list, so an empty string, a null argument (its NullPointerException
        // lands in the generic catch) or bad JSON all end with an empty list shown rather than an
        // error.
        List<Conversa> object = new ArrayList<Conversa>();
        try
        {
            if (json.length() > 0)
            {
                final Gson gson = new GsonBuilder().create();
                // The text is first parsed as a JSONArray, so anything that is not a JSON array
                // fails here with JSONException before Gson sees it; Gson then maps the
                // re-serialized array to Conversa objects.
                final JSONArray jsonArray = new JSONArray(json);
                final String data = jsonArray.toString();
                final Type listType = new TypeToken<List<Conversa>>(){}.getType();
                object = gson.fromJson(data, listType);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        final List<Conversa> list = object;

        // The new thread does nothing but post to the UI thread, where adapters and views may be
        // touched; the later handlers do the same.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        mAdapter.setDataSet(list,1);

                        lblTitulo.setText("Conversas");
                        mAdapter.notifyDataSetChanged();
                        listConversas.scrollToPosition(0);
                    }
                });
            }
        });

        thread.start();
    }



    /**
     * Same parse-then-post steps as updateConversas, for the network list in mode 2. The result is
     * also kept in objectRede, and the UI leaves rooms mode by hiding backSalas and showing
     * topLine.
     */
    public void updateRedes(final String json)
    {
        objectRede = new ArrayList<RedeSocial>();
        try
        {
            if (json.length() > 0)
            {
                final Gson gson = new GsonBuilder().create();
                final JSONArray jsonArray = new JSONArray(json);
                final String data = jsonArray.toString();
                final Type listType = new TypeToken<List<RedeSocial>>(){}.getType();
                objectRede = gson.fromJson(data, listType);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        final List<RedeSocial> list = objectRede;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        mAdapter.setDataSet(list,2);
                        backSalas.setVisibility(View.GONE);
                        topLine.setVisibility(View.VISIBLE);
                        lblTitulo.setText("Redes");
                        mAdapter.notifyDataSetChanged();
                        listConversas.scrollToPosition(0);
                    }
                });
            }
        });

        thread.start();
    }

    /**
     * Room list of one network, shown in mode 4; both the outer NestedScrollView and the list go
     * back to the top. The network name for voltarRede comes from the first room's redeSocial, so
     * an empty list leaves the previous name in place.
     */
    public void updateSalas(final String json,final boolean isAdm)
    {

        List<Conversa> object = new ArrayList<Conversa>();
        try
        {
            if (json.length() > 0)
            {
                final Gson gson = new GsonBuilder().create();
                final JSONArray jsonArray = new JSONArray(json);
                final String data = jsonArray.toString();
                final Type listType = new TypeToken<List<Conversa>>(){}.getType();
                object = gson.fromJson(data, listType);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        final List<Conversa> list = object;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        mAdapter.setDataSet(list,4);

                        lblTitulo.setText("Salas");
                        if(list.size()>0)
                            voltarRede.setText(list.get(0).redeSocial.nome);
                        mAdapter.notifyDataSetChanged();
                        scroll.scrollTo(0, 0);

                        listConversas.scrollToPosition(0);
                    }
                });
            }
        });

        thread.start();
    }

    /**
     * Takes the same path as updateSalas and fills the same mode 4, differing only in the title.
     */
    public void updateCategorias(final String json,final boolean isAdm)
    {

        List<Conversa> object = new ArrayList<Conversa>();
        try
        {
            if (json.length() > 0)
            {
                final Gson gson = new GsonBuilder().create();
                final JSONArray jsonArray = new JSONArray(json);
                final String data = jsonArray.toString();
                final Type listType = new TypeToken<List<Conversa>>(){}.getType();
                object = gson.fromJson(data, listType);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        final List<Conversa> list = object;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        mAdapter.setDataSet(list,4);

                        lblTitulo.setText("Categoria");
                        if(list.size()>0)
                            voltarRede.setText(list.get(0).redeSocial.nome);
                        mAdapter.notifyDataSetChanged();
                        scroll.scrollTo(0, 0);
                        listConversas.scrollToPosition(0);
                    }
                });
            }
        });

        thread.start();
    }

    /**
     * Contacts arrive as Usuario objects and fill the main list in mode 3, with the same
     * empty-list fallback as the other handlers.
     */
    public void updateContatos(final String json) {
        List<Usuario> object = new ArrayList<Usuario>();
        try
        {
            if (json.length() > 0)
            {
                final Gson gson = new GsonBuilder().create();
                final JSONArray jsonArray = new JSONArray(json);
                final String data = jsonArray.toString();
                final Type listType = new TypeToken<List<Usuario>>(){}.getType();
                object = gson.fromJson(data, listType);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        final List<Usuario> list = object;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        mAdapter.setDataSet(list,3);
                        lblTitulo.setText("Contatos");
                        mAdapter.notifyDataSetChanged();
                        listConversas.scrollToPosition(0);
                    }
                });
            }
        });

        thread.start();
    }

    public void updateMembros(final String json) {
        List<Usuario> object = new ArrayList<Usuario>();
        try
        {
            if (json.length() > 0)
            {
                final Gson gson = new GsonBuilder().create();
                final JSONArray jsonArray = new JSONArray(json);
                final String data = jsonArray.toString();
                final Type listType = new TypeToken<List<Usuario>>(){}.getType();
                object = gson.fromJson(data, listType);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        final List<Usuario> list = object;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        // Members go to mMemberAdapter in mode 5, along with the id that
                        // Utils.getID returns for this context.
                        mMemberAdapter.setDataSet(list,5, Utils.getID(mContext));
                        mMemberAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        thread.start();
    }

    /**
     * Opens a conversation sent by the hub. The old conversation, block list and messages are
     * reset on the calling thread before parsing, so a parse failure opens the panel on an empty
     * Conversa. This method sets no messages; updateConversa is the handler that fills them.
     */
    public void iniciarConversa(final String json) {

        conversa = new Conversa();
        blockList = new ArrayList<Integer>();
        mAdapterChat.clearDataSet();

        try
        {
            if (json.length() > 0)
            {
                final Gson gson = new GsonBuilder().create();
                final Type listType = new TypeToken<Conversa>(){}.getType();
                // Parsed straight from the text as a single object, with no JSONArray step.
                conversa = gson.fromJson(json, listType);

            }
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {

                        // The header is chosen in order: a conversation with a nome shows it with
                        // its redeSocial's name and logo, then a grupo shows the group's name and
                        // logo, then a usuario shows the avatar and name. Only the usuario case
                        // turns off group mode in the message adapter.
                        if (conversa.nome != null) {
                            conversaName.setText(conversa.nome);
                            conversaRede.setText(conversa.redeSocial.nome);
                            mAdapterChat.setGrupo(true);
                            Glide.with(mContext).load(conversa.redeSocial.logo).into(ChatImage);
                        } else if (conversa.grupo != null) {
                            mAdapterChat.setGrupo(true);
                            conversaName.setText(conversa.grupo.nome);
                            Glide.with(mContext).load(conversa.grupo.logo).into(ChatImage);
                        } else if (conversa.usuario != null) {
                            mAdapterChat.setGrupo(false);
                            Glide.with(mContext).load(conversa.usuario.avatar).into(ChatImage);
                            conversaName.setText(conversa.usuario.nome);
                        }

                        listMembers.setVisibility(View.GONE);
                        listMensagens.setVisibility(View.VISIBLE);
                        openMembers = false;
                       mMemberAdapter.setBlockList(blockList);
                        mMemberAdapter.notifyDataSetChanged();

                        showSlidePanel(true);
                    }
                });
            }
        });

        thread.start();



    }

    /**
     * Replaces the open conversation's messages and scrolls to the newest; an empty or unparsable
     * payload empties the panel.
     */
    public void updateConversa(final String json) {

        List<Mensagem> object = new ArrayList<Mensagem>();
        try
        {
            if (json.length() > 0)
            {
                final Gson gson = new GsonBuilder().create();
                final JSONArray jsonArray = new JSONArray(json);
                final String data = jsonArray.toString();
                final Type listType = new TypeToken<List<Mensagem>>(){}.getType();
                object = gson.fromJson(data, listType);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        final List<Mensagem> list = object;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        mAdapterChat.setDataSet(list);
                        mAdapterChat.notifyDataSetChanged();
                        listMensagens.scrollToPosition(mAdapterChat.getItemCount() - 1);
                    }
                });
            }
        });

        thread.start();
    }


    /**
     * Connection id received through updateConnetionId and sent with iniciarConversa,
     * obterConversa, CallUser and answerCall; null until that call arrives.
     */
    public String connId;

    /**
     * Gson deserializer that unwraps a content member: for an object holding content, it parses
     * only the inner value as typeOfT, with a fresh Gson that has the nested adapter registered
     * when both the class and the adapter are non-null. A missing content gives null, and JSON
     * that is not an object throws IllegalStateException from getAsJsonObject. Being an inner
     * class, each instance needs an enclosing fragment.
     */
    public class MyDeserializer<T> implements JsonDeserializer<T> {

        private final Class mNestedClazz;
        private final Object mNestedDeserializer;

        public MyDeserializer(Class nestedClazz, Object nestedDeserializer) {
            mNestedClazz = nestedClazz;
            mNestedDeserializer = nestedDeserializer;
        }

        public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonElement content = json.getAsJsonObject().get("content");
            final GsonBuilder builder = new GsonBuilder();
            if (mNestedClazz != null && mNestedDeserializer != null) {
                builder.registerTypeAdapter(mNestedClazz, mNestedDeserializer);
            }
            return builder.create().fromJson(content, typeOfT);
        }
    }

    /**
     * Created in onCreateView and used from many threads; verifyConnection restarts this same
     * connection object rather than making a new one, so the subscribed proxy stays attached.
     */
    HubProxy hub;
    HubConnection connection;

    /**
     * Hub callback that stores this client's connection id for the later calls that send it.
     */
    public void updateConnetionId(String id)
    {
        connId = id;
    }

    /**
     * Hub callback for an incoming call: shows an accept or decline dialog on the UI thread, and
     * either button sends answerCall with this client's id, the choice and the caller on a new
     * thread.
     */
    public void incomingCall(final String callingUser, final String name)
    {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        new AlertDialog.Builder(getActivity())
                                .setTitle( "Chamando...")
                                .setMessage(name+ " esta chamando...")
                                .setPositiveButton( "Atender",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            if(verifyConnection()) {
                                                                hub.invoke("answerCall", connId, true,callingUser).get();
                                                            }else{
                                                                showConnectionFailure();
                                                            }
                                                        } catch (InterruptedException e) {
                                                            Log.e("SignalR", e.getMessage());
                                                        } catch (ExecutionException e) {
                                                            Log.e("SignalR", e.getMessage());
                                                        }
                                                    }
                                                }).start();
                                            }
                                        }
                                )
                                .setNegativeButton(R.string.cancelar,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            if(verifyConnection()) {
                                                                hub.invoke("answerCall", connId,false,callingUser).get();
                                                            }else{
                                                                showConnectionFailure();
                                                            }
                                                        } catch (InterruptedException e) {
                                                            Log.e("SignalR", e.getMessage());
                                                        } catch (ExecutionException e) {
                                                            Log.e("SignalR", e.getMessage());
                                                        }
                                                    }
                                                }).start();
                                            }
                                        }
                                )
                                .show();
                    }
                });
            }
        });
        thread.start();
    }
    public void callAccepted(final String acceptingUser)
    {

    }


    /**
     * Hub callback carrying a WebRTC signal: the data JSON holds an sdp member whose string value
     * is itself JSON for an Sdp. Its type goes through fromCanonicalForm and its SDP text through
     * preferISAC to build the SessionDescription.
     */
    public void receiveSignal(final String callingUser, final String data)
    {

        Sdp sdpl = new Sdp();
        try {
            JSONObject jsonObject  = new JSONObject(data);

            final Gson gson = new GsonBuilder().create();
            String dataTxt = jsonObject.getString("sdp");
            final Type listType = new TypeToken<Sdp>(){}.getType();
            sdpl = gson.fromJson(dataTxt, listType);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        SessionDescription sd = new SessionDescription(SessionDescription.Type.fromCanonicalForm(sdpl.type), preferISAC(sdpl.sdp));

    }


    /**
     * Moves the iSAC 16 kHz payload type to the front of the m=audio line so it is offered first.
     * For m=audio 9 RTP/SAVPF 111 103 104 with a=rtpmap:103 ISAC/16000, the line becomes m=audio 9
     * RTP/SAVPF 103 111 104 followed by a space. Without an m=audio line or an ISAC/16000 rtpmap
     * the input is returned untouched.
     */
    private String preferISAC(String sdpDescription) {
        String[] lines = sdpDescription.split("\n");
        int mLineIndex = -1;
        String isac16kRtpMap = null;
        // The optional carriage return lets lines from CRLF text match, since splitting on newline
        // leaves it at the end of each line.
        Pattern isac16kPattern =
                Pattern.compile("^a=rtpmap:(\\d+) ISAC/16000[\r]?$");
        // Scanning stops as soon as both an m=audio line and an ISAC/16000 rtpmap have been seen;
        // an m=audio line met before that point replaces any earlier one.
        for (int i = 0;
             (i < lines.length) && (mLineIndex == -1 || isac16kRtpMap == null);
             ++i) {
            if (lines[i].startsWith("m=audio ")) {
                mLineIndex = i;
                continue;
            }
            Matcher isac16kMatcher = isac16kPattern.matcher(lines[i]);
            if (isac16kMatcher.matches()) {
                isac16kRtpMap = isac16kMatcher.group(1);
                continue;
            }
        }
        if (mLineIndex == -1) {
            Log.d("SDP", "No m=audio line, so can't prefer iSAC");
            return sdpDescription;
        }
        if (isac16kRtpMap == null) {
            Log.d("SDP", "No ISAC/16000 line, so can't prefer iSAC");
            return sdpDescription;
        }
        // The first three fields (media, port, protocol) are copied as they are, the iSAC payload
        // type comes next, then the remaining payload types in order without it; every part is
        // followed by a space.
        String[] origMLineParts = lines[mLineIndex].split(" ");
        StringBuilder newMLine = new StringBuilder();
        int origPartIndex = 0;
        // Format is: m=<media> <port> <proto> <fmt> ...
        newMLine.append(origMLineParts[origPartIndex++]).append(" ");
        newMLine.append(origMLineParts[origPartIndex++]).append(" ");
        newMLine.append(origMLineParts[origPartIndex++]).append(" ");
        newMLine.append(isac16kRtpMap).append(" ");
        for (; origPartIndex < origMLineParts.length; ++origPartIndex) {
            if (!origMLineParts[origPartIndex].equals(isac16kRtpMap)) {
                newMLine.append(origMLineParts[origPartIndex]).append(" ");
            }
        }
        lines[mLineIndex] = newMLine.toString();
        // Lines are joined again with a newline after each, so the rewritten description ends in a
        // newline even when the input did not.
        StringBuilder newSdpDescription = new StringBuilder();
        for (String line : lines) {
            newSdpDescription.append(line).append("\n");
        }
        return newSdpDescription.toString();
    }

    /**
     * true opens a new non-cancelable indeterminate dialog and keeps it in the field; false closes
     * the one in the field if it is showing. The user cannot dismiss it, so it stays until a false
     * call.
     */
    @Override
    public void showLoadingDialog(boolean onlyIndeterminate) {
        if (onlyIndeterminate) {
            dialog = new ProgressDialog(mContext);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(false);
            dialog.setInverseBackgroundForced(false);
            dialog.show();
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Toggles one member's block: absent ids are added and present ones removed, then both
     * adapters, which share the list, are refreshed.
     */
    @Override
    public void blockUser(int id) {

        if(blockList.indexOf(id)<0)
        {
            blockList.add(id);
        }else{
            // The Integer cast selects List.remove(Object); without it remove(int) would treat the
            // id as an index, so on [7] blocking 7 again would look for index 7 instead of
            // removing the value.
            blockList.remove((Integer)id);
        }
        mAdapterChat.setBlockList(blockList);
        mAdapterChat.notifyDataSetChanged();

        mMemberAdapter.setBlockList(blockList);
        mMemberAdapter.notifyDataSetChanged();

    }

    /**
     * Shares the options layout, the menuDialog field and the dim setting with
     * showNetworkOptionsMenu.
     */
    @Override
    public void openOpt(int id) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());



        String[] names = {"Silenciar","Adormecer","Bloquear"};

        ListView lv = (ListView)view.findViewById(R.id.listOptions);
        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(getActivity(),R.layout.timelinepostoptionsmenucell, Arrays.asList(names));



        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View itemView, int position, long rowId) {
                switch (position) {
                    case 0:
                        menuDialog.dismiss();
                        break;
                    case 1:
                        menuDialog.dismiss();
                        break;
                }
            }
        });
        dialogBuilder.setView(view);

        menuDialog = dialogBuilder.create();
        menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuDialog.setCancelable(true);

        menuDialog.show();
        WindowManager.LayoutParams lp = menuDialog.getWindow().getAttributes();
        lp.dimAmount=0.85f;
        menuDialog.getWindow().setAttributes(lp);
    }

    @Override
    public void openLoja(int id) {

    }

    /**
     * One MediaPlayer serves all audio messages. A new id resets the previous row's controls,
     * releases its player and adopts the new row's views; then, with no player, a new one is
     * prepared synchronously from the audio path and started, and otherwise the call toggles pause
     * and resume.
     */
    @Override
    public void playAudio(int id, String audio, ImageButton playAudio, SeekBar seekAudio, OpenSansTextView timerudio) {

        if(idAudio!=id)
        {
            idAudio=id;
            if(mPlayAudio!=null) {
                mPlayAudio.setBackgroundResource(R.drawable.inline_audio_play_normal);
                mTimerAudio.setText("00:00");
                mSeekAudio.setProgress(0);
            }
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }

            mPlayAudio = playAudio;
            mSeekAudio = seekAudio;
            mTimerAudio = timerudio;

            // Touching the seek bar seeks the player to the bar's current progress in
            // milliseconds; returning false lets the bar still handle the touch.
            mSeekAudio.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    mPlayer.seekTo(mSeekAudio.getProgress());

                    return false;
                }
            });
        }

        if(mPlayer==null){

            mTimerAudio.setText("00:00");
            mSeekAudio.setProgress(0);
            mPlayAudio.setBackgroundResource(R.drawable.inline_audio_pause_normal);

            mPlayer = new MediaPlayer();



            try {

                // On completion the row's clock, bar and button return to the start while the
                // player object is kept, so the next tap takes the resume branch, and
                // MediaPlayer.start after completion plays from the beginning.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                {
                    @Override
                    public void onCompletion(MediaPlayer mp)
                    {
                            mTimerAudio.setText("00:00");
                            mSeekAudio.setProgress(0);
                            mPlayAudio.setBackgroundResource(R.drawable.inline_audio_play_normal);
                    }
                });

                mPlayer.setDataSource(audio);
                // prepare blocks until the source is ready; an IOException leaves the player
                // created but not started.
                mPlayer.prepare();
                mPlayer.start();
                playerCount.start();

                int mediaDuration = mPlayer.getDuration();
                // The bar's max is the duration in milliseconds, matching the positions
                // playerCount writes into it.
                mSeekAudio.setMax(mediaDuration);

            } catch (IOException  e1) {
            }


        }else{

            if(mPlayer.isPlaying()){
                playerCount.cancel();
                mPlayAudio.setBackgroundResource(R.drawable.inline_audio_play_normal);
                mPlayer.pause();
            }else{
                playerCount.start();
                mPlayAudio.setBackgroundResource(R.drawable.inline_audio_pause_normal);
                mPlayer.start();
            }
        }
    }


    /**
     * Opens what a list row stands for: tipo 2 requests the rooms of network id and enters rooms
     * mode, 3 and 5 start a conversation with user id, and any other tipo fetches conversation id
     * with obterConversa.
     */
    @Override
    public void openItem(final int id, final int tipo) {
        if (tipo == 2){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(verifyConnection()) {
                            hub.invoke("updateSalas", id, Utils.getToken(getContext())).get();
                            // Rooms mode is marked only after updateSalas returns, and backSalas
                            // is shown through the UI thread.
                            openedSalas = true;
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    backSalas.setVisibility(View.VISIBLE);
                                    topLine.setVisibility(View.GONE);
                                }
                            });
                        }else{
                            showConnectionFailure();
                        }
                    } catch (InterruptedException e) {
                        Log.e("SignalR", e.getMessage());
                    } catch (ExecutionException e) {
                        Log.e("SignalR", e.getMessage());
                    }
                }
            }).start();
        }else if(tipo == 3 || tipo == 5)
        {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(verifyConnection()) {
                            hub.invoke("iniciarConversa",id, connId, Utils.getToken(getContext())).get();

                        }else{
                            showConnectionFailure();
                        }
                    } catch (InterruptedException e) {
                        Log.e("SignalR", e.getMessage());
                    } catch (ExecutionException e) {
                        Log.e("SignalR", e.getMessage());
                    }
                }
            }).start();

        }else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(verifyConnection()) {
                            hub.invoke("obterConversa", id,connId, Utils.getToken(getContext())).get();
                        }else{
                            showConnectionFailure();
                        }
                        // backSalas is hidden after the request whether it was sent or the
                        // connection failed, but not when invoke throws.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                backSalas.setVisibility(View.GONE);
                            }
                        });
                    } catch (InterruptedException e) {
                        Log.e("SignalR", e.getMessage());
                    } catch (ExecutionException e) {
                        Log.e("SignalR", e.getMessage());
                    }
                }
            }).start();
        }
    }

    /**
     * The hub calls run on their own threads, and a toast is shown from the UI thread.
     */
    private void showConnectionFailure() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, "Falha na conexão com o servidor", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Blocks the calling thread until a restart finishes; every caller here runs it on a new
     * thread. It returns true at once while the connection is open or opening; otherwise it
     * restarts and repeats conectar, and returns false when there is no network or either step
     * fails.
     */
    public boolean verifyConnection(){

        boolean result = true;

        ConnectionState cs =  connection.getState();

       // reconnect when the connection is no longer connecting or connected
       if(cs.ordinal()>1){
           // Without a network no restart is tried and false comes back, so callers show the
           // connection-failure toast.
           if(Utils.isNetworkAvailable(getContext())) {
             SignalRFuture<Void>  awaitConnection = connection.start();

               try {
                   awaitConnection.get();

                   // The proxy keeps its handlers; the restarted connection tells the server the user again.
                   hub.invoke("conectar", Utils.getToken(getContext())).get();

               } catch (InterruptedException e) {
                   Log.e("SignalR", e.getMessage());
                   result = false;
               } catch (ExecutionException e) {
                   Log.e("SignalR", e.getMessage());
                   result = false;
               }

           }else{
               result = false;
           }

       }


        return result;
    }
}
