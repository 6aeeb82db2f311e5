/*
 * A suspend block that collects page ranges from the OTP view model's UI state, skips consecutive
 * duplicates and renders them into the OTP fragment while its view is at least minState.
 */
package signupotp

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.ui.authentication.signup.otp.SignupOtpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ViewLifecycleCollector(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val otpFragment: SignupOtpFragment,
) : suspend CoroutineScope.() -> Unit
{
    // Collection is launched in the scope of repeatOnLifecycle, not in the caller's scope.
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled below minState and restarted on return; this call suspends until
        // the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            launch {
                ProgressFlowMapper(otpFragment.viewModel.uiState)
                    .distinctUntilChanged()
                    .collect(PagerProgressUpdater(otpFragment))
            }
        }
    }
}
