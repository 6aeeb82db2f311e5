package io.re21.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.preferences.PreferenceStorage;
import io.re21.ui.authentication.AuthenticationActivity;
import io.re21.ui.onboarding.OnboardingLanguageActivity;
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
 * The app's start under its own Application (Re21App and its graph): the launcher splash loads the
 * categories from the server, then opens onboarding on a new install and the login once onboarding
 * is completed.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("re21.api.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Each test starts the app again in this JVM, and the app sets up its locale manager once.
        localization.LocaleManager.instance = null;
    }

    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("the splash opened no screen");
    }

    @Test
    public void newInstallOpensOnboardingThenLoginOnceCompleted() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(OnboardingLanguageActivity.class.getName(), nextScreen(splash).getComponent().getClassName());

        PreferenceStorage storage = splash.binding;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> storage.setOnboardingCompleted(continuation));
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(again);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }
}
