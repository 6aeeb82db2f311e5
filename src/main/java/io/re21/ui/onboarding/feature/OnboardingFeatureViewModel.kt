/*
 * Declares a view model with no state, fields or methods of its own.
 */
package io.re21.ui.onboarding.feature

import androidx.lifecycle.ViewModel

class OnboardingFeatureViewModel : ViewModel()
