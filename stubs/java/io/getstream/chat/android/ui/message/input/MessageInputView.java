// Stand-in for io.getstream.chat.android.ui.message.input.MessageInputView (Stream Chat Android UI components 5.x, not served):
// a text field, a send button and a slow-mode cooldown badge; a send hands the typed text on and
// empties the field. In slow mode (a cooldown interval) sending is blocked while the badge counts.
// It keeps its input mode (a reply to a message, or a new message) and the members that mentions
// can name.
package io.getstream.chat.android.ui.message.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MessageInputView extends LinearLayout {
    private final Binding binding;
    private final Button sendButton;
    private Function1<? super String, Unit> sendMessageHandler;
    private Function1<? super Boolean, Unit> typingListener;
    private boolean canSendMessage = true;

    /** What a sent message will be: new, or a reply to a message. */
    public abstract static class InputMode {
        public static final class Default extends InputMode {
            public static final Default INSTANCE = new Default();
        }

        public static final class Reply extends InputMode {
            public final Message repliedMessage;

            public Reply(Message repliedMessage) {
                this.repliedMessage = repliedMessage;
            }
        }
    }

    /** The channel's members that the input's mentions can name. */
    public static final class MembersHandler {
        public List<User> userList = new ArrayList<>();
    }

    private InputMode inputMode = InputMode.Default.INSTANCE;

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        EditText messageEditText = new EditText(context);
        addView(messageEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        messageEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Fires on every change, true for any text; the SDK's typing listener has separate
                // keystroke and stop-typing calls.
                if (typingListener != null) typingListener.invoke(s.length() > 0);
            }
        });
        TextView cooldownBadgeTextView = new TextView(context);
        // Stays hidden and never counts down here, unlike the SDK's view, which shows the
        // remaining seconds while slow mode blocks sending.
        cooldownBadgeTextView.setVisibility(GONE);
        addView(cooldownBadgeTextView);
        sendButton = new Button(context);
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> send());
        addView(sendButton);
        binding = new Binding(new MessageInputFieldView(messageEditText), cooldownBadgeTextView);
    }

    /** The input's parts. */
    public Binding getBinding() {
        return binding;
    }

    public boolean getCanSendMessage() {
        return canSendMessage;
    }

    public void setCanSendMessage(boolean canSendMessage) {
        this.canSendMessage = canSendMessage;
    }

    /** The slow mode's seconds between two messages: the stand-in's channels have no slow mode. */
    public int getCooldownInterval() {
        return 0;
    }

    /** Enables the send button as sending is allowed. */
    public void refreshControls() {
        sendButton.setEnabled(canSendMessage);
    }

    /**
     * Takes one function of the text, where the SDK's view takes a send handler with separate
     * calls for plain, thread, attachment and edit sends.
     */
    public void setSendMessageHandler(Function1<? super String, Unit> handler) {
        this.sendMessageHandler = handler;
    }

    /** Told true while the field holds text, false when it is emptied. */
    public void setTypingListener(Function1<? super Boolean, Unit> listener) {
        this.typingListener = listener;
    }

    /** Puts a text in the field, as when a message is edited. */
    public void setInputText(String text) {
        binding.messageInputFieldView.editText.setText(text);
    }

    private void send() {
        EditText field = binding.messageInputFieldView.editText;
        String text = field.getText().toString().trim();
        if (text.isEmpty() || !canSendMessage || sendMessageHandler == null) return;
        // Only the text is handed on; the input mode plays no part, whereas the SDK's view sends a
        // reply together with the message it answers.
        sendMessageHandler.invoke(text);
        field.setText("");
    }

    public static final class Binding {
        public final MessageInputFieldView messageInputFieldView;
        public final TextView cooldownBadgeTextView;

        Binding(MessageInputFieldView messageInputFieldView, TextView cooldownBadgeTextView) {
            this.messageInputFieldView = messageInputFieldView;
            this.cooldownBadgeTextView = cooldownBadgeTextView;
        }
    }

    /** The text field, with its hint. */
    public static final class MessageInputFieldView {
        final EditText editText;

        MessageInputFieldView(EditText editText) {
            this.editText = editText;
        }

        public String getMessageHint() {
            return editText.getHint() == null ? "" : editText.getHint().toString();
        }

        public void setMessageHint(String hint) {
            editText.setHint(hint);
        }
    }

    public InputMode getInputMode() {
        return inputMode;
    }

    public void setInputMode(InputMode inputMode) {
        this.inputMode = inputMode;
    }
}
