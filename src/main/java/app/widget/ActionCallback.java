/*
 * Single no-argument callback to run an action.
 */
package app.widget;

public interface ActionCallback {
    void run();
}
