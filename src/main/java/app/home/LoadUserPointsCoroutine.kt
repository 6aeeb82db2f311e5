/*
 * Updates the home header from the auth state: a logged-in user sees their name and formatted
 * points, and anyone else sees the home title with the points view hidden.
 */
package app.home

import android.view.View
import androidx.lifecycle.asFlow
import io.re21.R
import io.re21.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import formatting.PointsFormatter

suspend fun HomeFragment.loadUserPoints() {
    // collectLatest restarts this block for each new auth state.
    viewModel.authState.asFlow().collectLatest { authState ->
        if (authState.isLoggedIn) {
            // Observed with the view lifecycle owner; a null resource or missing data leaves the
            // views unchanged.
            viewModel.userPoints.observe(viewLifecycleOwner) { userResource ->
                val user = userResource?.data
                if (user != null) {
                    binding.apply {
                        emptyView.text = user.name
                        titleView.text = PointsFormatter.format(user.points)
                        titleView.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // Resets the header to the home title and hides the points.
            binding.apply {
                emptyView.text = requireContext().getString(R.string.nav_title_home)
                titleView.visibility = View.GONE
            }
        }
    }
}
