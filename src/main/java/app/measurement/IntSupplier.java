/*
 * Each get call returns maxCount() from IntConfig.INSTANCE's current value, cast to int and boxed.
 */
package app.measurement;

import internal.IntConfig;

import java.util.List;

public final class IntSupplier implements Supplier {
    public static final IntSupplier INSTANCE = new IntSupplier();

    @Override
    public final Object get() {
        List entries = SupplierRegistry.entries;

        return (int) IntConfig.INSTANCE.get().maxCount();
    }
}
