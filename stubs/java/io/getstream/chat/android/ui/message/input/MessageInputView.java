// Stand-in for io.getstream.chat.android.ui.message.input.MessageInputView (Stream Chat Android UI components 5.x, not served):
// the view where a message is written and sent; it keeps its input mode (a reply to a message, or a
// new message) and the members that mentions can name.
package io.getstream.chat.android.ui.message.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;

public class MessageInputView extends FrameLayout {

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
    }

    public InputMode getInputMode() {
        return inputMode;
    }

    public void setInputMode(InputMode inputMode) {
        this.inputMode = inputMode;
    }
}
