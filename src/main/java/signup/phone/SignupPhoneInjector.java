/*
 * Interface HiltSignupPhoneFragment casts its component to, calling inject() once.
 */
package signup.phone;

public interface SignupPhoneInjector {
    void inject();
}
