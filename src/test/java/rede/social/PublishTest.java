/*
 * Tests the publish screen and what reaches it: text, gallery and camera photos, video, a YouTube
 * search, the feed's quick-capture buttons, shares from the timeline, the gallery or another app,
 * and the report screen. Before each test a camera activity and a media-store provider are
 * registered so capture intents resolve. answer feeds a result back to the screen's next request
 * for a result. picked writes a gallery file and returns its URI, and shoot writes the file where
 * the capture request points. send publishes and returns the newest stored post, and uploaded
 * reads back the stored bytes of one of its media.
 */
package rede.social;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import rede.social.stub.Store;
import rede.social.model.Utils;
import rede.social.model.inbound.base.GalleryItem;
import rede.social.model.inbound.base.User;
import rede.social.views.activities.AlbumActivity;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.PublishActivity;
import rede.social.views.activities.ReceiveShareItemActivity;
import rede.social.views.activities.ReportPostActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing: text, photos, video, YouTube, quick capture, re-share, share a gallery photo,
 * receive shared text, report.
 */
public class PublishTest extends AppTest {

    /** The phone's media scanner, which a camera request with a file asks to scan its output: the file stays. */
    public static class MediaScanner extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        /**
         * The remaining operations return null or 0, so queries and writes through this provider
         * find nothing.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    /** A camera app on the device, for photos and videos. */
    @Before
    public void installCamera() {
        // Registers MediaScanner under the media store's authority, so calls to that authority
        // reach it.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Both capture actions resolve to the same camera entry, so photos and videos each find a
        // camera. The no-camera test removes the photo entry.
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE})
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(action), camera);
    }

    /**
     * Clicks a button that starts the publish screen, takes that screen, and waits for the
     * author's name, which marks it as loaded.
     */
    private PublishActivity open(Activity from, int button) {
        from.findViewById(button).performClick();
        PublishActivity publish = next(from, PublishActivity.class);
        waitFor(() -> texts(publish).contains("Ana Souza"));
        return publish;
    }

    /**
     * Sets the text, publishes, and waits for the screen to finish. It returns the last post in
     * the store, the newest one.
     */
    private Store.Post send(PublishActivity publish, String text) {
        ((EditText) publish.findViewById(R.id.statusEdittext)).setText(text);
        publish.findViewById(R.id.btnPublish).performClick();
        waitFor(publish::isFinishing);
        return store.posts.get(store.posts.size() - 1);
    }

    /**
     * Creates any missing parent folders, then writes the content as UTF-8 bytes, replacing an
     * earlier file of the same name.
     */
    private static File write(File file, String content) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** A file of the phone's gallery, as a picker hands it back. */
    private static Intent picked(String name, String content) throws IOException {
        // The file goes under the app's files dir with the given name. The intent's data is its
        // file URI, as a picker returns it.
        return new Intent().setData(Uri.fromFile(write(new File(RuntimeEnvironment.getApplication().getFilesDir(), name), content)));
    }

    /** The camera the screen started writes its picture or video where the screen asked. */
    private static Intent shoot(Intent camera, String content) throws IOException {
        // Writes the content at the path of the URI the capture request carries in EXTRA_OUTPUT.
        // It returns null because the camera answers with no data.
        write(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), content);
        return null;
    }

    /** The app the screen started for a result answers with data (null: the camera's answer). */
    private void answer(Activity screen, int resultCode, Intent data) {
        // Takes and removes the next request started for a result, then delivers the result to it.
        // Idling the main looper lets the screen handle the result before the test goes on.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent requested(Activity screen) {
        // Peeks without removing, so a later answer still takes this same request.
        return shadowOf(screen).peekNextStartedActivityForResult().intent;
    }

    private String uploaded(Store.Midia m) {
        // The stored file key is the part of the link from "files/" on; for example,
        // "x/files/a.png" gives "files/a.png". The bytes are read back as UTF-8 text.
        return new String(store.arquivos.get(m.link.substring(m.link.indexOf("files/"))).dados, StandardCharsets.UTF_8);
    }

    @Test
    public void publishesTextToMyTimeline() {
        signIn("ana@rede.social");
        Store.Post post = send(open(launch(FeedActivity.class), R.id.btnPost), "Primeiro pedal do ano");
        assertEquals("Primeiro pedal do ano", post.mensagem);
        // The signed-in author is user 1.
        assertEquals(1, post.usuario_id);
        // The page and network ids sum to 0, as they do when each is 0 and the post belongs to
        // neither.
        assertEquals(0, post.pagina_id + post.redeSocial_id);
    }

    @Test
    public void attachesPhotosFromGalleryAndCameraRemovesOneAndPublishes() throws IOException {
        signIn("ana@rede.social");
        PublishActivity publish = open(launch(FeedActivity.class), R.id.btnPost);
        publish.findViewById(R.id.addPhoto).performClick();
        answer(publish, Activity.RESULT_OK, picked("praia.png", "praia"));
        publish.findViewById(R.id.addPhoto).performClick();
        // The second add opens a chooser whose first initial intent is the camera request, which
        // shoot answers. answer itself takes the chooser request.
        Intent camera = (Intent) requested(publish).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        answer(publish, Activity.RESULT_OK, shoot(camera, "selfie"));
        publish.findViewById(R.id.addPhoto).performClick();
        answer(publish, Activity.RESULT_OK, picked("serra.png", "serra"));

        RecyclerView strip = publish.findViewById(R.id.images);
        // The three thumbnails are, in order, gallery, camera, gallery. Removing index 1 drops the
        // camera photo.
        waitFor(() -> strip.getChildCount() == 3);
        strip.getChildAt(1).findViewById(R.id.removeBtn).performClick();
        waitFor(() -> strip.getChildCount() == 2);

        Store.Post post = send(publish, "Fim de semana");
        // A photo post has type 2 and keeps the remaining media in the order they were added.
        assertEquals(2, post.idTipo);
        assertEquals(2, post.midias.size());
        assertEquals("praia", uploaded(post.midias.get(0)));
        assertEquals("serra", uploaded(post.midias.get(1)));
    }

    @Test
    public void attachesVideoAndPublishes() throws IOException {
        signIn("ana@rede.social");
        PublishActivity publish = open(launch(FeedActivity.class), R.id.btnPost);
        publish.findViewById(R.id.videoBtn).performClick();
        answer(publish, Activity.RESULT_OK, picked("passeio.mp4", "video"));
        // The picked video fills the video container. The post then has type 3 and carries that
        // file's upload.
        assertTrue(publish.findViewById(R.id.videoContainer).isShown());

        Store.Post post = send(publish, "Passeio");
        assertEquals(3, post.idTipo);
        assertEquals("video", uploaded(post.midias.get(0)));
    }

    @Test
    public void findsYoutubeVideoPagesThroughResultsAndPublishesIt() {
        signIn("ana@rede.social");
        PublishActivity publish = open(launch(FeedActivity.class), R.id.btnPost);
        publish.findViewById(R.id.youtubeBtn).performClick();
        EditText query = (EditText) ((ViewGroup) publish.findViewById(R.id.search_view)).getChildAt(0);
        query.setText("bicicleta receita sol");
        RecyclerView results = publish.findViewById(R.id.search_List);
        // The query yields six results. The second wait lets rows be laid out before their texts
        // are read.
        waitFor(() -> results.getAdapter().getItemCount() == 6);
        waitFor(() -> results.getChildCount() > 0);
        assertTrue(texts(results).contains("Como trocar a câmara da bicicleta"));
        // Choosing the first result shows the YouTube container. The post keeps type 3, with that
        // video's embed link as its media.
        results.getChildAt(0).findViewById(R.id.youtube_item_linear_layout).performClick();
        assertTrue(publish.findViewById(R.id.youtubeContainer).isShown());

        Store.Post post = send(publish, "Dica de oficina");
        assertEquals(3, post.idTipo);
        assertEquals("https://www.youtube.com/embed/stubvideo01", post.midias.get(0).link);
    }

    @Test
    public void capturesPhotoVideoAndYoutubeFromTheFeedButtons() throws IOException {
        signIn("ana@rede.social");
        FeedActivity feed = launch(FeedActivity.class);
        PublishActivity photo = open(feed, R.id.btn_camera);
        // btn_camera starts the capture request directly with no chooser, so requested returns the
        // capture intent itself. An empty text still publishes a type 2 post.
        answer(photo, Activity.RESULT_OK, shoot(requested(photo), "foto"));
        Store.Post post = send(photo, "");
        assertEquals(2, post.idTipo);
        assertEquals("foto", uploaded(post.midias.get(0)));

        // The looper is idled so the finished photo screen is handled before the feed's next
        // button starts another one.
        shadowOf(Looper.getMainLooper()).idle();
        PublishActivity video = open(feed, R.id.btnVideo);
        answer(video, Activity.RESULT_OK, shoot(requested(video), "filme"));
        post = send(video, "");
        assertEquals(3, post.idTipo);
        assertEquals("filme", uploaded(post.midias.get(0)));

        PublishActivity youtube = open(feed, R.id.btnYT);
        // btnYT opens the publish screen with its YouTube search already shown.
        assertTrue(publishSearchOpen(youtube));

        PublishActivity cancelled = open(feed, R.id.btnPhoto);
        // Cancelling the quick photo request finishes the publish screen.
        answer(cancelled, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    /** A phone with no camera app: quick capture opens the screen empty; a gallery photo attached and removed leaves no strip. */
    @Test
    public void quickCaptureWithoutCameraAppOpensTheScreenAndRemovingTheOnlyPhotoHidesTheStrip() throws IOException {
        // Only the photo capture entry is removed; the video one stays.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .removeResolveInfosForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "com.example.camera");
        signIn("ana@rede.social");
        PublishActivity publish = open(launch(FeedActivity.class), R.id.btn_camera);
        // With no camera to start, quick capture leaves an empty publish screen open instead of
        // finishing it.
        assertFalse(publish.isFinishing());

        publish.findViewById(R.id.addPhoto).performClick();
        answer(publish, Activity.RESULT_OK, picked("praia.png", "praia"));
        RecyclerView strip = publish.findViewById(R.id.images);
        waitFor(() -> strip.getChildCount() == 1);
        strip.getChildAt(0).findViewById(R.id.removeBtn).performClick();
        // Removing the only photo hides the whole image container, not just the strip's rows.
        assertEquals(View.GONE, publish.findViewById(R.id.imageContainer).getVisibility());
    }

    private static boolean publishSearchOpen(PublishActivity publish) {
        View search = publish.findViewById(R.id.search_container);
        return search.isShown();
    }
    @Test
    public void receivesSharedPostLinkToReshareAndOtherTextToPublish() {
        signIn("ana@rede.social");
        FeedActivity feed = launch(FeedActivity.class);
        RecyclerView timeline = feed.findViewById(R.id.postsList);
        waitFor(() -> timeline.getChildCount() > 0);
        // The share button starts a chooser that wraps a send intent. That intent is pointed at
        // ReceiveShareItemActivity so it is received as another app's share would be.
        timeline.getChildAt(0).findViewById(R.id.single_image_post_footer_share_button).performClick();
        Intent shared = shadowOf(feed).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ReceiveShareItemActivity receive = launch(ReceiveShareItemActivity.class, shared.setClass(feed, ReceiveShareItemActivity.class));
        PublishActivity reshare = next(receive, PublishActivity.class);
        // For a shared post link, the receiver starts a publish screen that reshares on its own
        // and finishes. The new post is by user 1 and records 7 as the shared post.
        waitFor(reshare::isFinishing);
        Store.Post post = store.posts.get(store.posts.size() - 1);
        assertEquals(1, post.usuario_id);
        assertEquals(7, post.compartilhado);

        // Plain text that is not a post link opens the publish screen with the text filled in, and
        // the test then publishes it.
        receive = launch(ReceiveShareItemActivity.class, new Intent(feed, ReceiveShareItemActivity.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Olha que notícia boa"));
        PublishActivity publish = next(receive, PublishActivity.class);
        waitFor(() -> texts(publish).contains("Olha que notícia boa"));
        publish.findViewById(R.id.btnPublish).performClick();
        waitFor(publish::isFinishing);
        assertEquals("Olha que notícia boa", store.posts.get(store.posts.size() - 1).mensagem);
    }

    /** Text that holds a post link among other words goes to the post screen as text; an empty share opens nothing. */
    @Test
    public void receivesTextWithAPostLinkAsTextAndAnEmptyShareOpensNothing() {
        signIn("ana@rede.social");
        // This is the base share intent. Each launch copies it with new Intent(send), so one
        // launch's extras don't reach the other.
        Intent send = new Intent(RuntimeEnvironment.getApplication(), ReceiveShareItemActivity.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain");
        ReceiveShareItemActivity receive = launch(ReceiveShareItemActivity.class,
                new Intent(send).putExtra(Intent.EXTRA_TEXT, "Vejam https://timeline-host.example/Post/7"));
        PublishActivity publish = next(receive, PublishActivity.class);
        waitFor(() -> texts(publish).contains("Vejam https://timeline-host.example/Post/7"));

        // Clearing the recorded starts means the null check sees only what the empty share starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        receive = launch(ReceiveShareItemActivity.class, new Intent(send).putExtra(Intent.EXTRA_TEXT, ""));
        // An empty text starts no activity, and the receiver finishes.
        assertNull(shadowOf(receive).getNextStartedActivity());
        assertTrue(receive.isFinishing());
    }

    @Test
    public void sharesGalleryPhotoAsPost() {
        signIn("ana@rede.social");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("galleryItem", new Gson().fromJson("{\"id\": 1, \"nome\": \"Trilhas\", \"redeSocial_id\": 1}", GalleryItem.class))
                .putExtra("user", new User(1, "Rede Ciclismo", "", "", ""));
        AlbumActivity album = launch(AlbumActivity.class, open);
        RecyclerView photos = album.findViewById(R.id.album_list);
        waitFor(() -> photos.getChildCount() > 0);
        // The first photo's share button starts a chooser. Its wrapped intent goes to
        // ReceiveShareItemActivity, which opens the publish screen with the photo and with the
        // text box hidden.
        photos.getChildAt(0).findViewById(R.id.share_button).performClick();
        Intent shared = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ReceiveShareItemActivity receive = launch(ReceiveShareItemActivity.class, shared.setClass(album, ReceiveShareItemActivity.class));
        PublishActivity publish = next(receive, PublishActivity.class);
        waitFor(() -> texts(publish).contains("Ana Souza"));
        assertFalse(publish.findViewById(R.id.statusEdittext).isShown());
        publish.findViewById(R.id.btnPublish).performClick();
        waitFor(publish::isFinishing);
        Store.Post post = store.posts.get(store.posts.size() - 1);
        assertEquals(2, post.idTipo);
        // The post is a type 2 post whose media link is the gallery's first image link.
        assertEquals(store.galeria(1).imagens.get(0).link, post.midias.get(0).link);
    }

    private ReportPostActivity reportScreen(String key, long id) {
        // The id is put under the given key and also under "postiD".
        return launch(ReportPostActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportPostActivity.class)
                .putExtra(key, id).putExtra("postiD", id));
    }

    private ReportPostActivity report(String key, long id) {
        ReportPostActivity report = reportScreen(key, id);
        // Checks type button 2 and content button 5. The stored report shows them as ids "1" and
        // "4".
        report.findViewById(R.id.radio_type_2).performClick();
        report.findViewById(R.id.radio_content_5).performClick();
        return report;
    }

    private String dialogTitle() {
        // Reads the first text in the latest dialog's window as its title.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
    }

    @Test
    public void reportsPostAnonymouslyAndNetworkByNameOrShowsTheError() {
        signIn("ana@rede.social");
        ReportPostActivity report = report("timelineId", 7);
        // An anonymous report is stored with an empty usuario_id, and its description "Post 7"
        // names the post.
        report.findViewById(R.id.anon_checkbox).performClick();
        report.findViewById(R.id.send_report_button).performClick();
        waitFor(() -> store.denuncias.size() == 1);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Denúncia enviada com sucesso!", dialogTitle());
        // Map.of builds a map with exactly these four entries, so the stored report must hold no
        // other field.
        assertEquals(Map.of("usuario_id", "", "denunciaTipo_id", "1", "denunciaTipoConteudo_id", "4", "descricao", "Post 7"), store.denuncias.get(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(report::isFinishing);

        // A report that is not anonymous stores usuario_id "1", and a network report is described
        // as "Rede 1".
        report = report("networkId", 1);
        report.findViewById(R.id.send_report_button).performClick();
        waitFor(() -> store.denuncias.size() == 2);
        assertEquals("1", store.denuncias.get(1).get("usuario_id"));
        assertEquals("Rede 1", store.denuncias.get(1).get("descricao"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        // With the token replaced, the third report is refused. An error dialog shows, no report
        // is stored, and the screen stays open.
        Utils.setToken("expirado", report);
        ReportPostActivity refused = report("pageId", 1);
        refused.findViewById(R.id.send_report_button).performClick();
        waitFor(() -> dialogTitle().startsWith("Problemas ao submeter Denúncia."));
        assertEquals(2, store.denuncias.size());
        assertFalse(refused.isFinishing());
    }

    /** Send with no type and no content checked sends nothing, and the screen stays open. */
    @Test
    public void reportWithoutTypeOrContentIsNotSent() {
        signIn("ana@rede.social");
        ReportPostActivity report = reportScreen("timelineId", 7);
        // Send is clicked with neither a type nor a content button checked.
        click(report.findViewById(R.id.send_report_button));
        assertTrue(store.denuncias.isEmpty());
        assertFalse(report.isFinishing());
    }
}
