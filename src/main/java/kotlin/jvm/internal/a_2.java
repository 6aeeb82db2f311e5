/*
 * Function reference that records its arity, receiver, owner class, name and signature and uses
 * all of them for value equality and hashing. The five-argument constructor always stores A as 2
 * and y as false; the three-argument form fixes the arity at 3 and uses the no-receiver marker.
 * toString hands rendering to the reflection factory held by g0_2.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

import schema.HashHelper;

public class a_2 implements g_2, Serializable {
    /**
     * The arity of the function
     */
    public final int z;

    /**
     * Always 2 from the constructors shown; still part of equality and the hash.
     */
    public final int A;

    /**
     * Always false from the constructors shown; hashed as 1231 or 1237, the same values
     * Boolean.hashCode uses.
     */
    public final boolean y;

    public final Class v;

    /**
     * The receiver passed to the constructor
     */
    public final Object u;

    /**
     * Compared with equals, so it must not be null or equals throws.
     */
    public final String w;

    /**
     * Compared with equals like the name, so it must not be null either.
     */
    public final String x;

    public a_2(int arity, Object receiver, Class owner, String name, String signature) {
        this.u = receiver;
        this.v = owner;
        this.w = name;
        this.x = signature;
        this.y = false;
        this.z = arity;
        this.A = 2;
    }

    /**
     * Creates an instance of arity 3 without a receiver.
     */
    public a_2(Class owner, String name, String signature) {
        this(3, CallableReference.NO_RECEIVER, owner, name, signature);
    }

    @Override
    public final String toString() {
        return g0_2.a.renderLambdaToString(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof a_2)) return false;
        a_2 that = (a_2) other;
        // Primitive fields are compared first; receiver and owner may be null and go through
        // areEqual, while name and signature are assumed non-null.
        return y == that.y &&
                z == that.z &&
                A == that.A &&
                Intrinsics.areEqual(u, that.u) &&
                Intrinsics.areEqual(v, that.v) &&
                w.equals(that.w) &&
                x.equals(that.x);
    }

    @Override
    public final int hashCode() {
        int result = (u != null ? u.hashCode() : 0) * 31;
        result = (result + (v != null ? v.hashCode() : 0)) * 31;
        result = HashHelper.combine(w, result, 31);
        result = HashHelper.combine(x, result, 31) + (y ? 1231 : 1237);
        // Arity and A are mixed in last with the usual multiply-by-31 step.
        result = 31 * result + z;
        result = 31 * result + A;
        return result;
    }

    @Override
    public final int getArity() {
        return z;
    }
}
