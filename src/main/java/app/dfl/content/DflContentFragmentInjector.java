/*
 * Declares the injection call the Hilt base makes on its generated component during attach.
 */
package app.dfl.content;

public interface DflContentFragmentInjector {
    void injectDflContentFragment();
}
