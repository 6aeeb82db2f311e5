package io.re21.ui.support

import androidx.lifecycle.ViewModel
import app.preferences.PreferenceStorage
import io.re21.R
import io.re21.vo.Re21LanguageHelper
import io.re21.vo.SupportItem
import io.re21.vo.SupportItemAction

/** The rows of the support screen. */
class SupportViewModel(
    val preferenceStorage: PreferenceStorage,
    val languageHelper: Re21LanguageHelper
) : ViewModel() {

    val items: List<SupportItem> = listOf(
        SupportItem(R.string.label_support_tutorial, SupportItemAction.TutorialAction),
        SupportItem(R.string.label_support_email_us, SupportItemAction.EmailUsAction)
    )
}
