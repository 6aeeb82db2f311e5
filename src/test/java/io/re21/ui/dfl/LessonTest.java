/*
 * Logs in, works through one week of the learn tab and restarts the app in one scripted run, then
 * checks the printed output of chosen steps and the answers on the server. Reads follow the order
 * the steps ran, so a step name used twice, such as "click Complete" or "click next_button", is
 * met first at its earlier use and then at its later one. The completed marks are counted before
 * the week is started and again after the restart.
 */
package io.re21.ui.dfl;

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
 * The learn tab's week: its pre-test answered and its points shown, a lesson's pages and completion
 * on the server, its quiz answered with one wrong and one right option and the score shown, Done on
 * the result back to the list, the post-test that the quiz unlocks, all answers on the server, and
 * the list's completed marks after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonTest extends AppTest {
    @Test
    public void testsLessonAndQuizAreCompletedAndTheirAnswersReachTheServer() throws Exception {
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        steps.addAll(List.of("menu financialLiteracyFragment", "click Money basics", "click Week one", "count left_icon",
                "click Before you start", "click True", "click next_button", "click button",
                "click Know your income", "click Next", "click Complete", "click Take the quiz", "click Rent",
                "click Next", "click Groceries", "click Complete", "click done_button",
                "click What you learned", "click False", "click next_button", "click action_button", "server answers",
                "restart", "click Skip", "menu financialLiteracyFragment", "click Money basics", "click Week one",
                "count left_icon"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        String week = printed.next("click Week one");
        assertTrue(week, week.contains("title_text: Know your income") && week.contains("subtitle_text: Day 1"));
        // Before anything in the week is done, no row carries a completed mark; after the restart
        // the same count is 3.
        String before = printed.next("count left_icon");
        assertTrue(before, before.contains("count left_icon: 0"));
        // This first next_button ends the pre-test, whose True answer is worth 5 points.
        String preTest = printed.next("click next_button");
        assertTrue(preTest, preTest.contains("[dflPreTestCompleteFragment]") && preTest.contains("5 points"));
        String page = printed.next("click Next");
        assertTrue(page, page.contains("2/2"));
        String completed = printed.next("click Complete");
        assertTrue(completed, completed.contains("[dflContentCompleteFragment]"));
        // The second Complete ends the quiz: Rent is the wrong option and Groceries the right one,
        // so one right answer out of two gives 5 points.
        String result = printed.next("click Complete");
        assertTrue(result, result.contains("[obbeLiaCompleteFragment]") && result.contains("score_view: 5 points"));
        String done = printed.after("click done_button");
        assertTrue(done, done.contains("[dflListFragment]"));
        // The second next_button ends the post-test; its False answer is wrong and scores 0
        // points.
        String postTest = printed.next("click next_button");
        assertTrue(postTest, postTest.contains("[dflPostTestCompleteFragment]") && postTest.contains("0 points"));
        String answers = printed.next("server answers");
        // Rent and Groceries answer quiz questions 1 and 2, True answers the pre-test's question
        // 1, and False answers the post-test's question 2.
        assertTrue(answers, answers.contains("\"question_id\":1,\"option_id\":2,\"correct\":false")
                && answers.contains("\"question_id\":2,\"option_id\":3,\"correct\":true")
                && answers.contains("\"type\":\"pre-test\",\"question_id\":1,\"option_id\":1,\"correct\":true")
                && answers.contains("\"type\":\"post-test\",\"question_id\":2,\"option_id\":4,\"correct\":false"));
        String restarted = printed.next("count left_icon");
        assertTrue(restarted, restarted.contains("count left_icon: 3"));
    }
}
