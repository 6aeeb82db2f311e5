package io.re21.ui.onboarding.language

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.re21.R

/** Navigation actions of the language screen in onboarding_nav_graph. */
class OnboardingLanguageFragmentDirections private constructor() {
   companion object {
      fun toOnboardingIntro(): NavDirections = ActionOnlyNavDirections(R.id.toOnboardingIntro)
   }
}
