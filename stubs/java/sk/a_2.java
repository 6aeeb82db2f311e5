// Stand-in for the chat SDK's UI settings object (Stream Chat Android UI components 5.x, not served),
// under the obfuscated names the app's message header observer uses: the one instance (a_5), its
// settings read through a property delegate (k_4 with the settings' property references b_5; the
// sixth is the channel name formatter) and the signed-in user's provider (p).
package sk;

import java.util.ArrayList;
import java.util.List;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.User;
import kotlin.reflect.KProperty;

public final class a_2 {

    /** The channel's name, or else the names of its other members. */
    public static final gl.a_2 CHANNEL_NAME_FORMATTER = (channel, currentUser) -> {
        if (channel.getName() != null && !channel.getName().isEmpty()) {
            return channel.getName();
        }
        List<String> names = new ArrayList<>();
        for (Member member : channel.getMembers()) {
            User user = member.getUser();
            if (currentUser == null || !user.getId().equals(currentUser.getId())) {
                names.add(user.getName());
            }
        }
        return String.join(", ", names);
    };

    /** Reads a setting: every setting here is the channel name formatter. */
    public static final class SettingDelegate {
        public Object a(Object settings, KProperty<?> property) {
            return CHANNEL_NAME_FORMATTER;
        }
    }

    /** Gives the signed-in chat user, null before the client connects one. */
    public static final class CurrentUserProvider {
        public User r() {
            return ChatClient.instance != null ? ChatClient.instance.getCurrentUser() : null;
        }
    }

    public static final a_2 a_5 = new a_2();
    public static final KProperty<?>[] b_5 = new KProperty<?>[6];
    public static final SettingDelegate k_4 = new SettingDelegate();
    public static final CurrentUserProvider p = new CurrentUserProvider();

    private a_2() {
    }
}
