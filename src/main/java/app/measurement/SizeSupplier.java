/*
 * Each get call returns size() of the object currently produced by SizeConfig.INSTANCE's supplier.
 */
package app.measurement;

import internal.SizeConfig;

import java.util.List;

public final class SizeSupplier implements Supplier {
    public static final SizeSupplier INSTANCE = new SizeSupplier();

    @Override
    public final Object get() {
        List entries = SupplierRegistry.entries;

        return SizeConfig.INSTANCE.supplier.get().size();
    }
}
