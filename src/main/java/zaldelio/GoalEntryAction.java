/*
 * The set of actions the goal entry form can raise. One is a stateless navigate-back, kept as a
 * single shared instance. The other is a deadline selection that carries a date and compares by
 * that date alone.
 */
package zaldelio;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public abstract class GoalEntryAction {

    public static final class OnNavigateBack extends GoalEntryAction {
        public static final OnNavigateBack INSTANCE;

        static {
            // This is the shared instance. Handlers match actions by type with instanceof, not by
            // identity.
            INSTANCE = new OnNavigateBack();
        }
    }

    public static final class OnSelectDeadline extends GoalEntryAction {

        public final LocalDate selectedDate;

        public OnSelectDeadline(LocalDate localDate) {
            this.selectedDate = localDate;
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
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSelectDeadline)) {
                return false;
            }
            OnSelectDeadline onSelectDeadline = (OnSelectDeadline) obj;
            // The comparison is null-aware, so two selections with null dates are equal. This
            // agrees with hashCode returning 0 for a null date.
            if (!Intrinsics.areEqual(this.selectedDate, onSelectDeadline.selectedDate)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            LocalDate localDate = this.selectedDate;
            return localDate == null ? 0 : localDate.hashCode();
        }
    }
}
