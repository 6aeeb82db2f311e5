/*
 * Holds a MutableLiveData of Steps.Step, which starts with no value, and a sealed set of
 * message-list actions. CloseThread is a single object because it carries no message.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import io.getstream.chat.android.client.models.Message

/**
 * The state the shared dispatchers' chat cases pass on: the current step of a guided flow, and the
 * message-list actions (a thread opened or closed) they handle.
 */
class OnboardingState {

    @JvmField
    val stepState = MutableLiveData<Steps.Step>()

    class Steps {
        /** One step of the flow. */
        class Step
    }

    sealed class MessageAction {
        /** The message's thread opens. */
        class OpenThread(@JvmField val message: Message) : MessageAction()

        /** The open thread closes. */
        object CloseThread : MessageAction()
    }
}
