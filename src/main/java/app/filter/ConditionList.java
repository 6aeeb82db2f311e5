/*
 * Holds an ordered list of filter conditions and joins their descriptions into one pipe-separated
 * string. The search and remove overrides return a not-found result for any argument that is not a
 * Condition, and otherwise delegate to ArrayList.
 */
package app.filter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ConditionList extends ArrayList<Condition> {
    public final String join() {
        // Each element goes through DescribeFunction with no prefix, no suffix and no limit (-1),
        // so e.g. two conditions give a:equal:1|b:equal:2 and an empty list gives an empty string.
        return CollectionsKt.joinToString(this, "|", "", "", -1, "...", DescribeFunction.instance);
    }

    @Override // java.util.List
    public final boolean contains(Object o) {
        // A non-Condition argument, null included, returns false without scanning the list.
        if (!(o instanceof Condition)) {
            return false;
        }
        return super.contains((Condition) o);
    }

    @Override // java.util.List
    public final int indexOf(Object o) {
        if (!(o instanceof Condition)) {
            return -1;
        }
        return super.indexOf((Condition) o);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Condition)) {
            return -1;
        }
        return super.lastIndexOf((Condition) o);
    }

    @Override // java.util.List
    public final boolean remove(Object o) {
        if (!(o instanceof Condition)) {
            return false;
        }
        return super.remove((Condition) o);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
