/*
 * Declares the call made once on the pre-test fragment's generated component at attach.
 */
package app.pretest;

public interface PreTestCompleteNavigator {
    void navigateNext();
}
