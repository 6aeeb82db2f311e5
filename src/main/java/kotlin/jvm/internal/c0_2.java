package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * Mutable float box that can be shared by reference; toString prints its value.
 */
public final class c0_2 implements Serializable {
    public float u;

    public final String toString() {
        return String.valueOf(this.u);
    }
}
