/*
 * Robolectric tests that drive the app's home, profile and single-post timelines against the stub
 * server's Store and check both the screens and the stored data. Each test seeds or changes posts
 * in the Store under its lock, opens a screen through AppTest, waits for the list to show known
 * texts, then clicks parts of a row. Results are checked three ways: on the views, on the Store
 * once the app's request has landed (hence waitFor), and on the intents the Activity started. The
 * row, lastRow, pick and started helpers find rows by their shown text, choose dialog options and
 * read launched intents.
 */
package rede.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

import rede.social.injection.NetworkModule;
import rede.social.media.FullScreenImageActivity;
import rede.social.media.VideoPlayerActivity;
import rede.social.media.YoutubeVideoPlayer;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.stub.Store;
import rede.social.views.activities.CommentsActivity;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.PostActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.ReportPostActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The timeline of the home feed (Ana follows Bruno and Carla, belongs to Rede
 * Ciclismo and follows the page Pedal de Domingo), a profile's and a single post's, and what a
 * post's row offers.
 */
public class TimelineTest extends AppTest {

    /** Text and image posts, pull to refresh brings a new post, the bottom brings older ones. */
    @Test
    public void homeTimelineRefreshesAndLoadsOlderPosts() throws Exception {
        // Ten extra posts by user 2 are newer than the seeded ones, so the first page is exactly
        // these ten, as the count below checks.
        for (int i = 1; i <= 10; i++) {
            post(2, "Extra " + i);
        }
        FeedActivity feed = home("ana@rede.social");
        RecyclerView list = feed.findViewById(R.id.postsList);
        // The list fills asynchronously, so every check waits for a known text before counting or
        // clicking.
        waitFor(() -> texts(list).contains("Extra 10"));
        assertEquals(10, list.getAdapter().getItemCount());

        ((NestedScrollView) feed.findViewById(R.id.netstedscrollmainlayout)).scrollTo(0, 100000);
        waitFor(() -> texts(list).contains("Bom dia, rede!"));
        // 10 extra posts plus the 6 older seeded posts give 16 rows; "Bom dia, rede!" is the
        // oldest of them.
        assertEquals(16, list.getAdapter().getItemCount());
        assertTrue(row(list, "Pôr do sol.").findViewById(R.id.single_image_post_previewImage).isShown());
        assertTrue(row(list, "Fotos da trilha de ontem.").findViewById(R.id.multimage_post_viewpager).isShown());

        post(3, "Novo post");
        // SwipeRefreshLayout keeps its listener in a private field, so reflection reaches it and
        // onRefresh runs as a pull-down gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(feed.findViewById(R.id.swipeHome))).onRefresh();
        waitFor(() -> texts(list).contains("Novo post"));
        // The refreshed post is the newest, so it is row 0, and the total grows from 16 to 17.
        assertTrue(texts(list.getChildAt(0)).contains("Novo post"));
        assertEquals(17, list.getAdapter().getItemCount());
    }

    /** The filter: Pessoas leaves the posts of people only and hides the tabs; Voltar brings all back. */
    @Test
    public void filterHomeTimelineAndBack() {
        FeedActivity feed = home("ana@rede.social");
        RecyclerView list = feed.findViewById(R.id.postsList);
        waitFor(() -> texts(list).contains("Domingo saímos às 7h da praça."));

        feed.findViewById(R.id.btnMore).performClick();
        pick(1);
        waitFor(() -> !texts(list).contains("Domingo saímos às 7h da praça."));
        assertTrue(texts(list).containsAll(Arrays.asList("Pôr do sol.", "Almoço de domingo.", "Bom dia, rede!")));
        assertFalse(texts(list).contains("Fotos da trilha de ontem."));
        View back = feed.findViewById(R.id.slideDownButtonLayout);
        assertTrue(back.isShown());
        assertFalse(feed.findViewById(R.id.tabsLayout).isShown());

        back.performClick();
        waitFor(() -> texts(list).contains("Domingo saímos às 7h da praça."));
        assertTrue(texts(list).contains("Fotos da trilha de ontem."));
        assertFalse(back.isShown());
        assertTrue(feed.findViewById(R.id.tabsLayout).isShown());
    }

    /** Like and unlike, favourite, share sheet and WhatsApp on Carla's post 7. */
    @Test
    public void likeFavouriteAndSharePost() {
        // Registers a package named com.whatsapp with Robolectric's package manager before the
        // feed opens; the WhatsApp button is checked at the end of this test.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        FeedActivity feed = home("ana@rede.social");
        RecyclerView list = feed.findViewById(R.id.postsList);
        waitFor(() -> texts(list).contains("Pôr do sol."));
        View row = row(list, "Pôr do sol.");
        ImageButton like = row.findViewById(R.id.single_image_post_footer_like_button);
        TextView count = row.findViewById(R.id.single_image_post_footer_like_counter);
        // With no likes the counter is hidden rather than showing zero.
        assertFalse(count.isShown());

        like.performClick();
        // The counter text and icon change at once on the click, while the Store (user 1 is Ana)
        // only changes once the request lands, hence the wait.
        assertEquals("1 curtida", count.getText().toString());
        assertEquals(R.drawable.new_like_full, shadowOf(like.getDrawable()).getCreatedFromResId());
        waitFor(() -> has(store.post(7).curtidas, 1));
        // A second click undoes the like: the counter hides again, the empty icon returns and
        // Ana's id leaves the set.
        like.performClick();
        assertFalse(count.isShown());
        assertEquals(R.drawable.new_like, shadowOf(like.getDrawable()).getCreatedFromResId());
        waitFor(() -> !has(store.post(7).curtidas, 1));

        View favourite = row.findViewById(R.id.single_image_post_footer_favorito_button);
        favourite.performClick();
        assertEquals(R.drawable.ic_favoritos_full, shadowOf(favourite.getBackground()).getCreatedFromResId());
        waitFor(() -> has(store.post(7).favoritos, 1));

        row.findViewById(R.id.single_image_post_footer_share_button).performClick();
        // The share button starts a chooser that wraps an ACTION_SEND whose text is the post's
        // link.
        Intent chooser = started(feed);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://timeline-host.example/Post/7", share.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.single_image_post_footer_whatsapp_button).performClick();
        assertEquals("whatsapp://send?text=https://timeline-host.example/Post/7", started(feed).getDataString());
    }

    /** A post's comments, its images full screen, a YouTube and another video. */
    @Test
    public void openCommentsImagesAndVideos() {
        // The video id is the last segment of the YouTube embed link, which the player intent
        // carries at the end.
        post(2, "Vídeo do YouTube", "https://www.youtube.com/embed/stubvideo01");
        long video = post(2, "Vídeo do pedal", NetworkModule.serverUrl() + "files/pedal.mp4").id;
        // The post is changed after post() returns, so the Store lock is taken again here.
        synchronized (store) {
            // An empty-text post by Carla that shares the video post; being newer, it sits above
            // the original in the list.
            post(3, "").compartilhado = video;
        }
        FeedActivity feed = home("ana@rede.social");
        RecyclerView list = feed.findViewById(R.id.postsList);
        waitFor(() -> texts(list).contains("Almoço de domingo."));

        row(list, "Almoço de domingo.").findViewById(R.id.single_image_post_footer_comment_counter).performClick();
        CommentsActivity comments = next(feed, CommentsActivity.class);
        waitFor(() -> texts(comments).contains("Que delícia!"));

        ViewPager pager = row(list, "Fotos da trilha de ontem.").findViewById(R.id.multimage_post_viewpager);
        // Selecting page 1 before clicking its child is why the full-screen viewer opens at item 1
        // of the post's 2 images.
        pager.setCurrentItem(1);
        pager.getChildAt(1).performClick();
        FullScreenImageActivity images = next(feed, FullScreenImageActivity.class);
        ViewPager full = images.findViewById(R.id.viewPager);
        assertEquals(2, full.getAdapter().getCount());
        assertEquals(1, full.getCurrentItem());
        assertTrue(images.findViewById(R.id.buttons_layout).isShown());

        row(list, "Vídeo do YouTube").findViewById(R.id.single_image_post_btnPlay).performClick();
        YoutubeVideoPlayer youtube = next(feed, YoutubeVideoPlayer.class);
        assertEquals("stubvideo01", youtube.getIntent().getStringExtra("videoID"));

        // lastRow reaches the original video post, row the share above it; both must open the
        // player, and the intent carries the item itself.
        lastRow(list, "Vídeo do pedal").findViewById(R.id.single_image_post_btnPlay).performClick();
        VideoPlayerActivity player = next(feed, VideoPlayerActivity.class);
        assertEquals("Vídeo do pedal", ((TimelineItem) player.getIntent().getSerializableExtra("item")).getMessage());
        row(list, "Vídeo do pedal").findViewById(R.id.single_image_post_btnPlay).performClick();
        next(feed, VideoPlayerActivity.class);
    }

    /** Ana's share of Carla's photo posted without text shows Carla over the photo. */
    @Test
    public void shareOfAPhotoWithoutTextShowsItsAuthor() {
        // Builds, under one lock, a photo post with no text (idTipo 2 and one image) plus Ana's
        // empty-text share of it.
        synchronized (store) {
            Store.Post photo = post(3, null);
            Store.Midia m = new Store.Midia();
            m.id = store.nextId();
            m.idTipo = photo.idTipo = 2;
            m.link = NetworkModule.serverUrl() + "files/seed/p1.png";
            photo.midias.add(m);
            post(1, "").compartilhado = photo.id;
        }
        FeedActivity feed = home("ana@rede.social");
        RecyclerView list = feed.findViewById(R.id.postsList);
        waitFor(() -> texts(list).contains("Pôr do sol."));
        // The share is the newest post, so it is row 0; its header names Ana, and the inner header
        // names the photo's author.
        View share = list.getChildAt(0);
        assertEquals("Ana Souza", ((TextView) share.findViewById(R.id.single_image_shared_username_label)).getText().toString());
        assertEquals("Carla Dias", ((TextView) share.findViewById(R.id.single_image_username_label)).getText().toString());
    }

    /** The author's profile with its timeline, the page, the network. */
    @Test
    public void openAuthorProfilePageAndNetwork() {
        FeedActivity feed = home("ana@rede.social");
        RecyclerView list = feed.findViewById(R.id.postsList);
        waitFor(() -> texts(list).contains("Pôr do sol."));

        // Carla's name opens her profile, whose timeline holds her posts and not Ana's, such as
        // "Almoço de domingo.".
        row(list, "Pôr do sol.").findViewById(R.id.single_image_username_label).performClick();
        ProfileActivity profile = next(feed, ProfileActivity.class);
        RecyclerView posts = profile.findViewById(R.id.postsList);
        waitFor(() -> texts(posts).contains("Pôr do sol."));
        assertFalse(texts(posts).contains("Almoço de domingo."));

        row(list, "Domingo saímos às 7h da praça.").findViewById(R.id.single_image_post_item_header_avatar).performClick();
        // A group post's avatar opens the group by id, and the name on the multi-image post opens
        // the network; both carry id 1.
        assertEquals(1, next(feed, GroupActivity.class).getIntent().getLongExtra("id", 0));
        row(list, "Fotos da trilha de ontem.").findViewById(R.id.multimage_username_label).performClick();
        assertEquals(1, next(feed, NetworkActivity.class).getIntent().getLongExtra("id", 0));
    }

    /** Ana deletes her post 1 and edits post 3; Carla's post 7 opens the report screen. */
    @Test
    public void deleteEditAndReportPosts() {
        FeedActivity feed = home("ana@rede.social");
        RecyclerView list = feed.findViewById(R.id.postsList);
        waitFor(() -> texts(list).contains("Pôr do sol."));

        // On Ana's own post option 1 opens an edit dialog preloaded with the current text; saving
        // changes both the row and the Store.
        row(list, "Fotos da trilha de ontem.").findViewById(R.id.multimage_post_option_button).performClick();
        pick(1);
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText text = find(edit.getWindow().getDecorView(), EditText.class);
        assertEquals("Fotos da trilha de ontem.", text.getText().toString());
        text.setText("Trilha de sábado.");
        ((AlertDialog) edit).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts(list).contains("Trilha de sábado."));
        assertEquals("Trilha de sábado.", store.post(3).mensagem);

        lastRow(list, "Bom dia, rede!").findViewById(R.id.single_image_post_option_button).performClick();
        // On Ana's own post option 0 deletes after a confirming dialog, and the Store then has no
        // post 1.
        pick(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !texts(list).contains("Bom dia, rede!"));
        assertTrue(store.post(1) == null);

        row(list, "Pôr do sol.").findViewById(R.id.single_image_post_option_button).performClick();
        // On Carla's post the same option 0 opens the report screen instead, titled with the
        // post's id.
        pick(0);
        ReportPostActivity report = next(feed, ReportPostActivity.class);
        assertEquals("Post 7", ((TextView) report.findViewById(R.id.description)).getText().toString());
    }

    /** A single post as the notifications open it, with its like and report. */
    @Test
    public void singlePost() {
        // home runs first so that Ana is logged in; PostActivity then takes the post id as a long
        // extra.
        home("ana@rede.social");
        PostActivity post = launch(PostActivity.class, new Intent(RuntimeEnvironment.getApplication(), PostActivity.class).putExtra("id", 7L));
        RecyclerView list = post.findViewById(R.id.postsList);
        waitFor(() -> texts(list).contains("Pôr do sol."));
        // A single post's list holds only that post, so row 0 is the post 7 whose like and report
        // are checked.
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.single_image_post_footer_like_button).performClick();
        waitFor(() -> has(store.post(7).curtidas, 1));
        list.getChildAt(0).findViewById(R.id.single_image_post_option_button).performClick();
        pick(0);
        assertEquals("Post 7", ((TextView) next(post, ReportPostActivity.class).findViewById(R.id.description)).getText().toString());
    }

    /** A post of the given author on the server; links make it a video post. */
    private Store.Post post(long author, String text, String... videos) {
        // Callers that change the returned post take the same lock again; since Java monitors are
        // re-entrant, nesting it inside their own synchronized block is fine.
        synchronized (store) {
            Store.Post p = new Store.Post();
            // Posts and their media draw ids from the one Store counter, so seeding two videos
            // uses four ids.
            p.id = store.nextId();
            p.usuario_id = author;
            p.mensagem = text;
            // A fixed date and time for every seeded post, so list order comes from the ids and
            // not from these fields.
            p.data = "06/12/2025";
            p.hora = "10:00";
            for (String link : videos) {
                Store.Midia m = new Store.Midia();
                m.id = store.nextId();
                // Each link makes a video media and marks the post as a video post (idTipo 3);
                // with no links idTipo keeps its default.
                m.idTipo = p.idTipo = 3;
                m.link = link;
                p.midias.add(m);
            }
            // Adding it to the Store is what makes it appear on the next fetch; a screen already
            // open only sees it after a refresh.
            store.posts.add(p);
            return p;
        }
    }

    /**
     * The like and favourite sets are shared with the stub server, so they are read under the same
     * lock that guards writes.
     */
    private boolean has(Set<Long> ids, long id) {
        synchronized (store) {
            return ids.contains(id);
        }
    }

    /** Clicks an entry of the options dialog shown last. */
    static void pick(int position) {
        // Takes the options list from the dialog shown last, so it must follow the click that
        // opened that dialog.
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.listOptions);
        // The view is null and the id is the position, as the dialog's listener receives them from
        // a real click.
        options.performItemClick(null, position, position);
    }

    static Intent started(Activity from) {
        // Pops the oldest started intent not yet read, so consecutive calls return successive
        // launches.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The first row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only rows laid out as children are scanned, so the wanted row must be on screen; a miss
        // fails the test with AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The last row that shows the text: the post itself rather than a share of it. */
    static View lastRow(RecyclerView list, String text) {
        // Scanning from the bottom returns the lower, older match, which is the shared original
        // rather than the share above it.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }
}
