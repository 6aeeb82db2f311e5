/*
 * Closed set of user actions for the forgot-password screen. SubmitAction carries no data, so one
 * shared instance serves every submit.
 */
package app.forgetpassword;

public abstract class ForgetPasswordAction {

  /**
   * Concrete ForgetPasswordAction classes
   */
  public static final class SubmitAction extends ForgetPasswordAction {
    public static final SubmitAction instance = new SubmitAction();
  }

}
