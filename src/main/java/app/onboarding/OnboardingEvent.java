/*
 * Event types that screens send to a view model, as OnboardingFragmentBackCallback does with
 * BackPressed. Every event except PageChanged is a field-less class used through its INSTANCE, so
 * these events compare by reference.
 */
package app.onboarding;

public abstract class OnboardingEvent {

    /**
     * Holds no page index, so every PageChanged equals every other one. hashCode is the constant 0
     * to stay consistent with that, and toString always reports index 0.
     */
    public static final class PageChanged extends OnboardingEvent {
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnboardingEvent.PageChanged)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "PageChanged(pageIndex=0)";
        }
    }

    /**
     * Fired when the back button was pressed
     */
    public static final class BackPressed extends OnboardingEvent {
        /**
         * Sent by OnboardingFragmentBackCallback only when the current page index is not 0.
         */
        public static final OnboardingEvent.BackPressed INSTANCE = new OnboardingEvent.BackPressed();
    }

    /**
     * SkipClicked, RegisterClicked, LoginClicked, GetStartedClicked and LanguageChanged have no
     * fields and keep the default equals. Pass their INSTANCE, because a separately created object
     * would not compare equal to it.
     */
    public static final class SkipClicked extends OnboardingEvent {
        public static final OnboardingEvent.SkipClicked INSTANCE = new OnboardingEvent.SkipClicked();
    }

    public static final class RegisterClicked extends OnboardingEvent {
        public static final OnboardingEvent.RegisterClicked INSTANCE = new OnboardingEvent.RegisterClicked();
    }

    public static final class LoginClicked extends OnboardingEvent {
        public static final OnboardingEvent.LoginClicked INSTANCE = new OnboardingEvent.LoginClicked();
    }

    public static final class GetStartedClicked extends OnboardingEvent {
        public static final OnboardingEvent.GetStartedClicked INSTANCE = new OnboardingEvent.GetStartedClicked();
    }

    public static final class LanguageChanged extends OnboardingEvent {
        public static final OnboardingEvent.LanguageChanged INSTANCE = new OnboardingEvent.LanguageChanged();
    }

    /**
     * Sent once the sign-up screen was opened for a registration request.
     */
    public static final class ShowSignupEvent extends OnboardingEvent {
        public static final OnboardingEvent.ShowSignupEvent INSTANCE = new OnboardingEvent.ShowSignupEvent();
    }
}
