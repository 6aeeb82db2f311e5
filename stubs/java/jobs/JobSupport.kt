// Stand-in for kotlinx.coroutines' job base class (internal to the library), under the name the app's
// dispatcher uses: a supervisor job, a child of the parent job given.
package jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Unlike kotlinx's JobSupport, a failed child doesn't cancel this supervisor job.
 */
open class JobSupport(parent: Job?) : CompletableJob by SupervisorJob(parent)
