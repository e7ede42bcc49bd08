/*
 * Exercises the media and management features of the network screen against the stub Store. These
 * include the pictures and videos panels, galleries and albums with image upload, the network
 * settings, posting, new pages and ads, and the chat link. Every test signs a seeded user in and
 * opens a network as an "id" extra does. It then drives buttons, dialogs and panel lists, and
 * checks both the texts shown and the records in the store. Some tests change store data before
 * acting, such as the owner or the token, so the screen takes a different branch.
 */
package rede.social;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rede.social.media.FullScreenImageActivity;
import rede.social.media.YoutubeVideoPlayer;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.stub.Store;
import rede.social.views.activities.AlbumActivity;
import rede.social.views.activities.AnuncioActivity;
import rede.social.views.activities.AnunciarActivity;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.PageNewActivity;
import rede.social.views.activities.PublishActivity;
import rede.social.views.fragments.ChatFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A network's media, galleries, albums, settings, posts, new pages, ads, chat. */
public class NetworkMediaTest extends AppTest {

    /** Opens a network as a tap on its name in a post does ("id" extra). */
    private NetworkActivity openNetwork(long id) {
        // The network id goes in a long "id" extra, so callers pass ids such as 1 that widen to
        // long.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkActivity.class).putExtra("id", id);
        NetworkActivity network = launch(NetworkActivity.class, intent);
        String name = store.rede(id).nome;
        // The expected name is read from the store, so the wait matches whatever name the seed
        // gives the network.
        waitFor(() -> texts(network).contains(name));
        return network;
    }

    /** Taps OK on the message dialog once it shows title. */
    private void ok(String title) {
        // The dialog appears only after the server answers. The title is therefore awaited before
        // its neutral button is tapped.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(title));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    }

    @Test
    public void picturesOpenFullScreen() {
        signIn("ana@rede.social");
        NetworkActivity network = openNetwork(1);
        network.findViewById(R.id.network_activity_pictures_circularimageview).performClick();
        // The pictures panel of network 1 holds two items in the seed data.
        RecyclerView list = rows(network.findViewById(R.id.fragment_container), R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.thumbnail).performClick();
        FullScreenImageActivity full = next(network, FullScreenImageActivity.class);
        // The first thumbnail must pass, in the "picture" extra, the link of the first medium of
        // post 3 in the store.
        assertEquals(store.post(3).midias.get(0).link, ((GetMediaResponseItem) full.getIntent().getSerializableExtra("picture")).getLink());
    }

    @Test
    public void videosPlayOrSayThereAreNone() {
        signIn("carla@rede.social");
        NetworkActivity network = openNetwork(2);
        network.findViewById(R.id.activity_network_videos_circularimageview).performClick();
        waitFor(() -> texts(network).contains("Vídeo de pão caseiro."));
        network.findViewById(R.id.single_image_post_btnPlay).performClick();
        YoutubeVideoPlayer player = next(network, YoutubeVideoPlayer.class);
        // The play button passes the video's id in the "videoID" extra.
        assertEquals("stubvideo03", player.getIntent().getStringExtra("videoID"));

        // Network 3 has no videos, so its panel shows the empty message instead of a list.
        NetworkActivity other = openNetwork(3);
        other.findViewById(R.id.activity_network_videos_circularimageview).performClick();
        waitFor(() -> texts(other).contains("Nenhum vídeo encontrado."));
    }

    @Test
    public void galleriesCreateRenameDelete() {
        signIn("ana@rede.social");
        NetworkActivity network = openNetwork(1);
        network.findViewById(R.id.gallery_circularimageview).performClick();
        View panel = network.findViewById(R.id.fragment_container);
        RecyclerView list = rows(panel, R.id.galleryRecyclerView);
        assertTrue(texts(list).contains("Trilhas"));

        // The camera button is followed by pickImage, so the gallery gets a cover image before it
        // is saved.
        panel.findViewById(R.id.gallery_camera_button).performClick();
        pickImage(network);
        ((EditText) panel.findViewById(R.id.gallery_name_edittext)).setText("Passeios");
        panel.findViewById(R.id.save_gallery_button_textview).performClick();
        // Both the store and the list must reach two galleries, because the list refreshes after
        // the server has stored the new gallery.
        waitFor(() -> store.galerias.size() == 2 && list.getAdapter().getItemCount() == 2);
        Store.Galeria created = store.galerias.get(1);
        assertEquals("Passeios", created.nome);
        // The cover link must contain "files/", and the part from "files/" onward must be a key in
        // store.arquivos. For example, ".../files/x.jpg" must find "files/x.jpg". The link is also
        // the failure message.
        assertTrue(created.topo, store.arquivos.containsKey(created.topo.substring(created.topo.indexOf("files/"))));

        // The rows are looked up again after each click, because entering edit mode can rebind the
        // row views.
        rows(panel, R.id.galleryRecyclerView).getChildAt(1).findViewById(R.id.editBtn).performClick();
        View row = rows(panel, R.id.galleryRecyclerView).getChildAt(1);
        ((EditText) row.findViewById(R.id.gallery_title_edittext)).setText("Pedais");
        row.findViewById(R.id.confirmButton).performClick();
        // Both the stored name and the list text are awaited, because the rename reaches the store
        // before the row redraws.
        waitFor(() -> "Pedais".equals(created.nome) && texts(list).contains("Pedais"));

        rows(panel, R.id.galleryRecyclerView).getChildAt(1).findViewById(R.id.editBtn).performClick();
        rows(panel, R.id.galleryRecyclerView).getChildAt(1).findViewById(R.id.deleteButton).performClick();
        // Deleting the new gallery takes both the store and the list back to one gallery.
        waitFor(() -> store.galerias.size() == 1 && list.getAdapter().getItemCount() == 1);
    }

    /** The gallery list refused by the server: the loading box, which can't be cancelled, goes. */
    @Test
    public void galleryListRefusedHidesTheLoadingBox() {
        Store.Usuario ana = signIn("ana@rede.social");
        NetworkActivity network = openNetwork(1);
        // The write is made holding the store's monitor, so it does not interleave with other code
        // that synchronizes on the store. The new token makes the next request be refused.
        synchronized (store) {
            ana.token = "expirada";
        }
        click(network.findViewById(R.id.gallery_circularimageview));
        // The dialog is captured right after the click, so the wait checks this loading box and
        // not one shown later.
        Dialog box = ShadowDialog.getLatestDialog();
        waitFor(() -> !box.isShowing());
    }

    /** A turn of the screen with the pictures panel open, then the pictures again. */
    @Test
    public void picturesAfterRotation() {
        signIn("ana@rede.social");
        // Building the activity through a controller allows recreate, as a screen rotation would.
        ActivityController<NetworkActivity> controller = Robolectric.buildActivity(NetworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetworkActivity.class).putExtra("id", 1L)).setup();
        waitFor(() -> texts(controller.get()).contains("Rede Ciclismo"));
        click(controller.get().findViewById(R.id.network_activity_pictures_circularimageview));
        // rows is called only so that the pictures panel is loaded before the rotation.
        rows(controller.get().findViewById(R.id.fragment_container), R.id.list);
        controller.recreate();
        NetworkActivity network = controller.get();
        waitFor(() -> texts(network).contains("Rede Ciclismo"));
        click(network.findViewById(R.id.network_activity_pictures_circularimageview));
        // The list is looked up inside the condition because recreation replaces every view. The
        // null checks cover a panel whose list or adapter is not attached yet.
        waitFor(() -> {
            RecyclerView list = network.findViewById(R.id.fragment_container).findViewById(R.id.list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
    }

    @Test
    public void galleryFormOnlyForTheNetworkOwner() {
        // The owner is set to user 3, who is the member Carla joins as in NetworkTest, before
        // Bruno signs in. This means the viewer is not the owner.
        store.rede(2).dono = 3;
        signIn("bruno@rede.social");
        NetworkActivity network = openNetwork(2);
        network.findViewById(R.id.gallery_circularimageview).performClick();
        // The panel is awaited to exist before its visibility is checked, because a missing form
        // would fail differently from a hidden one.
        waitFor(() -> network.findViewById(R.id.create_new_gallery_container) != null);
        assertEquals(View.GONE, network.findViewById(R.id.create_new_gallery_container).getVisibility());
    }

    @Test
    public void albumListAddDeleteShareDownloadFullScreen() {
        signIn("ana@rede.social");
        NetworkActivity network = openNetwork(1);
        network.findViewById(R.id.gallery_circularimageview).performClick();
        // The cover of the first gallery opens its album, which the store holds as galeria 1 with
        // two images.
        rows(network.findViewById(R.id.fragment_container), R.id.galleryRecyclerView).getChildAt(0)
                .findViewById(R.id.gallery_hero_image).performClick();
        AlbumActivity album = next(network, AlbumActivity.class);
        Store.Galeria galeria = store.galeria(1);
        RecyclerView list = rows(album.getWindow().getDecorView(), R.id.album_list);
        assertEquals(2, list.getAdapter().getItemCount());

        album.findViewById(R.id.album_camera_button).performClick();
        pickImage(album);
        album.findViewById(R.id.album_confirm_button).performClick();
        // The adapter can be null while the list is rebound, so it is checked before counting.
        waitFor(() -> galeria.imagens.size() == 3 && list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertTrue(galeria.imagens.get(2).link.contains("/files/"));

        // Removing the first image leaves two. The new first image's link is then used for share,
        // download and full screen.
        rows(album.getWindow().getDecorView(), R.id.album_list).getChildAt(0).findViewById(R.id.remove_item_button).performClick();
        waitFor(() -> galeria.imagens.size() == 2 && list.getAdapter().getItemCount() == 2);
        String link = galeria.imagens.get(0).link;

        View row = rows(album.getWindow().getDecorView(), R.id.album_list).getChildAt(0);
        row.findViewById(R.id.share_button).performClick();
        // The share goes through a chooser, so the shared text is inside the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.download_button).performClick();
        waitFor(() -> "Imagem salva em Download.".equals(ShadowToast.getTextOfLatestToast()));

        row.findViewById(R.id.album_hero_image).performClick();
        FullScreenImageActivity full = next(album, FullScreenImageActivity.class);
        assertEquals(link, ((AlbumMediaItem) full.getIntent().getSerializableExtra("albumItem")).getLink());
    }

    @Test
    public void editProfileAndPermissions() {
        signIn("ana@rede.social");
        NetworkActivity network = openNetwork(1);
        network.findViewById(R.id.network_configuration_button).performClick();
        // choose picks the entry by its text from the configuration menu.
        choose("Editar Rede");
        waitFor(() -> network.findViewById(R.id.name_editText) != null);
        ((EditText) network.findViewById(R.id.name_editText)).setText("Rede Pedal");
        ((EditText) network.findViewById(R.id.main_phone_editText)).setText("11 4444-0002");
        network.findViewById(R.id.save_config_button_layout).performClick();
        // ok waits for the success dialog and closes it before the store is checked.
        ok("Rede Social Atualizada com sucesso");
        waitFor(() -> texts(network).contains("Rede Pedal"));
        assertEquals("Rede Pedal", store.rede(1).nome);
        assertEquals("11 4444-0002", store.rede(1).telefone);
        // The address was not edited and must keep its stored value, so only the typed fields
        // change.
        assertEquals("Av. Paulista, 1000 - São Paulo", store.rede(1).endereco);

        network.findViewById(R.id.network_configuration_button).performClick();
        choose("Permissões");
        // The permissions form loads asynchronously. The wait also requires chat to show as
        // activated, so the deactivate click changes a value that has loaded.
        waitFor(() -> network.findViewById(R.id.chat_group) != null
                && network.<android.widget.RadioGroup>findViewById(R.id.chat_group).getCheckedRadioButtonId() == R.id.activated_chat);
        network.findViewById(R.id.deactivated_chat).performClick();
        network.findViewById(R.id.save_config_button_layout).performClick();
        ok("Rede Social Atualizada com sucesso");
        assertFalse(store.rede(1).permissoes.batePapo);
        // tipoLoja was not touched and must stay at its stored value of 2.
        assertEquals(2, store.rede(1).permissoes.tipoLoja);
    }

    @Test
    public void postIntoNetwork() {
        signIn("bruno@rede.social");
        NetworkActivity network = openNetwork(1);
        network.findViewById(R.id.btnPost).performClick();
        PublishActivity publish = next(network, PublishActivity.class);
        ((EditText) publish.findViewById(R.id.statusEdittext)).setText("Quem vem no sábado?");
        publish.findViewById(R.id.btnPublish).performClick();
        waitFor(publish::isFinishing);
        // The new post is the last one in store.posts, and it must belong to network 1.
        Store.Post post = store.posts.get(store.posts.size() - 1);
        assertEquals("Quem vem no sábado?", post.mensagem);
        assertEquals(1, post.redeSocial_id);
    }

    @Test
    public void createPageEventAndForum() {
        signIn("ana@rede.social");
        NetworkActivity network = openNetwork(1);
        // The index of each kind is also the tipo value stored for it: 0 is Grupo, 1 is Evento and
        // 2 is Fórum.
        String[] kinds = {"Grupo", "Evento", "Fórum"};
        for (int tipo = 0; tipo < 3; tipo++) {
            network.findViewById(R.id.activity_profile_new_pages_circularimageview).performClick();
            choose(kinds[tipo]);
            PageNewActivity page = next(network, PageNewActivity.class);
            page.findViewById(R.id.addPhoto).performClick();
            pickImage(page);
            // A cover image is picked as well as the photo, so every page is saved with both
            // images.
            page.findViewById(R.id.addTop).performClick();
            pickImage(page);
            ((EditText) page.findViewById(R.id.txtNome)).setText(kinds[tipo] + " novo");
            ((EditText) page.findViewById(R.id.txtDesc)).setText("Descrição");
            // Only the event kind (tipo 1) fills in the start and end dates.
            if (tipo == 1) {
                ((EditText) page.findViewById(R.id.txtDataEvento)).setText("10/01/2026");
                ((EditText) page.findViewById(R.id.txtDataFinal)).setText("11/01/2026");
            }
            page.findViewById(R.id.save_config_button_layout).performClick();
            waitFor(page::isFinishing);
            Store.Pagina created = store.paginas.get(store.paginas.size() - 1);
            assertEquals(kinds[tipo] + " novo", created.nome);
            assertEquals(tipo, created.tipo);
            assertEquals(1, created.redeSocial_id);
            // dataEvento is stored only for the event. The other kinds leave it null.
            assertEquals(tipo == 1 ? "10/01/2026" : null, created.dataEvento);
            // After saving, the new page opens in GroupActivity and shows its name.
            GroupActivity group = next(page, GroupActivity.class);
            waitFor(() -> texts(group).contains(created.nome));
        }
    }

    @Test
    public void createAdAndSeeItInTheStore() {
        signIn("ana@rede.social");
        NetworkActivity network = openNetwork(1);
        network.findViewById(R.id.activity_profile_anunciar_circularimageview).performClick();
        AnunciarActivity ad = next(network, AnunciarActivity.class);
        ad.findViewById(R.id.save_config_button_layout).performClick();
        // Saving with no image is refused at once with a toast, before any other field is checked.
        assertEquals("Escolha ao menos uma imagem.", ShadowToast.getTextOfLatestToast());
        // The idle lets the work queued by that refused save run before the form is filled in.
        shadowOf(Looper.getMainLooper()).idle();
        ad.findViewById(R.id.addPhoto).performClick();
        pickImage(ad);
        ((EditText) ad.findViewById(R.id.txtNome)).setText("Capacete");
        ((EditText) ad.findViewById(R.id.txtQtd)).setText("2");
        // A price typed with a thousands separator is refused with a message, not a crash.
        ((EditText) ad.findViewById(R.id.txtValor)).setText("1.234,50");
        // The count is kept so the test can show that the refused price adds no ad.
        int ads = store.anuncios.size();
        click(ad.findViewById(R.id.save_config_button_layout));
        assertEquals("Número inválido.", ShadowToast.getTextOfLatestToast());
        assertFalse(ad.isFinishing());
        assertEquals(ads, store.anuncios.size());
        ((EditText) ad.findViewById(R.id.txtValor)).setText("120,50");
        ad.findViewById(R.id.save_config_button_layout).performClick();
        waitFor(ad::isFinishing);
        Store.Anuncio created = store.anuncios.get(store.anuncios.size() - 1);
        assertEquals("Capacete", created.nome);
        // The tolerance is needed because valor is a float.
        assertEquals(120.5f, created.valor, 0.001);
        assertEquals(1, created.redeSocial_id);
        AnuncioActivity shown = next(ad, AnuncioActivity.class);
        waitFor(() -> texts(shown).contains("Capacete"));

        // Back on the network, the store panel must list the new ad.
        network.findViewById(R.id.activity_profile_store_circularimageview).performClick();
        RecyclerView list = rows(network.findViewById(R.id.fragment_container), R.id.list);
        waitFor(() -> texts(list).contains("Capacete"));
    }

    @Test
    public void chatRoomOpens() {
        signIn("ana@rede.social");
        NetworkActivity network = openNetwork(1);
        network.findViewById(R.id.activity_profile_chat_circularimageview).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so next can still follow it.
        Intent intent = shadowOf(network).peekNextStartedActivity();
        // The chat is opened with the network's id in a long "network" extra.
        assertEquals(1L, intent.getLongExtra("network", 0));
        assertTrue(next(network, ChatFragment.class) != null);
    }
}
