/*
 * Wraps a no-argument function that returns Boolean as a navigate-up listener for the app bar
 * configuration. It also exposes that function as its delegate, so two adapters compare and hash
 * by the wrapped function. The variant number is stored, but each method gives the same result in
 * every branch.
 */
package app.main.observers;

import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener, kotlin.jvm.internal.FunctionAdapter {
    public final int variant;
    public final kotlin.jvm.functions.Function0 block;

    /**
     * The block is stored without a null check.
     */
    public PredicateAdapter(int variant, kotlin.jvm.functions.Function0 block) {
        this.variant = variant;
        this.block = block;
    }

    @Override // v1.b_2.a_2
    public final boolean onNavigateUp() {
        switch (this.variant) {
            case 0:
                // The block must return a Boolean. Any other type throws ClassCastException, and a
                // null result throws NullPointerException on unboxing.
                return ((Boolean) this.block.invoke()).booleanValue();
            default:
                return ((Boolean) this.block.invoke()).booleanValue();
        }
    }

    @Override // zt.f_2
    public final kotlin.Function getFunctionDelegate() {
        switch (this.variant) {
            case 0:
                return this.block;
            default:
                return this.block;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                // The other object must be both a navigate-up listener and a function adapter.
                // Then, for example, two adapters wrapping the same function instance are equal
                // whatever their variant numbers.
                if ((obj instanceof androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                // Hashing by the delegate keeps hashCode consistent with equals, which also
                // compares only the delegate.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
