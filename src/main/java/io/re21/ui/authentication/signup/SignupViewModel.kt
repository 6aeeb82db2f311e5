/*
 * Holds the signup screen's UI state in a state flow. On construction it fills the page list with
 * six fixed page variants and keeps every other field of the initial state.
 */
package io.re21.ui.authentication.signup

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import app.signup.SignupPage
import app.signup.SignupUiState

class SignupViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(SignupUiState())
    private val state: StateFlow<SignupUiState> = mutableState.asStateFlow()

    init {
        val variants = mutableListOf<SignupPage>(
            SignupPage.SignupPageVariantA.instance,
            SignupPage.SignupPageVariantB.instance,
            SignupPage.SignupPageVariantC.instance,
            SignupPage.SignupPageVariantD.instance,
            SignupPage.SignupPageVariantE.instance,
            SignupPage.SignupPageVariantF.instance
        )

        // Rebuilds the state from the current one, changing only the page list, so the index,
        // total, screen flags and closed flag carry over unchanged.
        mutableState.update { SignupUiState(it.showRegistrationScreen, it.showLoginScreen, it.currentPageIndex, it.totalPage, variants, it.closed) }
    }
}
