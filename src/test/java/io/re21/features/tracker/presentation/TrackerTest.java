/*
 * Runs one long StartSteps script through the tracker and checks the output printed at chosen
 * steps. add builds the steps for one transaction, and some runs of steps are spliced into it at
 * fixed indices. The amounts are chosen so each total can be worked out by hand. A temporary PNG
 * stands in for the gallery photo, and serverdown/serverup bracket an expense that must sync
 * later.
 */
package io.re21.features.tracker.presentation;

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
 * The tracker from the app's start: the entry form shows its messages on an empty save and the date
 * chosen in its picker, an income and two expenses make the summary's balance, the list filters by
 * type, an edit from the list changes the totals, "Day" shows today's amounts alone and "This month"
 * the month's again, a category group shows its categories only, an expense's photo picked from the gallery reaches the server with it, and an expense added while the
 * server is down reaches it once it is back.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest extends AppTest {
    /**
     * Returns six steps: open the form, pick the type, type the amount, open the category field,
     * pick the category and submit; the splices below count on index 2 coming after the type and
     * index 5 coming just before submit.
     */
    private static List<String> add(String type, String amount, String category) {
        return List.of("click add_new_transaction_button", "click " + type + "_button",
                "type amount_price_input_edit_text " + amount, "click category_input_edit_text", "click " + category,
                "click submit_button");
    }

    @Test
    public void transactionsMakeTheSummaryListAndSync() throws Exception {
        // A real 8×8 PNG is written so the gallery step has an image file to pick and upload.
        java.io.File receipt = java.io.File.createTempFile("receipt", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(receipt)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        steps.add("menu nav_tracker_planner");
        // Save on the empty form shows its messages; the date chosen in the picker shows in its field
        // Another day of this month than today: its last, or on the last its first
        java.time.LocalDate today = java.time.LocalDate.now(), lastOfMonth = today.withDayOfMonth(today.lengthOfMonth());
        // On the last day of the month the first day is used, so the date still differs from today
        // but stays in this month; day 30 of a 30-day month gives day 1.
        if (lastOfMonth.equals(today)) lastOfMonth = today.withDayOfMonth(1);
        List<String> income = new ArrayList<>(add("income", "100000", "Salary"));
        // At index 2, after the income type is picked and before any amount is typed, an empty
        // submit brings up the required-field messages, and then the date is picked.
        income.addAll(2, List.of("click submit_button", "click date_input_edit_text", "date " + lastOfMonth));
        steps.addAll(income);
        List<String> food = new ArrayList<>(add("expense", "30000", "Food"));
        // Index 5 puts the photo steps after the Food category is picked and before submit.
        food.addAll(5, List.of("click attach_image_text_input_layout", "gallery " + receipt));
        steps.addAll(food);
        steps.addAll(add("expense", "20000", "Utilities"));
        steps.addAll(List.of("click first_button", "click show_details_button", "click second_button",
                "click first_button", "click menu_button", "type amount_price_input_edit_text 120000", "click submit_button",
                "back", "click first_button", "click income_button", "click balance_button", "serverdown"));
        steps.addAll(add("expense", "5000", "Transportation"));
        steps.addAll(List.of("serverup", "click second_button", "click Family", "server transactions"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        printed.next("menu nav_tracker_planner");
        String empty = printed.after("click submit_button");
        // With limit -1, split gives one more piece than there are matches, so length 3 means
        // exactly two required-field messages, shown on the income form.
        assertTrue(empty, empty.split("textinput_error: This field is required\\.", -1).length == 3
                && empty.contains("submit_button: Save income"));
        String dated = printed.after("date " + lastOfMonth);
        assertTrue(dated, dated.contains("date_input_edit_text: " + lastOfMonth.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
        String balance = printed.next("click first_button");
        // 100,000 income, with 30,000 + 20,000 of expenses, gives 50,000 expenses and a balance of
        // 50,000.
        assertTrue(balance, balance.contains("goal_amount_view: 100,000 MMK") && balance.contains("second_amount_view: 50,000 MMK")
                && balance.contains("third_amount_view: 50,000 MMK"));
        String expenses = printed.after("click second_button");
        assertTrue(expenses, expenses.contains("date_view: Food") && expenses.contains("date_view: Utilities")
                && !expenses.contains("Salary"));
        printed.next("click first_button");
        String edited = printed.next("click first_button");
        // The income was edited to 120,000, so the balance becomes 120,000 − 50,000 = 70,000.
        assertTrue(edited, edited.contains("goal_amount_view: 120,000 MMK") && edited.contains("third_amount_view: 70,000 MMK"));
        String day = printed.after("click income_button");
        assertTrue(day, day.contains("text_view: " + today.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")))
                && day.contains("second_amount_view: 50,000 MMK") && !day.contains("120,000 MMK"));
        String month = printed.after("click balance_button");
        assertTrue(month, month.contains("goal_amount_view: 120,000 MMK") && month.contains("third_amount_view: 70,000 MMK"));
        String synced = printed.next("serverup");
        // Four transactions reach the server: the income, the two first expenses and the expense
        // added while the server was down.
        assertTrue(synced, synced.contains("server transactions: 4"));
        String family = printed.after("click Family");
        // The Family group lists Utilities only, not the Food or Transportation categories.
        assertTrue(family, family.contains("name_view: Utilities") && !family.contains("Food") && !family.contains("Transportation"));
        String photo = printed.next("server transactions");
        // The server's record of the 30,000 expense carries image id 1 and that file's path.
        assertTrue(photo, photo.contains("\"amount\":30000,") && photo.contains("\"image\":{\"id\":1,") && photo.contains("/api/files/1"));
    }
}
