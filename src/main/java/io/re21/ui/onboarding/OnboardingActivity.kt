/*
 * Hosts the onboarding navigation graph but starts it at the pager, past the language choice. The
 * nav host is reused if the fragment manager restored one; otherwise it is created and committed
 * at once. The graph is then inflated, given its start destination and set on the controller, and
 * app-version events go to a version action.
 */
package io.re21.ui.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.observer.EventObserver
import app.onboarding.OnboardingActivityBase
import app.onboarding.OnboardingActivityVersionAction
import io.re21.R
import io.re21.ui.MainViewModel

/** The onboarding pages (intro, features, survey, outro) after the language choice. */
class OnboardingActivity : OnboardingActivityBase() {

    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commitNow attaches the host before the next line runs, so its navController is ready; a
        // plain commit would leave it unattached at this point.
        val host = supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = host.navController
        val graph = navController.navInflater.inflate(R.xml.onboarding_nav_graph)
        // Overrides the graph's own start, so this activity opens on the pager instead of the
        // graph's first destination.
        graph.startDestination = R.id.onboardingFragment
        navController.graph = graph
        mainViewModel.appVersion.observe(this, EventObserver(OnboardingActivityVersionAction(this)))
    }
}
