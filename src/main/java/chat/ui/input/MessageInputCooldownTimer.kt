package chat.ui.input

import android.view.View
import io.getstream.chat.android.ui.message.input.MessageInputView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs the slow-mode cooldown of a [MessageInputView]: sending is blocked, the cooldown badge
 * counts down once per second and the original hint is restored afterwards.
 */
internal class MessageInputCooldownTimer(
    private val inputView: MessageInputView,
) {
    suspend fun CoroutineScope.run(
    ) {
        val binding = inputView.binding
        // Saved before the slow-mode hint replaces it, so it can be put back once the countdown
        // ends.
        val savedHintText = binding.messageInputFieldView.messageHint

        inputView.canSendMessage = false
        inputView.refreshControls()

        val cooldownTextView = binding.cooldownBadgeTextView
        cooldownTextView.setVisibility(View.VISIBLE)

        val hintText = inputView.context.getString(
            io.re21.R.string.stream_ui_message_input_slow_mode_hint
        )
        binding.messageInputFieldView.messageHint = hintText

        // Countdown n → 1
        var i = inputView.cooldownInterval
        // Shows n, n-1, ..., 1 for one second each, so an interval of 3 blocks sending for about 3
        // seconds. An interval of zero or less skips the wait.
        while (i > 0) {
            cooldownTextView.setText(i.toString())
            delay(1000L)
            i--
        }

        inputView.canSendMessage = true
        inputView.refreshControls()
        cooldownTextView.setVisibility(View.GONE)
        binding.messageInputFieldView.messageHint = savedHintText
    }
}
