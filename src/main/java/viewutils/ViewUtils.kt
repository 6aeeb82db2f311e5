/*
 * Walks the base-context chain from the view's context until it reaches a ComponentActivity. The
 * walk returns null at the first context that is not a ContextWrapper.
 */
package viewutils

import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity

object ViewUtils {
    /** The activity a view's context belongs to, unwrapping context wrappers; null if none. */
    @JvmStatic
    fun findActivity(view: View): ComponentActivity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is ComponentActivity) return context
            context = context.baseContext
        }
        return null
    }
}
