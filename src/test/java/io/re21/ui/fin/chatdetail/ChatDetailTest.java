/*
 * Logs in and has a coach's message arrive for the user's phone, opens it from its notification
 * and sends two replies. It then checks the notification, the chat detail and the fin home's chat
 * row, all in one scripted run.
 */
package io.re21.ui.fin.chatdetail;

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
 * A coach's chat message raises a notification whose link opens the chat detail; the user's two
 * replies follow it in order. The fin home's chat row still says that chat is not available.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailTest extends AppTest {
    @Test
    public void newMessageNotificationOpensTheChatAndRepliesFollowIt() throws Exception {
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        steps.addAll(List.of("chat +95912345678 Thida Mingalaba, how is your saving going?", "tap Thida",
                "type message_input_view It goes well", "click Send", "type message_input_view I saved 5000 this week",
                "click Send", "back", "click Skip", "menu finFragment", "click Chat"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        // The notification joins the sender's name and the message with a slash.
        String raised = printed.next("chat +95912345678 Thida Mingalaba, how is your saving going?");
        assertTrue(raised, raised.contains("notification: Thida / Mingalaba, how is your saving going?"));
        String opened = printed.after("tap Thida");
        assertTrue(opened, opened.contains("[chatDetailFragment]") && opened.contains("Thida: Mingalaba, how is your saving going?"));
        // The first Send's output is skipped; after the second Send, both replies are on screen.
        printed.next("click Send");
        String sent = printed.after("click Send");
        // indexOf gives -1 for missing text, so requiring first >= 0 and first < second < third
        // also proves that all three lines are present, in the order they were sent.
        int first = sent.indexOf("Thida: Mingalaba"), second = sent.indexOf("Aye Aye: It goes well"), third = sent.indexOf("Aye Aye: I saved 5000 this week");
        assertTrue(sent, first >= 0 && first < second && second < third);
        String chatRow = printed.after("click Chat");
        assertTrue(chatRow, chatRow.contains("Chat is not available right now."));
    }
}
