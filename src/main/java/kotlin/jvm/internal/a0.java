/*
 * Base for property references whose equality is decided by owner, name, signature and bound
 * receiver rather than by identity. A comparison against any other KProperty defers to the
 * reflected form obtained from compute. toString prints that reflected property when reflection
 * yields a different object and otherwise falls back to a fixed text naming the property.
 */
package kotlin.jvm.internal;

public abstract class a0 extends CallableReference implements kotlin.reflect.KProperty {

    public a0() {}

    public a0(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags reaches the superclass, as its boolean; every other bit is
        // dropped.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public final kotlin.reflect.KProperty getReflected() {
        return (kotlin.reflect.KProperty) super.getReflected();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof a0) {
            a0 other = (a0) obj;
            return getOwner().equals(other.getOwner())
                    && getName().equals(other.getName())
                    && getSignature().equals(other.getSignature())
                    && Intrinsics.areEqual(getBoundReceiver(), other.getBoundReceiver());
        }
        else if (obj instanceof kotlin.reflect.KProperty) {
            // Compares against the reflected form, so a reference equals the full reflection
            // object it resolves to.
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The bound receiver is left out of the hash; equal objects still hash alike because the
        // receiver only narrows equality.
        return (getOwner().hashCode() * 31
                + getName().hashCode()) * 31
                + getSignature().hashCode();
    }

    @Override
    public final String toString() {
        kotlin.reflect.KCallable reflected = compute();
        if (reflected != this) {
            return reflected.toString();
        }
        // Reached when compute returns this object itself, meaning no separate reflected form is
        // available.
        return "property " + getName() + " (Kotlin reflection is not available)";
    }
}
