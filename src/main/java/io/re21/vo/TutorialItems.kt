package io.re21.vo

import io.re21.R

/**
 * A fixed list of five tutorials filled on construction, so every new instance holds the same
 * entries. Each entry pairs a label with its drawables in numbered order.
 */
class TutorialItems : ArrayList<TutorialItem>() {
    /**
     * Insertion order sets the index. Index 0 is income and expense tracking, and index 4 is the
     * financial service search.
     */
    init {
        // Income and expense tracking, with five images numbered 01 to 05.
        add(TutorialItem(R.string.label_tutorial_track_income_expense, listOf(
            R.drawable.tutorial_expense_tracker_01,
            R.drawable.tutorial_expense_tracker_02,
            R.drawable.tutorial_expense_tracker_03,
            R.drawable.tutorial_expense_tracker_04,
            R.drawable.tutorial_expense_tracker_05
        )))
        // Budget planning, with six images numbered 01 to 06.
        add(TutorialItem(R.string.label_tutorial_plan_budget, listOf(
            R.drawable.tutorial_budget_planner_01,
            R.drawable.tutorial_budget_planner_02,
            R.drawable.tutorial_budget_planner_03,
            R.drawable.tutorial_budget_planner_04,
            R.drawable.tutorial_budget_planner_05,
            R.drawable.tutorial_budget_planner_06
        )))
        // Setting a saving goal, with the longest sequence at nine images, 01 to 09.
        add(TutorialItem(R.string.label_tutorial_set_goal, listOf(
            R.drawable.tutorial_saving_goal_01,
            R.drawable.tutorial_saving_goal_02,
            R.drawable.tutorial_saving_goal_03,
            R.drawable.tutorial_saving_goal_04,
            R.drawable.tutorial_saving_goal_05,
            R.drawable.tutorial_saving_goal_06,
            R.drawable.tutorial_saving_goal_07,
            R.drawable.tutorial_saving_goal_08,
            R.drawable.tutorial_saving_goal_09
        )))
        // Taking a challenge, with the shortest sequence at four coach images.
        add(TutorialItem(R.string.label_tutorial_take_challenge, listOf(
            R.drawable.tutorial_coach_01,
            R.drawable.tutorial_coach_02,
            R.drawable.tutorial_coach_03,
            R.drawable.tutorial_coach_04
        )))
        // Searching financial services, with five information images. This is the last item.
        add(TutorialItem(R.string.label_tutorial_search_finicial_service, listOf(
            R.drawable.tutorial_information_01,
            R.drawable.tutorial_information_02,
            R.drawable.tutorial_information_03,
            R.drawable.tutorial_information_04,
            R.drawable.tutorial_information_05
        )))
    }
}
