/*
 * Handles a navigation drawer selection after the activity's drawer-close delay: invite-friends
 * and support close the drawer and navigate, log-out closes it and starts the logout flow, and any
 * other item id is ignored.
 */
package app.main.observers

import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import io.re21.R
import io.re21.ui.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class NavigationItemSelectedCoroutine(private val activity: MainActivity, private val item: MenuItem) {
    suspend operator fun invoke() {
        delay(activity.DRAWER_CLOSE_DELAY)

        with(activity) {
            when (item.itemId) {
                R.id.nav_invite_friends -> {
                    closeNavDrawer()
                    findNavController().navigate(R.id.inviteFriendFragment, null, null)
                }

                R.id.nav_log_out -> {
                    closeNavDrawer()
                    // Launched in the activity's lifecycle scope so the logout flow, with its
                    // possible dialog, runs as its own coroutine rather than inside this handler.
                    lifecycleScope.launch {
                        LogoutCoroutine(activity).invoke()
                    }
                }

                R.id.nav_support -> {
                    closeNavDrawer()
                    findNavController().navigate(R.id.nav_support, null, null)
                }

                else -> {}
            }
        }
    }
}
