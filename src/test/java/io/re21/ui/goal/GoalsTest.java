/*
 * Logs in with an 80,000 Laptop goal already on the server, then creates Bicycle and Phone goals,
 * adds and deletes savings, achieves and deletes goals, and opens the expired Laptop, all in one
 * scripted run. The first three submit_button reads are Bicycle's form: first with no amount, then
 * with no saving frequency, then complete. Reads follow the order the steps ran, so a repeated
 * step name is matched at its next use after the previous read.
 */
package io.re21.ui.goal;

import static org.junit.Assert.assertTrue;

import io.re21.AppTest;
import io.re21.StartSteps;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Saving goals from the app's start: the form's own error for a missing amount, two new goals,
 * savings that add up, a deleted saving, an achieved goal under achieved, a deleted goal and an
 * expired goal's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class GoalsTest extends AppTest {
    @Test
    public void goalsAreCreatedSavedIntoAchievedAndDeleted() throws Exception {
        List<String> steps = new ArrayList<>(List.of(StartSteps.LOGIN));
        // The seed goes after the first login step and ahead of the rest of it, so the Laptop
        // goal, with its past end date, is seeded early in the login.
        steps.add(1, "goal +95912345678 Laptop 80000 2020-01-31 Monthly");
        steps.addAll(List.of("menu goalListFragment", "click add_button", "type name_input_edit_text Bicycle",
                "click next_button", "click submit_button", "type price_input_edit_text 100000",
                "type amount_input_edit_text 10000", "click date_input_edit_text", "click confirm_button",
                "click submit_button", "pick saving_frequency_text_input_edit_text Monthly", "click submit_button", "click close_button",
                "click add_button", "type name_input_edit_text Phone", "click icon_view", "click next_button", "type price_input_edit_text 50000",
                "click date_input_edit_text", "click confirm_button", "pick saving_frequency_text_input_edit_text Weekly",
                "click submit_button", "click close_button",
                "click Bicycle", "click saving_entry_button", "type price_input 30000", "click save_button",
                "click saving_entry_button", "type price_input 20000", "click save_button",
                "click cysa_tor_button", "click button", "click Delete", "back", "back", "click Bicycle", "back",
                "click Phone", "click saving_entry_button", "type price_input 50000", "click save_button", "click achieve_button",
                "click add_goal_button", "popup Achieved", "click Phone", "back",
                "click Bicycle", "click menu_button", "click Yes", "server goals",
                "click add_goal_button", "popup Expired", "click Laptop"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        printed.next("menu goalListFragment");
        String noAmount = printed.next("click submit_button");
        assertTrue(noAmount, noAmount.contains("[goalEntryFormFragment]") && noAmount.contains("Please enter the goal amount."));
        String noFrequency = printed.next("click submit_button");
        assertTrue(noFrequency, noFrequency.contains("Please choose how often you save."));
        String created = printed.next("click submit_button");
        assertTrue(created, created.contains("description_text: Bicycle") && created.contains("secondary_amount_text: 100,000 MMK"));
        printed.next("click save_button");
        // Bicycle's two savings of 30,000 and 20,000, with the 10,000 given on its form, make
        // 60,000 saved and 100,000 - 60,000 = 40,000 remaining.
        String saved = printed.next("click save_button");
        assertTrue(saved, saved.contains("saved_amount_view: 60,000 MMK") && saved.contains("remaining_amount_view: 40,000 MMK"));
        // After one saving is deleted, Bicycle shows 30,000, so the deleted one was the 30,000
        // saving: 60,000 - 30,000.
        String deleted = printed.next("click Bicycle");
        assertTrue(deleted, deleted.contains("saved_amount_view: 30,000 MMK"));
        // Phone reached its 50,000 price with one saving, was achieved, and is listed under
        // Achieved.
        String achieved = printed.after("popup Achieved");
        assertTrue(achieved, achieved.contains("date_text: Phone"));
        String goals = printed.next("server goals");
        // Phone keeps the icon chosen with icon_view; the deleted Bicycle is gone, while Laptop
        // stays.
        assertTrue(goals, goals.contains("Phone\",\"icon\":\"re21_ic_dividend_primary_24") && goals.contains("Laptop") && !goals.contains("Bicycle\""));
        String expired = printed.next("click Laptop");
        assertTrue(expired, expired.contains("[expiredGoalDetailFragment]") && expired.contains("price_view: 80,000 MMK"));
    }
}
