/*
 * Ties a fragment's toolbar to its NavController once the view exists. The AppBarConfiguration
 * comes from the activity, and the screen's own destination is added to the top-level set when the
 * screen asks for it. The toolbar is held only while the view lives.
 */
package app.ui.base2

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import badge.BadgeViewModel
import io.re21.R

/**
 * Screen with its own toolbar (id toolbar in its layout): the toolbar follows the navigation, with
 * the top-level destinations of the hosting activity showing the drawer icon instead of up.
 */
abstract class AppBarFragment : BaseFragment() {

    @JvmField
    var toolbar: Toolbar? = null

    /** The toolbar's unread-notification badge, made when first shown. */
    @JvmField
    val viewModelLazy: Lazy<BadgeViewModel> = lazy { BadgeViewModel(requireContext()) }

    /** True makes this screen a top-level destination even where the activity does not list it. */
    open fun isTopLevel(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout without a Toolbar under that id skips the whole setup, and toolbar stays null.
        val toolbar = view.findViewById<View>(R.id.toolbar) as? Toolbar ?: return
        this.toolbar = toolbar
        val navController = findNavController()
        // The owner interface wins over the provider. An activity with neither gets a
        // configuration built from the graph, where only the graph's start destination is
        // top-level.
        var configuration = (activity as? AppBarConfigurationOwner)?.appBarConfiguration()
            ?: (activity as? AppBarConfigProvider)?.getAppBarConfiguration()
            ?: AppBarConfiguration.Builder(navController.graph).build()
        val destinationId = navController.currentDestination?.id
        // The current destination is added only when it is missing, and the openable layout is
        // carried over so the drawer still opens. For example, top-level ids {home} with current
        // destination d give {home, d}.
        if (isTopLevel() && destinationId != null && destinationId !in configuration.topLevelDestinations) {
            configuration = AppBarConfiguration.Builder(configuration.topLevelDestinations + destinationId)
                .setOpenableLayout(configuration.openableLayout)
                .build()
        }
        NavigationUI.setupWithNavController(toolbar, navController, configuration)
    }

    override fun onDestroyView() {
        // Cleared so the fragment doesn't hold on to the destroyed view's toolbar while it sits on
        // the back stack.
        toolbar = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
