// Stand-in for io.getstream.chat.android.client.api.models.FilterObject (Stream Chat Android SDK 5.x, not
// served): a channel filter made by Filters; ChatClient applies it to the channels it keeps in memory.
package io.getstream.chat.android.client.api.models;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class FilterObject {
    /** Whether the channel passes this filter. */
    public abstract boolean matches(Channel channel);

    /** The channel's values for a field: members give their user ids. */
    static List<Object> valuesOf(Channel channel, String field) {
        List<Object> values = new ArrayList<>();
        switch (field) {
            case "type": values.add(channel.getType()); break;
            case "id": values.add(channel.getId()); break;
            case "cid": values.add(channel.getCid()); break;
            case "name": values.add(channel.getName()); break;
            case "members": for (Member m : channel.getMembers()) values.add(m.getUserId()); break;
            // A field that is not named above and is not in the channel's extra data gives no
            // values, so an equals or in filter on that field matches no channel. With the SDK,
            // queryChannels sends the filter to the server, which applies it.
            default: if (channel.getExtraData().containsKey(field)) values.add(channel.getExtraData().get(field));
        }
        return values;
    }

    public static final class AndFilterObject extends FilterObject {
        public final List<FilterObject> filterObjects;

        public AndFilterObject(List<FilterObject> filterObjects) { this.filterObjects = filterObjects; }

        @Override
        public boolean matches(Channel channel) {
            for (FilterObject f : filterObjects) if (!f.matches(channel)) return false;
            return true;
        }

        @Override public boolean equals(Object o) { return o instanceof AndFilterObject && filterObjects.equals(((AndFilterObject) o).filterObjects); }
        @Override public int hashCode() { return Objects.hash("and", filterObjects); }
    }

    public static final class EqualsFilterObject extends FilterObject {
        public final String fieldName;
        public final Object value;

        public EqualsFilterObject(String fieldName, Object value) { this.fieldName = fieldName; this.value = value; }

        @Override public boolean matches(Channel channel) { return valuesOf(channel, fieldName).contains(value); }
        @Override public boolean equals(Object o) {
            return o instanceof EqualsFilterObject && fieldName.equals(((EqualsFilterObject) o).fieldName) && Objects.equals(value, ((EqualsFilterObject) o).value);
        }
        @Override public int hashCode() { return Objects.hash("eq", fieldName, value); }
    }

    public static final class InFilterObject extends FilterObject {
        public final String fieldName;
        public final List<?> values;

        public InFilterObject(String fieldName, List<?> values) { this.fieldName = fieldName; this.values = values; }

        /** True when any of the channel's values for the field is one of the given values. */
        @Override
        public boolean matches(Channel channel) {
            for (Object v : valuesOf(channel, fieldName)) if (values.contains(v)) return true;
            return false;
        }

        @Override public boolean equals(Object o) {
            return o instanceof InFilterObject && fieldName.equals(((InFilterObject) o).fieldName) && values.equals(((InFilterObject) o).values);
        }
        @Override public int hashCode() { return Objects.hash("in", fieldName, values); }
    }
}
