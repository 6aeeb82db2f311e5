// Stand-in for io.getstream.chat.android.ui.message.input.MessageInputView (Stream Chat Android UI components 5.x, not served):
// the view where a message is written and sent. Layouts inflate it; no other member of it is called yet.
package io.getstream.chat.android.ui.message.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageInputView extends FrameLayout {
    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
