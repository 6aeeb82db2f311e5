package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * Mutable int box that can be shared by reference; toString prints its value.
 */
public final class d0_2 implements Serializable {
    public int u;

    public final String toString() {
        return String.valueOf(this.u);
    }
}
