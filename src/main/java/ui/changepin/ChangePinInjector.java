/*
 * Component contract; the Hilt base fragment calls its method once, on first attach.
 */
package ui.changepin;

public interface ChangePinInjector {

    void onPasswordChanged();

}
