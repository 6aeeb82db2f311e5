/*
 * Inflates the onboarding intro layout, checks that its four required child views exist, and wires
 * two buttons to send get-started and login events to the activity-scoped onboarding view model.
 * The binding is built in onCreateView and read in onViewCreated, so that call order is required.
 * The screen does not take over back presses.
 */
package onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.OnboardingIntroFragmentBinding
import androidx.viewbinding.ViewBindings
import app.onboarding.OnboardingEvent
import io.re21.R
import io.re21.ui.onboarding.OnboardingViewModel
import io.re21.ui.onboarding.outro.OnboardingOutroViewModel
import io.re21.ui.widgets.Re21Button
import io.re21.ui.widgets.Re21LinkButton
import io.re21.ui.widgets.Re21TextView
import io.re21.util.autoCleared

class OnboardingIntroFragment : OnboardingBaseFragment() {
    private var binding: OnboardingIntroFragmentBinding by autoCleared()
    private val viewModel: OnboardingViewModel by activityViewModels()
    private val outroViewModel by viewModels<OnboardingOutroViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout params and the view is not
        // added to it here.
        val view = inflater.inflate(R.layout.onboarding_intro_fragment, container, false)
        // Every required child view is checked; the id of the first missing one is reported.
        var id = R.id.login_button
        val loginButton = ViewBindings.findChildViewById<View>(view, R.id.login_button) as Re21LinkButton?
        if (loginButton != null) {
            // Each check moves id forward before its lookup; for example, a missing start button
            // leaves id at start_button.
            id = R.id.start_button
            val startButton = ViewBindings.findChildViewById<View>(view, R.id.start_button) as Re21Button?
            if (startButton != null) {
                id = R.id.welcome_subtitle_text_view
                // The subtitle and title views are only checked for presence and are not stored in
                // the binding.
                if ((ViewBindings.findChildViewById<View>(view, R.id.welcome_subtitle_text_view) as Re21TextView?) != null) {
                    id = R.id.welcome_title_text_view
                    if ((ViewBindings.findChildViewById<View>(view, R.id.welcome_title_text_view) as Re21TextView?) != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type throws ClassCastException here.
                        binding = OnboardingIntroFragmentBinding(view as ConstraintLayout, loginButton, startButton)
                        return binding.rootView
                    }
                }
            }
        }

        // This is reached only when a lookup returned null; getResourceName gives the full
        // resource name of id for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This depends on binding being set in onCreateView. Both listeners send singleton event
        // instances to the shared view model.
        binding.primaryButton.setOnClickListener { viewModel.onEvent(OnboardingEvent.GetStartedClicked.INSTANCE) }
        binding.secondaryButton.setOnClickListener { viewModel.onEvent(OnboardingEvent.LoginClicked.INSTANCE) }
    }

    /**
     * Always returns false, so this screen never asks to handle back presses itself.
     */
    override fun shouldHandleBack(): Boolean {
        return false
    }
}
