/*
 * Logs in, opens the financial services and picks a state and a township, then checks which MFIs
 * are listed and what the map shows, in one scripted run.
 */
package io.re21.ui.fin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.re21.AppTest;
import io.re21.StartSteps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The financial services' MFI list filtered by township, and an MFI on the map. */
@RunWith(RobolectricTestRunner.class)
public class MfiListTest extends AppTest {
    @Test
    public void mfiListShowsTheChosenTownshipsMfisAndTheMap() throws Exception {
        List<String> steps = new ArrayList<>(Arrays.asList(StartSteps.LOGIN));
        steps.addAll(List.of("menu finFragment", "click Financial services", "click selection_input",
                "pick mfi_state_text_view Region One", "pick mfi_township_text_view Township A", "click second_button",
                "click secondary_button"));
        StartSteps.Printed printed = new StartSteps.Printed(StartSteps.follow(steps.toArray(new String[0])));

        // After second_button, the chosen township's list shows First and Third Microfinance.
        String list = printed.after("click second_button");
        assertTrue(list, list.contains("title_text: First Microfinance") && list.contains("title_text: Third Microfinance"));
        // The filter must leave out Second and Fourth Microfinance, not only list First and Third.
        assertFalse(list, list.contains("Second Microfinance") || list.contains("Fourth Microfinance"));
        String map = printed.next("click secondary_button");
        // secondary_button opens the map for First Microfinance, labelled with its name and
        // address.
        assertTrue(map, map.contains("[draveViaFragment]") && map.contains("First Microfinance - 1 Main Road"));
    }
}
