/*
 * Declares one no-argument method that HiltDflFragment calls on first attach.
 */
package dfl;

public interface DflFragmentInjector {
    void injectFragment();
}
