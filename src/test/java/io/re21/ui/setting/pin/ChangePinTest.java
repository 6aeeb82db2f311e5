/*
 * Replays the shared login steps and then a scripted change-PIN and re-login session, then reads
 * the printed output of each submit in list order and checks the message it shows.
 */
package io.re21.ui.setting.pin;

import static org.junit.Assert.assertTrue;

import io.re21.AppTest;
import io.re21.StartSteps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Change PIN from the settings: a new PIN of other than 4 digits is refused on the screen, a wrong
 * current PIN by the server under its field; the change leads back to the settings, and after a
 * logout only the new PIN logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest extends AppTest {
    @Test
    public void pinIsChangedAndOnlyTheNewOneLogsIn() throws Exception {
        // Wrapped in an ArrayList because the fixed-size list from Arrays.asList would throw on
        // addAll.
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        // Submits run in a set order: 654321 is refused for length; 4321 with current 111111 is
        // refused by the server; retyping only the current field to 123456 keeps 4321 and
        // succeeds; after logout, 123456 and then 4321 are tried.
        steps.addAll(List.of("menu nav_login_information", "click password_row", "type pin_field 111111",
                "type new_pin_field 654321", "type confirm_field 654321", "click submit_button",
                "type new_pin_field 4321", "type confirm_field 4321", "click submit_button",
                "type pin_field 123456", "click submit_button", "click OK", "click logout_row",
                "click english_button", "click login_button", "type phone_edit_text 912345678",
                "click submit_button", "type pin_edit_text 123456", "click submit_button",
                "type pin_edit_text 4321", "click submit_button"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));
        // Both results are discarded so that the next read lands on the first submit of the change
        // form.
        printed.next("click submit_button");
        printed.next("click submit_button");

        String length = printed.next("click submit_button");
        assertTrue(length, length.contains("The PIN must be 4 digits."));
        String wrong = printed.next("click submit_button");
        assertTrue(wrong, wrong.contains("The current password is incorrect."));
        String changed = printed.next("click submit_button");
        assertTrue(changed, changed.contains("Your PIN has been changed."));
        // Dismissing the dialog should return to the login-information screen.
        String back = printed.after("click OK");
        assertTrue(back, back.contains("[nav_login_information]"));
        // Skips the phone-number submit, so the next two reads are the old-PIN and new-PIN
        // attempts.
        printed.next("click submit_button");
        String oldPin = printed.next("click submit_button");
        assertTrue(oldPin, oldPin.contains("The phone number or PIN is incorrect."));
        String newPin = printed.after("click submit_button");
        assertTrue(newPin, newPin.contains("-> io.re21.ui.MainActivity [nav_home]"));
    }
}
