/*
 * Immutable UI state for the onboarding language screen, with isReady derived from the loading and
 * onboarding flags, and copy building variants from an existing state.
 */
package wellalin;

import java.util.Objects;

import errors.ErrorDetail;

public final class OnboardingLanguageUiState {
   public final boolean showOnboarding;
   public final boolean isLoading;
   public final ErrorDetail error;
   public final boolean isReady;

   public OnboardingLanguageUiState(boolean showOnboarding, boolean isLoading, ErrorDetail error) {
      this.showOnboarding = showOnboarding;
      this.isLoading = isLoading;
      this.error = error;
      // Ready once neither loading nor showing the onboarding
      this.isReady = !isLoading && !showOnboarding;
   }

   /**
    * The mask is ignored; this always yields the all-false, null-error state, which counts as
    * ready.
    */
   public OnboardingLanguageUiState(int mask) {
      this(false, false, null);
   }

   public OnboardingLanguageUiState() {
      this(0);
   }

   // Each set bit of mask takes that field from state instead of the argument
   public static OnboardingLanguageUiState copy(OnboardingLanguageUiState state, boolean showOnboarding, boolean isLoading,
         ErrorDetail.Failure error, int mask) {
      // For example, mask 6 (bits 2 and 4) keeps isLoading and error from state and takes
      // showOnboarding from the argument.
      boolean newShowOnboarding = (mask & 1) != 0 ? state.showOnboarding : showOnboarding;
      boolean newIsLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
      ErrorDetail newError = (mask & 4) != 0 ? state.error : error;
      return new OnboardingLanguageUiState(newShowOnboarding, newIsLoading, newError);
   }

   @Override
   public final String toString() {
      return new StringBuilder("OnboardingLanguageUiState(showOnboarding=").append(showOnboarding)
            .append(", isLoading=").append(isLoading).append(", error=").append(error).append(')').toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // isReady is not compared because it follows from the two flags that are.
      if (!(other instanceof OnboardingLanguageUiState)) {
         return false;
      }
      OnboardingLanguageUiState state = (OnboardingLanguageUiState) other;
      if (showOnboarding != state.showOnboarding) {
         return false;
      }
      if (isLoading != state.isLoading) {
         return false;
      }
      // Null-safe, so two states with null errors match.
      if (!Objects.equals(error, state.error)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // For showOnboarding true, isLoading false and no error: 1*31 = 31, then (31+0)*31 = 961,
      // plus 0 gives 961.
      int result = (showOnboarding ? 1 : 0) * 31;
      result = (result + (isLoading ? 1 : 0)) * 31;
      return result + (error == null ? 0 : error.hashCode());
   }
}
