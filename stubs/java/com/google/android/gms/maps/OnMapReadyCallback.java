// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps is not on the
// offline class path): told when the map fragment's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
