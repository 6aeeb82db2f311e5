/*
 * Provides one shared function that turns a Condition into its describe() text, which
 * ConditionList.join applies to each element.
 */
package app.filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescribeFunction extends Lambda implements Function1 {
    public static final DescribeFunction instance = new DescribeFunction();

    public DescribeFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Condition argument throws ClassCastException at this cast, and a null one is
        // rejected by the check below.
        Condition condition = (Condition) obj;
        Intrinsics.checkNotNullParameter(condition, "it");
        return condition.describe();
    }
}
