/*
 * Extension that lets any fragment inside the goal entry graph close the whole flow.
 */
package io.re21.ui.goal.entry.success

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.re21.R

/** Leaves the goal entry screens for the goals list they were opened from. */
fun Fragment.navigateToGoalsScreen() {
    // The inclusive pop removes the graph with all its destinations, which also clears view models
    // scoped to it.
    findNavController().popBackStack(R.id.goal_entry_nav_graph, true)
}
