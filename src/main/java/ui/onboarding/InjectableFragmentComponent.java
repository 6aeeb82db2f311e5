/*
 * Component contract whose injectFragment method performs injection for InjectableFragmentBase.
 */
package ui.onboarding;

public interface InjectableFragmentComponent {
    void injectFragment();
}
