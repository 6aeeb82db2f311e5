/*
 * Action base class with a Close singleton that CloseActionHandler matches by equality.
 */
package expense.planner.confirm;

public abstract class ConfirmScreenAction {
    public static final class Close extends ConfirmScreenAction {
        public static final Close INSTANCE = new Close();
    }
}
