/*
 * Drives the real login screens with Robolectric against a StubServer that holds one user.
 * pinScreen marks onboarding completed, restarts the splash, follows its intent into
 * AuthenticationActivity and submits the phone. submit and settle return the intent an activity
 * started, or null when it stays put. The second test resets the PIN through the server's OTP and
 * logs in again with the new PIN.
 */
package io.re21.ui.authentication.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.preferences.PreferenceStorage;
import io.re21.AppTest;
import io.re21.R;
import io.re21.ui.MainActivity;
import io.re21.ui.authentication.AuthenticationActivity;
import io.re21.ui.splash.SplashActivity;
import stubserver.StubServer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Login from the app's start: once onboarding is completed the splash opens the login, where a
 * wrong PIN keeps the PIN screen with the server's error, and a user the server knows lands in
 * MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {
    @Before
    public void addUser() {
        // Every test starts with this user, whose number is the same as the phone typed later and
        // whose PIN is 123456.
        server.addUser("+95912345678", "123456", "Aye Aye");
    }

    /** Opens the login from the start once onboarding is completed and submits the phone. */
    private static AuthenticationActivity pinScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PreferenceStorage storage = splash.binding;
        // setOnboardingCompleted is a suspend function, so runBlocking waits for it to finish
        // before the second splash reads the flag.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> storage.setOnboardingCompleted(continuation));
        // A fresh splash is needed because the first one started before onboarding was marked
        // completed.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent login = settle(splash);
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        settle(auth);
        // The phone is typed without the +95 prefix that the server's copy of the number has.
        submit(auth, R.id.phone_edit_text, "912345678");
        return auth;
    }

    /** Types the text into the view and clicks the screen's submit button. */
    private static Intent submit(Activity activity, int id, String text) throws InterruptedException {
        ((EditText) activity.findViewById(id)).setText(text);
        activity.findViewById(R.id.submit_button).performClick();
        return settle(activity);
    }

    @Test
    public void wrongPinStaysWithTheServersErrorThenKnownUserLogsIn() throws Exception {
        AuthenticationActivity auth = pinScreen();
        // A null intent means no activity was started, so the screen stays on the PIN entry.
        assertNull(submit(auth, R.id.pin_edit_text, "654321"));
        assertEquals("The phone number or PIN is incorrect.",
                String.valueOf(((TextInputLayout) auth.findViewById(R.id.login_pin_text_input_layout)).getError()));

        Intent next = submit(auth, R.id.pin_edit_text, "123456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forgottenPinIsResetWithTheServersOtp() throws Exception {
        AuthenticationActivity auth = pinScreen();
        auth.findViewById(R.id.forgot_password_button).performClick();
        settle(auth);
        auth.findViewById(R.id.submit_button).performClick();
        settle(auth);
        ((EditText) auth.findViewById(R.id.input_edit_text)).setText(StubServer.issuedOtp("+95912345678"));
        settle(auth);
        ((EditText) auth.findViewById(R.id.pin_edit_text)).setText("4321");
        submit(auth, R.id.confirm_pin_edit_text, "4321");
        auth.findViewById(R.id.submit_button).performClick();
        // The intent produced after the reset is used to build a new AuthenticationActivity, where
        // login starts again.
        auth = Robolectric.buildActivity(AuthenticationActivity.class, settle(auth)).setup().get();
        settle(auth);

        submit(auth, R.id.phone_edit_text, "912345678");
        // After the reset the old PIN is refused, and only 4321 leads to MainActivity.
        assertNull(submit(auth, R.id.pin_edit_text, "123456"));
        Intent next = submit(auth, R.id.pin_edit_text, "4321");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
