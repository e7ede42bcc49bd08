package rede.social;

import org.junit.Test;

import rede.social.views.activities.LoginActivity;
import rede.social.views.activities.SplashActivity;

import static org.junit.Assert.assertTrue;

/**
 * The program's start as its host runs it: the stub server, then the launcher of a fresh install,
 * which opens at login. Prints the screen it reaches and its texts. Run: mvn -B test -Dtest=StartTest
 */
public class StartTest extends AppTest {

    @Test
    public void freshInstallOpensAtLogin() {
        LoginActivity login = next(launch(SplashActivity.class), LoginActivity.class);
        waitFor(() -> texts(login).contains("LOGIN"));
        System.out.println("Screen: " + login.getClass().getSimpleName() + "\nTexts: " + texts(login));
        assertTrue(texts(login).contains("CRIAR PERFIL"));
    }
}
