/*
 * Shows the splash fragment and waits for the view model's routing decision. When the decision
 * arrives, it builds the intent for onboarding, login or the main screen, starts it and finishes
 * itself, so back does not return to the splash.
 */
package io.re21.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.observer.EventObserver
import app.preferences.PreferenceStorage
import io.re21.ui.MainActivity
import io.re21.ui.authentication.AuthenticationActivity
import io.re21.ui.onboarding.OnboardingLanguageActivity
import splash.BaseSplashActivity
import splash.SplashFragment

/**
 * The launcher: shows the splash screen and opens the first screen its view model picks, then
 * finishes.
 */
class SplashActivity : BaseSplashActivity() {

    companion object {
        const val INIT_MARKER = 0
    }

    /** Set by the activity component before onCreate. */
    @JvmField
    var binding: PreferenceStorage? = null

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SplashFragment())
                .commit()
        }
        // Observed on each creation; the view model survives recreation, so a decision that was
        // already made stays with it.
        viewModel.destination.observe(this, EventObserver { destination -> open(destination) })
    }

    private fun open(destination: SplashViewModel.Destination) {
        val intent = when (destination) {
            SplashViewModel.Destination.ONBOARDING -> Intent(this, OnboardingLanguageActivity::class.java)
            // Login opens the authentication activity at its login start destination.
            SplashViewModel.Destination.LOGIN ->
                AuthenticationActivity.createIntent(this, AuthenticationActivity.StartDestination.LOGIN)
            SplashViewModel.Destination.MAIN -> Intent(this, MainActivity::class.java)
        }
        startActivity(intent)
        finish()
    }
}
