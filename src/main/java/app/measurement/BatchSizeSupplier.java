/*
 * Each get call returns size() of the object currently produced by BatchConfig.INSTANCE's
 * supplier.
 */
package app.measurement;

import internal.BatchConfig;

import java.util.List;

public final class BatchSizeSupplier implements Supplier {
    public static final BatchSizeSupplier INSTANCE = new BatchSizeSupplier();

    @Override
    public final Object get() {
        List entries = SupplierRegistry.entries;

        return BatchConfig.INSTANCE.supplier.get().size();
    }
}
