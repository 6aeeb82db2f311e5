/*
 * Injection call that SavingEntryFragmentBase makes on its Hilt component, once per fragment.
 */
package saving.entry;

public interface SavingEntryInjector {
    void injectSavingEntryFragment();
}
