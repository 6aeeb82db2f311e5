package io.re21.ui.setting.language

import androidx.lifecycle.ViewModel
import app.sync.SyncScheduler
import io.re21.vo.Re21Language
import io.re21.vo.Re21LanguageHelper

/** The languages to choose from and the one saved now. */
class LanguageSettingViewModel(
    @JvmField val languageRepository: Re21LanguageHelper,
    @JvmField val session: SyncScheduler
) : ViewModel() {

    val languages: List<Re21Language> = Re21Language.values().toList()

    /** The saved language, Myanmar when none is saved yet. */
    val selectedLanguage: Re21Language
        get() = languages.firstOrNull { it.languageCode == languageRepository.savedLanguageCode } ?: Re21Language.Myanmar
}
