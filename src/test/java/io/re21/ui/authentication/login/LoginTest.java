package io.re21.ui.authentication.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.preferences.PreferenceStorage;
import io.re21.R;
import io.re21.ui.MainActivity;
import io.re21.ui.authentication.AuthenticationActivity;
import io.re21.ui.splash.SplashActivity;
import stubserver.StubServer;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Login from the app's start: once onboarding is completed the splash opens the login, where a
 * user the server knows types phone and PIN and lands in MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        server.addUser("+95912345678", "123456", "Aye Aye");
        System.setProperty("re21.api.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Each test starts the app again in this JVM, and the app sets up its locale manager once.
        localization.LocaleManager.instance = null;
    }

    /** Lets the main looper and the background loads run; returns the activity started, if any. */
    private static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void knownUserLogsInToMainActivity() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PreferenceStorage storage = splash.binding;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> storage.setOnboardingCompleted(continuation));
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent login = settle(splash);
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        settle(auth);

        ((EditText) auth.findViewById(R.id.phone_edit_text)).setText("912345678");
        auth.findViewById(R.id.submit_button).performClick();
        settle(auth);
        ((EditText) auth.findViewById(R.id.pin_edit_text)).setText("123456");
        auth.findViewById(R.id.submit_button).performClick();
        Intent next = settle(auth);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
