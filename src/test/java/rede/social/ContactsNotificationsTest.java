/*
 * Covers an image shared into the app from another app, and the notifications screen, both as Ana.
 * The first test registers a gallery provider so that the share's content Uri resolves to a file
 * in the cache. It then picks a contact and reads the sent message back from the Store. The second
 * test adds a notification to the Store, opens the notifications screen from the feed toolbar and
 * checks which activity each row starts.
 */
package rede.social;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import rede.social.stub.Store;
import rede.social.views.activities.ContactsActivity;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.NotificacoesActivity;
import rede.social.views.activities.PostActivity;
import rede.social.views.activities.ReceiveShareItemActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An image sent to a contact, and the notifications with opening one. */
public class ContactsNotificationsTest extends AppTest {

    /** A gallery app's provider: the file in the cache named by a Uri's last segment. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            cursor.addRow(new Object[]{new File(getContext().getCacheDir(), uri.getLastPathSegment()).getPath()});
            return cursor;
        }

        /**
         * Every Uri is reported as a PNG, and the write methods change nothing.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    @Test
    public void sendAnImageToAContact() throws Exception {
        signIn("ana@rede.social");
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "praia.png").toPath(), new byte[]{1, 2, 3});
        // Registers the provider under the authority "galeria", the host of the shared Uri below.
        Robolectric.setupContentProvider(Gallery.class, "galeria");
        ReceiveShareItemActivity share = launch(ReceiveShareItemActivity.class, new Intent(Intent.ACTION_SEND)
                .setClass(RuntimeEnvironment.getApplication(), ReceiveShareItemActivity.class)
                .setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://galeria/praia.png")));
        // The share screen hands on to the contact picker.
        ContactsActivity contacts = next(share, ContactsActivity.class);
        RecyclerView list = contacts.findViewById(R.id.listComentarios);
        waitFor(() -> texts(list).contains("Carla Dias"));
        assertTrue(texts(list).contains("Bruno Lima"));
        // The name's index among the list's texts is used as the child index.
        list.getChildAt(texts(list).indexOf("Carla Dias")).findViewById(R.id.home_item).performClick();
        // The picker finishes once the send is done; the message is then the first in the
        // conversation between users 1 and 3, from Ana, with the image's link.
        waitFor(contacts::isFinishing);
        Store.Mensagem sent = store.conversa(1, 3).mensagens.get(0);
        assertEquals(1, sent.usuario_id);
        assertTrue(sent.link.endsWith("praia.png"));
    }

    @Test
    public void notificationsOpenTheirPostOrPage() {
        signIn("ana@rede.social");
        synchronized (store) {
            // Added under the store's lock; the screen is then expected to list three
            // notifications, this one among them.
            store.notify(1, store.usuario(3), 6, "seguiu sua página Pedal de Domingo.", 0, 1, 1);
        }
        FeedActivity feed = launch(FeedActivity.class);
        Menu menu = ((Toolbar) feed.findViewById(R.id.toolbarFeed)).getMenu();
        // The toolbar menu fills in after launch, so its size is polled before the item is looked
        // up by title.
        waitFor(() -> menu.size() > 1);
        for (int i = 0; i < menu.size(); i++) {
            // MenuItemImpl.invoke runs the item as a tap on it would.
            if ("Notificações".equals(menu.getItem(i).getTitle().toString())) ((MenuItemImpl) menu.getItem(i)).invoke();
        }
        NotificacoesActivity notificacoes = next(feed, NotificacoesActivity.class);
        ListView list = notificacoes.findViewById(R.id.listComentarios);
        waitFor(() -> list.getChildCount() == 3);
        assertTrue(texts(list).contains("Carla Dias seguiu sua página Pedal de Domingo."));
        assertTrue(texts(list).contains("Bruno Lima curtiu sua publicação."));

        // Row 0 starts GroupActivity with id 1 and row 2 starts PostActivity with id 1.
        list.getChildAt(0).performClick();
        Intent page = shadowOf(notificacoes).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getLongExtra("id", 0));
        list.getChildAt(2).performClick();
        Intent post = shadowOf(notificacoes).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(1, post.getLongExtra("id", 0));
    }
}
