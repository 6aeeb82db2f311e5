/*
 * Actions for the saving entry screen: submit and dismiss as shared singletons, and deadline
 * selection carrying a date, with value equality so that actions holding equal dates compare
 * equal.
 */
package saving.entry;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public abstract class SavingEntryAction {

    public static final class SubmitAction extends SavingEntryAction {
        public static final SubmitAction INSTANCE = new SubmitAction();
    }

    public static final class DismissAction extends SavingEntryAction {
        public static final DismissAction INSTANCE = new DismissAction();
    }

    /**
     * Holds the date currently chosen, or null when none is; in that case the handler opens the
     * picker on today.
     */
    public static final class SelectDeadlineAction extends SavingEntryAction {

        public final LocalDate selectedDate;

        public SelectDeadlineAction(LocalDate selectedDate) {
            this.selectedDate = selectedDate;
        }

        @Override
        public final String toString() {
            StringBuilder builder = android.support.v4.media.d_2.b("OnSelectDeadline(selectedDate=");
            builder.append(this.selectedDate);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality depends only on selectedDate, compared null-safely, so two actions that
            // both hold null dates are equal.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectDeadlineAction)) {
                return false;
            }
            SelectDeadlineAction selectDeadlineAction = (SelectDeadlineAction) obj;
            return Intrinsics.areEqual(this.selectedDate, selectDeadlineAction.selectedDate);
        }

        @Override
        public final int hashCode() {
            LocalDate localDate = this.selectedDate;
            // A null date hashes to 0, in line with the equality above.
            if (localDate == null) {
                return 0;
            }
            return localDate.hashCode();
        }
    }

}
