// Stand-in for io.getstream.chat.android.client.models.Filters (Stream Chat Android SDK 5.x, not served):
// builds channel filters.
package io.getstream.chat.android.client.models;

import io.getstream.chat.android.client.api.models.FilterObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds only and, eq and in filters; the SDK's Filters has many more, such as or and ne.
 */
public final class Filters {
    private Filters() {}

    public static FilterObject and(FilterObject... filters) { return new FilterObject.AndFilterObject(Arrays.asList(filters)); }

    public static FilterObject eq(String fieldName, Object value) { return new FilterObject.EqualsFilterObject(fieldName, value); }

    public static FilterObject in(String fieldName, List<?> values) { return new FilterObject.InFilterObject(fieldName, new ArrayList<>(values)); }
}
