/*
 * Final onboarding screen that needs no sign-in. It inflates its layout, and the start button
 * records onboarding as complete through the activity-scoped view model, then closes the host
 * activity.
 */
package ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import io.re21.databinding.OnboardingOutroFragmentBinding
import io.re21.ui.onboarding.OnboardingViewModel
import io.re21.ui.onboarding.outro.OnboardingOutroViewModel
import io.re21.util.autoCleared

class OnboardingOutroFragment : InjectableFragmentBase() {

    private var binding by autoCleared<OnboardingOutroFragmentBinding>()
    /**
     * This view model is scoped to the activity, so the completion is recorded outside this
     * fragment.
     */
    private val viewModel by activityViewModels<OnboardingViewModel>()
    private val outroViewModel by viewModels<OnboardingOutroViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = OnboardingOutroFragmentBinding.inflate(inflater, container, false)
        binding = dataBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.startButton.setOnClickListener { completeOnboarding() }
    }

    override fun isAuthRequired() = false

    private fun completeOnboarding() {
        viewModel.completeOnboarding()

        // activity is null once the fragment is detached; in that case completion is still
        // recorded but nothing is closed.
        activity?.finish()
    }
}
