/*
 * Each get call returns minCount() from IntConfig.INSTANCE's current value, cast to int and boxed.
 */
package app.measurement;

import internal.IntConfig;

import java.util.List;

public final class IntSupplier2 implements Supplier {
    public static final IntSupplier2 INSTANCE = new IntSupplier2();

    @Override
    public final Object get() {
        List entries = SupplierRegistry.entries;

        return (int) IntConfig.INSTANCE.get().minCount();
    }
}
