// Stand-in for io.getstream.chat.android.client.api.models.QuerySort (Stream Chat Android SDK 5.x, not
// served): the order of a channel query's results.
package io.getstream.chat.android.client.api.models;

import io.getstream.chat.android.client.models.Channel;
import java.util.Comparator;
import java.util.Date;

public final class QuerySort {
    private final Comparator<Channel> comparator;

    private QuerySort(Comparator<Channel> comparator) { this.comparator = comparator; }

    /** The most recently active channel (last message, else creation) first. */
    public static QuerySort lastUpdatedDescending() {
        return new QuerySort(Comparator.comparing(QuerySort::lastUpdated, Comparator.nullsLast(Comparator.reverseOrder())));
    }

    public Comparator<Channel> comparator() { return comparator; }

    private static Date lastUpdated(Channel channel) {
        return channel.getLastMessageAt() != null ? channel.getLastMessageAt() : channel.getCreatedAt();
    }
}
