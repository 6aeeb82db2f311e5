/*
 * Models the rows of a channel list as two kinds. ChannelItem wraps one non-null Channel and
 * equals another ChannelItem exactly when their channels are equal. Loading has no fields and is
 * meant to be used through its shared INSTANCE.
 */
package chat.item;

import android.support.v4.media.d_2;

import io.getstream.chat.android.client.models.Channel;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelListItem {

    public static final class ChannelItem extends ChannelListItem {

        public final Channel channel;

        public ChannelItem(Channel channel) {
            Intrinsics.checkNotNullParameter(channel, "channel");
            this.channel = channel;
        }

        @Override
        public String toString() {
            StringBuilder b10 = d_2.b("ChannelItem(channel=");
            b10.append(channel);
            b10.append(')');
            return b10.toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelItem)) return false;

            ChannelItem other = (ChannelItem) o;

            if (!Intrinsics.areEqual(channel, other.channel)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return channel.hashCode();
        }
    }

    public static final class Loading extends ChannelListItem {
        /**
         * Loading does not override equals, so comparisons use object identity and match only when
         * both sides are the same object, such as this INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();
    }
}
