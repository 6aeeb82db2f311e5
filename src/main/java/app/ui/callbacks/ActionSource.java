/*
 * Holds one no-argument callback in a field that cannot be reassigned.
 */
package app.ui.callbacks;


public final class ActionSource {
    public final Action action;

    public ActionSource(Action action) {this.action = action;}

    public interface Action {
        void run();
    }
}
