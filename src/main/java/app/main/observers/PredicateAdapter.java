package app.main.observers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a no-argument block returning Boolean to a predicate; both variants behave the same.
 */
public final class PredicateAdapter implements v1.b_2.a_2, zt.f_2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 block;

    public PredicateAdapter(int variant, kotlin.jvm.functions.Function0 block) {
        this.variant = variant;
        this.block = block;
    }

    @Override // v1.b_2.a_2
    public final boolean a() {
        switch (this.variant) {
            case 0:
                // The block must return a non-null Boolean or unboxing throws.
                return ((Boolean) this.block.invoke()).booleanValue();
            default:
                return ((Boolean) this.block.invoke()).booleanValue();
        }
    }

    @Override // zt.f_2
    public final kotlin.Function b() {
        switch (this.variant) {
            case 0:
                return this.block;
            default:
                return this.block;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                // Equality is delegated to the wrapped block, so two adapters around the same
                // block are equal whatever their variant.
                if ((obj instanceof v1.b_2.a_2) && (obj instanceof zt.f_2)) {
                    return Intrinsics.areEqual(b(), ((zt.f_2) obj).b());
                }
                return false;
            default:
                if ((obj instanceof v1.b_2.a_2) && (obj instanceof zt.f_2)) {
                    return Intrinsics.areEqual(b(), ((zt.f_2) obj).b());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                // Hashes the block, consistent with equals.
                return b().hashCode();
            default:
                return b().hashCode();
        }
    }
}
