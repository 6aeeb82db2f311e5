/*
 * Component contract; the Hilt base fragment calls inject once, on first attach.
 */
package ui.fin;

public interface FinInjector {

    void inject();

}
