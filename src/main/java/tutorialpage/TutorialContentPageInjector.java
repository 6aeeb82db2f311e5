/*
 * A single injection method for tutorial content pages that takes no argument.
 */
package tutorialpage;

/**
 * Implemented by the generated component to inject a tutorial content page once.
 */
public interface TutorialContentPageInjector {
    void inject();
}
