/*
 * Drives the app's chat screens against the stub server and checks both what they show and what
 * lands in the shared Store. Each test signs a user in, opens either the feed's conversation list
 * or a network's chat, acts on the views and polls with waitFor, since server replies arrive
 * asynchronously. The other participant is played in one of two ways. One is writing straight into
 * the Store under its lock, after which the tests wait for the screen to show the message. The
 * other is a second SignalR hub client, Other, that records the calls it receives.
 */
package rede.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import rede.social.injection.NetworkModule;
import rede.social.media.VideoPlayerActivity;
import rede.social.media.YoutubeVideoPlayer;
import rede.social.stub.Store;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.fragments.ChatFragment;
import rede.social.views.fragments.ConversationsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The chat over the stub server's hub; a second hub client or the Store is the other user. */
public class ChatTest extends AppTest {

    /** The other participant's hub client: the server's calls it gets. */
    public static class Other {
        /**
         * A copy-on-write list because the hub client adds entries on its own thread while the
         * test thread polls them with contains.
         */
        public final List<String> calls = new CopyOnWriteArrayList<>();
        public HubProxy hub;

        /**
         * Reached by name through hub.subscribe, so the server's incomingCall lands here; only the
         * caller's name is kept, giving entries such as "incomingCall Ana Souza".
         */
        public void incomingCall(String from, String name) {
            calls.add("incomingCall " + name);
        }

        /**
         * Recorded without its argument; tests only check that the acceptance reached this client.
         */
        public void callAccepted(String who) {
            calls.add("callAccepted");
        }
    }

    /**
     * Set when a test opens the feed, so later steps can reach its fragment manager, its activity
     * results and the activities it started.
     */
    private FeedActivity feed;

    /** Signs in and opens the chat from the feed's chat button. */
    private ConversationsFragment chat(String email) {
        signIn(email);
        feed = launch(FeedActivity.class);
        click(feed.findViewById(R.id.fabChat));
        // The fragment is added after the click, so the container is polled before the cast; the
        // cast fails if anything other than a ConversationsFragment fills chat_container.
        waitFor(() -> feed.getSupportFragmentManager().findFragmentById(R.id.chat_container) != null);
        return (ConversationsFragment) feed.getSupportFragmentManager().findFragmentById(R.id.chat_container);
    }

    /** Signs in and opens a network's chat from its screen. */
    private ChatFragment networkChat(String email, long network) {
        signIn(email);
        // The network to show is passed as a long "id" extra, so callers pass values such as 1L.
        NetworkActivity net = launch(NetworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetworkActivity.class).putExtra("id", network));
        click(net.findViewById(R.id.activity_profile_chat_circularimageview));
        return next(net, ChatFragment.class);
    }

    /**
     * Subscribing before start puts the handlers in place before the server can call them. Both
     * get() calls block: first until the connection is up, then until "conectar" has taken the
     * value store.login gives for that user.
     */
    private Other other(String email) throws Exception {
        Other o = new Other();
        HubConnection connection = new HubConnection(NetworkModule.serverUrl());
        o.hub = connection.createHubProxy("ChatHub");
        o.hub.subscribe(o);
        connection.start().get();
        o.hub.invoke("conectar", store.login(store.byEmail(email))).get();
        return o;
    }

    private void say(int conversa, String email, String text, String link) {
        // Locked on the store so the write does not interleave with the stub server, which reads
        // and writes the same Store while answering the app.
        synchronized (store) {
            store.mensagem(store.conversa(conversa), store.byEmail(email).id, text, link, 0, false);
        }
    }

    /**
     * A plain text message, with an empty link.
     */
    private void say(int conversa, String email, String text) {
        say(conversa, email, text, "");
    }

    /** The view of the newest message's bubble, once there are more than before messages and it shows. */
    private View newest(RecyclerView messages, int before, int id) {
        // Four conditions must hold: more items than before, at least one child laid out, the last
        // child bound to the last adapter position, and that child's view shown. With before = 3,
        // it returns only once the adapter holds 4 or more items and row n - 1 is on screen, so
        // the click hits the new message rather than an older row.
        waitFor(() -> {
            int n = messages.getAdapter().getItemCount(), shown = messages.getChildCount();
            return n > before && shown > 0 && messages.getChildAdapterPosition(messages.getChildAt(shown - 1)) == n - 1
                    && messages.getChildAt(shown - 1).findViewById(id).isShown();
        });
        return messages.getChildAt(messages.getChildCount() - 1).findViewById(id);
    }

    private Store.Mensagem lastStored(int conversa) {
        // Reads the Store without its lock and is used inside waitFor, which retries until the
        // app's upload is stored; it throws on an empty conversation.
        List<Store.Mensagem> list = store.conversa(conversa).mensagens;
        return list.get(list.size() - 1);
    }

    private static boolean shows(View view, String text) {
        // A substring match over every text in the view, unlike tap, which needs one text equal to
        // the whole argument.
        return texts(view).stream().anyMatch(t -> t.contains(text));
    }

    private static long count(View view, String text) {
        // Counts the texts containing the string; used to check that a message is listed once
        // after further messages arrive.
        return texts(view).stream().filter(t -> t.contains(text)).count();
    }

    /** Taps the row of the list that shows the text. */
    private void tap(RecyclerView list, String text) {
        // Only rows currently laid out are searched, so the target must be on screen; the click
        // goes to the row's home_item child. If no row matches, the test fails and reports the
        // list's texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                click(list.getChildAt(i).findViewById(R.id.home_item));
                return;
            }
        }
        fail("no row " + text + " in " + texts(list));
    }

    /** Picks an item of the list menu that the list's title opens. */
    private void menu(View screen, int item) {
        // The title label opens a dialog whose listOptions ListView holds the choices;
        // performItemClick, with position and id both set to item, fires its listener as a tap
        // would. What an index means depends on the screen: 1 is contacts in the conversation list
        // but networks in a network chat.
        click(screen.findViewById(R.id.network_suggestion_label));
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.listOptions);
        options.performItemClick(null, item, item);
    }

    private static boolean loading() {
        Dialog d = ShadowDialog.getLatestDialog();
        // True only while the most recent dialog is a ProgressDialog that is showing; false when
        // no dialog exists.
        return d != null && d.isShowing() && d instanceof android.app.ProgressDialog;
    }

    @Test
    public void openTheChatSeeConversations() {
        View chat = chat("ana@rede.social").getView();
        RecyclerView list = chat.findViewById(R.id.fragment_conversation_conversations_List);
        waitFor(() -> shows(list, "Bruno Lima"));
        // The list comes from the server; once Bruno's row shows, every other expected text must
        // already be on the screen.
        assertTrue(texts(chat).containsAll(List.of("Conversas", "Vamos sim!", "1", "Rede Ciclismo", "Pedal de Domingo", "Grupo")));
    }

    @Test
    public void openAConversationSendAndReceive() {
        View chat = chat("ana@rede.social").getView();
        RecyclerView list = chat.findViewById(R.id.fragment_conversation_conversations_List);
        RecyclerView messages = chat.findViewById(R.id.listMessages);
        waitFor(() -> shows(list, "Bruno Lima"));
        tap(list, "Bruno Lima");
        waitFor(() -> shows(messages, "Vamos sim!"));
        assertTrue(shows(messages, "Oi Bruno, vamos pedalar domingo?"));
        assertEquals("Bruno Lima", ((TextView) chat.findViewById(R.id.conversa_name)).getText().toString());
        // The messages load without a progress dialog left showing.
        assertFalse(loading());

        EditText box = chat.findViewById(R.id.MessageWrapper);
        box.setText("Combinado!!");
        // "Combinado!!" has 11 characters, so deleting from 10 to 11 removes the last "!" and
        // leaves "Combinado!"; the send button must be visible for that text.
        box.getText().delete(10, 11);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.send_button).getVisibility());
        click(chat.findViewById(R.id.send_button));
        waitFor(() -> shows(messages, "Combinado!"));
        // The third message of conversation 1, after the two seeded ones checked above; user 1 is
        // Ana.
        Store.Mensagem sent = store.conversa(1).mensagens.get(2);
        assertEquals("Combinado!", sent.mensagem);
        assertEquals(1, sent.usuario_id);
        assertEquals("", box.getText().toString());

        // Bruno's reply goes in through the Store; counting "Combinado!" afterwards checks that
        // showing the new message did not list Ana's a second time.
        say(1, "bruno@rede.social", "Até domingo");
        waitFor(() -> shows(messages, "Até domingo"));
        assertEquals(1, count(messages, "Combinado!"));

        // another conversation shows only its own messages
        click(chat.findViewById(R.id.backChatCOnversa));
        // Conversation 5 gets a message while the list is shown, so opening it must show that
        // message and none from conversation 1.
        say(5, "bruno@rede.social", "Saída às 7h");
        waitFor(() -> shows(list, "Pedal de Domingo"));
        tap(list, "Pedal de Domingo");
        waitFor(() -> shows(messages, "Saída às 7h"));
        assertFalse(shows(messages, "Combinado!"));
    }

    @Test
    public void sendOpenAndShareMedia() throws Exception {
        View chat = chat("ana@rede.social").getView();
        RecyclerView list = chat.findViewById(R.id.fragment_conversation_conversations_List);
        RecyclerView messages = chat.findViewById(R.id.listMessages);
        waitFor(() -> shows(list, "Bruno Lima"));
        tap(list, "Bruno Lima");
        waitFor(() -> shows(messages, "Vamos sim!"));

        // a photo from the gallery
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "foto.png");
        // Three arbitrary bytes: only the file's name and existence matter, since the test checks
        // the ending of the stored link.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        click(chat.findViewById(R.id.pictureBtn));
        // pictureBtn starts the picker for a result; handing back that same intent with RESULT_OK
        // and the file's Uri plays the gallery's answer, after which the preview container shows.
        shadowOf(feed).receiveResult(shadowOf(feed).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.containerView).getVisibility());
        // The count before sending, so that newest waits for the photo's own bubble.
        int before = messages.getAdapter().getItemCount();
        click(chat.findViewById(R.id.send_button));
        // Waits on the Store, because the upload completes in the background; the stored link is
        // kept to compare with the shared post.
        waitFor(() -> lastStored(1).link.endsWith("foto.png"));
        String url = lastStored(1).link;
        // Tapping the image opens a showing dialog that is not an AlertDialog, unlike the share
        // confirmation below.
        click(newest(messages, before, R.id.imageFile));
        assertFalse(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // shared to my timeline
        click(newest(messages, 0, R.id.share_item));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Compartilhado em sua timeline com sucesso!"));
        // The share made the newest post in the Store: by user 1, with the message's link as its
        // first media.
        Store.Post post = store.posts.get(store.posts.size() - 1);
        assertEquals(1, post.usuario_id);
        assertEquals(url, post.midias.get(0).link);
        ShadowDialog.getLatestDialog().dismiss();

        // a voice note: press, speak, release
        File audio = new File(feed.getExternalCacheDir(), "tempaudio.mp3");
        // The file sits in the external cache as tempaudio.mp3, the name the stored link must end
        // with after the release.
        Files.write(audio.toPath(), new byte[]{4, 5, 6});
        View rec = chat.findViewById(R.id.rec_button);
        before = messages.getAdapter().getItemCount();
        // A press, then a release 10 ms later, both at x 600, y 10 relative to the button.
        rec.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 10, 0));
        rec.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 600, 10, 0));
        waitFor(() -> lastStored(1).link.endsWith("tempaudio.mp3"));
        String voice = lastStored(1).link;
        // The shadow player only prepares sources it has been told about. Registering the stored
        // URL with a 5000 ms duration and no preparation delay lets play go ahead, and the seek
        // bar's maximum must then equal that duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(5000, 0));
        click(newest(messages, before, R.id.playAudio));
        assertEquals(5000, ((SeekBar) newest(messages, before, R.id.seekAudio)).getMax());

        // a YouTube link and a video
        before = messages.getAdapter().getItemCount();
        // An empty text with an embed link: tapping the bubble's image starts YoutubeVideoPlayer
        // with "abc123", the part after "embed/", as videoID.
        say(1, "bruno@rede.social", "", "https://www.youtube.com/embed/abc123");
        click(newest(messages, before, R.id.imageFile));
        Intent youtube = shadowOf(feed).getNextStartedActivity();
        assertEquals(YoutubeVideoPlayer.class.getName(), youtube.getComponent().getClassName());
        assertEquals("abc123", youtube.getStringExtra("videoID"));
        before = messages.getAdapter().getItemCount();
        // A server-hosted .mp4 link starts VideoPlayerActivity with the full URL as "uri".
        say(1, "bruno@rede.social", "", NetworkModule.serverUrl() + "files/passeio.mp4");
        click(newest(messages, before, R.id.imageFile));
        Intent video = shadowOf(feed).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(NetworkModule.serverUrl() + "files/passeio.mp4", video.getStringExtra("uri"));
    }

    @Test
    public void contactsStartAChat() {
        View chat = chat("ana@rede.social").getView();
        RecyclerView list = chat.findViewById(R.id.fragment_conversation_conversations_List);
        waitFor(() -> shows(list, "Bruno Lima"));
        // On this screen, menu item 1 switches the list to contacts, titled "Contatos".
        menu(chat, 1);
        waitFor(() -> shows(list, "Carla Dias"));
        assertEquals("Contatos", ((TextView) chat.findViewById(R.id.network_suggestion_label)).getText().toString());
        tap(list, "Carla Dias");
        waitFor(() -> shows(chat.findViewById(R.id.conversa_name), "Carla Dias"));
        // Tapping a contact Ana has no conversation with adds a new one as the Store's last, with
        // members Ana (1) and Carla (3) in that order.
        Store.Conversa c = store.conversas.get(store.conversas.size() - 1);
        assertEquals(List.of(1L, 3L), c.membros);
    }

    @Test
    public void networkChatCategoriesRoomsAndLists() {
        // Written before the screen opens, so the history of room "Bate-papo geral", opened below,
        // already holds it.
        say(2, "bruno@rede.social", "Bom dia, ciclistas");
        ChatFragment chat = networkChat("ana@rede.social", 1);
        RecyclerView list = chat.findViewById(R.id.fragment_conversation_conversations_List);
        TextView title = chat.findViewById(R.id.network_suggestion_label);
        // The list goes from categories ("Categoria") to rooms ("Salas") to messages; the title
        // label tracks the level.
        waitFor(() -> shows(list, "Geral"));
        assertEquals("Categoria", title.getText().toString());
        tap(list, "Geral");
        waitFor(() -> shows(list, "Pedal noturno"));
        assertEquals("Salas", title.getText().toString());
        tap(list, "Bate-papo geral");
        RecyclerView messages = chat.findViewById(R.id.listMessages);
        waitFor(() -> shows(messages, "Bom dia, ciclistas"));
        assertEquals("Rede Ciclismo", ((TextView) chat.findViewById(R.id.conversa_rede)).getText().toString());
        // Sliding down and then pressing backSalas returns the list to the category level.
        click(chat.findViewById(R.id.slideDownButtonLayout));
        click(chat.findViewById(R.id.backSalas));
        waitFor(() -> "Categoria".equals(title.getText().toString()));

        // the list menu: conversations, networks (a network's rooms), contacts (a chat)
        menu(chat.getWindow().getDecorView(), 0);
        waitFor(() -> shows(list, "Bruno Lima"));
        menu(chat.getWindow().getDecorView(), 1);
        // Both conditions are needed, since Bruno's row from the previous list may still show
        // until the networks arrive.
        waitFor(() -> shows(list, "Rede Ciclismo") && !shows(list, "Bruno Lima"));
        tap(list, "Rede Ciclismo");
        waitFor(() -> shows(list, "Pedal noturno"));
        // Tapping a network lists its rooms and puts the network's name on the voltar_rede
        // control.
        assertTrue(shows(chat.findViewById(R.id.voltar_rede), "Rede Ciclismo"));
        menu(chat.getWindow().getDecorView(), 2);
        waitFor(() -> shows(list, "Carla Dias"));
        // Tapping Bruno Lima in the contacts list opens the existing chat with its seeded
        // messages.
        tap(list, "Bruno Lima");
        waitFor(() -> shows(messages, "Vamos sim!"));
    }

    @Test
    public void membersBlockAndAddressPrivately() {
        say(2, "bruno@rede.social", "Bom dia, ciclistas");
        ChatFragment chat = networkChat("ana@rede.social", 1);
        RecyclerView list = chat.findViewById(R.id.fragment_conversation_conversations_List);
        RecyclerView messages = chat.findViewById(R.id.listMessages);
        RecyclerView members = chat.findViewById(R.id.listMembers);
        waitFor(() -> shows(list, "Geral"));
        tap(list, "Geral");
        waitFor(() -> shows(list, "Bate-papo geral"));
        tap(list, "Bate-papo geral");
        waitFor(() -> shows(messages, "Bom dia, ciclistas"));
        // menu_option shows the members panel, where "Eu" is the signed-in user; the test takes
        // child 1 as Bruno's row.
        click(chat.findViewById(R.id.menu_option));
        waitFor(() -> shows(members, "Bruno Lima"));
        assertTrue(shows(members, "Eu"));
        View bruno = members.getChildAt(1);
        // Blocking Bruno and then closing the panel hides his message from the room.
        click(bruno.findViewById(R.id.options_block));
        click(chat.findViewById(R.id.menu_option));
        waitFor(() -> !shows(messages, "Bom dia, ciclistas"));
        click(chat.findViewById(R.id.menu_option));
        // A second block tap lifts the block, and options_chat addresses the next message to
        // Bruno, shown in msgFor.
        click(members.getChildAt(1).findViewById(R.id.options_block));
        click(members.getChildAt(1).findViewById(R.id.options_chat));
        waitFor(() -> shows(messages, "Bom dia, ciclistas"));
        assertTrue(shows(chat.findViewById(R.id.msgFor), "Bruno Lima"));

        // privadoForBtn makes it private. It is stored as message 1 of conversation 2, with
        // destination user 2 and the flag set, and is listed with a "reservadamente para Bruno
        // Lima" line.
        click(chat.findViewById(R.id.privadoForBtn));
        ((EditText) chat.findViewById(R.id.MessageWrapper)).setText("Só para você");
        click(chat.findViewById(R.id.send_button));
        waitFor(() -> shows(messages, "Só para você"));
        Store.Mensagem m = store.conversa(2).mensagens.get(1);
        assertEquals(2, m.usuarioDestino_id);
        assertTrue(m.privado);
        assertTrue(shows(messages, "reservadamente para Bruno Lima"));
    }

    @Test
    public void callAUser() throws Exception {
        // Bruno's hub client connects before Ana opens the chat, so he is online to receive her
        // call.
        Other bruno = other("bruno@rede.social");
        ConversationsFragment chat = chat("ana@rede.social");
        RecyclerView list = chat.getView().findViewById(R.id.fragment_conversation_conversations_List);
        waitFor(() -> shows(list, "Bruno Lima"));
        tap(list, "Bruno Lima");
        waitFor(() -> shows(chat.getView().findViewById(R.id.conversa_name), "Bruno Lima"));
        // video_call must reach Bruno's incomingCall with Ana's name.
        click(chat.getView().findViewById(R.id.video_call));
        waitFor(() -> bruno.calls.contains("incomingCall Ana Souza"));

        // the other way round: ana is asked and answers
        bruno.hub.invoke("CallUser", "", 1, store.byEmail("bruno@rede.social").token).get();
        // Bruno calls user 1 (Ana) with his token; the app answers with a support AlertDialog,
        // whose positive button must reach Bruno as callAccepted.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(shows(asked.getWindow().getDecorView(), "Bruno Lima esta chamando..."));
        ((android.support.v7.app.AlertDialog) asked).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> bruno.calls.contains("callAccepted"));
    }

    /** A server that takes the connection and doesn't answer: both chat screens open at once, and say so when it drops. */
    @Test
    public void chatScreensOpenWhileTheServerIsSlow() throws Exception {
        signIn("ana@rede.social");
        feed = launch(FeedActivity.class);
        NetworkActivity net = launch(NetworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetworkActivity.class).putExtra("id", 1L));
        // Port 0 picks a free port. The OS queues connections in the socket's backlog although
        // accept is never called, so requests hang unanswered. The property sends both screens'
        // connections there.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("rede.social.server", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            click(feed.findViewById(R.id.fabChat));
            click(net.findViewById(R.id.activity_profile_chat_circularimageview));
            next(net, ChatFragment.class);
            // No failure is reported while the socket is open: both screens opened without waiting
            // for it.
            assertEquals(0, ShadowToast.shownToastCount());
        }
        // Closing the socket drops the connections, and each screen shows one toast, two in all.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Falha na conexão com o servidor", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reconnectAfterTheConnectionDrops() throws Exception {
        View chat = chat("ana@rede.social").getView();
        ConversationsFragment fragment = (ConversationsFragment) feed.getSupportFragmentManager().findFragmentById(R.id.chat_container);
        RecyclerView list = chat.findViewById(R.id.fragment_conversation_conversations_List);
        RecyclerView messages = chat.findViewById(R.id.listMessages);
        waitFor(() -> shows(list, "Bruno Lima"));
        tap(list, "Bruno Lima");
        waitFor(() -> shows(messages, "Vamos sim!"));
        // The current connection id is kept to prove later that a new connection was made.
        String before = fragment.connId;

        // The stub server's abort endpoint is posted the connection id as JSON and must answer
        // 200.
        java.net.HttpURLConnection abort = (java.net.HttpURLConnection) new java.net.URL(NetworkModule.serverUrl() + "signalr/abort").openConnection();
        abort.setRequestMethod("POST");
        abort.setDoOutput(true);
        abort.getOutputStream().write(("{\"connectionId\":\"" + before + "\"}").getBytes("UTF-8"));
        assertEquals(200, abort.getResponseCode());
        // The private HubConnection field is read by reflection only to wait until the client sees
        // the drop.
        java.lang.reflect.Field field = ConversationsFragment.class.getDeclaredField("connection");
        field.setAccessible(true);
        HubConnection connection = (HubConnection) field.get(fragment);
        waitFor(() -> connection.getState() == microsoft.aspnet.signalr.client.ConnectionState.Disconnected);

        // without a network the send says so
        ConnectivityManager manager = (ConnectivityManager) feed.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network info, sending fails with the connection toast; the saved info is
        // then put back.
        shadowOf(manager).setActiveNetworkInfo(null);
        ((EditText) chat.findViewById(R.id.MessageWrapper)).setText("Sem rede");
        click(chat.findViewById(R.id.send_button));
        waitFor(() -> "Falha na conexão com o servidor".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(manager).setActiveNetworkInfo(network);

        ((EditText) chat.findViewById(R.id.MessageWrapper)).setText("Voltei");
        // Once the network is back, "Voltei" must be listed exactly once and Bruno's new message
        // must arrive. connId must also differ from its old value, which shows that a new
        // connection was made.
        click(chat.findViewById(R.id.send_button));
        waitFor(() -> shows(messages, "Voltei"));
        say(1, "bruno@rede.social", "Bem-vinda de volta");
        waitFor(() -> shows(messages, "Bem-vinda de volta"));
        assertEquals(1, count(messages, "Voltei"));
        assertFalse(before.equals(fragment.connId));
    }
}
