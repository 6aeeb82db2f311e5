/*
 * Starts the splash twice, once on a new install and once after the onboarding flag is stored, and
 * checks which activity each start opens. Between the two starts, the flag is written through the
 * splash's own PreferenceStorage, so both starts read the same storage.
 */
package io.re21.ui.splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.preferences.PreferenceStorage;
import io.re21.AppTest;
import io.re21.ui.authentication.AuthenticationActivity;
import io.re21.ui.onboarding.OnboardingLanguageActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
public class SplashActivityTest extends AppTest {
    /**
     * A null intent becomes a failure with a message rather than a NullPointerException at
     * getComponent.
     */
    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        Intent next = settle(splash);
        if (next == null) throw new AssertionError("the splash opened no screen");
        return next;
    }

    @Test
    public void newInstallOpensOnboardingThenLoginOnceCompleted() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(OnboardingLanguageActivity.class.getName(), nextScreen(splash).getComponent().getClassName());

        PreferenceStorage storage = splash.binding;
        // Java calls the suspend setter by handing it runBlocking's continuation; runBlocking
        // waits until the setter returns, so the flag is stored before the second splash starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> storage.setOnboardingCompleted(continuation));
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(again);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }
}
