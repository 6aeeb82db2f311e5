/*
 * Actions the category list can raise; confirm carries no data and is shared as one instance.
 */
package categorylist;

public abstract class TransactionCategoryAction {

    public static final class OnConfirmAction extends TransactionCategoryAction {
        public static final OnConfirmAction INSTANCE = new OnConfirmAction();
    }
}
