/*
 * Actions the ongoing-goal detail screen can raise, modelled as nested subclasses that each carry
 * the saving goal id. OngoingGoalDetailActionHandler turns NavigateToSavingEntry and
 * NavigateToCysaTor into navigation and OnDeleteSavingGoal into a confirmation dialog. Each
 * subclass defines value equality, so two actions built from the same data compare equal and hash
 * alike.
 */
package app.goal.detail;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public abstract class OngoingGoalDetailAction {

    /**
     * Carries the goal id and its creation date. The handler wraps the date before navigating to
     * the saving-entry screen.
     */
    public static final class NavigateToSavingEntry extends OngoingGoalDetailAction {
        public final OffsetDateTime goalCreatedDate;
        public final long savingGoalId;

        public NavigateToSavingEntry(long savingGoalId, OffsetDateTime offsetDateTime) {
            this.savingGoalId = savingGoalId;
            this.goalCreatedDate = offsetDateTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToSavingEntry)) {
                return false;
            }
            NavigateToSavingEntry navigateToSavingEntry = (NavigateToSavingEntry) obj;
            if (this.savingGoalId != navigateToSavingEntry.savingGoalId) {
                return false;
            }
            // Intrinsics.areEqual treats two null dates as equal and otherwise defers to equals on
            // the date.
            return Intrinsics.areEqual(this.goalCreatedDate, navigateToSavingEntry.goalCreatedDate);
        }

        @Override
        public final int hashCode() {
            // Folds the id the way Long.hashCode does, multiplies by 31 and adds the date's hash.
            // For id 2 that is 62 plus the date hash.
            long id = this.savingGoalId;
            return this.goalCreatedDate.hashCode() + (((int) ((id >>> 32) ^ id)) * 31);
        }

        @Override
        public final String toString() {
            return android.support.v4.media.d_2.b("NavigateToSavingEntryAction(savingGoalId=").append(this.savingGoalId)
                    .append(", goalCreatedDate=").append(this.goalCreatedDate).append(')').toString();
        }
    }

    /**
     * Asks the handler to open the list screen for this goal, passing only its id.
     */
    public static final class NavigateToCysaTor extends OngoingGoalDetailAction {
        public final long savingGoalId;

        public NavigateToCysaTor(long savingGoalId) {
            this.savingGoalId = savingGoalId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToCysaTor)) {
                return false;
            }
            return this.savingGoalId == ((NavigateToCysaTor) obj).savingGoalId;
        }

        @Override
        public final int hashCode() {
            long id = this.savingGoalId;
            // Same result as Long.hashCode. Id 7 gives 7, and id 4294967296 gives 1, because its
            // high word of 1 is XORed into a low word of 0.
            return (int) (id ^ (id >>> 32));
        }

        @Override
        public final String toString() {
            return android.support.v4.media.d_2.a(android.support.v4.media.d_2.b("NavigateToCysaTorAction(savingGoalId="),
                    this.savingGoalId, ')');
        }
    }

    /**
     * Asks the handler to confirm with the user and then delete the goal with this id.
     */
    public static final class OnDeleteSavingGoal extends OngoingGoalDetailAction {
        public final long savingGoalId;

        public OnDeleteSavingGoal(long savingGoalId) {
            this.savingGoalId = savingGoalId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDeleteSavingGoal)) {
                return false;
            }
            return this.savingGoalId == ((OnDeleteSavingGoal) obj).savingGoalId;
        }

        @Override
        public final int hashCode() {
            long id = this.savingGoalId;
            // Matches NavigateToCysaTor's hash for the same id; equals still tells the two apart
            // by their type.
            return (int) (id ^ (id >>> 32));
        }

        @Override
        public final String toString() {
            return android.support.v4.media.d_2.a(android.support.v4.media.d_2.b("OnDeleteSavingGoalAction(savingGoalId="),
                    this.savingGoalId, ')');
        }
    }
}
