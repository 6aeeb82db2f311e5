/*
 * Declares the only injection method the generated component offers for the tutorial list
 * fragment.
 */
package tutoriallist;

import io.re21.ui.support.tutorial.list.TutorialListFragment;

/**
 * Implemented by the generated component to inject the tutorial list fragment once.
 */
public interface TutorialListInjector {
    void injectTutorialListFragment(TutorialListFragment tutorialListFragment);
}
