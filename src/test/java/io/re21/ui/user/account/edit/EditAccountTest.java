/*
 * Logs in and, in one scripted run, edits the account three times, turns off the contact switch
 * and changes the language, checking the screens and the server's user record. The first save has
 * an empty name; the second sets the name, birthday, gender, state and township; the third changes
 * only the name. Each "server users" read shows the record after the change made just before it.
 */
package io.re21.ui.user.account.edit;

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
 * The account from the drawer: an empty name shows the form's error, a new name and birthday are
 * saved on the server and shown on the account; the form opened again keeps the township, so a new name
 * alone saves; turning off the settings' switch for being contacted
 * is saved on the server's user and shown so when the settings open again; the language setting
 * restarts the app in Myanmar.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAccountTest extends AppTest {
    @Test
    public void nameAndBirthdayAreSavedAndTheLanguageRestartsTheApp() throws Exception {
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        steps.addAll(List.of("menu nav_login_information", "click profile_row", "menu nav_login_information",
                "click email_row", "type user_name_input", "click save_button",
                "type user_name_input Mya Mya", "click birth_date_input", "date 1990-03-07", "pick gender_input_edit_text Female",
                "pick state_autocomplete_text_view Region One", "pick township_autocomplete_text_view Township A",
                "click save_button", "server users", "menu nav_login_information", "click profile_row",
                "menu nav_login_information", "click email_row", "type user_name_input Mya Oo", "click save_button", "server users",
                "menu nav_login_information", "click push_switch", "server users", "back",
                "menu nav_login_information", "click language_row", "click မြန်မာ"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        // Before a birthday is saved, the account shows the name and no 1970 date.
        String noBirthday = printed.next("click profile_row");
        assertTrue(noBirthday, noBirthday.contains("name_text: Aye Aye") && !noBirthday.contains("1970"));
        // The type step with no text leaves the name blank for this save.
        String empty = printed.next("click save_button");
        assertTrue(empty, empty.contains("Please enter your name."));
        String server = printed.next("server users");
        assertTrue(server, server.contains("\"name\":\"Mya Mya\"") && server.contains("\"dob\":\"1990-03-07\""));
        String account = printed.next("click profile_row");
        // The birthday sent as year-month-day is shown as day/month/year.
        assertTrue(account, account.contains("name_text: Mya Mya") && account.contains("07/03/1990"));
        String form = printed.after("click email_row");
        assertTrue(form, form.contains("township_autocomplete_text_view: Township A"));
        String renamed = printed.next("server users");
        // The third save sends the kept township and its city along with the new name.
        assertTrue(renamed, renamed.contains("\"name\":\"Mya Oo\"") && renamed.contains("\"township_id\":1,\"city_id\":1}"));
        String notContacted = printed.next("server users");
        assertTrue(notContacted, notContacted.contains("\"name\":\"Mya Oo\"") && notContacted.contains("\"is_accept_coach\":false"));
        // This read comes after the settings are opened again, following back from the switch.
        String reopened = printed.after("menu nav_login_information");
        assertTrue(reopened, reopened.contains("push_switch: Allow people to contact me [off]"));
        String restarted = printed.next("click မြန်မာ");
        // After the restart, the home's points show the Myanmar digit zero.
        assertTrue(restarted, restarted.contains("-> io.re21.ui.MainActivity [nav_home]") && restarted.contains("point_text_view: ၀"));
    }
}
