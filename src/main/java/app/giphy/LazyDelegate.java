package app.giphy;

import nt.f_2;
import nt.l_2;

import yt.a_2;

import zt.k_2;

/**
 * Property delegate whose value comes from the initializer, through f_2.b, on first read.
 */
public final class LazyDelegate<T> {
    
    public final l_2 lazy;

    public LazyDelegate(a_2<? extends T> initializer) {
        k_2.f("initializer", initializer);
        lazy = f_2.b(initializer);
    }

    public final T getValue(Object obj, fu.l_2<?> property) {
        k_2.f("property", property);
        return (T) lazy.getValue();
    }
}
