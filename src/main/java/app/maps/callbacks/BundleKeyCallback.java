/*
 * Callback that receives a saved-state Bundle together with a string key.
 */
package app.maps.callbacks;

import android.os.Bundle;

public interface BundleKeyCallback {

    void onBundleReceived(Bundle savedInstanceState, String key);
}
