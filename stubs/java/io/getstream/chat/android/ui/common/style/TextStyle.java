// Stand-in for io.getstream.chat.android.ui.common.style.TextStyle (Stream Chat Android UI components 5.x, not served):
// the style of a text in the chat views. The app's style classes only hold, compare and print it.
package io.getstream.chat.android.ui.common.style;

/**
 * Empty, unlike the SDK's TextStyle, which holds a text's size, colour and font.
 */
public final class TextStyle {
}
