package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * Mutable generic reference box, shareable by reference; toString prints its value.
 */
public final class f0_2<T> implements Serializable {
    public T u;

    public final String toString() {
        return String.valueOf(this.u);
    }
}
