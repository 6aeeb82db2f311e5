/*
 * Actions raised by the goal detail screen. AdjustGoalAction carries the SavingGoal to adjust;
 * NavigateBackAction has no data and is exposed as a singleton. ExpiredGoalDetailActionHandler
 * tells them apart with instanceof.
 */
package goals;

import io.re21.vo.goal.SavingGoal;

import kotlin.jvm.internal.Intrinsics;

public abstract class GoalDetailAction {

    public static final class AdjustGoalAction extends GoalDetailAction {
        public final SavingGoal goal;

        public AdjustGoalAction(SavingGoal goal) {
            super();
            this.goal = goal;
        }

        @Override
        public String toString() {
            return "OnAdjustGoalAction(goal=" + this.goal + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdjustGoalAction)) {
                return false;
            }
            // areEqual treats two null goals as equal.
            if (Intrinsics.areEqual(this.goal, ((AdjustGoalAction) other).goal)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // goal must be non-null here, although equals accepts null.
            return this.goal.hashCode();
        }
    }

    public static final class NavigateBackAction extends GoalDetailAction {
        /**
         * Overrides neither equals nor hashCode, so instances compare by identity; the handler
         * matches it by type, not by this INSTANCE.
         */
        public static final NavigateBackAction INSTANCE = new NavigateBackAction();
    }
}
