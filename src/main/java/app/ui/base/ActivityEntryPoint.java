/*
 * Declares two lifecycle callbacks, onStart and onStop, that take no arguments and return nothing.
 */
package app.ui.base;

/**
 * Entry point an activity casts its component to; the activity component implements these as
 * no-ops (the activity has no injected members).
 */
public interface ActivityEntryPoint {
    void onStart();

    void onStop();
}
