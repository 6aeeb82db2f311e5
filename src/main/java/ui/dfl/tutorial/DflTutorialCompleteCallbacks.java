/*
 * DflTutorialCompleteFragmentBase casts its component to this before injecting.
 */
package ui.dfl.tutorial;

/**
 * Implemented by the generated component to inject {@link io.re21.ui.dfl.tutorial.complete.DflTutorialCompleteFragment} once.
 */
public interface DflTutorialCompleteCallbacks {
    void inject();
}
