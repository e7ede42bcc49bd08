/*
 * Drives the feed screen under Robolectric against the stub Store. Each test signs a seeded user
 * in and reaches the feed, then acts on the feed's views. It checks both what the screen shows and
 * what the store recorded. Asynchronous results are awaited through waitFor conditions rather than
 * fixed pauses. next follows the activity the feed started, so the assertions that come after it
 * run on the opened screen.
 */
package rede.social;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import com.google.firebase.iid.FirebaseInstanceId;

import rede.social.model.Utils;
import rede.social.stub.Store;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.LoginActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.ProdutoActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.SplashActivity;
import rede.social.views.activities.UserConfigActivity;
import rede.social.views.fragments.ConversationsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feed that login opens: the user, the tokens, the search, the drawer, the tabs
 * and buttons.
 */
public class FeedTest extends AppTest {



    @Test
    public void feedLoadsTheUserAndARefusedSessionReturnsToLogin() {
        FeedActivity feed = home("ana@rede.social");
        waitFor(() -> "Ana Souza".equals(String.valueOf(feed.getSupportActionBar().getSubtitle())));
        // Changing the user's token in the store means the session the app holds no longer
        // matches. The next launch from the splash screen still reaches the feed, but the server
        // refuses it there.
        store.byEmail("ana@rede.social").token = "outra";
        FeedActivity again = next(launch(SplashActivity.class), FeedActivity.class);
        // The refusal shows first as the stored user ID being reset to 0. Only after that is the
        // login screen expected, and the old feed must be finishing so Back cannot return to it.
        waitFor(() -> Utils.getID(again) == 0);
        next(again, LoginActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void feedSendsTheDeviceTokenAndKeepsTheExternalToken() {
        Store.Usuario ana = store.byEmail("ana@rede.social");
        FeedActivity feed = home("ana@rede.social");
        // The external token is written some time after the feed opens, so the test waits until it
        // is non-empty before comparing anything.
        waitFor(() -> !Utils.getExternalToken(feed).isEmpty());
        // The FirebaseInstanceId token must have reached the user's android field. The external
        // token kept on the device must map to that same user's id in store.externalTokens.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), ana.android);
        assertEquals(Long.valueOf(ana.id), store.externalTokens.get(Utils.getExternalToken(feed)));
    }

    /** The feed rebuilt by the system (the phone turned): Back on the home timeline leaves it. */
    @Test
    public void backOnTheRecreatedFeedLeavesIt() {
        signIn("ana@rede.social");
        // The feed is built from the intent that signIn started, rather than launched directly.
        // This gives a controller that can recreate it the way the system does.
        ActivityController<FeedActivity> feed = Robolectric.buildActivity(FeedActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        feed.recreate();
        // Idling the main looper runs the work posted during recreation, so Back acts on a fully
        // rebuilt feed.
        shadowOf(Looper.getMainLooper()).idle();
        feed.get().onBackPressed();
        assertTrue(feed.get().isFinishing());
    }

    /** The row of the list that shows the text, scrolled into view. */
    private static View row(RecyclerView list, String text) {
        // Each position is scrolled to in turn because findViewHolderForAdapterPosition only
        // returns a holder for rows that are laid out. The idle lets that layout pass run before
        // the lookup.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(p).itemView;
            if (texts(row).contains(text)) {
                return row;
            }
        }
        // When no row holds the text, the error carries that text as its message, so a failure
        // names what was missing.
        throw new AssertionError(text);
    }

    @Test
    public void searchFindsPeoplePagesAndNetworksAndOpensThem() {
        FeedActivity feed = home("ana@rede.social");
        ((Toolbar) feed.findViewById(R.id.toolbarFeed)).getMenu().performIdentifierAction(R.id.action_search, 0);
        // The query field is taken as the first child of search_view.
        EditText query = (EditText) ((ViewGroup) feed.findViewById(R.id.search_view)).getChildAt(0);
        query.setText("o");
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would. The single
        // letter "o" occurs in all four expected names.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = (RecyclerView) feed.findViewById(R.id.search_List);
        waitFor(() -> texts(results).contains("Ana Souza"));
        // Each pair is a name and the kind label its result row must show. The entries line up by
        // index with screens, so the person opens the profile and the product opens the product
        // screen.
        String[][] found = {{"Ana Souza", "Pessoa"}, {"Pedal de Domingo", "Página"}, {"Rede Ciclismo", "Rede Social"},
                {"Avental de cozinha", "Produto"}};
        Class<?>[] screens = {ProfileActivity.class, GroupActivity.class, NetworkActivity.class, ProdutoActivity.class};
        for (int i = 0; i < screens.length; i++) {
            String name = found[i][0];
            // row searches from position 0 each time, so results stay reachable after the feed
            // comes back from each opened screen.
            View row = row(results, name);
            assertTrue(texts(row).contains(found[i][1]));
            row.findViewById(R.id.home_item).performClick();
            // asSubclass turns the Class<?> entry into a Class<? extends Activity>, which next
            // needs.
            Activity screen = next(feed, screens[i].asSubclass(Activity.class));
            waitFor(() -> texts(screen).contains(name));
        }
    }

    @Test
    public void drawerOpensPhotosVideosNetworksPagesAndSettings() {
        FeedActivity feed = home("ana@rede.social");
        NavigationView drawer = (NavigationView) feed.findViewById(R.id.nav_view);
        // items and panels are parallel arrays. Drawer entry i must open the profile with
        // panels[i] as its menu label, for example nav_videos gives "Vídeos".
        int[] items = {R.id.nav_fotos, R.id.nav_videos, R.id.nav_redes, R.id.nav_paginas};
        String[] panels = {"Fotos", "Vídeos", "Redes", "Páginas"};
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            ProfileActivity profile = next(feed, ProfileActivity.class);
            waitFor(() -> texts(profile).contains("Ana Souza"));
            assertEquals(panels[i], ((TextView) profile.findViewById(R.id.profile_menu_label)).getText().toString());
        }
        drawer.getMenu().performIdentifierAction(R.id.nav_manage, 0);
        UserConfigActivity settings = next(feed, UserConfigActivity.class);
        // The settings screen loads the user asynchronously, so the name field is awaited until it
        // holds the user's name.
        waitFor(() -> "Ana Souza".equals(((TextView) settings.findViewById(R.id.name_editText)).getText().toString()));
    }

    @Test
    public void tabsAndButtonsOpenWhatTheyName() {
        FeedActivity feed = home("ana@rede.social");
        ViewPager pager = (ViewPager) feed.findViewById(R.id.tab_viewpager);
        TabLayout tabs = (TabLayout) feed.findViewById(R.id.tabsLayout);
        // The pager starts on page 1, not page 0.
        assertEquals(1, pager.getCurrentItem());
        tabs.getTabAt(0).select();
        assertEquals(0, pager.getCurrentItem());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        View chat = feed.findViewById(R.id.chat_container);
        click(feed.findViewById(R.id.fabChat));
        assertEquals(View.VISIBLE, chat.getVisibility());
        assertTrue(feed.getSupportFragmentManager().findFragmentById(R.id.chat_container) instanceof ConversationsFragment);
        // Back with the chat container open only hides the container; it does not leave the feed.
        feed.onBackPressed();
        assertEquals(View.GONE, chat.getVisibility());
        click(feed.findViewById(R.id.fabNetwork));
        // The network button switches the pager to page 0.
        assertEquals(0, pager.getCurrentItem());

        // Page 1 is selected again because the network button left the pager on page 0.
        tabs.getTabAt(1).select();
        click(feed.findViewById(R.id.btnMore));
        // The dialog that btnMore opens must list the four filter choices.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(
                Arrays.asList("Todas", "Pessoas", "Redes", "Grupos")));
    }
}
