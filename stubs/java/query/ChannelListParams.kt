// Stand-in for the chat SDK's channel-list request (Stream Chat Android UI components 5.x, not served),
// under the name the app's dispatcher uses: the query, the page's place and size, and the paginator.
// The last argument is the caller's mask of the values it left to their defaults (the second, the
// first page's index, here).
package query

import io.getstream.chat.android.client.models.Channel
import paging.ChannelPaginator

class ChannelListParams(
    @JvmField val input: ChannelListInput,
    @JvmField val page: Int,
    @JvmField val limit: Int,
    @JvmField val paginator: ChannelPaginator<Channel>,
    @JvmField val offset: Int,
    @JvmField val size: Int,
    mask: Int
)
