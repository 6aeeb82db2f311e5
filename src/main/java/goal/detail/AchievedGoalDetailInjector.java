/*
 * Declares the single method that injects dependencies into the achieved-goal detail fragment.
 */
package goal.detail;

import io.re21.ui.goal.detail.achieved.AchievedGoalDetailFragment;

public interface AchievedGoalDetailInjector {
    public void injectAchievedGoalDetailFragment(AchievedGoalDetailFragment fragment);
}
