// Stand-in for the chat SDK's channel-list loading (Stream Chat Android UI components 5.x, not
// served), under the name the app's dispatcher uses: asks the chat client for the query's page and
// emits the channels loaded so far, which the source keeps.
package flows

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import query.ChannelListParams
import source.ChannelSource

class ChannelListFlow(
    private val source: ChannelSource,
    private val params: ChannelListParams,
    private val scope: CoroutineScope
) : Flow<List<Channel>> {
    private val channels = flow {
        val result = ChatClient.instance().queryChannels(params.input.filter, params.offset, params.limit).execute()
        if (result.isSuccess) {
            val loaded = params.paginator.add(params.offset, result.data())
            source.channels.value = loaded
            emit(loaded)
        }
    }

    override suspend fun collect(collector: FlowCollector<List<Channel>>) = channels.collect(collector)
}
