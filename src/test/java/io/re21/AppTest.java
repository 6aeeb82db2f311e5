/*
 * Base class for Robolectric tests that start the app's activities. Before each test it starts a
 * StubServer and publishes the server's base URL in the re21.api.baseUrl system property. After
 * each test it stops the server and clears LocaleManager.instance. settle idles the main looper
 * until the activity under test starts another one.
 */
package io.re21;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import stubserver.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;

/** The app under Robolectric against a fresh stand-in server, for the tests that start its screens. */
public abstract class AppTest {
    protected StubServer server;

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

    /** Lets the main looper and the background loads run; returns the activity started, if any. */
    protected static Intent settle(Activity activity) throws InterruptedException {
        // Runs up to 60 rounds of 50 ms looper time plus a 50 ms real sleep, so about 3 s on each
        // clock. It returns the first started intent, or null when none came.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }
}
