package io.re21.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * Hides the faded out view and fades in the view of the current state of [Re21LoadingStateView].
 */
class CrossFadeListener(
        private val animatedView: View,
        private val loadingView: Re21LoadingStateView
) : AnimatorListenerAdapter() {

    /**
     * Runs after the 250 ms fade-out; it shows the view for the state current at that moment, so a
     * state change during the fade shows the latest state.
     */
    override fun onAnimationEnd(animation: Animator) {
        animatedView.visibility = View.GONE
        val newView = requireNotNull(loadingView.getViewForState(loadingView.viewState))
        newView.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(newView, "alpha", 0f, 1f).setDuration(250L).start()
    }

    /**
     * The old view may already have been set GONE by setView, so it is made visible again for the
     * fade-out to be seen.
     */
    override fun onAnimationStart(animation: Animator?) {
        animatedView.visibility = View.VISIBLE
    }

}
