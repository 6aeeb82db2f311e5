/*
 * Single callback on the generated component, called when injection runs.
 */
package app.deeplink;

public interface ReadyCallback {
    void onReady();
}
