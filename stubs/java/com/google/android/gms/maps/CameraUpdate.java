// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps is not on the offline
// class path): where the camera is to go.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
