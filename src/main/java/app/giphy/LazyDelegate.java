package app.giphy;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Property delegate whose value comes from the initializer, through LazyKt.lazy, on first read.
 */
public final class LazyDelegate<T> {
    
    public final Lazy lazy;

    public LazyDelegate(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        lazy = LazyKt.lazy(initializer);
    }

    public final T getValue(Object obj, kotlin.reflect.KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return (T) lazy.getValue();
    }
}
