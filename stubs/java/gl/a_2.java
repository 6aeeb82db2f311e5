// Stand-in for the chat SDK's channel name formatter (Stream Chat Android UI components 5.x, not
// served), under the obfuscated name the app's message header observer uses: a channel's title for the
// signed-in user.
package gl;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.User;

public interface a_2 {
    String a(Channel channel, User currentUser);
}
