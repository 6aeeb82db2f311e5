/*
 * A zero-argument Kotlin function whose invoke always returns Boolean.FALSE, shared through one
 * INSTANCE and wrapped by BooleanFunctionAdapter.
 */
package dfl;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseFunction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction();

    public AlwaysFalseFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
