// Stand-in for the chat SDK's channel-list query (Stream Chat Android UI components 5.x, not served),
// under the name the app's dispatcher uses: the filter of the channels to list.
package query

import io.getstream.chat.android.client.api.models.FilterObject

class ChannelListInput(@JvmField val filter: FilterObject)
