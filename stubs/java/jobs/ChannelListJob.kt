// Stand-in for the chat SDK's channel-list job (Stream Chat Android UI components 5.x, not served),
// under the name the app's dispatcher uses: the job of one channel query, a child of the context's job.
package jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

class ChannelListJob(context: CoroutineContext) : JobSupport(context[Job])
