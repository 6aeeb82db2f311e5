package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * Mutable boolean box that can be shared by reference; toString prints its value.
 */
public final class b0_2 implements Serializable {
    public boolean u;

    public final String toString() {
        return String.valueOf(this.u);
    }
}
