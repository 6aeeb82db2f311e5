// Stand-in for the chat SDK's channel-list view model (Stream Chat Android UI components 5.x, not
// served), under the name the app's dispatcher uses: the query's paging, the source and flow of its
// channels, the running query's job and the list's state.
package channels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.models.Channel
import jobs.JobSupport
import kotlinx.coroutines.flow.StateFlow
import paging.ChannelListState
import paging.ChannelPaginator
import source.ChannelSource

class ChannelListViewModel : ViewModel() {
    @JvmField
    val loadingState = MutableLiveData(INITIAL_STATE)

    @JvmField
    val paginator = ChannelPaginator<Channel>()

    @JvmField
    var limit = 30

    @JvmField
    var offset = 0

    @JvmField
    var size = 0

    @JvmField
    val source = ChannelSource()

    @JvmField
    var channelsFlow: StateFlow<List<Channel>>? = null

    @JvmField
    var job: JobSupport? = null

    companion object {
        @JvmField
        val INITIAL_STATE = ChannelListState(emptyList(), false)

        @JvmField
        val LOADING = ChannelListState(emptyList(), true)
    }
}
