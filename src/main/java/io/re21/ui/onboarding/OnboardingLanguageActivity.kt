/*
 * Shows the onboarding graph from its own start destination in a nav host and listens for
 * app-version events. The host is added only on first creation. After a recreation the fragment
 * manager restores it, so adding it again would put a second host on top.
 */
package io.re21.ui.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.observer.EventObserver
import app.onboarding.OnboardingLanguageActivityBase
import app.onboarding.OnboardingLanguageVersionAction
import io.re21.R
import io.re21.ui.MainViewModel

/**
 * First screen of a new install: the language choice of the onboarding graph. Its fragment opens
 * OnboardingActivity once a language is chosen.
 */
class OnboardingLanguageActivity : OnboardingLanguageActivityBase() {

    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.onboarding_nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
        // Observed on every creation, because the observer does not outlive the activity instance
        // it was registered with.
        mainViewModel.appVersion.observe(this, EventObserver(OnboardingLanguageVersionAction(this)))
    }
}
