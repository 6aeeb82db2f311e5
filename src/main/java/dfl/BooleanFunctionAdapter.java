/*
 * Adapts a zero-argument Kotlin function to AppBarConfiguration's OnNavigateUpListener:
 * onNavigateUp calls the wrapped function and unboxes its Boolean result. Equality and hashing go
 * through the wrapped function, so two adapters around the same function are equal.
 */
package dfl;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanFunctionAdapter implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function0 function;

    public BooleanFunctionAdapter(AlwaysFalseFunction function) {
        this.function = function;
    }

    @Override
    public final boolean onNavigateUp() {
        // The constructor only takes AlwaysFalseFunction, so this returns false.
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a listener and a FunctionAdapter matches if its delegate equals
        // this function, not only instances of this class.
        if ((obj instanceof androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
