// Stand-in for the chat SDK's channels state (Stream Chat Android offline plugin 5.x, not served),
// under the obfuscated names the app's channel-state observer uses: the query has not started (b_2),
// is loading (a_3), found no channels (c_2), or has its channels (d_2).
package wj;

import java.util.List;

import io.getstream.chat.android.client.models.Channel;

public abstract class a_2 {
    public static final class b_2 extends a_2 {
    }

    public static final class a_3 extends a_2 {
    }

    public static final class c_2 extends a_2 {
    }

    public static final class d_2 extends a_2 {
        public final List<Channel> a;

        public d_2(List<Channel> channels) {
            this.a = channels;
        }
    }
}
