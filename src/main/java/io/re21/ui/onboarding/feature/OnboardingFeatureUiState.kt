package io.re21.ui.onboarding.feature

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.re21.R

/**
 * Onboarding feature section.
 * @property imageResId Resource ID for the image.
 * @property titleResId Resource ID for the title.
 * @property messageResId Resource ID for the message.
 */
enum class OnboardingFeatureUiState(
   @DrawableRes val imageResId: Int,
   @StringRes val titleResId: Int,
   @StringRes val messageResId: Int,
) {
   /** Tracker feature. */
   Tracker(
      titleResId = R.string.label_onboarding_title_tracker,
      messageResId = R.string.label_onboarding_message_tracker,
      imageResId = R.drawable.tracker,
   ),

   /** Challenge feature. */
   Challenge(
      titleResId = R.string.label_onboarding_title_challenge,
      messageResId = R.string.label_onboarding_message_challenge,
      imageResId = R.drawable.challenge,
   ),

   /** Planner feature. */
   Planner(
      titleResId = R.string.label_onboarding_title_planner,
      messageResId = R.string.label_onboarding_message_planner,
      imageResId = R.drawable.planner,
   ),

   /** Saving goal feature. */
   SavingGoal(
      titleResId = R.string.label_onboarding_title_saving_goal,
      messageResId = R.string.label_onboarding_message_saving_goal,
      imageResId = R.drawable.saving_goal,
   ),
}
