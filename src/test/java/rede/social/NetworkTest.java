/*
 * Checks the network screen itself for the seeded networks in the stub Store. The tests cover the
 * header and timeline, joining and leaving, inviting and reporting, and the slide-up panels for
 * about, pages, events, store, links and members, along with the screens their rows open. One open
 * overload signs in first, and the other reuses the current session. panel taps a panel button,
 * then waits until the sliding layout is shown and the panel holds an expected text, and only then
 * returns the panel's list.
 */
package rede.social;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import rede.social.model.Utils;
import rede.social.model.inbound.base.User;
import rede.social.views.activities.AnuncioActivity;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.ReportPostActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A network's screen, its timeline, membership and panels. */
public class NetworkTest extends AppTest {

    /** Signs in and opens a network as a tap on its name in a post does ("id" extra). */
    private NetworkActivity open(String email, long id) {
        signIn(email);
        return open(id);
    }

    /**
     * This overload does not sign in, so the session from an earlier home or signIn call stays in
     * use.
     */
    private NetworkActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkActivity.class).putExtra("id", id);
        NetworkActivity network = launch(NetworkActivity.class, intent);
        waitFor(() -> texts(network).contains(store.rede(id).nome));
        return network;
    }

    /** Taps a panel button; the panel's list once it shows text. */
    private RecyclerView panel(NetworkActivity network, int button, String text) {
        click(network.findViewById(button));
        View panel = network.findViewById(R.id.fragment_container);
        // The test requires both that the sliding layout is shown and that the text is present, so
        // the returned list already holds loaded rows.
        waitFor(() -> network.findViewById(R.id.contentslidelayout).isShown() && texts(panel).contains(text));
        return panel.findViewById(R.id.list);
    }

    /** The header and the network's timeline; join and leave. */
    @Test
    public void openNetworkJoinAndLeave() {
        NetworkActivity network = open("carla@rede.social", 1);
        // The network's timeline is awaited first. Then "Bom dia, rede!" must be absent, as a post
        // this timeline must not show.
        waitFor(() -> texts(network).contains("Fotos da trilha de ontem."));
        assertTrue(texts(network).contains("Rede Social"));
        assertFalse(texts(network).contains("Bom dia, rede!"));

        // Carla is not a member at the start, so the follow button shows.
        assertTrue(network.findViewById(R.id.ll_follow).isShown());
        click(network.findViewById(R.id.activity_profile_follow));
        waitFor(() -> network.findViewById(R.id.ll_unfollow).isShown());
        // Joining adds Carla's id, 3, to the network's members in the store.
        assertTrue(store.rede(1).membros.contains(3L));
        click(network.findViewById(R.id.activity_profile_unfollow));
        waitFor(() -> network.findViewById(R.id.ll_follow).isShown());
        assertFalse(store.rede(1).membros.contains(3L));
    }

    /** Invite, report the network, its about panel. */
    @Test
    public void inviteReportAndAbout() {
        NetworkActivity network = open("bruno@rede.social", 1);
        click(network.findViewById(R.id.activity_profile_invite_circularimageview));
        // The invite goes through a chooser, so the link is inside the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(network).getNextStartedActivity();
        Intent invite = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://ciclismo", invite.getStringExtra(Intent.EXTRA_TEXT));

        click(network.findViewById(R.id.network_description_box_first_line_info_icon));
        ReportPostActivity report = next(network, ReportPostActivity.class);
        report.findViewById(R.id.radio_type_2).performClick();
        report.findViewById(R.id.radio_content_1).performClick();
        click(report.findViewById(R.id.send_report_button));
        waitFor(() -> store.denuncias.size() == 1);
        // The report describes the network as "Rede" followed by its id.
        assertEquals("Rede 1", store.denuncias.get(0).get("descricao"));

        panel(network, R.id.activity_network_about_circularimageview, "Pedais, trilhas e manutenção de bicicletas.");
        assertTrue(texts(network.findViewById(R.id.fragment_container)).containsAll(Arrays.asList(
                "Av. Paulista, 1000 - São Paulo", "ciclismo.rede.social", "contato@ciclismo.rede.social", "11 3333-0001")));
    }

    /** The network's pages and its events; a tap opens the page. */
    @Test
    public void pagesAndEvents() {
        NetworkActivity network = open("ana@rede.social", 1);
        RecyclerView list = panel(network, R.id.activity_profile_pages_circularimageview, "Passeio na Serra");
        // texts flattens the rows in order: the page's name and kind, then the event's name and
        // date.
        assertEquals(Arrays.asList("Pedal de Domingo", "Grupo", "Passeio na Serra", "20/12/2025"), texts(list));
        list.getChildAt(0).findViewById(R.id.activity_network_main_image_frame_topview).performClick();
        // Tapping the first page sends that page, with id 1, in the "page" extra.
        assertEquals(1, ((User) next(network, GroupActivity.class).getIntent().getSerializableExtra("page")).getId());

        // The panel is slid down before the next one opens, so panel waits on the new content.
        click(network.findViewById(R.id.slideDownButtonLayout));
        assertFalse(network.findViewById(R.id.contentslidelayout).isShown());
        list = panel(network, R.id.activity_profile_eventos_circularimageview, "Passeio na Serra");
        assertEquals(Arrays.asList("Passeio na Serra", "20/12/2025"), texts(list));
    }

    /** The store, one ad, and its buy link with the external token the feed stored. */
    @Test
    public void storeAdAndBuyLink() {
        FeedActivity feed = home("bruno@rede.social");
        // The buy link needs the external token that the feed stored, so the test waits until the
        // store knows it.
        waitFor(() -> store.externalTokens.containsKey(Utils.getExternalToken(feed)));
        String token = Utils.getExternalToken(feed);
        NetworkActivity network = open(1);
        RecyclerView list = panel(network, R.id.activity_profile_store_circularimageview, "Bicicleta aro 29");
        // The list row shows the price as "RS 1800,00", while the ad screen shows "R$ 1800,00".
        assertEquals(Arrays.asList("Bicicleta aro 29", "RS 1800,00"), texts(list));
        list.getChildAt(0).findViewById(R.id.activity_network_main_image_frame_topview).performClick();
        AnuncioActivity ad = next(network, AnuncioActivity.class);
        waitFor(() -> texts(ad).contains("Bicicleta aro 29"));
        assertTrue(texts(ad).containsAll(Arrays.asList("R$ 1800,00", "Pouco usada, freio a disco.", "11 99999-0001", "ana@rede.social")));
        click(ad.findViewById(R.id.btnComprar));
        // The buy link is the token path followed by a url parameter that names the ad, here with
        // id 1.
        assertEquals("https://app.example/Token/" + token + "?url=/ProdutoBanner/ProdutoDireto/1",
                shadowOf(ad).getNextStartedActivity().getDataString());
    }

    /** The social links open their site; the members, and a member's profile. */
    @Test
    public void linksAndMembers() {
        NetworkActivity network = open("ana@rede.social", 1);
        click(network.findViewById(R.id.activity_profile_links_circularimageview));
        View container = network.findViewById(R.id.fragment_container);
        // The links panel is awaited until its list has two children, because this panel is not
        // opened through panel.
        waitFor(() -> container.findViewById(R.id.list) != null
                && ((RecyclerView) container.findViewById(R.id.list)).getChildCount() == 2);
        RecyclerView links = container.findViewById(R.id.list);
        links.getChildAt(0).findViewById(R.id.thumbnail).performClick();
        Intent site = shadowOf(network).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.facebook.com/redeciclismo", site.getDataString());

        RecyclerView members = panel(network, R.id.members_circularimageview, "Bruno Lima");
        // The members are listed in the order Ana, Bruno, so index 1 opens Bruno's profile.
        assertEquals(Arrays.asList("Ana Souza", "Bruno Lima"), texts(members));
        members.getChildAt(1).findViewById(R.id.username_label).performClick();
        ProfileActivity profile = next(network, ProfileActivity.class);
        waitFor(() -> texts(profile).contains("Bruno Lima"));
    }
}
