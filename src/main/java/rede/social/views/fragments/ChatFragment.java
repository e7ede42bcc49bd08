package rede.social.views.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;

import org.json.JSONArray;
import org.json.JSONException;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.helpers.FilePath;
import rede.social.injection.NetworkModule;
import rede.social.model.Chat.Conversa;
import rede.social.model.Chat.Mensagem;
import rede.social.model.Chat.RedeSocial;
import rede.social.model.Chat.Usuario;
import rede.social.model.Utils;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.ConversationsAdapter;
import rede.social.views.components.adapters.MessagesAdapter;
import rede.social.views.components.adapters.OptionsMenuArrayAdapter;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.ChatFragmentViewInterface;
import rede.social.views.presenters.ChatFragmentPresenter;

/**
 * Besides the presenter's view interface, the activity listens to the emoji fragment, whose clicks
 * and backspaces are applied to the message field txtMsg.
 */
public class ChatFragment extends BaseActivity implements ChatFragmentViewInterface, EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener{

    @BindView(R.id.sliding_layout)
    RelativeLayout mSlidingLayout;

    @BindView(R.id.network_suggestion_label)
    OpenSansTextView lblTitulo;

    @BindView(R.id.backSalas)
    LinearLayout backSalas;

    @BindView(R.id.voltar_rede)
    OpenSansTextView voltarRede;

    @BindView(R.id.fragment_conversation_conversations_List)
    RecyclerView listConversas;

    @BindView(R.id.listMembers)
    RecyclerView listMembers;

    @BindView(R.id.listMessages)
    RecyclerView listMensagens;

    @BindView(R.id.contentslidelayout)
    LinearLayout mContentSlideLayout;

    @BindView(R.id.topLine)
    LinearLayout topLine;

    /**
     * Message input; the emoji callbacks write into it, its text decides whether the camera button
     * shows, and its height change is used in onCreate to detect the soft keyboard.
     */
    @BindView(R.id.MessageWrapper)
    public EmojiconEditText txtMsg;

    @BindView(R.id.conversa_name)
    OpenSansTextView conversaName;

    @BindView(R.id.conversa_rede)
    OpenSansTextView conversaRede;

    @BindView(R.id.menu_option)
    FontsView menuChat;

    @BindView(R.id.ChatImage)
    CircleImageView ChatImage;

    /**
     * Shown only while the last message is not on screen; the scroll listener in onCreate toggles
     * it and a tap jumps to the end.
     */
    @BindView(R.id.fabToDown)
    FloatingActionButton fabToDown;

    @BindView(R.id.cameraBtn)
    ImageButton cameraBtn;

    @BindView(R.id.emoticonBtn)
    ImageButton emoticonBtn;

    /**
     * Container that setEmojiconFragment fills with the emoji grid; it is hidden whenever the
     * keyboard opens.
     */
    @BindView(R.id.emojicons)
    FrameLayout emojicons;

    /**
     * Banner naming the recipient chosen through openUser; hiding it also clears the recipient and
     * private flag.
     */
    @BindView(R.id.msgFor)
    FrameLayout msgFor;

    @BindView(R.id.nameFor)
    OpenSansTextView nameFor;

    /**
     * Preview area for picked media; it is visible exactly while imageurl holds a path set by
     * onActivityResult.
     */
    @BindView(R.id.containerView)
    FrameLayout containerView;

    @BindView(R.id.removeBtn)
    FontsView removeBtn;

    @BindView(R.id.netstedscrollmainlayout)
    NestedScrollView scroll;

    @BindView(R.id.privadoForBtn)
    FontsView privadoForBtn;

    @BindView(R.id.imagePreview)
    ImageView imagePreview;

    /**
     * Manager for the members list.
     */
    public LinearLayoutManager layoutMemberManager;
    /**
     * Manager for the conversations, networks, rooms, categories and contacts list.
     */
    public LinearLayoutManager layoutManagerM;
    /**
     * Manager for the messages list; the scroll listener reads its last visible position.
     */
    public LinearLayoutManager layoutManager;

    @Inject
    ChatFragmentPresenter presenter;

    long usuarioId;
    /**
     * Network chosen by the caller through the "network" extra, 0 when absent; sent with
     * conectarBP, updateCategorias and the category form of updateSalas.
     */
    long networkId;

    /**
     * Shared by both option menus; the item handlers dismiss whichever dialog was built last.
     */
    Dialog menuDialog;
    /**
     * Created anew on each show request and dismissed on the next hide request, so a hide expects
     * a dialog to have been shown first.
     */
    ProgressDialog dialog;

    /**
     * Main list adapter; the second argument of setDataSet selects what it shows: 1 conversations,
     * 2 networks, 4 rooms, 6 categories, 3 contacts.
     */
    ConversationsAdapter mAdapter;
    /**
     * Member list adapter, filled with mode 5 and the current user's id.
     */
    ConversationsAdapter mMemberAdapter;
    MessagesAdapter mAdapterChat;

    /**
     * True once a network's rooms have been opened, either by the startup conectarBP or by
     * openItem with tipo 2; backSala clears it.
     */
    public boolean openedSalas;
    /**
     * Set when a category's rooms are opened; decides whether the rooms back button goes back to
     * categories or closes the activity.
     */
    public boolean salas = false;
    /**
     * Written from worker threads by the menu, the back actions and startup; showSlidePanel reads
     * it to decide whether backSalas reappears when the panel closes.
     */
    boolean showingBack = false;
    public boolean openEmoji;
    public boolean openMembers ;
    /**
     * Recipient id sent with each message; 0 means no particular recipient.
     */
    long userTo = 0;
    String nameTo ="";
    /**
     * Private flag sent with each message, toggled by the lock button and cleared with the
     * recipient.
     */
    boolean privado = false;
    /**
     * Local path of media picked for the next message; a non-empty value makes sendMsg upload
     * instead of sending text.
     */
    public String imageurl;
    public String imageUploadurl;
    /**
     * Hub connection id received through updateConnetionId; null until then, and sent when a
     * conversation is opened.
     */
    public String connId;
    /**
     * List kind picked through the menu: 0 conversations, 1 networks, 2 contacts.
     */
    int type = 0;
    /**
     * Ids of blocked users for the open conversation; iniciarConversa starts it empty and
     * blockUser toggles entries.
     */
    List<Integer> blockList;

    List<RedeSocial> objectRede;
    /**
     * Conversation currently shown; iniciarConversa replaces it and its id goes with each outgoing
     * message.
     */
    public Conversa conversa;
    HubConnection connection;
    HubProxy hub;

    /**
     * File Uri handed to the camera app as its output, read back in onActivityResult when the
     * result comes from the camera.
     */
    Uri outputFileUri = null;

    /**
     * Last value passed to showSlidePanel, reported by isPanelExpanded.
     */
    boolean showPn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be injected before bindView below, and views bound before any of them
        // are touched.
        setContentView(R.layout.fragment_chat);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);

        ButterKnife.bind(this);

        presenter.bindView(this);

        // Without the extra networkId stays 0.
        if (getIntent().hasExtra("network")) {
            networkId = getIntent().getLongExtra("network",0);
        }

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        layoutMemberManager = new LinearLayoutManager(this);
        layoutMemberManager.setOrientation(LinearLayoutManager.VERTICAL);

        listMensagens.setLayoutManager(layoutManager);
        // Nested scrolling is turned off on each of the three lists.
        listMensagens.setNestedScrollingEnabled(false);
        listMembers.setLayoutManager(layoutMemberManager);
        listMembers.setNestedScrollingEnabled(false);

        // Adapters start empty and are filled only by the hub callbacks.
        mAdapterChat = new MessagesAdapter(this, new ArrayList<>(), presenter);
        mMemberAdapter =  new ConversationsAdapter(this, new ArrayList<>(), 3, presenter);

        listMensagens.setAdapter(mAdapterChat);
        listMembers.setAdapter(mMemberAdapter);

        layoutManagerM = new LinearLayoutManager(this);
        layoutManagerM.setOrientation(LinearLayoutManager.VERTICAL);
        listConversas.setLayoutManager(layoutManagerM);
        listConversas.setNestedScrollingEnabled(false);
        mAdapter = new ConversationsAdapter(this, new ArrayList<>(), 1, presenter);
        listConversas.setAdapter(mAdapter);
        // Tapping the title opens the Conversas / Redes / Contatos menu.
        lblTitulo.setOnClickListener(v -> showNetworkOptionsMenu());

        openedSalas = false;
        openEmoji  = false;
        openMembers = false;
        imageurl = "";
        imageUploadurl = "";
        // The screen starts in network mode, matching the conectarBP call made at startup.
        type = 1;

        String host = NetworkModule.serverUrl();
        connection = new HubConnection(host);
        // The proxy name must match the hub name on the server; the same proxy is reused when
        // verifyConnection restarts the connection.
        hub = connection.createHubProxy("ChatHub");
        // Handlers are subscribed before the connection starts and before conectarBP so that
        // server calls answering it are not missed, even when the first start fails.
        hub.subscribe(this);
        // start().get() and invoke().get() block until the server answers, so they run on a worker
        // thread instead of the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // On its own thread, waits until the connection has started, then again on
                // conectarBP. openedSalas and the back button are only set when both succeed.
                // showingBack is set before the invoke, so it stays true even when the invoke fails.
                SignalRFuture<Void> future = connection.start();
                // The outer catches handle a failed start, the inner ones a failed conectarBP;
                // both show the same connection failure toast.
                try {
                    future.get();
                    try {
                        showingBack = true;
                        hub.invoke("conectarBP", networkId,  Utils.getToken(ChatFragment.this)).get();
                        openedSalas = true;
                        // backSalas is a view, so it is changed from the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                backSalas.setVisibility(View.VISIBLE);
                            }
                        });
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

        // Example: with 20 messages, a last visible index of 15 is below 19, so the button shows;
        // at index 19 it hides.
        listMensagens.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (lastVisibleItem < mAdapterChat.getItemCount()-1) {
                    fabToDown.show();
                }else {
                    fabToDown.hide();
                }
            }
        });

        txtMsg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //r will be populated with the coordinates of your view that area still visible.
                        Rect r = new Rect();
                        txtMsg.getWindowVisibleDisplayFrame(r);

                        // Example: a root height of 2000 px and a visible bottom of 1200 px give a
                        // keypad height of 800, above the 300 px threshold (15%), so the keyboard
                        // counts as open and the emoji panel closes.
                        int screenHeight = txtMsg.getRootView().getHeight();
                        int keypadHeight = screenHeight - r.bottom;

                        if (keypadHeight > screenHeight * 0.15) {
                            openEmoji = false;
                            emoticonBtn.setBackgroundResource(R.drawable.icone_smile);
                            emojicons.setVisibility(View.GONE);
                        }
                    }
                });

        // false asks for the library's own emoji images rather than the system font.
        setEmojiconFragment(false);
    }

    /**
     * Only false has an effect, making the top line visible; true leaves it as it is.
     */
    public void showLineTop(boolean show) {
        if(!show){
            topLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSlidePanel(boolean show) {
        // Recorded before the views change, so isPanelExpanded reports the request rather than
        // view visibility.
        showPn = show;
        if(show){
            // Opening the panel only shows the content; the scroll button and back button are left
            // unchanged.
            mContentSlideLayout.setVisibility(View.VISIBLE);
        }else {
            if(networkId <= 0) {
                fabToDown.hide();
                // When the panel closes, the rooms back button comes back only if the last
                // navigation set showingBack.
                if(showingBack){
                    backSalas.setVisibility(View.VISIBLE);
                }
                mContentSlideLayout.setVisibility(View.GONE);

            } else {
                fabToDown.hide();
                if(showingBack){
                    backSalas.setVisibility(View.VISIBLE);
                }
                mContentSlideLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isPanelExpanded() {
        // Reflects showSlidePanel calls only, not whether the layout is currently visible.
        return showPn;
    }

    /**
     * updateRedes runs on its own thread. A failed connection is shown, a failed call is only
     * logged.
     */
    public void backSala(){
        // Cleared at once on the calling thread, before the hub request for the network list is
        // even sent.
        openedSalas = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // verifyConnection may restart the connection and blocks, which is why it is
                    // called inside the worker thread.
                    if (verifyConnection())
                        hub.invoke("updateRedes", Utils.getToken(ChatFragment.this)).get();
                    else {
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

    @OnClick(R.id.cameraBtn)
    public void onImgTapped() {
        // Request code 4 is shared with the camera, so onActivityResult tells the two apart by the
        // returned intent.
        Intent mIntent = new Intent();
        mIntent.setType("*/*");
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
        mIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(mIntent, getString(R.string.select_image)), 4);
    }

    @OnClick(R.id.cameraBtn)
    public void onCameraTapped() {
        // Output goes under a MyDir folder on external storage; mkdirs makes it when missing.
        File root = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDir" + File.separator);
        root.mkdirs();
        Random r = new Random();
        int randomNumber = r.nextInt(10000);
        // Example: a random value of 4821 gives the file name tempfile4821; values range from 0 to
        // 9999.
        final String fname = "tempfile" + Integer.toString(randomNumber);
        outputFileUri = Uri.fromFile(new File(root, fname));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // One explicit intent is built per installed app that handles ACTION_IMAGE_CAPTURE, each
        // carrying the output Uri and read permission.
        final List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            cameraIntents.add(intent);
        }

        // With no camera app nothing starts, though outputFileUri has already been set.
        if (cameraIntents.isEmpty()) {
            return;
        }

        // Only the first matching camera app is started, directly and without a chooser.
        startActivityForResult(cameraIntents.get(0), 4);
    }

    @OnClick(R.id.removeBtn)
    public void onRemoveForBtnTapped() {
        // Clears the recipient banner together with the recipient id and private flag, so the next
        // message goes to no one in particular.
        msgFor.setVisibility(View.GONE);
        userTo = 0;
        privado = false;
        nameFor.setText("");
    }

    @OnClick(R.id.privadoForBtn)
    public void onPrivadoForBtnTapped() {
        // Toggles private mode; the lock icon shows it is on and the open lock shows it is off.
        if(privado){
            privado = false;
            privadoForBtn.setText(R.string.icon_unlock);
        }else {
            privado = true;
            privadoForBtn.setText(R.string.icon_lock);
        }
    }

    @OnClick(R.id.removeBtn)
    public void onRemoveImgTapped() {
        // Emptying the path sends sendMsg back to the plain text branch.
        imageurl = "";
        containerView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored, leaving imageurl unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {
                final boolean isCamera;
                // A camera given EXTRA_OUTPUT may return no data, so a null intent counts as a
                // camera result; otherwise the intent's action decides, and a null action means a
                // picked file.
                if (data == null) {
                    isCamera = true;
                } else {
                    final String action = data.getAction();
                    if (action == null) {
                        isCamera = false;
                    } else {
                        isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                    }
                }

                if (isCamera) {
                    final Uri selectedImageUri = outputFileUri;
                    // getPath of the file Uri built in onCameraTapped is the path on disk, which
                    // Glide loads and which is later uploaded.
                    imageurl = selectedImageUri.getPath();

                    Glide.with(this).load(imageurl).fitCenter().into(imagePreview);
                    containerView.setVisibility(View.VISIBLE);
                } else {
                    // A picked item arrives as a content Uri, so FilePath.getPath resolves it to a
                    // file path before preview.
                    imageurl = FilePath.getPath(this, data.getData());
                    Glide.with(this).load(imageurl).fitCenter().into(imagePreview);
                    containerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick(R.id.close_tabbar)
    public void onSlideDownButtonTapped() {
        // A positive usuarioId closes the activity; otherwise only the slide panel closes.
        if (usuarioId > 0) {
            finish();
        } else {
            Log.e("App", "SocialNetworksSuggestionFragment:onSlideDownButtonTapped");
            showSlidePanel(false);
        }
    }

    @OnClick(R.id.menu_option)
    public void onMenuButtonTapped() {
        // Swaps between the members list and the messages list; the arrow icon points up while
        // members are shown.
        if(openMembers) {
            menuChat.setText(R.string.icon_angle_down);
            openMembers = false;
            listMembers.setVisibility(View.GONE);
            listMensagens.setVisibility(View.VISIBLE);
        } else {
            menuChat.setText(R.string.icon_angle_up);
            openMembers = true;
            listMensagens.setVisibility(View.GONE);
            listMembers.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.emoticonBtn)
    public void onemoticonBtnTapped() {
        // Closing restores the smile icon; opening hides the keyboard first so it and the emoji
        // grid are not both on screen, and the layout listener in onCreate closes the grid
        // whenever the keyboard takes over 15% of the screen.
        if(openEmoji) {
            openEmoji = false;
            emoticonBtn.setBackgroundResource(R.drawable.icone_smile);
            emojicons.setVisibility(View.GONE);
        } else {
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(txtMsg.getWindowToken(), 0);

            openEmoji = true;
            emoticonBtn.setBackgroundResource(R.drawable.ic_menu_down_grey600_48dp);
            emojicons.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.backRede)
    public void onBackTapped(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The network back button is not wanted in the conversation list, so
                    // showingBack is cleared before the request.
                    showingBack = false;
                    if (verifyConnection())
                        hub.invoke("updateConversas", Utils.getToken(ChatFragment.this)).get();
                    else {
                        showConnectionFailure();
                    }
                } catch (InterruptedException e) {
                    Log.e("SignalR", e.getMessage());
                } catch (ExecutionException e) {
                    Log.e("SignalR", e.getMessage());
                }
            }
        }).start();

        // type is set on the UI thread right after the request thread starts; showLineTop(true)
        // leaves the top line unchanged.
        this.type = 0;
        showLineTop(true);
    }

    @OnClick(R.id.backSalas)
    public void onBackSalaTapped(){
        // Inside a category's rooms the button goes back to that network's categories; otherwise
        // it closes the activity.
        if(salas == true) {
            salas = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        showingBack = false;
                        if (verifyConnection())
                            hub.invoke("updateCategorias", networkId, Utils.getToken(ChatFragment.this)).get();
                        else {
                            showConnectionFailure();
                        }
                    } catch (InterruptedException e) {
                        Log.e("SignalR", e.getMessage());
                    } catch (ExecutionException e) {
                        Log.e("SignalR", e.getMessage());
                    }
                }
            }).start();

        } else {
            finish();
        }
    }

    @OnTextChanged(R.id.MessageWrapper)
    void onMsgTextChanged(CharSequence text, int start, int count, int after) {


        // The camera button is hidden while the field holds any text and comes back when it is
        // empty.
        if(text.length() > 0){
            cameraBtn.setVisibility(View.GONE);
        } else {
            cameraBtn.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.sendMessage)
    public void sendMsg(){

        // With media pending, the upload goes through the presenter and the loading dialog stays
        // up until sendMsgWithMedia receives the url and closes it.
        if(imageurl.length() > 0){
            showLoadingDialog(true);
            presenter.post(imageurl);
        } else {
            // The text is read before the thread starts, because the field is cleared right after
            // the thread starts and the worker might otherwise read an empty field.
            final String msg = txtMsg.getText().toString();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Empty text sends nothing, yet the field is still cleared below.
                        if(msg.length() > 0) {
                            // Arguments are the text, an empty media url, the conversation id from
                            // iniciarConversa, the recipient (0 for none), the private flag and
                            // the token.
                            if (verifyConnection())
                                hub.invoke("inserirMensagem", msg, "", conversa.id, userTo, privado, Utils.getToken(ChatFragment.this)).get();
                            else {
                                // Toasts must be shown from the UI thread
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ChatFragment.this, "Falha na conexão com o servidor", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }
                    } catch (InterruptedException e) {
                        Log.e("SignalR", e.getMessage());
                    } catch (ExecutionException e) {
                        Log.e("SignalR", e.getMessage());
                    }
                }
            }).start();
            txtMsg.getText().clear();
        }
    }

    @Override
    public void sendMsgWithMedia(final String url) {
        // Pending media and the typed caption are cleared on the calling thread before the send,
        // so the same media is not posted twice.
        imageurl = "";
        containerView.setVisibility(View.GONE);
        // The caption typed while uploading is sent together with the media url.
        final String msg = txtMsg.getText().toString();
        txtMsg.getText().clear();
        showLoadingDialog(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (verifyConnection())
                        hub.invoke("inserirMensagem", msg, url, conversa.id, userTo, privado, Utils.getToken(ChatFragment.this)).get();
                    else {
                        // Toasts must be shown from the UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ChatFragment.this, "Falha na conexão com o servidor", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    Log.e("SignalR", e.getMessage());
                } catch (ExecutionException e) {
                    Log.e("SignalR", e.getMessage());
                }
            }
        }).start();
    }

    @OnClick(R.id.fabToDown)
    public void goToDown(){
        // With no messages the target position is -1.
        listMensagens.scrollToPosition(mAdapterChat.getItemCount()-1);
    }

    public void showNetworkOptionsMenu() {

        View view = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // Positions 0, 1 and 2 of the list map to these labels in the switch below.
        String[] names = new String[] { "Conversas", "Redes", "Contatos"};

        final ListView lv = (ListView) view.findViewById(R.id.listOptions);

        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(names));

        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View clickedView, int position, long rowId) {
                // Each choice requests a list from the hub; the hub sends the result back through
                // updateConversas, updateRedes or updateContatos, which replace the main list.
                // Only Redes leaves showingBack true.
                switch (position){
                    case 0:
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showingBack = false;
                                    if(verifyConnection())
                                        hub.invoke("updateConversas", Utils.getToken(ChatFragment.this)).get();
                                    else {
                                        showConnectionFailure();
                                    }
                                } catch (InterruptedException e) {
                                    Log.e("SignalR", e.getMessage());
                                } catch (ExecutionException e) {
                                    Log.e("SignalR", e.getMessage());
                                }
                            }
                        }).start();
                        showLineTop(true);
                        type = 0;
                        // menuDialog is assigned before the dialog is shown, so it is set by the
                        // time any item can be clicked.
                        menuDialog.dismiss();
                        break;
                    case 1:
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showingBack = true;
                                    if(verifyConnection())
                                        hub.invoke("updateRedes", Utils.getToken(ChatFragment.this)).get();
                                    else {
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
                        type = 1;
                        menuDialog.dismiss();
                        break;
                    case 2:
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showingBack = false;
                                    if(verifyConnection())
                                        hub.invoke("updateContatos", Utils.getToken(ChatFragment.this)).get();
                                    else {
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
                        menuDialog.dismiss();
                        break;
                    case 3:
                        menuDialog.dismiss();
                        break;  }
            }
        });


        dialogBuilder.setView(view);

        menuDialog = dialogBuilder.create();
        menuDialog .getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuDialog .setCancelable(true);
        menuDialog .show();

        WindowManager.LayoutParams lp = menuDialog .getWindow().getAttributes();
        // A dim amount of 1.0 darkens everything behind the menu fully.
        lp.dimAmount=1.0f;
        menuDialog .getWindow().setAttributes(lp);
    }

    /**
     * Replaces whatever the emojicons container held; the fragment then reports clicks through
     * onEmojiconClicked and onEmojiconBackspaceClicked.
     */
    private void setEmojiconFragment(boolean useSystemDefault) {
        EmojiconsFragment emojicon = EmojiconsFragment.newInstance(useSystemDefault);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.emojicons, emojicon)
                .commit();
    }

    @Override
    public void forwardToView(Intent intent) {
        startActivity(intent);
    }


    public void updateConversas(String json) {

        List<Conversa> object = new ArrayList<>();
        // Hub payload handling shared by the update methods. The JSONArray round trip only accepts
        // a JSON array. An empty string, null or unparsable input all leave the list empty,
        // because every exception is caught. Here setting the data, the notify and the scroll are
        // all posted to the UI thread.
        try {
            if (json.length() > 0) {
                // Example: the input "[{}]" yields a list with one Conversa whose fields are all
                // defaults.
                Gson gson = new GsonBuilder().create();
                JSONArray jsonArray = new JSONArray(json);
                String data = jsonArray.toString();

                Type listType = new TypeToken<List<Conversa>>() {}.getType();

                object = gson.fromJson(data, listType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final List<Conversa> list = object;

        // The update runs even when parsing failed, so a bad payload empties the list rather than
        // keeping the old one.
        Thread th = new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Mode 1 tells the adapter the items are conversations.
                        mAdapter.setDataSet(list,1);
                        lblTitulo.setText("Conversas");
                        mAdapter.notifyDataSetChanged();
                        listConversas.scrollToPosition(0);
                    }
                });
            }
        });
        th.start();
    }

    public void updateRedes(String json) {
        // The field is replaced before parsing, so after a failed parse it holds an empty list.
        objectRede = new ArrayList<>();
        try {
            if (json.length() > 0) {
                Gson gson = new GsonBuilder().create();
                JSONArray jsonArray = new JSONArray(json);
                String data = jsonArray.toString();

                Type listType = new TypeToken<List<RedeSocial>>() {}.getType();

                objectRede = gson.fromJson(data, listType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final List<RedeSocial> list = objectRede;

        Thread th = new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Mode 2 shows networks in the same adapter used for conversations.
                        mAdapter.setDataSet(list, 2);
                        lblTitulo.setText("Redes");
                        mAdapter.notifyDataSetChanged();
                        listConversas.scrollToPosition(0);
                    }
                });
            }
        });
        th.start();
    }

    /**
     * Gson deserializer that reads the "content" member of a JSON object and parses only that
     * member as the requested type.
     */
    public class MyDeserializer<T> implements JsonDeserializer<T> {
        private final Class mNestedClazz;
        private final Object mNestedDeserializer;

        public MyDeserializer(Class nestedClazz, Object nestedDeserializer) {
            mNestedClazz = nestedClazz;
            mNestedDeserializer = nestedDeserializer;
        }

        @Override
        public T deserialize(JsonElement je, Type type, JsonDeserializationContext jdc)
                throws JsonParseException {

            // A non-object element makes getAsJsonObject throw; a missing "content" member gives
            // null, and Gson then returns null.
            JsonElement content = je.getAsJsonObject().get("content");

            // Any call to deserialize() will not pass back through this method.
            GsonBuilder builder = new GsonBuilder();
            if (mNestedClazz != null && mNestedDeserializer != null) {
                //Since we have the nested deserializer and the class, we can register it here
                //and any call to deserialize() will not pass back through this method.
                builder.registerTypeAdapter(mNestedClazz, mNestedDeserializer);
            }
            // A new Gson is built on every call; the nested adapter is registered only when both
            // the class and the deserializer were given.
            final Gson gson = builder.create();
            return gson.fromJson(content, type);
        }
    }

    /**
     * Same parsing as updateConversas, shown in room mode 4 with the title Salas.
     */
    public void updateSalas (String json,final boolean isAdm) {

        List<Conversa> object = new ArrayList<>();
        try {
            if (json.length() > 0) {
                Gson gson = new GsonBuilder().create();
                JSONArray jsonArray = new JSONArray(json);
                String data = jsonArray.toString();

                Type listType = new TypeToken<List<Conversa>>() {}.getType();

                object = gson.fromJson(data, listType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        final List<Conversa> list = object;

        Thread th = new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setDataSet(list, 4);

                        lblTitulo.setText("Salas");

                        // The back label takes the network name of the first room; an empty list
                        // leaves the previous label.
                        if(list.size() > 0){
                            voltarRede.setText(list.get(0).redeSocial.nome);
                        }

                        mAdapter.notifyDataSetChanged();
                        // The outer scroll view and the list are both moved to the top so the new
                        // list is seen from its start.
                        scroll.scrollTo(0, 0);
                        listConversas.scrollToPosition(0);
                    }
                });
            }
        });
        th.start();
    }

    /**
     * Same as updateSalas, but in category mode 6 with the title Categoria.
     */
    public void updateCategorias(String json, final boolean isAdm) {

        List<Conversa> object = new ArrayList<>();
        try {
            if (json.length() > 0) {
                Gson gson = new GsonBuilder().create();
                JSONArray jsonArray = new JSONArray(json);
                String data = jsonArray.toString();

                Type listType = new TypeToken<List<Conversa>>() {}.getType();

                object = gson.fromJson(data, listType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        final List<Conversa> list = object;

        Thread th = new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setDataSet(list, 6);

                        lblTitulo.setText("Categoria");

                        if(list.size() > 0){
                            voltarRede.setText(list.get(0).redeSocial.nome);
                        }

                        mAdapter.notifyDataSetChanged();
                        scroll.scrollTo(0, 0);
                        listConversas.scrollToPosition(0);
                    }
                });
            }
        });
        th.start();
    }

    /**
     * Parses users rather than conversations and shows them in contact mode 3.
     */
    public void updateContatos(String json) {

        List<Usuario> object = new ArrayList<>();
        try {
            if (json.length() > 0) {

                Gson gson = new GsonBuilder().create();
                JSONArray jsonArray = new JSONArray(json);
                String data = jsonArray.toString();

                Type listType = new TypeToken<List<Usuario>>() {}.getType();

                object = gson.fromJson(data, listType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final List<Usuario> list = object;

        Thread th = new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setDataSet(list, 3);
                        lblTitulo.setText("Contatos");
                        mAdapter.notifyDataSetChanged();
                        listConversas.scrollToPosition(0);
                    }
                });
            }
        });
        th.start();
    }

    /**
     * Fills the member list, not the main list, and leaves the title as it is.
     */
    public void updateMembros(String json) {

        List<Usuario> object = new ArrayList<>();
        try {
            if (json.length() > 0) {
                Gson gson = new GsonBuilder().create();
                JSONArray jsonArray = new JSONArray(json);
                String data = jsonArray.toString();

                Type listType = new TypeToken<List<Usuario>>() {}.getType();

                object = gson.fromJson(data, listType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final List<Usuario> list = object;

        Thread th = new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The current user's id is passed so the adapter can tell which member is
                        // the user.
                        mMemberAdapter.setDataSet(list, 5, Utils.getID(ChatFragment.this));
                        mMemberAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        th.start();
    }

    public void iniciarConversa(String json){
        // Conversation, block list and messages are reset on the calling thread before parsing, so
        // a failed parse leaves an empty Conversa with null fields.
        conversa = new Conversa();
        blockList = new ArrayList<>();
        mAdapterChat.clearDataSet();
        try {
            if (json.length() > 0) {
                Gson gson = new GsonBuilder().create();
                // The payload here is a single object, so it is parsed directly rather than
                // through JSONArray.
                Type listType = new TypeToken<Conversa>() {}.getType();
                conversa = gson.fromJson(json, listType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Thread th = new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A conversation name takes priority and marks a network room, which needs
                        // redeSocial present; then a group, then a single user. Only the user case
                        // turns the group flag off; with all three null the header keeps its
                        // previous contents.
                        if (conversa.nome != null) {
                            conversaName.setText(conversa.nome);
                            conversaRede.setText(conversa.redeSocial.nome);
                            mAdapterChat.setGrupo(true);
                            Glide.with(ChatFragment.this).load(conversa.redeSocial.logo).into(ChatImage);
                        } else if (conversa.grupo != null) {
                            mAdapterChat.setGrupo(true);
                            conversaName.setText(conversa.grupo.nome);
                            Glide.with(ChatFragment.this).load(conversa.grupo.logo).into(ChatImage);
                        } else if (conversa.usuario != null) {
                            mAdapterChat.setGrupo(false);
                            Glide.with(ChatFragment.this).load(conversa.usuario.avatar).into(ChatImage);
                            conversaName.setText(conversa.usuario.nome);
                        }

                        // Returns to the message list; the messages were emptied above, before
                        // this conversation's updateConversa arrives.
                        listMembers.setVisibility(View.GONE);
                        listMensagens.setVisibility(View.VISIBLE);
                        openMembers = false;
                        menuChat.setText(R.string.icon_angle_down);
                        // The member adapter gets the new, empty block list so no one shows as
                        // blocked in the new conversation.
                        mMemberAdapter.setBlockList(blockList);
                        mMemberAdapter.notifyDataSetChanged();
                        // Opening a conversation always opens the slide panel.
                        showSlidePanel(true);
                    }
                });
            }
        });
        th.start();
    }

    public void updateConversa(String json) {

        // Parsed like the other lists; a failed parse shows an empty conversation.
        List<Mensagem> object = new ArrayList<>();
        try {
            if (json.length() > 0) {
                Gson gson = new GsonBuilder().create();
                JSONArray jsonArray = new JSONArray(json);
                String data = jsonArray.toString();

                Type listType = new TypeToken<List<Mensagem>>() {}.getType();

                object = gson.fromJson(data, listType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final List<Mensagem> list = object;

        Thread th = new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapterChat.setDataSet(list);
                        mAdapterChat.notifyDataSetChanged();
                        // Jumps to the newest message, the last index; an empty list gives -1.
                        listMensagens.scrollToPosition(mAdapterChat.getItemCount() - 1);
                    }
                });
            }
        });
        th.start();
    }

    /**
     * Stored for the later iniciarConversa and obterConversa calls.
     */
    public void updateConnetionId(String connId) { this.connId = connId; }


    @Override
    public void showLoadingDialog(boolean show) {
        // Each show builds a new non-cancelable dialog so the user cannot dismiss it during an
        // upload; hide dismisses the most recent one.
        if(show) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(false);
            dialog.setInverseBackgroundForced(false);
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void blockUser(int id) {
        // Toggle: an id not in the list is added, one already there is removed.
        if(blockList.indexOf(id) < 0) {
            blockList.add(id) ;
        } else {
            // Integer.valueOf makes remove drop the value, not the element at that index; example:
            // with [7, 3], blockUser(3) finds index 1 and removes the value 3, leaving [7].
            blockList.remove(Integer.valueOf(id));
        }

        // Both the message and member adapters get the same list so blocked users are marked in
        // both.
        mAdapterChat.setBlockList(blockList);
        mAdapterChat.notifyDataSetChanged();
        mMemberAdapter.setBlockList(blockList);
        mMemberAdapter.notifyDataSetChanged();
    }

    @Override
    public void openOpt(int id) {

        View view = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // Positions 0 to 2 map to these labels; the handler below covers positions 0 and 1, which
        // only close the dialog.
        String[] names = new String[] { "Silenciar", "Adormecer", "Bloquear"};

        final ListView lv = (ListView) view.findViewById(R.id.listOptions);

        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(names));

        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View clickedView, int position, long rowId) {
                switch (position){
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

        // Overwrites menuDialog, so the handler above dismisses this dialog.
        menuDialog = dialogBuilder.create();
        menuDialog .getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuDialog .setCancelable(true);
        menuDialog .show();

        WindowManager.LayoutParams lp = menuDialog .getWindow().getAttributes();
        lp.dimAmount=1.0f;
        menuDialog .getWindow().setAttributes(lp);
    }

    @Override
    public void openLoja(int id) {

    }

    @Override
    public void openItem(int id, int tipo) {
        // tipo 2 opens a network's rooms by id alone. tipo 6 opens the rooms of a category within
        // networkId and sets salas, so the back button returns to categories. tipo 3 and 5 start
        // a conversation with the user. Any other tipo fetches the conversation, passing the
        // stored connection id.
        if(tipo == 2) {
            // For tipo 2 the back button is shown only after the rooms request succeeds.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(verifyConnection()) {
                            hub.invoke("updateSalas", id, Utils.getToken(ChatFragment.this)).get();
                            openedSalas = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    backSalas.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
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
        else if (tipo == 6){
            // salas is set on the calling thread before the request, so the back button returns to
            // categories even if the request fails.
            salas = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(verifyConnection())
                            hub.invoke("updateSalas",networkId, id, Utils.getToken(ChatFragment.this)).get();
                        else {
                            showConnectionFailure();
                        }
                    } catch (InterruptedException e) {
                        Log.e("SignalR", e.getMessage());
                    } catch (ExecutionException e) {
                        Log.e("SignalR", e.getMessage());
                    }
                }
            }).start();
        }else if(tipo == 3 || tipo == 5){
            // connId is null until updateConnetionId has run.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(verifyConnection())
                            hub.invoke("iniciarConversa", id, connId, Utils.getToken(ChatFragment.this)).get();
                        else {
                            showConnectionFailure();
                        }
                    } catch (InterruptedException e) {
                        Log.e("SignalR", e.getMessage());
                    } catch (ExecutionException e) {
                        Log.e("SignalR", e.getMessage());
                    }
                }
            }).start();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(verifyConnection())
                            hub.invoke("obterConversa", id, connId, Utils.getToken(ChatFragment.this)).get();
                        else {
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

    @Override
    public void openUser(int id, String name) {
        // Sets the recipient for following messages and shows the banner; the private flag is left
        // as it was.
        userTo = id;
        nameTo = name;
        msgFor.setVisibility(View.VISIBLE);
        nameFor.setText(nameTo);

        // If members were shown, the view switches back to messages so the composer with the
        // banner is in sight.
        if(openMembers) {
            menuChat.setText(R.string.icon_angle_down);
            openMembers = false;
            listMembers.setVisibility(View.GONE);
            listMensagens.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The hub calls run on their own threads, and a toast is shown from the UI thread.
     */
    private void showConnectionFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ChatFragment.this, "Falha na conexão com o servidor", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Blocks until the connection is usable, so callers run it on worker threads.
     */
    public boolean verifyConnection(){
        ConnectionState cs = connection.getState();
        // States at ordinal 0 or 1 of ConnectionState are reported usable at once without a
        // restart; any later state triggers the restart below.
        if (cs.ordinal() > 1) {
            // With no network the restart is not tried and false is returned.
            if(Utils.isNetworkAvailable(this)) {
                SignalRFuture<Void> future = connection.start();
                try {
                    future.get();
                    // The proxy keeps its handlers; the restarted connection tells the server the
                    // user and network again before it is reported usable.
                    hub.invoke("conectarBP", networkId, Utils.getToken(this)).get();
                } catch (InterruptedException e) {
                    Log.e("SignalR", e.getMessage());
                    return false;

                } catch (ExecutionException e) {
                    Log.e("SignalR", e.getMessage());
                    return false;
                }
                // True only when both the restart and conectarBP finished without an exception.
                return true;
            }else {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // The connection is stopped before the activity is torn down.
        connection.stop();
        super.onDestroy();
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        // The library helper removes the character before the cursor in txtMsg.
        EmojiconsFragment.backspace(txtMsg);
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        // The library helper inserts the chosen emoji at the cursor in txtMsg.
        EmojiconsFragment.input(txtMsg, emojicon);
    }
}
