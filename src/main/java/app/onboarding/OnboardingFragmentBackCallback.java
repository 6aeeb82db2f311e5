/*
 * Back-press handler for OnboardingFragment that receives the OnBackPressedCallback as its
 * argument. On page 0 it leaves the screen through navigation or by finishing the activity; on any
 * later page it sends BackPressed to the fragment's view model.
 */
package app.onboarding;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import io.re21.ui.onboarding.OnboardingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

public final class OnboardingFragmentBackCallback extends Lambda implements Function1 {

    public final OnboardingFragment fragment;

    public OnboardingFragmentBackCallback(OnboardingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addCallback");
        // Page 0 has no earlier pager page, so a back press leaves the onboarding screen.
        if (((OnboardingUiState) fragment.getViewModel().uiState.getValue()).currentPageIndex == 0) {
            Fragment host = fragment;
            // popBackStack returns false when there is nothing to pop; the host activity is then
            // finished instead.
            if (!NavHostFragment.findNavController(host).popBackStack()) {
                host.requireActivity().finish();
            }
        }
        else {
            // On later pages navigation is left alone, and the view model handles BackPressed.
            fragment.getViewModel().onEvent(OnboardingEvent.BackPressed.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
