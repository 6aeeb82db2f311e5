/*
 * Action type for the security question screen; ContinueAction is its one case declared here.
 */
package securityquestion.ui;

public abstract class SecurityQuestionAction {


    public static final class ContinueAction extends SecurityQuestionAction {
        /**
         * Singleton that the submit handler compares against with areEqual.
         */
        public static final ContinueAction INSTANCE = new ContinueAction();

        public ContinueAction() {
            super();
        }
    }
}
