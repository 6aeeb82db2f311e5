package dfl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a no-argument function returning Boolean into a boolean callback.
 */
public final class BooleanFunctionAdapter implements v1.b_2.a_2, zt.f_2 {
    public final kotlin.jvm.functions.Function0 function;

    public BooleanFunctionAdapter(AlwaysFalseFunction function) {
        this.function = function;
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the wrapped functions, so two adapters around the same function are
        // equal.
        if ((obj instanceof v1.b_2.a_2) && (obj instanceof zt.f_2)) {
            return Intrinsics.areEqual(this.function, ((zt.f_2) obj).b());
        }
        return false;
    }

    @Override
    public final kotlin.Function<?> b() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
