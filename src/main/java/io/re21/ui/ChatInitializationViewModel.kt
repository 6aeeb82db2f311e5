/*
 * View model whose connection-state flow combines an observed user-connection table with a
 * form-received flow.
 */
package io.re21.ui

import androidx.lifecycle.ViewModel
import api.Re21Service as PrefsHolder
import app.chat.ChatConfig
import app.calridor.CalriDorRepository
import app.calridor.HasConnectionFlow
import app.preferences.PreferenceStorage
import kotlinx.coroutines.flow.combine

class ChatInitializationViewModel constructor(
    private val storage: PrefsHolder,
    private val preferenceStorage: PreferenceStorage,
    chatConfig: ChatConfig,
    calriDorRepository: CalriDorRepository
) : ViewModel() {

    init {
        preferenceStorage.user
    }

    /**
     * Recomputed whenever either source emits, once both have emitted; the result is true only
     * while a connection is active, and the form value never changes it.
     */
    val connectionState = HasConnectionFlow(calriDorRepository.database.userConnectionDao().observeAll())
        .combine(calriDorRepository.formReceivedFlow) { hasActive, formReceived ->
            return@combine when {
                hasActive -> true
                else -> false
            }
        }
}
