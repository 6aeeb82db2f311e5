/*
 * Supplies the fixed language list and exposes the language helper that holds the saved choice.
 */
package io.re21.ui.setting.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sync.SyncScheduler
import io.re21.vo.Re21Language
import io.re21.vo.Re21LanguageHelper

/** The languages to choose from; the saved one is read from the language helper. */
class LanguageSettingViewModel(
    @JvmField val languageRepository: Re21LanguageHelper,
    @JvmField val session: SyncScheduler
) : ViewModel() {

    /** The language list's result observer reads the saved language under this name. */
    @JvmField
    val prefs = languageRepository

    /**
     * Every Re21Language value in declaration order; the list is set once and never changes.
     */
    val languages: LiveData<List<Re21Language>> = MutableLiveData(Re21Language.values().toList())
}
