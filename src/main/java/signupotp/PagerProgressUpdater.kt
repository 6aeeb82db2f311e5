/*
 * Renders each (page, max) pair as the timer text and as the progress indicator's range and
 * position.
 */
package signupotp

import io.re21.R
import io.re21.ui.authentication.signup.otp.SignupOtpFragment
import kotlinx.coroutines.flow.FlowCollector

class PagerProgressUpdater(private val fragment: SignupOtpFragment) :
    FlowCollector<Pair<Int, Int>>
{
    override suspend fun emit(value: Pair<Int, Int>) {
        val (page, max) = value
        fragment.binding.timerTextView.text =
            fragment.requireContext()
                .getString(R.string.label_pager_number, page, max)
        // Max is set first so the new progress is not clamped to the previous maximum.
        fragment.binding.progressIndicator.max = max
        fragment.binding.progressIndicator.progress = page
    }
}
