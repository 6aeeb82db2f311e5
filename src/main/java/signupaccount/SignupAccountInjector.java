/*
 * Injection entry point the signup fragment base calls once; it takes no argument.
 */
package signupaccount;

public interface SignupAccountInjector {
  void inject();
}
