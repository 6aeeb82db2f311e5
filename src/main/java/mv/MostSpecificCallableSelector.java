/*
 * Provides one shared, stateless single-argument Kotlin lambda through INSTANCE, whose invoke only
 * validates its argument.
 */
package mv;

// Identity selector: hands the receiver back unchanged.
public final class MostSpecificCallableSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MostSpecificCallableSelector INSTANCE = new MostSpecificCallableSelector();

    public MostSpecificCallableSelector() {
        // The 1 passed to Lambda is the function's arity, which matches Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // A receiver that is not a CallableDescriptor throws ClassCastException, and null fails
        // the next check, so only non-null descriptors are returned.
        kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor selectMostSpecificInEachOverridableGroup = (kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectMostSpecificInEachOverridableGroup, "$this$selectMostSpecificInEachOverridableGroup");
        return selectMostSpecificInEachOverridableGroup;
    }
}
