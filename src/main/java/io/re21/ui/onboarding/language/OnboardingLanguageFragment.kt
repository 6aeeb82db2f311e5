/*
 * Shows the onboarding language screen without a toolbar. Each tap on one of its two language
 * buttons logs an analytics event and then sends a language-change event to the view model. The
 * view binding is created in onCreateView and cleared with the view, so onViewCreated and the
 * click listeners can use it only while the view exists. A collector is started in the view
 * lifecycle scope, which is cancelled when the view is destroyed.
 */
package io.re21.ui.onboarding.language

import app.notification.NotificationIdGenerator
import wellalin.BaseOnboardingFragment
import wellalin.OnboardingLanguageEvent
import wellalin.ViewLifecycleRepeatCollector
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import io.re21.databinding.OnboardingLanguageFragmentBinding
import io.re21.util.autoCleared
import io.re21.vo.Re21Language
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics

class OnboardingLanguageFragment : BaseOnboardingFragment() {
   override fun shouldShowToolbar(): Boolean = false

   @Inject
   lateinit var viewModelFactory: NotificationIdGenerator

   var binding: OnboardingLanguageFragmentBinding by autoCleared()
   val viewModel: OnboardingLanguageViewModel by viewModels()

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
   ): View {
      // The binding is stored before its root is returned, so it is already set when onViewCreated
      // runs.
      return OnboardingLanguageFragmentBinding
         .inflate(layoutInflater, container, false)
         .apply { binding = this }
         .root
   }

   override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
   ) {
      super.onViewCreated(view, savedInstanceState)
      // The selection is logged before the event is sent, so it is recorded even if the language
      // update later fails.
      binding.englishButton.setOnClickListener {
         logLanguageSelection(Re21Language.English)
         viewModel.onEvent(OnboardingLanguageEvent.OnLanguageChanged(Re21Language.English))
      }
      binding.myanmarButton.setOnClickListener {
         logLanguageSelection(Re21Language.Myanmar)
         viewModel.onEvent(OnboardingLanguageEvent.OnLanguageChanged(Re21Language.Myanmar))
      }

      viewLifecycleOwner.lifecycleScope.launch {
         ViewLifecycleRepeatCollector.collect(this@OnboardingLanguageFragment, Lifecycle.State.STARTED, this@OnboardingLanguageFragment)
      }
   }

   fun logLanguageSelection(language: Re21Language) {
      FirebaseAnalytics.getInstance(requireContext()).logEvent(
         "onboarding_select_language",
         Bundle().apply {
            putString("language", language.languageCode)
         },
      )
   }
}
