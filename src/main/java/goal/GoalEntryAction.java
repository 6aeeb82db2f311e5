/*
 * Two stateless action kinds, NavigateToForm and NoOpAction, each exposed as a shared singleton
 * through its INSTANCE field.
 */
package goal;

/**
 * Actions handled by the goal entry screen.
 */
public abstract class GoalEntryAction {

    public static final class NavigateToForm extends GoalEntryAction {

        public static final NavigateToForm INSTANCE = new NavigateToForm();
    }

    public static final class NoOpAction extends GoalEntryAction {

        public static final NoOpAction INSTANCE = new NoOpAction();
    }
}
