/*
 * Component contract that injects dependencies into a given goal list fragment.
 */
package app.goal.list;

import io.re21.ui.goal.list.GoalListFragment;

public interface GoalListFragmentComponent {
    void injectGoalListFragment(GoalListFragment fragment);
}
