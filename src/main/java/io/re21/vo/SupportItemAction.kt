/*
 * Closed set of actions a support item can carry. The variants are a navigation destination id
 * (the tutorial list by default), an Intent wrapped in either of two variants, a web URL with a
 * title resource, or one of three singletons with no payload.
 */
package io.re21.vo

import android.content.Intent
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import io.re21.R

sealed class SupportItemAction {
    data class DestinationAction(
        @IdRes
        val destinationId: Int = R.id.tutorialListFragment
    ) : SupportItemAction()

    /**
     * The intent is private, so outside code sees it only through equals, hashCode and toString.
     */
    data class IntentAction(private var intent: Intent) : SupportItemAction()
    data class ActivityAction(private var intent: Intent) : SupportItemAction()

    data class WebUrlAction(
        val url: String,
        @StringRes
        val title: Int
    ) : SupportItemAction()

    object CallUsAction : SupportItemAction()
    object EmailUsAction : SupportItemAction()
    object TutorialAction : SupportItemAction()
}
