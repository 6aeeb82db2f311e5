// Stand-in for io.getstream.chat.android.ui.message.input.MessageInputView (Stream Chat Android UI components 5.x, not served):
// a text field and a send button; a send hands the typed text on and empties the field.
package io.getstream.chat.android.ui.message.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MessageInputView extends LinearLayout {
    private final EditText messageEditText;
    private Function1<? super String, Unit> sendMessageHandler;

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        messageEditText = new EditText(context);
        addView(messageEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(v -> send());
        addView(send);
    }

    public void setSendMessageHandler(Function1<? super String, Unit> handler) {
        this.sendMessageHandler = handler;
    }

    /** Puts a text in the field, as when a message is edited. */
    public void setInputText(String text) {
        messageEditText.setText(text);
    }

    private void send() {
        String text = messageEditText.getText().toString().trim();
        if (text.isEmpty() || sendMessageHandler == null) return;
        sendMessageHandler.invoke(text);
        messageEditText.setText("");
    }
}
