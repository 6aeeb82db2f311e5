/*
 * Actions sent from the quiz screen to its handler. The only one is completion, which carries the
 * answer map and is compared by value.
 */
package app.dfl.quiz;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;


public abstract class QuizAction {
    public static final class OnCompleteAction extends QuizAction {
        /**
         * Answers for the whole quiz, passed on unchanged to the submit request in
         * ObbeLiaActionHandler.
         */
        public final Map<Long, Long> answerMap;

        public OnCompleteAction(Map<Long, Long> answerMap) {
            this.answerMap = answerMap;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.d_2.a(android.support.v4.media.d_2.b("OnCompleteAction(answerMap="), answerMap, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnCompleteAction)) {
                return false;
            }
            OnCompleteAction action = (OnCompleteAction) other;
            // Two actions are equal when their maps hold the same entries by Map.equals, whichever
            // map instances they use.
            if (!Intrinsics.areEqual(answerMap, action.answerMap)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals, since equal maps always have equal hash codes.
            return answerMap.hashCode();
        }
    }
}
