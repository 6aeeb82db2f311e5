/*
 * Filter conditions each render themselves as a text token through describe(). The one concrete
 * kind pairs a key and a value as key:equal:value.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

public abstract class Condition {
    public abstract String describe();

    public static final class EqualCondition extends Condition {
        public final String key;
        public final String value;

        public EqualCondition(String key, String value) {
            // Only value is checked. A null key passes and prints as the text null in describe().
            Intrinsics.checkNotNullParameter(value, "value");
            this.key = key;
            this.value = value;
        }

        @Override
        public final String describe() {
            return key + ":equal:" + value;
        }
    }
}
