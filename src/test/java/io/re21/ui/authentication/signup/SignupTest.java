/*
 * Signs up a new phone through AuthenticationActivity's screens, using helpers that type into
 * fields, pick dropdown items and read the errors shown. Each action is followed by settle so the
 * screen can update before the next step. At the end the test checks the intent to MainActivity
 * and reads the stub server's users and securityAnswers rows to confirm what was saved.
 */
package io.re21.ui.authentication.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import io.re21.AppTest;
import io.re21.R;
import io.re21.ui.MainActivity;
import io.re21.ui.authentication.AuthenticationActivity;
import io.re21.StartSteps;
import io.re21.vo.SecurityQuestion;
import io.re21.vo.SelectionInputItem;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-up from the landing: phone, the server's OTP (a wrong one is refused), PIN and the account
 * form (an empty name is refused), the security questions (an empty form shows each error under
 * the field it names), then the new user lands in MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupTest extends AppTest {
    /**
     * Searches the view tree depth first; a TextView with the text returns whether it is on
     * screen, so a hidden match does not stop the search from going on to later views.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.isShown();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void pick(Activity activity, int id, String text) {
        AutoCompleteTextView field = activity.findViewById(id);
        // Each adapter item whose text matches is selected by calling the click listener directly,
        // with the position used as the id too; if nothing matches, nothing is picked.
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (text.equals(((SelectionInputItem) field.getAdapter().getItem(i)).getText())) {
                field.getOnItemClickListener().onItemClick(null, null, i, i);
            }
        }
    }

    /** The error of the input layout that holds the field. */
    private static String errorOf(Activity activity, int id) {
        // Walks up the parents from the field to the nearest TextInputLayout, where the error is
        // shown.
        View v = activity.findViewById(id);
        while (!(v instanceof TextInputLayout)) v = (View) v.getParent();
        // String.valueOf turns a missing error into "null", so a field without an error fails the
        // comparison instead of throwing.
        return String.valueOf(((TextInputLayout) v).getError());
    }

    /** Taps the dropdown's item; the field then shows the chosen question's words. */
    private static void choose(Activity activity, int id, int position) {
        AutoCompleteTextView field = activity.findViewById(id);
        StartSteps.complete(field, position);
        assertEquals(((SecurityQuestion) field.getAdapter().getItem(position)).getQuestion(), field.getText().toString());
    }

    @Test
    public void newPhoneSignsUpAndLandsInMainActivity() throws Exception {
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, AuthenticationActivity.createIntent(
                RuntimeEnvironment.getApplication(), AuthenticationActivity.StartDestination.SIGNUP)).setup().get();
        settle(auth);
        auth.findViewById(R.id.signup_button).performClick();
        settle(auth);
        type(auth, R.id.phone_edit_text, "912345678");
        auth.findViewById(R.id.submit_button).performClick();
        settle(auth);

        // Types whichever of 0000 and 1111 differs from the issued code, so this entry is always
        // wrong.
        type(auth, R.id.otp_edit_text, "0000".equals(StubServer.issuedOtp("95912345678")) ? "1111" : "0000");
        settle(auth);
        assertTrue(shows(auth.getWindow().getDecorView(), "The code is incorrect."));
        type(auth, R.id.otp_edit_text, StubServer.issuedOtp("95912345678"));
        settle(auth);
        type(auth, R.id.second_pin_edit_text, "1234");
        type(auth, R.id.first_pin_edit_text, "1234");
        auth.findViewById(R.id.submit_button).performClick();
        settle(auth);

        // Submitting the account form while it is still empty must bring up the name error first.
        auth.findViewById(R.id.submit_button).performClick();
        settle(auth);
        assertTrue(shows(auth.getWindow().getDecorView(), "Please enter your name."));
        type(auth, R.id.user_name_input, "Aye Aye");
        pick(auth, R.id.gender_input_edit_text, "Female");
        auth.findViewById(R.id.date_input).performClick();
        settle(auth);
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 4 means May, which matches the 1995-05-20 that the
        // server row must hold.
        dates.updateDate(1995, 4, 20);
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pick(auth, R.id.state_autocomplete_text_view, "Region One");
        // The state is picked and settle runs before the township is looked up.
        settle(auth);
        pick(auth, R.id.township_autocomplete_text_view, "Township A");
        auth.findViewById(R.id.tos_checkbox).performClick();
        auth.findViewById(R.id.submit_button).performClick();
        settle(auth);

        // After the welcome, the security questions; the server keeps the user and the answers.
        settle(auth);
        // An empty form: each error shows under the field it names.
        auth.findViewById(R.id.submit_button).performClick();
        settle(auth);
        // The four errors are joined with "|" so a single assertion checks both the message text
        // and which field shows it.
        assertEquals("Please choose the first question.|Please answer the first question.|Please choose the second question."
                + "|Please answer the second question.", errorOf(auth, R.id.security_question_1_auto_complete_text_view) + "|"
                + errorOf(auth, R.id.answer_edit_text) + "|" + errorOf(auth, R.id.security_question_2_auto_complete_text_view)
                + "|" + errorOf(auth, R.id.confirm_edit_text));
        choose(auth, R.id.security_question_1_auto_complete_text_view, 0);
        type(auth, R.id.answer_edit_text, "Tiger");
        choose(auth, R.id.security_question_2_auto_complete_text_view, 1);
        type(auth, R.id.confirm_edit_text, "Mandalay");
        auth.findViewById(R.id.submit_button).performClick();
        // Submitting the filled questions must start MainActivity, which settle's intent names.
        assertEquals(MainActivity.class.getName(), settle(auth).getComponent().getClassName());
        String users = server.rows("users"), answers = server.rows("securityAnswers");
        // The date of birth must reach the server in year-month-day form next to the name.
        assertTrue(users, users.contains("\"Aye Aye\"") && users.contains("1995-05-20"));
        assertTrue(answers, answers.contains("\"Tiger\"") && answers.contains("\"Mandalay\""));
    }
}
