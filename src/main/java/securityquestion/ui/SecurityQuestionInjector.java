/*
 * Hilt contract that performs member injection into the security question fragment.
 */
package securityquestion.ui;

import io.re21.ui.securityquestion.SecurityQuestionFragment;

public interface SecurityQuestionInjector {

     void injectSecurityQuestionFragment(SecurityQuestionFragment instance);
}
