package io.re21.ui.authentication.signup.account

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner of its view model
class OwnerProvider(private val f: Fragment) : () -> Fragment {
    /**
     * Returns the fragment itself, so the view model is scoped to this fragment.
     */
    override fun invoke() = f
}
