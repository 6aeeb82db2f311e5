/*
 * Action type for the content screen; CompleteAction is one shared instance with no data.
 */
package app.dfl.content;

public abstract class DflContentAction {

    public static final class CompleteAction extends DflContentAction {
        public static final CompleteAction INSTANCE = new CompleteAction();
    }
}
