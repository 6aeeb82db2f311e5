/*
 * Each get call asks ConfigLoader.INSTANCE's supplier for its current object and returns that
 * object's own get() result, so nothing is cached here.
 */
package app.measurement;

import internal.ConfigLoader;

import java.util.List;

public final class ConfigValueSupplier implements Supplier {
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        List entries = SupplierRegistry.entries;

        return ConfigLoader.INSTANCE.supplier.get().get();
    }
}
