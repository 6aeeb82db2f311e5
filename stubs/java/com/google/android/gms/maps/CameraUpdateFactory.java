// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps is not on the
// offline class path): builds camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        // Works before any map exists here; the Maps SDK throws until a map or MapsInitializer has
        // set it up.
        return new CameraUpdate(latLng);
    }
}
