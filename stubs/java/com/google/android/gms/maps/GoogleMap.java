// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps is not on the offline
// class path): keeps the markers and the camera target, and shows each marker's title and snippet
// in the plain view that stands in for the map renderer.
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final LinearLayout renderer;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;

    GoogleMap(LinearLayout renderer) {
        this.renderer = renderer;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        // Each marker becomes a text row at once, where the Maps SDK draws a pin and shows title
        // and snippet in its info window.
        TextView label = new TextView(renderer.getContext());
        label.setText(options.getSnippet() == null ? options.getTitle() : options.getTitle() + " - " + options.getSnippet());
        renderer.addView(label);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        renderer.setContentDescription(cameraTarget.toString());
    }
}
