/*
 * Runs ObserveViewModelCollector for the signup fragment while the given fragment's view lifecycle
 * is at least the given state. It is cancelled below that state and restarted on return.
 */
package signup.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.ui.authentication.signup.phone.SignupPhoneFragment
import kotlinx.coroutines.launch

class ViewModelLifecycleCollector(private val fragment: Fragment, private val state: Lifecycle.State, private val signupFragment: SignupPhoneFragment) {
    suspend operator fun invoke() {
        // This call suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            launch { ObserveViewModelCollector(signupFragment).invoke() }
        }
    }
}
