package io.re21.ui.onboarding.language

import io.re21.vo.Re21Language

/** Events of the language screen. */
sealed class OnboardingLanguageEvent {
   data class SelectLanguage(val language: Re21Language) : OnboardingLanguageEvent()

   object ErrorHandled : OnboardingLanguageEvent()

   object ReadyHandled : OnboardingLanguageEvent()
}
