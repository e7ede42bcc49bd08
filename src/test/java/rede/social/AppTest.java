package rede.social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import rede.social.model.Utils;
import rede.social.stub.Store;
import rede.social.stub.StubServer;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.LoginActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh stub server on a free port of this machine, the app's server
 * setting pointed at it, and the app driven as its user drives it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;
    protected Store store;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        store = server.getStore();
        System.setProperty("rede.social.server", "http://127.0.0.1:" + server.getPort() + "/");
    }

    /**
     * Image loads and server answers reach the main looper from other threads. Those still on
     * their way when a test ends run here, while its app is still there, rather than in the next
     * test's start.
     */
    @After
    public void stopServer() throws InterruptedException {
        server.stop();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 2000;
        while (System.currentTimeMillis() - quietSince < 100 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
    }

    /**
     * ButterKnife takes no tap until the main looper has run once after the last one; that flag
     * is static and outlives the test, so the looper runs before the next test starts.
     */
    @After
    public void idleAfterTaps() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs a seed user in on the login screen, as its user does; the feed is then next. */
    protected Store.Usuario signIn(String email) {
        Store.Usuario u = store.byEmail(email);
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(u.senha);
        login.findViewById(R.id.signInBtn).performClick();
        waitFor(() -> Utils.getID(login) == u.id);
        return u;
    }

    /** Signs a seed user in and opens the feed that the login starts. */
    protected FeedActivity home(String email) {
        signIn(email);
        return launch(FeedActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps a view once the screen is idle: ButterKnife's click handlers take one tap a frame. */
    protected void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: server answers arrive from other threads. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity that {@code from} started, opened. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
        return launch(type, intent);
    }

    /** Answers the image picker that {@code from} opened last with a copy of a seed picture. */
    protected void pickImage(Activity from) {
        try {
            File file = File.createTempFile("foto", ".png");
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("stub/files/seed/p1.png")) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
            shadowOf(from).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            shadowOf(Looper.getMainLooper()).idle();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The list {@code id} under root, once it shows its rows. */
    protected RecyclerView rows(View root, int id) {
        waitFor(() -> root.findViewById(id) != null);
        RecyclerView list = root.findViewById(id);
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return list.getChildCount() > 0;
        });
        return list;
    }

    /** Taps the row of the options dialog on screen that shows text. */
    protected void choose(String text) {
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.listOptions);
        for (int i = 0; i < options.getCount(); i++) {
            if (text.equals(options.getItemAtPosition(i))) {
                options.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text);
    }

    /** The texts that a person sees on the screen. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first view of type under view. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
