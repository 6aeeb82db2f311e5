/*
 * Collects until the calling coroutine is cancelled and acts only when the error value changes. A
 * Failure shows its own message, and any other error shows the unknown-error string. Dismiss is
 * then sent so the error can clear. A later error equal to an earlier one shows again only if the
 * state went through a different value in between. requireContext throws if the fragment is
 * detached.
 */
package wellalin

import android.widget.Toast
import errors.ErrorDetail
import io.re21.R
import io.re21.ui.onboarding.language.OnboardingLanguageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Shows an error the view model reports, then tells it the error was shown. */
suspend fun observeViewModelEvents(onboardingFragment: OnboardingLanguageFragment) {
    onboardingFragment.viewModel.state.map { s -> s.error }.distinctUntilChanged().collect { error ->
        if (error != null) {
            val message = (error as? ErrorDetail.Failure)?.message
                ?: onboardingFragment.getString(R.string.error_unknown)
            Toast.makeText(onboardingFragment.requireContext(), message, Toast.LENGTH_SHORT).show()
            onboardingFragment.viewModel.onEvent(OnboardingLanguageEvent.Dismiss.INSTANCE)
        }
    }
}
