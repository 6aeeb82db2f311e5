/*
 * Keeps the onboarding pager's state in one state flow and turns pager events into new states.
 * Each event copies the current state with one field changed through the with helper, which keeps
 * the page list and total. Page moves are clamped to the list's bounds. completeOnboarding stores
 * the completed flag in a coroutine and raises the sign-up request. The same flow is exposed both
 * as uiState and as the narrower state.
 */
package io.re21.ui.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.Event
import app.onboarding.OnboardingCompletedPrefUpdater
import app.onboarding.OnboardingEvent
import app.onboarding.OnboardingPage
import app.onboarding.OnboardingState
import app.onboarding.OnboardingUiState
import app.preferences.PreferenceStorage
import app.profile.RepositoryHolder
import io.re21.vo.Re21LanguageHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding.OnboardingDependencies

/**
 * Holds the onboarding pager's state (pages, current page, requests to open sign-up or login) and
 * records the completed onboarding. Shared by the pager fragment and its pages through the
 * activity.
 */
class OnboardingViewModel(
    val preferenceStorage: PreferenceStorage,
    private val languageHelper: Re21LanguageHelper,
    private val onboardingDependencies: OnboardingDependencies,
    private val repositoryHolder: RepositoryHolder,
) : ViewModel() {

    /**
     * Built from the default state with the page list set, so totalPage becomes the list size, six
     * for the pages below.
     */
    private val mutableState = MutableStateFlow(OnboardingUiState().withPages(pages()))

    @JvmField
    val uiState: StateFlow<OnboardingUiState> = mutableState

    val state: StateFlow<OnboardingState> get() = uiState

    /** Each loaded onboarding content, once, for the screen that shows it. */
    @JvmField
    val onboardingEvent = MutableLiveData<Event<Any?>>()

    /**
     * lastPage is read from the current state before the update. With six pages lastPage is 5:
     * BackPressed on page 0 stays on 0, GetStartedClicked on page 5 stays on 5, and SkipClicked
     * from page 1 jumps to 5. Events not listed leave the state unchanged.
     */
    fun onEvent(event: OnboardingEvent) {
        val lastPage = mutableState.value.pages.lastIndex
        when (event) {
            is OnboardingEvent.BackPressed ->
                mutableState.update { it.with(pageIndex = (it.currentPageIndex - 1).coerceAtLeast(0)) }
            is OnboardingEvent.GetStartedClicked ->
                mutableState.update { it.with(pageIndex = (it.currentPageIndex + 1).coerceAtMost(lastPage)) }
            is OnboardingEvent.SkipClicked -> mutableState.update { it.with(pageIndex = lastPage) }
            is OnboardingEvent.RegisterClicked -> mutableState.update { it.with(registration = true) }
            is OnboardingEvent.LoginClicked -> mutableState.update { it.with(login = true) }
            // Each screen request is cleared once its screen was opened, so it opens only once.
            is OnboardingEvent.ShowSignupEvent -> mutableState.update { it.with(registration = false) }
            is OnboardingEvent.LanguageChanged -> mutableState.update { it.with(login = false) }
            else -> Unit
        }
    }

    /**
     * Marks the onboarding as completed in the stored preferences and asks for the sign-up, which
     * the pager's collector opens (nothing else sends RegisterClicked).
     */
    fun completeOnboarding() {
        // The preference write runs in its own coroutine; the sign-up request below is raised at
        // once, without waiting for the write.
        viewModelScope.launch { OnboardingCompletedPrefUpdater(this@OnboardingViewModel).invokeSuspend() }
        onEvent(OnboardingEvent.RegisterClicked.INSTANCE)
    }

    /** The intro, the four feature pages and the summary, in pager order. */
    private fun pages(): List<OnboardingPage> = listOf(
        OnboardingPage.IntroPage.INSTANCE,
        OnboardingPage.TrackerFeaturePage(),
        OnboardingPage.PlannerFeaturePage(),
        OnboardingPage.ChallengeFeaturePage(),
        OnboardingPage.SavingGoalFeaturePage(),
        OnboardingPage.SummaryPage.INSTANCE,
    )

    /**
     * Keeps the receiver's flags and page index, and takes both the total and the list from the
     * new pages.
     */
    private fun OnboardingUiState.withPages(pages: List<OnboardingPage>) =
        OnboardingUiState(showRegistrationScreen, showLoginScreen, currentPageIndex, pages.size, pages)

    /**
     * Any argument left out keeps the receiver's value; totalPage and pages are always carried
     * over unchanged.
     */
    private fun OnboardingUiState.with(
        registration: Boolean = showRegistrationScreen,
        login: Boolean = showLoginScreen,
        pageIndex: Int = currentPageIndex,
    ) = OnboardingUiState(registration, login, pageIndex, totalPage, pages)
}
