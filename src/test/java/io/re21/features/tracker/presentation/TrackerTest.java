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

/** The tracker from the app's start: an income and two expenses make the summary's balance. */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest extends AppTest {
    private static List<String> add(String type, String amount, String category) {
        return List.of("click add_new_transaction_button", "click " + type + "_button",
                "type amount_price_input_edit_text " + amount, "click category_input_edit_text", "click " + category,
                "click submit_button");
    }

    @Test
    public void transactionsMakeTheSummarysBalance() throws Exception {
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        steps.add("menu nav_tracker_planner");
        steps.addAll(add("income", "100000", "Salary"));
        steps.addAll(add("expense", "30000", "Food"));
        steps.addAll(add("expense", "20000", "Utilities"));
        steps.add("click first_button");
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        String balance = printed.next("click first_button");
        assertTrue(balance, balance.contains("goal_amount_view: 100,000 MMK") && balance.contains("second_amount_view: 50,000 MMK")
                && balance.contains("third_amount_view: 50,000 MMK"));
    }
}
