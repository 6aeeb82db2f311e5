/*
 * Logs in, completes one tutorial from the learn tab, and checks the screens and the server's
 * points record in one scripted run. The tutorial's row is read as the tab opens, its completion
 * screen after Complete, and the list after ok_button returns to it.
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

/** A tutorial from the learn tab: its completion screen, its points on the server, its mark in the list. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest extends AppTest {
    @Test
    public void tutorialIsCompletedAndItsPointsReachTheServer() throws Exception {
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        steps.addAll(List.of("menu financialLiteracyFragment", "click How to use the app", "click Adding a transaction",
                "click Complete", "click ok_button", "count left_icon", "server points"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        String learn = printed.next("menu financialLiteracyFragment");
        assertTrue(learn, learn.contains("title_text: How to use the app") && learn.contains("subtitle_text: A short tour"));
        String completed = printed.next("click Complete");
        assertTrue(completed, completed.contains("[dflTutorialCompleteFragment]") && completed.contains("5 points"));
        // One completed mark, since the tutorial is the only item done in this run.
        String list = printed.next("count left_icon");
        assertTrue(list, list.contains("[dflListFragment]") && list.contains("count left_icon: 1"));
        // The 5 points shown on the completion screen are the same 5 stored as the tutorial's
        // points.
        String points = printed.next("server points");
        assertTrue(points, points.contains("\"type\":\"tutorial\",\"points\":5"));
    }
}
