package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * Mutable long box that can be shared by reference; toString prints its value.
 */
public final class e0_2 implements Serializable {
    public long u;

    public final String toString() {
        return String.valueOf(this.u);
    }
}
