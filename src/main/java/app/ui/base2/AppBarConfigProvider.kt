/*
 * Lets a fragment ask the activity hosting it for an AppBarConfiguration through
 * getAppBarConfiguration.
 */
package app.ui.base2

import androidx.navigation.ui.AppBarConfiguration

/** An activity that gives its screens' toolbars their app bar configuration. */
interface AppBarConfigProvider {
    fun getAppBarConfiguration(): AppBarConfiguration
}
