/*
 * Three lifecycle hooks an activity forwards on resume, pause and destroy; none returns a value.
 */
package firebase;

/**
 * Entry point an activity casts its component to; the activity component implements these as
 * no-ops (the activity has no injected members).
 */
public interface FirebaseDatabaseCallback {
    void onResume();

    void onPause();

    void onDestroy();
}
