/*
 * Action type for the category entry screen; ContinueAction is the one case declared here.
 */
package belratra.entry;

public abstract class BelraTraAction {

    public final static class ContinueAction extends BelraTraAction {
        /**
         * Shared singleton, so handlers can match it by type or by identity.
         */
        public final static BelraTraAction.ContinueAction INSTANCE = new BelraTraAction.ContinueAction();

        public ContinueAction() {
        }
    }
}
