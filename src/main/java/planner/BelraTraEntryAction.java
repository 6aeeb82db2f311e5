/*
 * Two singleton action types, NavigateToCategories and Dismiss, each shared through its INSTANCE
 * field and told apart with instanceof.
 */
package planner;

public abstract class BelraTraEntryAction {

    public static final class NavigateToCategories extends BelraTraEntryAction {
        public static final NavigateToCategories INSTANCE = new NavigateToCategories();
    }

    public static final class Dismiss extends BelraTraEntryAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }
}
