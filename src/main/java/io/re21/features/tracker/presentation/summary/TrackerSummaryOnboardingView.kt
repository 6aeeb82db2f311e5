/*
 * Wraps the onboarding layout in a FrameLayout. The layout is inflated and attached once, at
 * construction. The given listener, with its primary and secondary callbacks, is passed to the
 * binding as its handler variable.
 */
package io.re21.features.tracker.presentation.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.databinding.TrackerSummaryOnboardingBinding

class TrackerSummaryOnboardingView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs, 0) {

    interface OnboardingClickListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }

    private val binding = TrackerSummaryOnboardingBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    fun setSummaryOnboardingClickListener(onboardingClickListener: OnboardingClickListener) {
        binding.handler = onboardingClickListener
    }
}
