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
 * A lesson from the learn tab: its pages, its completion on the server, and its quiz answered with
 * one wrong and one right option, the answers reaching the server and the score shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonTest extends AppTest {
    @Test
    public void lessonIsCompletedAndItsQuizAnswersReachTheServer() throws Exception {
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        steps.addAll(List.of("menu financialLiteracyFragment", "click Money basics", "click Week one",
                "click Know your income", "click Next", "click Complete", "click Take the quiz", "click Rent",
                "click Next", "click Groceries", "click Complete", "server answers"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        String page = printed.next("click Next");
        assertTrue(page, page.contains("2/2"));
        String completed = printed.next("click Complete");
        assertTrue(completed, completed.contains("[dflContentCompleteFragment]"));
        String result = printed.next("click Complete");
        assertTrue(result, result.contains("[obbeLiaCompleteFragment]") && result.contains("score_view: 5 points"));
        String answers = printed.next("server answers");
        assertTrue(answers, answers.contains("\"question_id\":1,\"option_id\":2,\"correct\":false")
                && answers.contains("\"question_id\":2,\"option_id\":3,\"correct\":true"));
    }
}
