/*
 * Defines the one action the pre-test completion screen sends, as a shared instance.
 */
package app.pretest;

public abstract class PreTestCompleteAction {

    public static final class ContinueAction extends PreTestCompleteAction {
        public static final ContinueAction instance = new ContinueAction();
    }

}
