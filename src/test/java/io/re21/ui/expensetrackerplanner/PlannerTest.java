/*
 * Logs in and tracks one 12,000 Food expense, then creates, saves and edits a spending plan in one
 * scripted run, checking the screens and the plan on the server. The plan has a 100,000 total with
 * 15,000 for Utilities and 20,000 for Food, and Food is added as a second category after
 * Utilities' budget was typed. Reads follow the order the steps ran, so each "click Planner" or
 * "click Next" read is the next one after the previous read.
 */
package io.re21.ui.expensetrackerplanner;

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
 * The planner from the app's start: a plan with budgets for two categories is saved on the server
 * (the budget of the first category chosen is kept when a second is added) and its home shows each
 * budget beside the spending of the tracked expenses; Edit plan opens with the plan's categories
 * chosen and their budgets, and an edited budget follows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlannerTest extends AppTest {
    @Test
    public void planWithTwoBudgetsShowsTrackedSpendingAndAnEditedBudget() throws Exception {
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        steps.addAll(List.of("menu nav_tracker_planner",
                "click add_new_transaction_button", "click expense_button", "type amount_price_input_edit_text 12000",
                "click category_input_edit_text", "click Food", "click submit_button",
                "click Planner", "click Create plan", "type price_edit_text 100000", "click Next", "click Utilities",
                "click Next", "type price_input 15000", "click Add category", "click Food",
                "click Next", "type price_input 20000", "click Save", "server plans", "click Planner",
                "click Edit plan", "click Next", "click Next", "type price_input 25000", "click Save", "click Planner"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        // Both budgets are on the page after Food's is typed, so Utilities' 15,000 survived the
        // adding of a second category; the screen shows amounts with thousands separators.
        String added = printed.after("type price_input 20000");
        assertTrue(added, added.contains("price_input: 20,000") && added.contains("price_input: 15,000"));
        String saved = printed.next("server plans");
        // The server holds the same budgets as plain numbers, without separators.
        assertTrue(saved, saved.contains("\"name\":\"Food\"") && saved.contains("\"amount\":20000")
                && saved.contains("\"name\":\"Utilities\"") && saved.contains("\"amount\":15000"));
        String home = printed.next("click Planner");
        // The 12,000 is the Food expense tracked at the start, and the 20,000 is Food's budget.
        assertTrue(home, home.contains("category_name_text: Food") && home.contains("remaining_price_text: 12,000 MMK")
                && home.contains("spent_price_text: 20,000 MMK"));
        printed.next("click Edit plan");
        printed.next("click Next");
        // The page two Nexts into Edit plan shows both saved budgets filled in again.
        String chosen = printed.after("click Next");
        assertTrue(chosen, chosen.contains("price_input: 20,000") && chosen.contains("price_input: 15,000"));
        String edited = printed.next("click Planner");
        assertTrue(edited, edited.contains("spent_price_text: 25,000 MMK"));
    }
}
