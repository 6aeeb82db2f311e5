package onboarding2

import app.ui.base2.BaseFragment

/** Base of the onboarding pages: open to guests, without the toolbar. */
abstract class OnboardingBaseFragment : BaseFragment() {

    override fun isAuthRequired() = false

    override fun shouldShowToolbar() = false

    /** Whether the page takes back presses itself. */
    open fun shouldHandleBack(): Boolean = true
}
