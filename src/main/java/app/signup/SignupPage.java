/*
 * Six page variants of the signup flow, each with no state and one shared static instance. Equals
 * is not overridden, so two pages match only when they are the same object, which holds when
 * callers use the instance fields.
 */
package app.signup;

public abstract class SignupPage {
    public static final class SignupPageVariantA extends SignupPage {
        public static final SignupPageVariantA instance = new SignupPageVariantA();
    }

    public static final class SignupPageVariantB extends SignupPage {
        public static final SignupPageVariantB instance = new SignupPageVariantB();
    }

    public static final class SignupPageVariantC extends SignupPage {
        public static final SignupPageVariantC instance = new SignupPageVariantC();
    }

    public static final class SignupPageVariantD extends SignupPage {
        public static final SignupPageVariantD instance = new SignupPageVariantD();
    }

    public static final class SignupPageVariantE extends SignupPage {
        public static final SignupPageVariantE instance = new SignupPageVariantE();
    }

    public static final class SignupPageVariantF extends SignupPage {
        public static final SignupPageVariantF instance = new SignupPageVariantF();
    }
}
