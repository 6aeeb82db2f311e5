/*
 * Adapts a lazy type holder to a Kotlin one-argument function that first hands the holder's outer
 * object to its argument, then returns the outer supplier's result.
 */
package types.checker;

public final class TypeCheckerCallback implements kotlin.jvm.functions.Function1 {

    public final LazyTypeProvider.LazyTypeHolder holder;

    public TypeCheckerCallback(LazyTypeProvider.LazyTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.reflect.jvm.internal.impl.types.checker.f_2 refiner = (kotlin.reflect.jvm.internal.impl.types.checker.f_2) obj;
        refiner.c(this.holder.outer);
        return (kotlin.reflect.jvm.internal.impl.types.g0_2) this.holder.outer.supplier.invoke();
    }
}
