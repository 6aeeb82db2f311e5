/*
 * Component view through which ObbeLiaFragmentBase injects its fragment subclass once.
 */
package dfl.quiz;

public interface ObbeLiaInjector {
    void injectObbeLiaPageFragment();
}
