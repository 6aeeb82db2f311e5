/*
 * Sets up each screen's chrome and login guard when its view is created. The toolbar and the
 * activity's bottom navigation are shown or hidden from the overridable flags. Screens that need a
 * login run an auth collector in the view's coroutine scope from STARTED. showLoginPrompt
 * navigates to the login destination and sets isAuthPending until the next onResume. Form errors
 * go through the file-level showFormErrors, which ErrorObservingFragment uses too.
 */
package app.ui.base2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.net.Event
import app.validation.FormError
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import io.re21.R
import io.re21.ui.MainViewModel
import kotlinx.coroutines.launch

/**
 * Base of the app's screens: shares the activity's [MainViewModel], asks for a login when a screen
 * that needs one sees the user logged out, and shows form errors on input layouts.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment of one activity shares the same instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /** Where the screens log their events. */
    val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(requireContext())

    /** The result observers' name for [firebaseAnalytics]. */
    val analytics: FirebaseAnalytics
        get() = firebaseAnalytics

    /** True from [showLoginPrompt] until this screen is resumed again. */
    var isAuthPending = false

    /** Set once a login prompt was shown for the current view, so logged-out emissions prompt once. */
    var isPaused = false

    /** Screens open to guests return false. */
    open fun isAuthRequired(): Boolean = true

    /** False hides the activity's bottom navigation while this screen shows. */
    open fun isBottomNavigationVisible(): Boolean = true

    /** False hides the screen's own toolbar. */
    open fun shouldShowToolbar(): Boolean = true

    /** Marks the screens of the financial-literacy part. */
    open val isDflFragment: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.toolbar)?.isVisible = shouldShowToolbar()
        if (!isBottomNavigationVisible()) {
            // This class only ever hides the bar and never shows it again.
            activity?.findViewById<View>(R.id.bottom_nav_view)?.isVisible = false
        }
        if (isAuthRequired()) {
            // Launched in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed and launched again for each new view.
            viewLifecycleOwner.lifecycleScope.launch {
                BaseFragmentAuthCollector(this@BaseFragment, Lifecycle.State.STARTED, this@BaseFragment).run()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen, for example from the login screen, clears the pending flag.
        isAuthPending = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view starts with isPaused false again.
        isPaused = false
    }

    /** Opens the login screen of the current navigation graph, when it has one. */
    fun showLoginPrompt() {
        val navController = findNavController()
        // A graph without a loginFragment node leaves the screen where it is, with the flag unset.
        if (navController.graph.findNode(R.id.loginFragment) != null) {
            isAuthPending = true
            navController.navigate(R.id.loginFragment)
        }
    }

    /** Shows each new form error of [errors] on [layout]; NoError clears it. */
    fun observeFormErrors(errors: LiveData<out Event<out FormError?>>, layout: TextInputLayout) {
        showFormErrors(this, errors, layout)
    }

    /** Whether a user is signed in, read from the stored user. */
    fun isLoggedIn(): Boolean = mainViewModel.userRepository.userHelper.getLoggedInUser() != null

    companion object {
        /** The yes of a sign-in-required dialog: opens the login screen. */
        @JvmStatic
        fun onDialogConfirmed(fragment: BaseFragment, mask: Int) = fragment.showLoginPrompt()
    }
}

/** Sets the layout's error text from each unhandled event while the fragment's view lives. */
internal fun showFormErrors(fragment: Fragment, errors: LiveData<out Event<out FormError?>>, layout: TextInputLayout) {
    // Uses viewLifecycleOwner, which throws when there is no view, so this must be called once the
    // view exists. The observer goes away with the view, and a new view observes again.
    errors.observe(fragment.viewLifecycleOwner) { event ->
        if (event == null || event.handled) return@observe
        // The event is marked handled before it is shown, so an event delivered again to a new
        // view is not shown a second time.
        event.handled = true
        // Client errors carry a string resource and server errors carry their text. Anything else,
        // including null content, clears the error.
        layout.error = when (val error = event.content) {
            is FormError.ClientValidationError -> fragment.getString(error.errorResId)
            is FormError.ServerValidationError -> error.error
            else -> null
        }
    }
}
