/*
 * Routes the onboarding view's two buttons to filter actions on the summary fragment's view model.
 * The primary button clears the type filter and the secondary one clears the month filter.
 */
package tracker.summary.observers;

import app.tracker.filter.FilterAction;

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;
import io.re21.features.tracker.presentation.summary.TrackerSummaryOnboardingView;

public final class OnboardingActions implements TrackerSummaryOnboardingView.OnboardingClickListener {
    public final TrackerSummaryFragment fragment;

    public OnboardingActions(TrackerSummaryFragment trackerSummaryFragment) {
        this.fragment = trackerSummaryFragment;
    }

    @Override
    public final void onPrimaryClick() {
        // Same action as the empty view's primary button in EmptyViewActions.
        fragment.getViewModel().onAction(FilterAction.ClearTypeFilter.INSTANCE);
    }

    @Override
    public final void onSecondaryClick() {
        fragment.getViewModel().onAction(FilterAction.ClearMonthFilter.INSTANCE);
    }


}
