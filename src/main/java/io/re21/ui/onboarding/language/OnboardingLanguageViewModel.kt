/*
 * Applies a language picked during onboarding and reports loading, success or failure through one
 * state flow. On a language change it marks loading, stores the language, and then waits for each
 * of two use-case flows to settle before deciding the outcome. Loading is cleared afterwards in
 * either case. Dismiss clears the shown error, and NavigationHandled sets showOnboarding back to
 * true.
 */
package io.re21.ui.onboarding.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorDetail
import kotlinx.coroutines.Job
import wellalin.OnboardingLanguageEvent
import wellalin.OnboardingLanguageUiState
import wellalin.copy
import io.re21.vo.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.OnboardingStore
import app.tracker.flows.TransactionFlagUseCase
import app.tracker.flows.TransactionsByTypeUseCase

class OnboardingLanguageViewModel(
   private val languageRepository: OnboardingStore,
   private val settingsRepository: TransactionsByTypeUseCase,
   private val analyticsLogger: TransactionFlagUseCase,
) : ViewModel() {
   private val mutableState: MutableStateFlow<OnboardingLanguageUiState> =
      MutableStateFlow(OnboardingLanguageUiState(true, false, null))

   val state: StateFlow<OnboardingLanguageUiState> = mutableState.asStateFlow()

   private var loadJob: Job? = null

   private fun setLoading(isLoading: Boolean) {
      mutableState.update { it.copy(isLoading = isLoading) }
   }

   fun onEvent(event: OnboardingLanguageEvent) {
      when (event) {
         is OnboardingLanguageEvent.OnLanguageChanged -> viewModelScope.launch {
            val value = event.language
            setLoading(true)
            runCatching {
               languageRepository.updateAppLanguage(value)
               // The categories and book types are loaded again in the chosen language.
               for (resources in listOf<Flow<Resource<*>>>(settingsRepository(TransactionsByTypeUseCase.Param()), analyticsLogger(Unit) as Flow<Resource<*>>)) {
                  // Suspends until the flow emits a resource that is no longer loading. If the
                  // flow ends without one, first throws, and that error is shown through the
                  // failure branch.
                  val loaded = resources.first { !it.isLoading }
                  // An error stops the loop, so if the first flow fails the second is never
                  // awaited. The error message, which may be null, becomes the failure message.
                  if (loaded.isError) throw IllegalStateException(loaded.error?.message)
               }
            }
               .onSuccess {
                  mutableState.update { it.copy(showOnboarding = false) }
               }
               .onFailure { throwable ->
                  mutableState.update { it.copy(error = ErrorDetail.Failure(throwable.message)) }
               }
            // Runs after both the success and the failure branches.
            setLoading(false)
         }
         is OnboardingLanguageEvent.Dismiss -> mutableState.update { it.copy(error = null) }

         is OnboardingLanguageEvent.NavigationHandled -> mutableState.update { it.copy(showOnboarding = true) }
      }
   }
}
