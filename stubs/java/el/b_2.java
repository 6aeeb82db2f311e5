// Stand-in for the chat SDK's channel-list view model (Stream Chat Android UI components 5.x, not
// served), under the obfuscated name the app's channel-state observer uses: the channels of the
// running query (j) and the list's state (l), which merges each newly loaded page (e) into the
// channels shown.
package el;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.getstream.chat.android.client.models.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class b_2 {

    /** The list's state: the channels shown and whether the list is still loading. */
    public static final class d_2 {
        public final List<Channel> channels;
        public final boolean isLoading;

        public d_2(List<Channel> channels, boolean isLoading) {
            this.channels = channels;
            this.isLoading = isLoading;
        }
    }

    /** The running query: f gives the channels it holds now. */
    public static final class QueryChannels {
        private final MutableStateFlow<List<Channel>> channels = StateFlowKt.MutableStateFlow(new ArrayList<>());

        public MutableStateFlow<List<Channel>> f() {
            return channels;
        }
    }

    public final QueryChannels j = new QueryChannels();
    public final MutableLiveData<d_2> l = new MutableLiveData<>();

    /** The shown channels with the loaded ones put in: a loaded channel replaces the shown one of its cid. */
    public static List<Channel> e(List<Channel> loaded, List<Channel> shown) {
        Map<String, Channel> byCid = new LinkedHashMap<>();
        if (shown != null) {
            for (Channel channel : shown) {
                byCid.put(channel.getCid(), channel);
            }
        }
        for (Channel channel : loaded) {
            byCid.put(channel.getCid(), channel);
        }
        return new ArrayList<>(byCid.values());
    }
}
