// Stand-in for the chat SDK's coroutine helper (Stream Chat Android UI components 5.x, not served),
// under the name the app's dispatcher uses: a context whose failures do not cancel its siblings.
package contexts

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object CoroutineUtils {
    @JvmStatic
    fun supervisorContext(context: CoroutineContext): CoroutineContext = context + SupervisorJob(context[Job])
}
