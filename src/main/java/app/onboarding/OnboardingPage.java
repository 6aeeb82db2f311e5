/*
 * Kinds of onboarding pager pages. IntroPage and SummaryPage are single shared instances, and four
 * feature pages each carry one fixed OnboardingFeatureUiState value. OnboardingPagerAdapter turns
 * each kind into a fragment, passing a feature page's value on to the feature fragment. Feature
 * pages compare by that value, so any two instances of the same feature page class are equal.
 */
package app.onboarding;

import io.re21.ui.onboarding.feature.OnboardingFeatureUiState;

import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingPage {

    /**
     * Has no fields and no equals override, so when the adapter compares with Intrinsics.areEqual
     * only INSTANCE matches.
     */
    public static final class IntroPage extends OnboardingPage {
        public static final OnboardingPage.IntroPage INSTANCE = new OnboardingPage.IntroPage();
    }

    /**
     * Also matched against INSTANCE by reference; the adapter turns it into
     * OnboardingOutroFragment.
     */
    public static final class SummaryPage extends OnboardingPage {
        public static final OnboardingPage.SummaryPage INSTANCE = new OnboardingPage.SummaryPage();
    }

    public static final class TrackerFeaturePage extends OnboardingPage {
        /**
         * Always OnboardingFeatureUiState.Tracker; equals and hashCode both rely on it.
         */
        public final OnboardingFeatureUiState feature;

        // The argument is ignored; the page always shows the Tracker feature.
        public TrackerFeaturePage(int flags) {
            OnboardingFeatureUiState state = OnboardingFeatureUiState.Tracker;
            // Fails at construction if the constant is null, so hashCode can rely on a non-null
            // feature.
            Intrinsics.checkNotNullParameter(state, "feature");
            feature = state;
        }

        /**
         * Passes 0, which the other constructor ignores.
         */
        public TrackerFeaturePage() {
            this(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnboardingPage.TrackerFeaturePage)) {
                return false;
            }
            OnboardingPage.TrackerFeaturePage page = (OnboardingPage.TrackerFeaturePage) other;
            // A reference comparison is enough because the feature is always the same constant, so
            // two TrackerFeaturePage objects are always equal.
            return feature == page.feature;
        }

        @Override
        public final int hashCode() {
            // Agrees with equals: equal pages hold the same feature and so have the same hash.
            return feature.hashCode();
        }

        @Override
        public final String toString() {
            // Yields "TrackerFeaturePage(feature=" followed by the feature's own string form and a
            // closing parenthesis.
            return new StringBuilder("TrackerFeaturePage(feature=").append(feature).append(')').toString();
        }
    }

    public static final class PlannerFeaturePage extends OnboardingPage {
        /**
         * Set only by the constructor, always to OnboardingFeatureUiState.Planner.
         */
        public final OnboardingFeatureUiState feature;

        // The argument is ignored; the page always shows the Planner feature.
        public PlannerFeaturePage(int flags) {
            OnboardingFeatureUiState state = OnboardingFeatureUiState.Planner;
            Intrinsics.checkNotNullParameter(state, "feature");
            feature = state;
        }

        /**
         * Delegates with 0, which has no effect.
         */
        public PlannerFeaturePage() {
            this(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnboardingPage.PlannerFeaturePage)) {
                return false;
            }
            OnboardingPage.PlannerFeaturePage page = (OnboardingPage.PlannerFeaturePage) other;
            // Both sides hold the Planner constant, so equality comes down to the instanceof check
            // above.
            return feature == page.feature;
        }

        @Override
        public final int hashCode() {
            // Every PlannerFeaturePage therefore has the same hash, matching equals.
            return feature.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("PlannerFeaturePage(feature=").append(feature).append(')').toString();
        }
    }

    public static final class ChallengeFeaturePage extends OnboardingPage {
        /**
         * Set only by the constructor, always to OnboardingFeatureUiState.Challenge.
         */
        public final OnboardingFeatureUiState feature;

        // The argument is ignored; the page always shows the Challenge feature.
        public ChallengeFeaturePage(int flags) {
            OnboardingFeatureUiState state = OnboardingFeatureUiState.Challenge;
            Intrinsics.checkNotNullParameter(state, "feature");
            feature = state;
        }

        public ChallengeFeaturePage() {
            this(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnboardingPage.ChallengeFeaturePage)) {
                return false;
            }
            OnboardingPage.ChallengeFeaturePage page = (OnboardingPage.ChallengeFeaturePage) other;
            // Both sides hold the Challenge constant, so any two ChallengeFeaturePage objects are
            // equal.
            return feature == page.feature;
        }

        @Override
        public final int hashCode() {
            return feature.hashCode();
        }

        @Override
        public final String toString() {
            // Yields "ChallengeFeaturePage(feature=" plus the feature's string form and ")".
            return new StringBuilder("ChallengeFeaturePage(feature=").append(feature).append(')').toString();
        }
    }

    public static final class SavingGoalFeaturePage extends OnboardingPage {
        /**
         * Set only by the constructor, always to OnboardingFeatureUiState.SavingGoal.
         */
        public final OnboardingFeatureUiState feature;

        // The argument is ignored; the page always shows the SavingGoal feature.
        public SavingGoalFeaturePage(int flags) {
            OnboardingFeatureUiState state = OnboardingFeatureUiState.SavingGoal;
            Intrinsics.checkNotNullParameter(state, "feature");
            feature = state;
        }

        public SavingGoalFeaturePage() {
            this(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnboardingPage.SavingGoalFeaturePage)) {
                return false;
            }
            OnboardingPage.SavingGoalFeaturePage page = (OnboardingPage.SavingGoalFeaturePage) other;
            // Both sides hold the SavingGoal constant, so any two SavingGoalFeaturePage objects
            // are equal.
            return feature == page.feature;
        }

        @Override
        public final int hashCode() {
            // Every SavingGoalFeaturePage has the same hash, consistent with equals.
            return feature.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("SavingGoalFeaturePage(feature=").append(feature).append(')').toString();
        }
    }
}
