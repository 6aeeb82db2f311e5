/*
 * Builds a fragment container in code and runs the authentication navigation graph in it. The
 * first screen comes from a Serializable extra that createIntent writes. onCreate reuses a
 * NavHostFragment the fragment manager has restored, or else adds one synchronously. It then
 * inflates the graph and sets the start destination before handing the graph to the controller.
 * The Hilt component manager and view model factory overrides let the screens hosted here get
 * their view models from Hilt.
 */
package io.re21.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import io.re21.R

/**
 * Hosts the login and sign-up screens (the auth navigation graph), starting at the one the intent
 * names.
 */
class AuthenticationActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * Stored in the intent as a Serializable enum. Any value other than SIGNUP, including a
     * missing extra, opens login.
     */
    enum class StartDestination { LOGIN, SIGNUP }

    companion object {
        private const val EXTRA_START_DESTINATION = "extras.START_DESTINATION"

        @JvmStatic
        fun createIntent(context: Context, startDestination: StartDestination): Intent =
            Intent(context, AuthenticationActivity::class.java)
                .putExtra(EXTRA_START_DESTINATION, startDestination)
    }

    /**
     * Lazy, so the component manager is only made when a component is first asked for, after the
     * activity exists.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host has a container of its own under the content frame, where a Snackbar from its
        // screens is shown.
        setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
        // After recreation the fragment manager has already restored the host. Looking it up first
        // keeps a second host from being added on top.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            ?: NavHostFragment().also {
                // commitNow attaches the fragment at once, so host.navController below can be
                // read. Making it the primary navigation fragment lets it take back presses.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = host.navController
        val graph = navController.navInflater.inflate(R.xml.auth_nav_graph)
        // This must be set before navController.graph is assigned, because assigning the graph is
        // what navigates to its start.
        graph.startDestination = when (intent.getSerializableExtra(EXTRA_START_DESTINATION)) {
            StartDestination.SIGNUP -> R.id.signupLandingFragment
            else -> R.id.loginFragment
        }
        navController.graph = graph
    }
}
