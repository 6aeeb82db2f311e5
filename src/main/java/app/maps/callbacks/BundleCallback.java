/*
 * Callback through which an implementer writes its state into an outgoing Bundle.
 */
package app.maps.callbacks;

import android.os.Bundle;

public interface BundleCallback {

    void onSaveInstanceState(Bundle outState);
}
