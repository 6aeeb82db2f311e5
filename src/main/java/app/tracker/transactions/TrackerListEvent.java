/*
 * Event type for the transaction list. Its subtype LoadTransactions carries the filter to load
 * with and compares, hashes and prints by that filter alone, so two loads with equal filters count
 * as the same event.
 */
package app.tracker.transactions;

import io.re21.features.tracker.domain.entities.TrackerFilter;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrackerListEvent {

    public static final class LoadTransactions extends TrackerListEvent {
        public final TrackerFilter filter;

        public LoadTransactions(TrackerFilter trackerFilter) {
            // A null filter throws here, so equals and hashCode can use the field without a null
            // check.
            Intrinsics.checkNotNullParameter(trackerFilter, "filter");
            this.filter = trackerFilter;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadTransactions)) {
                return false;
            }
            return Intrinsics.areEqual(this.filter, ((LoadTransactions) obj).filter);
        }

        @Override
        public final int hashCode() {
            return this.filter.hashCode();
        }

        @Override
        public final String toString() {
            return android.support.v4.media.d_2.b("LoadTransactions(filter=").append(this.filter).append(')').toString();
        }
    }
}
