/*
 * Shows one onboarding feature page whose title, message and image come from an
 * `OnboardingFeatureUiState` put in the arguments by `newInstance`. Its Next button sends
 * `GetStartedClicked` to the `OnboardingViewModel` scoped to the activity, so that view model is
 * shared with the other pages.
 */
package app.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.base2.BaseFragment
import androidx.fragment.app.activityViewModels
import app.onboarding.OnboardingEvent
import io.re21.R
import io.re21.databinding.OnboardingFeaturePageFragmentBinding
import io.re21.ui.onboarding.OnboardingViewModel
import io.re21.ui.onboarding.feature.OnboardingFeatureUiState
import io.re21.util.autoCleared

class OnboardingFeatureFragment : BaseFragment() {

	private var binding: OnboardingFeaturePageFragmentBinding by autoCleared()

	private val viewModel by activityViewModels<OnboardingViewModel>()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflater.inflate(R.layout.onboarding_feature_page_fragment, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding = OnboardingFeaturePageFragmentBinding.bind(view)
		binding.nextButton.setOnClickListener {
			viewModel.onEvent(OnboardingEvent.GetStartedClicked.INSTANCE)
		}

		// `requireArguments` throws `IllegalStateException` if the fragment was created without
		// `newInstance`, and the cast fails if the stored value is a different type.
		val uiState = requireArguments().getSerializable(ARG_FEATURE) as OnboardingFeatureUiState

		binding.titleTextView.setText(uiState.titleResId)
		binding.messageTextView.setText(uiState.messageResId)
		binding.imageView.setImageResource(uiState.imageResId)
	}

	companion object {

		private const val ARG_FEATURE = "args.FEATURE"

		fun newInstance(feature: OnboardingFeatureUiState): OnboardingFeatureFragment {
			return OnboardingFeatureFragment().apply {
				arguments = bundleOf(ARG_FEATURE to feature)
			}
		}
	}
}
