// Stand-in for the chat SDK's channel-list collector (Stream Chat Android UI components 5.x, not
// served), under the name the app's dispatcher uses: shows each channel list the view model's flow
// emits, while the query's job runs. The continuation is the caller's, null when it starts the job.
package channels

import jobs.JobSupport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import paging.ChannelListState

class ObserveChannelsJob(
    private val viewModel: ChannelListViewModel,
    private val job: JobSupport,
    private val continuation: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val flow = viewModel.channelsFlow ?: return Unit
        scope.launch(job) {
            flow.collect { channels -> viewModel.loadingState.value = ChannelListState(channels, false) }
        }
        return Unit
    }
}
