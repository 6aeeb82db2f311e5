/*
 * Closed set of events for the result screen, with one singleton "Done" event.
 */
package app.ui.dflresult;

public abstract class MineDexAction {
    public static final class Done extends MineDexAction {
        public static final Done INSTANCE = new Done();
    }
}
