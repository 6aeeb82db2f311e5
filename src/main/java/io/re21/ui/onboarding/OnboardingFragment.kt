/*
 * Shows the onboarding pages in a pager and opens the authentication screens when asked. The view
 * model is scoped to the activity, so this fragment and its pages share one state. Back presses go
 * through a callback bound to the view's lifetime, and a collector runs in the view's coroutine
 * scope with STARTED as its state. launchAuthentication starts the auth activity and, unless
 * onboarding may be skipped, finishes the host activity.
 */
package io.re21.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.onboarding.OnboardingFragmentBackCallback
import app.onboarding.OnboardingFragmentBase
import app.onboarding.OnboardingPagerAdapter
import app.onboarding.ViewLifecycleCollector
import io.re21.databinding.OnboardingFragmentBinding
import io.re21.ui.authentication.AuthenticationActivity
import io.re21.util.autoCleared
import kotlinx.coroutines.launch

/** The onboarding pager: intro, feature pages and summary, with the survey progress above them. */
class OnboardingFragment : OnboardingFragmentBase() {

    var binding: OnboardingFragmentBinding by autoCleared()

    val viewModel: OnboardingViewModel by activityViewModels()

    /**
     * Lazy, so the adapter is built on first use and then kept for the fragment's lifetime, across
     * new views.
     */
    val pagerAdapter by lazy { OnboardingPagerAdapter(this) }

    override fun isAuthRequired() = false

    override fun shouldShowToolbar() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = pagerAdapter
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            OnboardingFragmentBackCallback(this@OnboardingFragment).invoke(this)
        }
        // The scope is cancelled when the view is destroyed, which ends the collector with it.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleCollector(this@OnboardingFragment, Lifecycle.State.STARTED, this@OnboardingFragment).run(this)
        }
    }

    /**
     * Opens the sign-up or login screen. Unless the onboarding may be skipped and returned to, it
     * is closed behind the new screen.
     */
    fun launchAuthentication(skippableOnboarding: Boolean, startDestination: AuthenticationActivity.StartDestination) {
        startActivity(AuthenticationActivity.createIntent(requireContext(), startDestination))
        if (!skippableOnboarding) {
            requireActivity().finish()
        }
    }
}
