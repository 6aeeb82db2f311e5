/*
 * Component contract; the Hilt base fragment calls inject once, on first attach.
 */
package ui.signup.tos;

public interface SignupTosInjector {

    void inject();

}
