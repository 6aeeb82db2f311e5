package app.navigation

import androidx.annotation.StringRes

/**
 * What the planner summary's handlers ask the screen to show.
 */
sealed class Summary {
    /** Shows the error of [errorResId] to the user. */
    class ShowErrorAction(@JvmField @StringRes val errorResId: Int) : Summary()
}
