/*
 * Lists the goal states. Each pairs an integer client id with a string resource label, and the
 * annotation on each constant gives the name Gson uses for it.
 */
package io.re21.ui.goal

import io.re21.R
import com.google.gson.annotations.SerializedName as b_2

enum class GoalStatus(
    val clientId: Int,
    val label: Int
) {
    @b_2("Ongoing") Ongoing(clientId = 1, label = R.string.label_goal_status_ongoing),
    @b_2("Achieved") Achieved(clientId = 2, label = R.string.label_goal_status_achieved),
    @b_2("Expired") Expired(clientId = 3, label = R.string.label_goal_status_expired),
}
