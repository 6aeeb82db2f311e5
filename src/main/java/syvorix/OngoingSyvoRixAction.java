/*
 * Actions for the ongoing screen; Dismiss is the only one and, holding no state, is shared as the
 * single INSTANCE.
 */
package syvorix;

public abstract class OngoingSyvoRixAction {

    public static final class Dismiss extends OngoingSyvoRixAction {
        public static final syvorix.OngoingSyvoRixAction.Dismiss INSTANCE = new syvorix.OngoingSyvoRixAction.Dismiss();
    }
}
