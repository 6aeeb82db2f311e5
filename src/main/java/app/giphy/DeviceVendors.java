package app.giphy;

import java.util.List;

import h1.a_2;

public final class DeviceVendors {
    
    /**
     * Vendor list with one entry, "xiaomi".
     */
    public static final List<String> VENDORS = a_2.t("xiaomi");
}
