/*
 * Models the actions the DFL test screen raises. Each action is a subtype that carries its own
 * data. OnCompleteAction is the only subtype here, and BradaNiaActionHandler checks for it with
 * instanceof.
 */
package bradania;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions the DFL test screen sends to BradaNiaActionHandler.
 */
public abstract class BradaNiaAction {

    /**
     * Raised when the test is finished. Its answer map is handed unchanged to the view model's
     * pre-test or post-test submission.
     */
    public static final class OnCompleteAction extends BradaNiaAction {
        public final Map<Long, Long> answerMap;

        public OnCompleteAction(final Map<Long, Long> answerMap) {

            this.answerMap = answerMap;
        }

        @Override
        public String toString() {
            return "OnCompleteAction(answerMap=" + answerMap + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof OnCompleteAction)) {
                return false;
            }

            final OnCompleteAction otherAction = (OnCompleteAction) other;

            // Compares by map contents rather than identity. Two actions built from different maps
            // with the same entries are equal.
            if (!Intrinsics.areEqual(this.answerMap, otherAction.answerMap)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the map's own hash, which the Map contract defines from its entries, so
            // it agrees with equals.
            return this.answerMap.hashCode();
        }
    }
}
