/*
 * Validates a map of extra request parameters: every key and value must be a non-null String, and
 * no key may appear in the given built-in set. Entries that pass are returned in their input
 * order.
 */
package auth.oidc;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AdditionalParamsFilter {
    // Copies the extra parameters, rejecting any that have a dedicated builder method.
    public static Map filterAdditionalParams(LinkedHashMap params, Set builtInParams) {
        LinkedHashMap result = new LinkedHashMap();
        // The casts mean a non-String key or value fails with ClassCastException before the null
        // checks run.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            com.google.common.base.Preconditions.checkNotNull(key, "additional parameter keys cannot be null");
            com.google.common.base.Preconditions.checkNotNull(value, "additional parameter values cannot be null");
            boolean notBuiltIn = !builtInParams.contains(key);
            Object[] formatArgs = {key};
            // The throw fires only when builtInParams contains the key. With builtInParams holding
            // "scope", the key "scope" throws and "prompt" is copied. The first rejected entry
            // aborts the whole call.
            if (!notBuiltIn) {
                throw new IllegalArgumentException(String.format("Parameter %s is directly supported via the authorization request builder, use the builder method instead", formatArgs));
            }
            result.put(key, value);
        }
        // Callers get the insertion order but cannot modify the map. An empty input gives an empty
        // map.
        return Collections.unmodifiableMap(result);
    }
}
