/*
 * Events the onboarding language screen can receive: three stateless singletons and one that
 * carries the chosen language.
 */
package wellalin;

import io.re21.vo.Re21Language;

public abstract class OnboardingLanguageEvent {

   public static final class Dismiss extends OnboardingLanguageEvent {
      /**
       * Has no equals override, so comparisons rely on this single shared instance.
       */
      public static final Dismiss INSTANCE = new Dismiss();
   }

   public static final class Retry extends OnboardingLanguageEvent {
      public static final Retry INSTANCE = new Retry();
   }

   /** The screen has left for the onboarding pages. */
   public static final class NavigationHandled extends OnboardingLanguageEvent {
      public static final NavigationHandled INSTANCE = new NavigationHandled();
   }

   public static final class OnLanguageChanged extends OnboardingLanguageEvent {
      public final Re21Language language;

      public OnLanguageChanged(Re21Language language) {
         this.language = language;
      }

      @Override
      public final String toString() {
         // Renders as OnLanguageChanged(language=...), with the language's own toString inside.
         return new StringBuilder("OnLanguageChanged(language=").append(language).append(')').toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof OnLanguageChanged)) {
            return false;
         }
         OnLanguageChanged changed = (OnLanguageChanged) other;
         // Compares languages by reference, so two events are equal only when they hold the same
         // Re21Language instance.
         return language == changed.language;
      }

      @Override
      public final int hashCode() {
         // Same-reference languages share a hash, so this agrees with equals.
         return language.hashCode();
      }
   }
}
