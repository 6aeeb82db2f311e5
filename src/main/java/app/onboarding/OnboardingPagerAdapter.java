/*
 * ViewPager2 adapter that reports a fixed six pages and builds each fragment from the
 * OnboardingPage stored at that position in pages. IntroPage maps to OnboardingIntroFragment, the
 * four feature pages to OnboardingFeatureFragment created with their feature, and SummaryPage to
 * OnboardingOutroFragment. Callers fill pages and then call refreshPages.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.onboarding2.OnboardingFeatureFragment;

import onboarding2.OnboardingIntroFragment;

import io.re21.ui.onboarding.feature.OnboardingFeatureUiState;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import ui.onboarding.OnboardingOutroFragment;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    /**
     * Set to 6 and never changed; getItemCount returns it whatever the size of pages.
     */
    public final int pageCount;
    /**
     * Starts empty. createFragment reads it by position, so it needs an entry for every position
     * the pager asks for.
     */
    public final ArrayList<OnboardingPage> pages;

    public OnboardingPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        pageCount = 6;
        pages = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return pageCount;
    }

    @Override
    public final Fragment createFragment(int position) {
        OnboardingPage page = pages.get(position);
        Fragment fragment;
        // Intrinsics.areEqual falls back to IntroPage's default equals, so only the INSTANCE
        // singleton matches.
        if (Intrinsics.areEqual(page, OnboardingPage.IntroPage.INSTANCE)) {
            fragment = new OnboardingIntroFragment();
        } else {
            OnboardingFeatureUiState feature;
            if (page instanceof OnboardingPage.TrackerFeaturePage) {
                feature = ((OnboardingPage.TrackerFeaturePage) page).feature;
            } else if (page instanceof OnboardingPage.PlannerFeaturePage) {
                feature = ((OnboardingPage.PlannerFeaturePage) page).feature;
            } else if (page instanceof OnboardingPage.ChallengeFeaturePage) {
                feature = ((OnboardingPage.ChallengeFeaturePage) page).feature;
            } else {
                // A page that is neither a feature page nor SummaryPage is an unhandled subclass
                // and throws NoWhenBranchMatchedException.
                if (!(page instanceof OnboardingPage.SavingGoalFeaturePage)) {
                    if (!Intrinsics.areEqual(page, OnboardingPage.SummaryPage.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Returned directly because it needs no feature value.
                    return new OnboardingOutroFragment();
                }
                feature = ((OnboardingPage.SavingGoalFeaturePage) page).feature;
            }
            // Example: a PlannerFeaturePage at position 2 gives
            // newInstance(OnboardingFeatureUiState.Planner).
            fragment = OnboardingFeatureFragment.Companion.newInstance(feature);
        }
        return fragment;
    }

    /** Redraws the pager after the pages list changed. */
    public final void refreshPages() {
        notifyDataSetChanged();
    }
}
