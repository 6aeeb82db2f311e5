/*
 * Declares a single inject method with no arguments and no result.
 */
package yearmonthpicker;

public interface FragmentInjector {

    void inject();
}
