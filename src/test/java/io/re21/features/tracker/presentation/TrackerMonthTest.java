/*
 * Runs the app through StartSteps with one expense of 5000 dated in the previous month, then opens
 * the tracker. Its output is checked twice: at the summary step, for last month's heading and
 * total, and at the list step, for the expense row.
 */
package io.re21.features.tracker.presentation;

import static org.junit.Assert.assertTrue;

import io.re21.AppTest;
import io.re21.StartSteps;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tracker's month: an empty month's summary steps back to last month, whose expense the list shows. */
@RunWith(RobolectricTestRunner.class)
public class TrackerMonthTest extends AppTest {
    @Test
    public void lastMonthShowsItsExpense() throws Exception {
        // Day 10 exists in every month, so last month's date is always valid and never falls in
        // the current month.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        // The transaction step goes in at index 1, right after the first login step, not at the
        // end of the list.
        steps.add(1, "txn +95912345678 Expense 5000 " + lastMonth + " 3");
        steps.addAll(List.of("menu nav_tracker_planner", "click secondary_button", "click show_details_button"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        String summary = printed.after("click secondary_button");
        // The pattern gives the English month name and a four-digit year, so the heading must name
        // last month, and its total must be the single 5000 expense.
        assertTrue(summary, summary.contains("text_view: " + lastMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)))
                && summary.contains("price_view: 5,000 MMK"));
        String list = printed.next("click show_details_button");
        // The list shows the expense's category, Food, in date_view, next to its amount.
        assertTrue(list, list.contains("date_view: Food") && list.contains("amount_view: 5,000 MMK"));
    }
}
