package app.chat

import app.scope.ExternalScopeHolder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Where the chat's work runs: the app-wide scope that outlives a screen, and the dispatcher for
 * its background calls.
 */
class ChatConfig(
    val externalScopeHolder: ExternalScopeHolder,
    val dispatcher: CoroutineDispatcher
)
