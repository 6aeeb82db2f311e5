/*
 * Walks a new install through onboarding by building each screen by hand from the intent that
 * settle returns for the screen before it: splash, language choice, onboarding pages, then
 * authentication. Each stage is checked by the class named in that intent, the pages' locale, or a
 * view that only the expected screen shows.
 */
package io.re21.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import io.re21.AppTest;
import io.re21.R;
import io.re21.ui.authentication.AuthenticationActivity;
import io.re21.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Onboarding on a new install: the chosen language's locale is applied to the onboarding pages that
 * the choice opens, the intro, the four feature pages and the outro lead on to the sign-up, the
 * intro's login button opens the login, and the next start goes to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends AppTest {
    /**
     * Callers use the returned intent to build the next activity themselves.
     */
    private static Intent click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        return settle(activity);
    }

    @Test
    public void newInstallWalksOnboardingToSignupAndTheNextStartToLogin() throws Exception {
        Intent onboarding = settle(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Activity activity = Robolectric.buildActivity(OnboardingLanguageActivity.class, onboarding).setup().get();
        settle(activity);
        // The Myanmar choice is checked through the "my" locale that the pages activity's
        // configuration reports.
        Intent chosen = click(activity, R.id.myanmar_button);
        assertEquals(OnboardingActivity.class.getName(), chosen.getComponent().getClassName());
        Activity pages = Robolectric.buildActivity(OnboardingActivity.class, chosen).setup().get();
        settle(pages);
        assertEquals("my", pages.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Six clicks in all: start on the intro, four next clicks through the feature pages, and
        // start on the outro. Only the last click's intent is checked.
        click(pages, R.id.start_button);
        for (int page = 0; page < 4; page++) click(pages, R.id.next_button);
        Intent next = click(pages, R.id.start_button);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        Activity auth = Robolectric.buildActivity(AuthenticationActivity.class, next).setup().get();
        settle(auth);
        assertTrue(auth.findViewById(R.id.signup_button).isShown());

        // A fresh pages activity from the same chosen intent is used, so the login button is tried
        // without the earlier walk.
        Activity intro = Robolectric.buildActivity(OnboardingActivity.class, chosen).setup().get();
        settle(intro);
        Activity loginFromIntro = Robolectric.buildActivity(AuthenticationActivity.class, click(intro, R.id.login_button)).setup().get();
        settle(loginFromIntro);
        assertTrue(loginFromIntro.findViewById(R.id.phone_edit_text).isShown());

        // The second splash start must now reach the phone field of the login, not onboarding.
        Intent again = settle(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Activity login = Robolectric.buildActivity(AuthenticationActivity.class, again).setup().get();
        settle(login);
        assertTrue(login.findViewById(R.id.phone_edit_text).isShown());
    }
}
