/*
 * When the map becomes ready, stores it on the fragment and places one marker at the coordinates
 * from the fragment's navigation arguments, titled with the name and with the address as its
 * snippet. It then centres the camera on that point.
 */
package app.dravevia;


import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;


import io.re21.ui.fin.map.DraveViaFragment;

public final class MapReadyCallback implements OnMapReadyCallback {

    public final DraveViaFragment fragment;

    public MapReadyCallback(DraveViaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Stored before anything else because the following calls reach the map through
        // fragment.mMap.
        fragment.mMap = googleMap;
        LatLng position = new LatLng(fragment.getArgs().latitude, fragment.getArgs().longitude);
        String address = fragment.getArgs().address;
        fragment.mMap.addMarker(new MarkerOptions()
                .position(position)
                .title(fragment.getArgs().name)
                .snippet(address));
        // newLatLng changes only the target, so the camera jumps there without animation and keeps
        // its current zoom.
        fragment.mMap.moveCamera(CameraUpdateFactory.newLatLng(position));
    }
}
