/*
 * Holds a fixed, one-entry list of device vendor names.
 */
package app.giphy;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DeviceVendors {
    
    public static final List<String> VENDORS = CollectionsKt.listOf("xiaomi");
}
