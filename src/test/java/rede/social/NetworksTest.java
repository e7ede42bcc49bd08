/*
 * Drives the network screens through Robolectric as a signed-in user: the feed's networks tab and
 * panel, and the screen that checks a new network's name. Each test clicks views, waits for the
 * asynchronous lists or result box to fill, then asserts on the texts gathered from views. The
 * name check is reached three ways: the front-page button, the Enter key and the toolbar search.
 * All three end in assertResult, which reads the same result box and its tint colour. The toolbar
 * path runs once plainly and once after the activity is recreated.
 */
package rede.social;

import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import rede.social.media.YoutubeVideoPlayer;
import rede.social.views.activities.CreateNewSocialNetworkActivity;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.NetworkActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The networks tab of the feed, and a new network's name check. */
public class NetworksTest extends AppTest {

    @Test
    public void featuredNetworksOpenANetwork() {
        // The featured list fills after the feed opens, so the test waits for one entry before
        // asserting on the others.
        FeedActivity feed = home("ana@rede.social");
        RecyclerView list = feed.findViewById(R.id.listRedes);
        waitFor(() -> texts(list).contains("Rede Culinária"));
        assertTrue(texts(list).contains("Rede Ciclismo"));
        // This network shows up only in the premium panel of the next test, so it must not be
        // among the featured ones.
        assertFalse(texts(list).contains("Rede Fotografia"));
        // The first featured row is the cycling network, so the network screen that opens must
        // show its name.
        list.getChildAt(0).findViewById(R.id.activity_network_main_image_frame_topview).performClick();
        NetworkActivity network = next(feed, NetworkActivity.class);
        waitFor(() -> texts(network).contains("Rede Ciclismo"));
    }

    /** My networks and the premium ones in the panel, and the options menu. */
    @Test
    public void myAndPremiumNetworksAndOptionsMenu() {
        FeedActivity feed = home("ana@rede.social");
        click(feed.findViewById(R.id.fabNetwork));
        // The loading dialog keeps the buttons out of reach until the featured networks are in.
        waitFor(() -> texts(feed.<View>findViewById(R.id.listRedes)).contains("Rede Culinária"));
        RecyclerView panel = feed.findViewById(R.id.listSlideRedes);
        // button1 loads the user's own networks into the panel. texts() yields every text in the
        // panel in order, so the list below is the exact panel content, and any extra or reordered
        // text fails.
        click(feed.findViewById(R.id.button1));
        waitFor(() -> texts(panel).contains("Rede Ciclismo"));
        assertEquals(Arrays.asList("Rede Ciclismo", "Rede Social"), texts(panel));
        // While the panel is open the tab strip is hidden. The slide-down control closes the panel
        // and brings the tabs back.
        assertEquals(View.GONE, feed.findViewById(R.id.tabsLayout).getVisibility());

        click(feed.findViewById(R.id.slideDownButtonLayout));
        assertEquals(View.VISIBLE, feed.findViewById(R.id.tabsLayout).getVisibility());
        // button2 switches the panel to the premium networks. The four texts show that the earlier
        // rows were replaced, not added to.
        click(feed.findViewById(R.id.button2));
        waitFor(() -> texts(panel).contains("Rede Fotografia"));
        assertEquals(Arrays.asList("Rede Culinária", "Rede Social", "Rede Fotografia", "Rede Social"), texts(panel));

        // The options dialog offers a single entry. Choosing it puts the panel back to the same
        // two texts that button1 gave.
        click(feed.findViewById(R.id.btnMore));
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.listOptions);
        assertEquals(Arrays.asList("Minhas Redes"), texts(options));
        shadowOf(options).performItemClick(0);
        waitFor(() -> texts(panel).contains("Rede Ciclismo"));
        assertEquals(Arrays.asList("Rede Ciclismo", "Rede Social"), texts(panel));
    }

    /** The name check's result box: its texts and its colour. */
    private void assertResult(CreateNewSocialNetworkActivity create, String name, String message, int color) {
        View box = create.findViewById(R.id.suggestionboxreturn);
        // The wait needs both visibility and the expected message, since the box can already be
        // visible with an earlier check's message. The name must then come first and the message
        // second.
        waitFor(() -> box.getVisibility() == View.VISIBLE && texts(box).contains(message));
        assertEquals(Arrays.asList(name, message), texts(box));
        // The top view's background tint must equal the given colour resource, red for a taken
        // name and green for a free one.
        assertEquals(create.getResources().getColor(color),
                create.findViewById(R.id.activity_network_main_image_frame_topview).getBackgroundTintList().getDefaultColor());
    }

    /** The front page checks a typed name; its video and "know more", twice. */
    @Test
    public void nameCheckOnTheFrontPageAndKnowMore() {
        FeedActivity feed = home("ana@rede.social");
        click(feed.findViewById(R.id.fabNetwork));
        click(feed.findViewById(R.id.create_new_social_network_button));
        CreateNewSocialNetworkActivity create = next(feed, CreateNewSocialNetworkActivity.class);
        EditText name = create.findViewById(R.id.textView1);
        name.setText("Ciclismo");
        click(create.findViewById(R.id.searchbutton));
        // A taken name shows red, with the name in lower case inside the message, while the box
        // keeps the name as typed.
        assertResult(create, "Ciclismo", "O nome ciclismo não está disponível.", R.color.colorBrightRed);
        name.setText("Montanha");
        // The Enter key is dispatched to the activity, so the field must hold focus for the check
        // to run from the keyboard.
        assertTrue(name.requestFocus());
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertResult(create, "Montanha", "O nome montanha está disponível!", R.color.colorGreenButton);

        click(create.findViewById(R.id.heroFrame));
        // The hero frame starts the video player and passes the video id as the "videoID" extra.
        assertEquals("COmRrIa3aMk", next(create, YoutubeVideoPlayer.class).getIntent().getStringExtra("videoID"));
        // The loop runs twice so that "know more" must still open a dialog after the first one is
        // dismissed.
        for (int i = 0; i < 2; i++) {
            click(create.findViewById(R.id.knowMoreButtonLinearLayout));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
    }

    /** The same check from the toolbar's search, its one result row taken to the front page. */
    @Test
    public void nameCheckFromTheToolbarSearch() {
        signIn("ana@rede.social");
        // launch opens the creation screen directly after signIn, without going through the feed.
        searchFromTheToolbar(launch(CreateNewSocialNetworkActivity.class));
    }

    /** The same after a turn of the screen. */
    @Test
    public void nameCheckFromTheToolbarSearchAfterRotation() {
        signIn("ana@rede.social");
        // setup drives the activity to resumed. recreate rebuilds it as a configuration change
        // would, and get() then returns the new instance.
        ActivityController<CreateNewSocialNetworkActivity> controller =
                Robolectric.buildActivity(CreateNewSocialNetworkActivity.class).setup();
        controller.recreate();
        searchFromTheToolbar(controller.get());
    }

    /**
     * The toolbar's search item moves the pager to page 1 without closing the screen. A search
     * typed there lists suggestion rows, and clicking the first one returns to page 0 and fills
     * the result box as the front-page check does.
     */
    private void searchFromTheToolbar(CreateNewSocialNetworkActivity create) {
        Toolbar toolbar = create.findViewById(R.id.toolbar_create_new_network);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_search, 0));
        // Idling the main looper runs the work posted by the menu action before the screen and
        // pager are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(create.isFinishing());
        ViewPager pager = create.findViewById(R.id.create_new_social_network_viewpager);
        assertEquals(1, pager.getCurrentItem());
        EditText query = (EditText) ((ViewGroup) create.findViewById(R.id.search_view)).getChildAt(0);
        query.setText("fotografia");
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = create.findViewById(R.id.suggestionsList);
        waitFor(() -> texts(rows).contains("O nome fotografia não está disponível."));
        rows.getChildAt(0).performClick();
        // The looper is idled again so the page switch posted by the row click has run before the
        // pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertResult(create, "fotografia", "O nome fotografia não está disponível.", R.color.colorBrightRed);
    }
}
