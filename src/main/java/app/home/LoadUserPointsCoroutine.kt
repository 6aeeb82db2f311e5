package app.home

import android.view.View
import androidx.lifecycle.asFlow
import io.re21.R
import io.re21.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import util.PointsFormatter

suspend fun HomeFragment.loadUserPoints() {
    // collectLatest drops the work for the previous auth state when a new one arrives.
    sessionViewModel.authState.asFlow().collectLatest { authState ->
        if (authState.isLoggedIn) {
            // Each logged-in emission adds another observer on viewLifecycleOwner, and these stay
            // until the view is destroyed.
            sessionViewModel.userPoints.observe(viewLifecycleOwner) { userResource ->
                val user = userResource?.data
                // A resource with no user data leaves the current text unchanged.
                if (user != null) {
                    binding.apply {
                        nameTextView.text = user.name
                        pointTextView.text = PointsFormatter.format(user.points)
                        pointTextView.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding.apply {
                nameTextView.text = requireContext().getString(R.string.nav_title_home)
                pointTextView.visibility = View.GONE
            }
        }
    }
}
