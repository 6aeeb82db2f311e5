package app.mfi;

/**
 * Abstract base with one nested subtype, DefaultNavAction, held in one shared INSTANCE.
 */
public abstract class NavAction {

    public static final class DefaultNavAction extends NavAction {
        public static final DefaultNavAction INSTANCE = new DefaultNavAction();
    }
}
