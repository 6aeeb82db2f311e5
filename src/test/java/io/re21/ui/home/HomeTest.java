/*
 * Seeds two transactions and logs in, then drives push messages, the notification list and links
 * in one scripted run, checking the home, the server's connection record and the pages the links
 * open. Push steps carry form-encoded fields, with + for spaces and percent escapes in the links,
 * and the screens show them decoded. The last link is tapped after a restart, so both the running
 * app and a fresh start are covered.
 */
package io.re21.ui.home;

import static org.junit.Assert.assertTrue;

import io.re21.AppTest;
import io.re21.StartSteps;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home after login: the balance of the transactions the server holds, and a push message shown
 * as a notification whose accept action changes the connection on the server; a second one is listed
 * as a row of the notification list, and the toolbar's notification button carries a badge until the
 * list is opened; a tapped push message's re21 link opens the planner page or the tracker page, in the
 * running app and after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    @Test
    public void homeShowsTheServersBalanceAndPushMessagesAreAcceptedAndOpened() throws Exception {
        // LocalDate.toString gives yyyy-MM-dd, so both seeded transactions are dated today.
        String today = java.time.LocalDate.now().toString();
        List<String> steps = new ArrayList<>(List.of("txn +95912345678 Income 500000 " + today + " 1",
                "txn +95912345678 Expense 120000 " + today + " 3"));
        // The seeds go after the first login step and before the rest of it.
        steps.add(0, StartSteps.LOGIN[0]);
        steps.addAll(List.of(StartSteps.LOGIN).subList(1, StartSteps.LOGIN.length));
        String coach = "push type=coach_invitation content_id=1 content_title=Coach+invitation content_text=Coach+One+invites+you";
        steps.add(coach);
        String news = "push type=news content_title=Save+more content_text=Put+aside+a+little+each+week";
        steps.addAll(List.of("notify Accept", "work accept-coach-invitation", "server connections", news, "click action_notification", "back",
                "push content_title=Plan app_link=re21%3A%2F%2Fapp%2Fplanner", "tap Plan",
                "push content_title=Expenses app_link=re21%3A%2F%2Fapp%2Ftracker", "tap Expenses",
                "restart", "click Skip", "push content_title=New+plan app_link=re21%3A%2F%2Fapp%2Fplanner", "tap New plan"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        // The balance is income minus expense: 500,000 - 120,000 = 380,000.
        String home = printed.next("click Skip");
        assertTrue(home, home.contains("goal_amount_view: 500,000 MMK") && home.contains("second_amount_view: 120,000 MMK")
                && home.contains("third_amount_view: 380,000 MMK"));
        String push = printed.next(coach);
        assertTrue(push, push.contains("notification: Coach invitation / Coach One invites you [Accept] [Reject]"));
        // Accepting from the notification's action runs the accept-coach-invitation work, after
        // which the connection for coach 1 is stored as Accepted.
        String accepted = printed.next("server connections");
        assertTrue(accepted, accepted.contains("\"coach_id\":1,") && accepted.contains("\"status\":\"Accepted\""));
        String unviewed = printed.after(news);
        assertTrue(unviewed, unviewed.contains("action_notification: Notifications [badge]"));
        String list = printed.after("click action_notification");
        assertTrue(list, list.contains("[notificationListFragment]") && list.contains("title_view: Save more")
                && list.contains("body_view: Put aside a little each week"));
        String viewed = printed.after("back");
        // The newline right after the label means no [badge] follows once the list has been
        // opened.
        assertTrue(viewed, viewed.contains("action_notification: Notifications\n"));
        String planner = printed.after("tap Plan");
        assertTrue(planner, planner.contains("[expenseTrackerPlannerFragment]") && planner.contains("save_button: Create plan"));
        String tracker = printed.after("tap Expenses");
        // The tracker link shows the seeded 120,000 expense rather than the planner's Create plan
        // button.
        assertTrue(tracker, tracker.contains("price_view: 120,000 MMK") && !tracker.contains("Create plan"));
        String restarted = printed.after("tap New plan");
        assertTrue(restarted, restarted.contains("[expenseTrackerPlannerFragment]") && restarted.contains("save_button: Create plan"));
    }
}
