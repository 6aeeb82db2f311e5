/*
 * Action type for the sign-up phone screen; PhoneSubmitHandler acts only on SubmitPhone.
 */
package signup.phone;

public abstract class SignupPhoneAction {
    public static final class SubmitPhone extends SignupPhoneAction {
        public static final SubmitPhone INSTANCE = new SubmitPhone();
    }
}
