/*
 * Declares the injection call the Hilt base makes on its generated component during attach.
 */
package app.goal.detail;

public interface OngoingGoalDetailFragmentInjector {
    void injectOngoingGoalDetailFragment();
}
