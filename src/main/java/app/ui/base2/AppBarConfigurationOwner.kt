/*
 * Lets a fragment ask its activity for an AppBarConfiguration; AppBarFragment tries this interface
 * before AppBarConfigProvider.
 */
package app.ui.base2

import androidx.navigation.ui.AppBarConfiguration

/** An activity whose screens' toolbars take its top-level destinations and drawer. */
interface AppBarConfigurationOwner {
    fun appBarConfiguration(): AppBarConfiguration
}
