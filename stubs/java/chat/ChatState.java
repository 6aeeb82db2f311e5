// Stand-in for the chat SDK's chat state (Stream Chat Android UI components 5.x, not served), under
// the name the app's chat observers use; they only pass it on.
package chat;

public final class ChatState {
}
