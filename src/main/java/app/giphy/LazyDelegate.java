package app.giphy;

import nt.f_2;
import nt.l_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Property delegate whose value comes from the initializer, through f_2.b, on first read.
 */
public final class LazyDelegate<T> {
    
    public final l_2 lazy;

    public LazyDelegate(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        lazy = f_2.b(initializer);
    }

    public final T getValue(Object obj, kotlin.reflect.KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return (T) lazy.getValue();
    }
}
