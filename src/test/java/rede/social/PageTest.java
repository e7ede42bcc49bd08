/*
 * Exercises the page screen (GroupActivity) for page 1 of network 1, a new group created from the
 * chat panel, and a store product. openPage signs in, opens the network, opens its pages panel and
 * clicks the first page row, then waits for the page's post to show. Five of the nine tests start
 * from openPage. Post actions go through postOptions and choose, which picks a dialog entry by its
 * label. Their effects are checked on screen and in the store.
 */
package rede.social;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rede.social.stub.Store;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.GroupNewActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.ProdutoActivity;
import rede.social.views.activities.PublishActivity;
import rede.social.views.activities.ReportPostActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A page (GroupActivity), a new group, and a store product. */
public class PageTest extends AppTest {

    /**
     * The edit and delete tests treat the page's first timeline post, which carries this text, as
     * post 4. Its showing marks the timeline as loaded.
     */
    private static final String POST = "Domingo saímos às 7h da praça.";

    /** Signs in and opens page 1 from its network's pages panel, with its timeline shown. */
    private GroupActivity openPage(String email) {
        signIn(email);
        // The id extra is a long. For id 1 the network screen shows the cycling network's name
        // once it has loaded.
        NetworkActivity network = launch(NetworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetworkActivity.class).putExtra("id", 1L));
        waitFor(() -> texts(network).contains("Rede Ciclismo"));
        network.findViewById(R.id.activity_profile_pages_circularimageview).performClick();
        // rows finds the list in the fragment that the pages click put in the container. The first
        // row's top image opens page 1.
        rows(network.findViewById(R.id.fragment_container), R.id.list).getChildAt(0).findViewById(R.id.activity_network_main_image_frame_topview).performClick();
        GroupActivity page = next(network, GroupActivity.class);
        waitFor(() -> texts(page).contains(POST));
        return page;
    }

    private void postOptions(GroupActivity page) {
        // Opens the options of the first post in the page's timeline; callers then pick an entry
        // with choose.
        rows(page.getWindow().getDecorView(), R.id.postsList).getChildAt(0).findViewById(R.id.single_image_post_option_button).performClick();
    }

    @Test
    public void openPageWithTimelineAndPanels() {
        GroupActivity page = openPage("bruno@rede.social");
        assertTrue(texts(page).contains("Pedal de Domingo"));
        // The user signed in here is not the page owner, so the post button is hidden. In
        // ownerPostsIntoThePage the owner can use it.
        assertEquals(View.GONE, page.findViewById(R.id.btnPost).getVisibility());

        page.findViewById(R.id.btnMore).performClick();
        choose("Sobre");
        waitFor(() -> texts(page).contains("Grupo do pedal de domingo."));
        page.findViewById(R.id.btnMore).performClick();
        choose("Seguidores");
        waitFor(() -> texts(page).contains("Ana Souza") && texts(page).contains("Bruno Lima"));
        // Adding a type 2 media to post 4, with the link of post 3's first media, gives the page
        // exactly one photo. The photos panel's adapter must therefore hold one item.
        Store.Midia foto = new Store.Midia();
        foto.idTipo = 2;
        foto.link = store.post(3).midias.get(0).link;
        store.post(4).midias.add(foto);
        page.findViewById(R.id.btnMore).performClick();
        choose("Fotos");
        // The list exists only once the panel's fragment is shown, so the wait checks for null
        // before reading its adapter.
        waitFor(() -> page.findViewById(R.id.list) != null && page.<RecyclerView>findViewById(R.id.list).getAdapter().getItemCount() == 1);
        page.findViewById(R.id.btnMore).performClick();
        choose("Vídeos");
        waitFor(() -> texts(page).contains("Nenhum vídeo encontrado."));
    }

    @Test
    public void followAndUnfollow() {
        // User 3 does not follow page 1 at first, so the follow button shows and the unfollow one
        // is hidden.
        GroupActivity page = openPage("carla@rede.social");
        View follow = page.findViewById(R.id.btn_follow);
        View unfollow = page.findViewById(R.id.unfollow_page);
        assertTrue(follow.isShown());
        follow.performClick();
        waitFor(unfollow::isShown);
        // Each click reaches the store: following adds user 3 to page 1's followers, and
        // unfollowing removes them again.
        assertTrue(store.pagina(1).seguidores.contains(3L));
        unfollow.performClick();
        waitFor(follow::isShown);
        assertFalse(store.pagina(1).seguidores.contains(3L));
    }

    @Test
    public void reportPageAndPostAndEnlargeAvatar() {
        GroupActivity page = openPage("carla@rede.social");
        // The info icon reports the page itself and passes its id as "pageId".
        page.findViewById(R.id.network_description_box_first_line_info_icon).performClick();
        ReportPostActivity report = next(page, ReportPostActivity.class);
        assertEquals(1L, report.getIntent().getLongExtra("pageId", 0));
        // The looper is idled so the work posted by this start runs before the post options are
        // opened.
        shadowOf(Looper.getMainLooper()).idle();

        postOptions(page);
        choose("Denunciar");
        // A post report passes the post's id as "timelineId", and the first post is post 4.
        assertEquals(4L, next(page, ReportPostActivity.class).getIntent().getLongExtra("timelineId", 0));

        page.findViewById(R.id.network_description_box_icon).performClick();
        Dialog avatar = ShadowDialog.getLatestDialog();
        assertTrue(avatar.isShowing());
        // find returns the first ImageView under the dialog's window, where the enlarged avatar is
        // shown.
        assertTrue(find(avatar.getWindow().getDecorView(), ImageView.class) != null);
    }

    /** A turn of the screen with the followers panel open shows no empty panel, and the followers come again. */
    @Test
    public void followersAfterRotation() {
        signIn("bruno@rede.social");
        // The page is built directly with id 1 instead of through the network, so its controller
        // can recreate it.
        ActivityController<GroupActivity> controller = Robolectric.buildActivity(GroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class).putExtra("id", 1L)).setup();
        waitFor(() -> texts(controller.get()).contains(POST));
        controller.get().findViewById(R.id.btnMore).performClick();
        choose("Seguidores");
        waitFor(() -> texts(controller.get()).contains("Ana Souza"));
        // The recreate happens while the followers panel is open. The rebuilt screen must show the
        // timeline again, not an empty panel with the empty-list text.
        controller.recreate();
        GroupActivity page = controller.get();
        waitFor(() -> texts(page).contains(POST));
        assertFalse(texts(page).contains("Nenhum item encontrado."));
        // After the rotation the followers panel must still load and list both followers.
        page.findViewById(R.id.btnMore).performClick();
        choose("Seguidores");
        waitFor(() -> texts(page).contains("Ana Souza") && texts(page).contains("Bruno Lima"));
    }

    @Test
    public void ownerPostsIntoThePage() {
        GroupActivity page = openPage("ana@rede.social");
        page.findViewById(R.id.btnYT).performClick();
        // The owner's YouTube button starts the publish screen with type 3.
        assertEquals(3, next(page, PublishActivity.class).getIntent().getIntExtra("type", 0));
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.btnPost).performClick();
        PublishActivity publish = next(page, PublishActivity.class);
        ((EditText) publish.findViewById(R.id.statusEdittext)).setText("Levem água.");
        // Publishing finishes the screen. The newest stored post must then carry the typed text
        // and page 1's id.
        publish.findViewById(R.id.btnPublish).performClick();
        waitFor(publish::isFinishing);
        Store.Post post = store.posts.get(store.posts.size() - 1);
        assertEquals("Levem água.", post.mensagem);
        assertEquals(1, post.pagina_id);
    }

    @Test
    public void authorEditsAndDeletesPost() {
        GroupActivity page = openPage("bruno@rede.social");
        postOptions(page);
        choose("Editar");
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edit dialog's first EditText takes the new text. OK saves it both to the list row
        // and to post 4 in the store.
        find(edit.getWindow().getDecorView(), EditText.class).setText("Saímos às 8h.");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts(rows(page.getWindow().getDecorView(), R.id.postsList)).contains("Saímos às 8h."));
        assertEquals("Saímos às 8h.", store.post(4).mensagem);

        shadowOf(Looper.getMainLooper()).idle();
        postOptions(page);
        choose("Excluir");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> store.post(4) == null);
    }

    @Test
    public void createGroup() {
        signIn("carla@rede.social");
        FeedActivity feed = launch(FeedActivity.class);
        click(feed.findViewById(R.id.fabChat));
        // The chat button loads a fragment into chat_container. Its label opens a menu whose "Novo
        // grupo" entry starts the new-group screen.
        waitFor(() -> feed.getSupportFragmentManager().findFragmentById(R.id.chat_container) != null);
        click(feed.getSupportFragmentManager().findFragmentById(R.id.chat_container).getView().findViewById(R.id.network_suggestion_label));
        choose("Novo grupo");
        GroupNewActivity group = next(feed, GroupNewActivity.class);
        group.findViewById(R.id.img_avatar).performClick();
        // pickImage answers the avatar request with an image, which gets uploaded, so the new
        // page's logo holds a path containing "/files/".
        pickImage(group);
        ((EditText) group.findViewById(R.id.txtNome)).setText("Amigas da foto");
        ((EditText) group.findViewById(R.id.txtDesc)).setText("Saídas fotográficas.");
        group.findViewById(R.id.save_config_button_layout).performClick();
        waitFor(group::isFinishing);
        // The new group is the last stored page, and its owner is user 3. Saving also opens the
        // group on a GroupActivity, which must show its name.
        Store.Pagina created = store.paginas.get(store.paginas.size() - 1);
        assertEquals("Amigas da foto", created.nome);
        assertEquals(3, created.dono);
        assertTrue(created.logo.contains("/files/"));
        GroupActivity page = next(group, GroupActivity.class);
        waitFor(() -> texts(page).contains("Amigas da foto"));
    }

    @Test
    public void productAndBuyButton() {
        signIn("ana@rede.social");
        ProdutoActivity product = launch(ProdutoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProdutoActivity.class).putExtra("id", 1));
        waitFor(() -> texts(product).contains("Avental de cozinha"));
        assertTrue(texts(product).contains("R$ 39,90"));
        // Buying opens the feed on a conversation with the product's seller, whose name shows in
        // conversa_name.
        product.findViewById(R.id.btnComprar).performClick();
        FeedActivity feed = next(product, FeedActivity.class);
        waitFor(() -> feed.findViewById(R.id.conversa_name) != null && texts(feed.findViewById(R.id.conversa_name)).contains("Bruno Lima"));
    }

    /** Buy tapped on a product screen that has no product to load: nothing happens. */
    @Test
    public void buyWithoutAProduct() {
        signIn("ana@rede.social");
        // Taking this start out of the way means the null check at the end sees only what the
        // product screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the feed the login opened
        // With no id extra, the screen has no product to load.
        ProdutoActivity product = launch(ProdutoActivity.class);
        click(product.findViewById(R.id.btnComprar));
        assertFalse(product.isFinishing());
        assertEquals(null, shadowOf(product).getNextStartedActivity());
    }
}
