/*
 * Covers the way into and out of the app. That means the splash with a stored session, login with
 * its field, server and confirmation errors, password reset, registration in its validation order,
 * and logout. Tests fill LoginActivity's fields, tap its buttons and check the error texts, the
 * activity started, the mails recorded by the Store and the session kept by Utils. With no one
 * signed in, the tests expect an id of 0 and an empty token.
 */
package rede.social;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rede.social.model.Utils;
import rede.social.stub.Store;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.LoginActivity;
import rede.social.views.activities.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Entry: open the app, log in, resend the confirmation, reset the password, register, log out.
 */
public class EntryTest extends AppTest {

    /**
     * Sets the text of the EditText with that id inside the given screen.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }


    @Test
    public void storedSessionOpensTheFeed() {
        signIn("ana@rede.social");
        // Clears the start left over from signing in, so that next sees only the splash's own
        // start of the feed.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SplashActivity splash = launch(SplashActivity.class);
        next(splash, FeedActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void logInOpensTheFeed() {
        Store.Usuario ana = signIn("ana@rede.social");
        // After signing in, the next started activity must be the feed, and the saved token must
        // equal the user's token in the Store.
        Intent feed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(ana.token, Utils.getToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void loginShowsEachError() {
        LoginActivity login = launch(LoginActivity.class);
        View screen = login.getWindow().getDecorView();
        EditText email = (EditText) login.findViewById(R.id.username), password = (EditText) login.findViewById(R.id.password);
        // Three attempts with one check each. "ana@rede" fails email validation, "ana" fails the
        // password rule, and the wrong password reaches the server and comes back as the
        // credentials error; none of them stores a user id.
        email.setText("ana@rede");
        password.setText("ana123");
        click(login.findViewById(R.id.signInBtn));
        assertEquals("Insira um Email Válido", String.valueOf(email.getError()));
        email.setText("ana@rede.social");
        password.setText("ana");
        click(login.findViewById(R.id.signInBtn));
        assertEquals("Senha Inválida", String.valueOf(password.getError()));
        password.setText("errada");
        click(login.findViewById(R.id.signInBtn));
        waitFor(() -> texts(login).contains("E-mail ou senha inválidos."));
        // After the failure the sign-in button is back, and the confirmation button, used for
        // unconfirmed users below, stays hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.signInBtn).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.confirmBtn).getVisibility());
        assertEquals(0, Utils.getID(login));
    }

    /** With the server out of reach the loading box goes and the sign-in button comes back. */
    @Test
    public void loginWithTheServerDownCanBeTriedAgain() {
        LoginActivity login = launch(LoginActivity.class);
        type(login.getWindow().getDecorView(), R.id.username, "ana@rede.social");
        type(login.getWindow().getDecorView(), R.id.password, "ana123");
        // The stub server is stopped before the tap, so the request cannot get an answer.
        server.stop();
        click(login.findViewById(R.id.signInBtn));
        waitFor(() -> login.findViewById(R.id.signInBtn).getVisibility() == View.VISIBLE
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, Utils.getID(login));
    }

    @Test
    public void unconfirmedUserResendsTheConfirmation() {
        LoginActivity login = launch(LoginActivity.class);
        type(login.getWindow().getDecorView(), R.id.username, "diego@rede.social");
        type(login.getWindow().getDecorView(), R.id.password, "diego123");
        click(login.findViewById(R.id.signInBtn));
        waitFor(() -> texts(login).contains("E-mail não confirmado."));
        // The mail count before the resend; the new mail is expected at that index.
        int mails = store.mails.size();
        click(login.findViewById(R.id.confirmBtn));
        waitFor(() -> store.mails.size() == mails + 1);
        assertEquals("diego@rede.social", store.mails.get(mails).para);
        assertEquals("Confirme seu e-mail", store.mails.get(mails).assunto);
        assertTrue(texts(login).contains("Email enviado."));
    }

    @Test
    public void forgottenPasswordIsReset() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.forgotBtn));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("ana@rede.social");
        // The reset dialog's custom frame holds the email field as its first child.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts(login).contains("Uma nova senha foi enviada para ana@rede.social."));
        Store.Usuario ana = store.byEmail("ana@rede.social");
        // The password is replaced, and the new one is the text of the last mail.
        assertTrue(!ana.senha.equals("ana123"));
        assertEquals("Sua nova senha é " + ana.senha, store.mails.get(store.mails.size() - 1).texto);
    }

    @Test
    public void registerCreatesTheAccount() {
        LoginActivity login = launch(LoginActivity.class);
        // Waits for the tabs to show before switching to the register tab at index 1.
        waitFor(() -> texts(login).contains("CRIAR PERFIL"));
        ((TabLayout) login.findViewById(R.id.tabsLayout)).getTabAt(1).select();
        View screen = login.getWindow().getDecorView();
        type(screen, R.id.fullnameEditText, "Eva Reis");
        type(screen, R.id.emailEditText, "eva@rede.social");
        type(screen, R.id.phoneNumberEditText, "11999990000");
        type(screen, R.id.dateOfBirthEditText, "01/02/1990");
        type(screen, R.id.passwordEditText, "eva1234");
        type(screen, R.id.passwordConfirmationEditText, "eva1234");
        click(screen.findViewById(R.id.signUpBtn));
        waitFor(() -> Utils.getID(login) > 0);
        Store.Usuario eva = store.byEmail("eva@rede.social");
        assertEquals(eva.id, Utils.getID(login));
        // No sex was typed, yet "m" is stored for it.
        assertEquals("Eva Reis 01/02/1990 m 11999990000 eva1234", eva.nome + " " + eva.nascimento + " " + eva.sexo + " " + eva.telefone + " " + eva.senha);
        assertEquals("eva@rede.social", store.mails.get(store.mails.size() - 1).para);
        // The feed is started with newUser set to 1.
        assertEquals(1, next(login, FeedActivity.class).getIntent().getIntExtra("newUser", 0));
    }

    @Test
    public void registerShowsEachError() {
        LoginActivity login = launch(LoginActivity.class);
        View screen = login.getWindow().getDecorView();
        type(screen, R.id.fullnameEditText, "Eva");
        type(screen, R.id.emailEditText, "eva@");
        type(screen, R.id.dateOfBirthEditText, "31/02/1990");
        type(screen, R.id.passwordEditText, "eva12");
        type(screen, R.id.passwordConfirmationEditText, "eva123");
        // Each tap shows the first error (message, on its field), which is then mended.
        Object[][] steps = {
                {"Insira um nome e sobrenome", R.id.fullNameTextInputLayout, R.id.fullnameEditText, "Eva Reis"},
                {"Insira um Email Válido", R.id.emailTextInputLayout, R.id.emailEditText, "ana@rede.social"},
                {"Insira uma data no formato dd/mm/aaaa", R.id.dateOfBirthTextInputLayout, R.id.dateOfBirthEditText, "28/02/1990"},
                {"Confirmação de senha falhou", R.id.passwordConfirmationTextInputLayout, R.id.passwordConfirmationEditText, "eva12"},
                {"Senha deve ser maior do que seis caracteres", R.id.passwordTextInputLayout, R.id.passwordEditText, "eva123"}};
        // Trace: "Eva" fails and becomes "Eva Reis". "eva@" fails and becomes a valid address that
        // is already taken. 31/02 fails and 28/02 passes. The confirmation "eva123" differs from
        // "eva12" and is set to "eva12". Then "eva12", five characters, fails the length rule and
        // becomes "eva123".
        for (Object[] step : steps) {
            click(screen.findViewById(R.id.signUpBtn));
            assertEquals(step[0], String.valueOf(((TextInputLayout) screen.findViewById((Integer) step[1])).getError()));
            type(screen, (Integer) step[2], (String) step[3]);
        }
        // The confirmation is matched to the new password again, so the only error left is the
        // server's for the taken address.
        type(screen, R.id.passwordConfirmationEditText, "eva123");
        click(screen.findViewById(R.id.signUpBtn));
        waitFor(() -> texts(login).contains("E-mail já cadastrado."));
    }

    @Test
    public void logOutReturnsToLogin() {
        FeedActivity feed = home("ana@rede.social");
        ((NavigationView) feed.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Logging out from the drawer starts login, finishes the feed and clears the stored id and
        // token.
        LoginActivity login = next(feed, LoginActivity.class);
        assertTrue(feed.isFinishing());
        assertEquals(0, Utils.getID(login));
        assertEquals("", Utils.getToken(login));
        waitFor(() -> texts(login).contains("LOGIN"));
    }
}
