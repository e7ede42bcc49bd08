/*
 * Tests the profile screen, both the signed-in user's own profile and another user's, plus the
 * settings screen reached from it. profile(id) opens either one and waits for that user's name
 * from the store. The own profile is opened with no id and is user 1 in these tests. Sections are
 * picked from the btnMore dialog by position. openFirstItem waits for the section's list to
 * replace the previous one, clicks into its first row, and returns the intent that was started.
 */
package rede.social;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rede.social.media.FullScreenImageActivity;
import rede.social.stub.Store;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.PublishActivity;
import rede.social.views.activities.UserConfigActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profiles: my own and another's, follow, invite, profile sections and their items, publish
 * from my profile, account settings.
 */
public class ProfileTest extends AppTest {

    private ProfileActivity profile(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        // An id of 0 or less launches without the extra, which opens the signed-in user's own
        // profile. The wait then expects user 1's name, so profile(0) suits only tests signed in
        // as user 1.
        ProfileActivity profile = launch(ProfileActivity.class, id > 0 ? intent.putExtra("id", id) : intent);
        waitFor(() -> texts(profile).contains(store.usuario(id > 0 ? id : 1).nome));
        return profile;
    }

    @Test
    public void showsMyProfileInvitesAndFollowsAnother() {
        signIn("ana@rede.social");
        ProfileActivity mine = profile(0);
        waitFor(() -> texts(mine).contains("Bom dia, rede!"));
        // The following and followers counts are read from their header text views, and both are 2
        // for user 1's stored data.
        assertEquals("2", texts(mine.findViewById(R.id.profile_activity_header_counter_following_textview)).get(0));
        assertEquals("2", texts(mine.findViewById(R.id.profile_activity_header_counter_followers_textview)).get(0));
        // The follow button is not shown on one's own profile.
        assertFalse(mine.findViewById(R.id.activity_profile_follow_status_button_layout).isShown());
        mine.findViewById(R.id.activity_profile_invite_friends_button_layout).performClick();
        // Inviting starts a chooser. The send intent it wraps as EXTRA_INTENT carries the profile
        // link as its text.
        Intent invite = shadowOf(mine).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://profiles.example/ana", invite.getStringExtra(Intent.EXTRA_TEXT));

        // Ana follows Carla: "Seguindo" shows only once the followers list has reached the screen.
        ProfileActivity carla = profile(3);
        // Another user's profile has no post button.
        assertFalse(carla.findViewById(R.id.btnPost).isShown());
        View follow = carla.findViewById(R.id.activity_profile_follow_status_button_layout);
        waitFor(() -> texts(follow).contains("Seguindo"));
        // The first click unfollows: the label turns to "Seguir" and user 3 leaves user 1's
        // following list. The second click restores both.
        follow.performClick();
        waitFor(() -> texts(follow).contains("Seguir") && !store.usuario(1).seguindo.contains(3L));
        follow.performClick();
        waitFor(() -> texts(follow).contains("Seguindo") && store.usuario(1).seguindo.contains(3L));
    }

    @Test
    public void publishesFromMyProfile() {
        signIn("ana@rede.social");
        ProfileActivity mine = profile(0);
        mine.findViewById(R.id.btnPhoto).performClick();
        Intent publish = shadowOf(mine).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(1, publish.getIntExtra("type", -1));
    }

    @Test
    public void editsMySettingsAndSeesThemOnReopening() {
        signIn("bruno@rede.social");
        store.usuario(2).sexo = "m";  // as the registration screen sends it
        ProfileActivity mine = launch(ProfileActivity.class);
        waitFor(() -> texts(mine).contains("Bruno Lima"));
        mine.findViewById(R.id.activity_profile_user_config_button).performClick();
        UserConfigActivity config = next(mine, UserConfigActivity.class);
        waitFor(() -> texts(config).contains("bruno@rede.social"));
        // The lower-case value set above still checks the male button, while the saved value below
        // comes back as upper-case "M".
        assertTrue(((RadioButton) config.findViewById(R.id.male)).isChecked());
        ((EditText) config.findViewById(R.id.name_editText)).setText("Bruno Lima Souza");
        ((EditText) config.findViewById(R.id.mobile_phone_editText)).setText("21 98888-0002");
        // The private radio saves privacidade 3 and the followers choice saves chat 1, as the
        // asserts below expect.
        config.findViewById(R.id.private_radio_button).performClick();
        config.findViewById(R.id.followers).performClick();
        config.findViewById(R.id.save_config_button_layout).performClick();
        waitFor(config::isFinishing);
        Store.Usuario bruno = store.usuario(2);
        assertEquals("Bruno Lima Souza", bruno.nome);
        assertEquals("21 98888-0002", bruno.telefone);
        assertEquals("M", bruno.sexo);
        assertEquals(3, bruno.privacidade);
        assertEquals(1, bruno.chat);

        // The reopened settings screen reads the stored values back, so both radio buttons are
        // checked again.
        UserConfigActivity reopened = launch(UserConfigActivity.class);
        waitFor(() -> texts(reopened).contains("Bruno Lima Souza"));
        assertTrue(((RadioButton) reopened.findViewById(R.id.private_radio_button)).isChecked());
        assertTrue(((RadioButton) reopened.findViewById(R.id.followers)).isChecked());
    }
    /** Opens a section of the profile's menu and clicks the first item it lists; the screen it opens. */
    private Intent openFirstItem(ProfileActivity profile, int section, String label) {
        ViewGroup panel = profile.findViewById(R.id.fragment_container);
        // The current list is kept so the wait can tell when the section's list has replaced it.
        // The comparison is by identity, so the wait needs a different RecyclerView instance.
        RecyclerView before = rows(panel);
        // A negative section skips the menu, for sections opened by another control, as with the
        // following counter.
        if (section >= 0) {
            profile.findViewById(R.id.btnMore).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listOptions);
            // performItemClick takes a view, a position and an id, and both position and id get
            // the section index. For example, 5 picks "Favoritos".
            menu.performItemClick(null, section, section);
        }
        waitFor(() -> texts(profile.findViewById(R.id.profile_menu_label)).contains(label) && rows(panel) != null && rows(panel) != before);
        // Clicks the first view with a click listener inside the first row, then returns the
        // activity that click started.
        firstClickable(rows(panel).getChildAt(0)).performClick();
        return shadowOf(profile).getNextStartedActivity();
    }

    /**
     * Depth-first search that checks the view itself before its children. It returns the first
     * RecyclerView that has at least one child, so an empty list is skipped, and null if none is
     * found.
     */
    private static RecyclerView rows(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = rows(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first search for the first view with click listeners, checking the view itself before
     * its children. It returns null if no view in the tree has one.
     */
    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstClickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void browsesMySectionsAndOpensTheirItems() {
        signIn("ana@rede.social");
        ProfileActivity mine = profile(0);
        mine.findViewById(R.id.btnMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listOptions)).performItemClick(null, 0, 0);
        waitFor(() -> texts(mine.findViewById(R.id.fragment_container)).contains("Ciclista e fotógrafa."));

        // By menu position: 5 (Favoritos) opens a full-screen image, 4 (Redes) a network, and 3
        // (Links) an intent whose data holds the profile's handle.
        assertEquals(FullScreenImageActivity.class.getName(), openFirstItem(mine, 5, "Favoritos").getComponent().getClassName());
        assertEquals(NetworkActivity.class.getName(), openFirstItem(mine, 4, "Redes").getComponent().getClassName());
        assertTrue(openFirstItem(mine, 3, "Links").getDataString().contains("anasouza"));
        // The following counter opens its list directly, so openFirstItem gets -1. The first row
        // of that list opens a member's profile.
        mine.findViewById(R.id.profile_activity_header_counter_following_layout).performClick();
        Intent member = openFirstItem(mine, -1, "Seguindo");
        assertEquals(ProfileActivity.class.getName(), member.getComponent().getClassName());
    }
}
