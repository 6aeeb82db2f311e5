package mv;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

// Identity selector: hands the receiver back unchanged.
public final class MostSpecificSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance is enough, since the class keeps no fields.
     */
    public static final MostSpecificSelector INSTANCE = new MostSpecificSelector();

    public MostSpecificSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // A receiver that is not a SimpleFunctionDescriptor fails here with ClassCastException.
        SimpleFunctionDescriptor selectMostSpecificInEachOverridableGroup = (SimpleFunctionDescriptor) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectMostSpecificInEachOverridableGroup, "$this$selectMostSpecificInEachOverridableGroup");
        return selectMostSpecificInEachOverridableGroup;
    }
}
