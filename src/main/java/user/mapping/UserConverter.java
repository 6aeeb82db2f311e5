/*
 * Declares a single conversion from a chat client User to a wh.a_2 value.
 */
package user.mapping;

import io.getstream.chat.android.client.models.User;

public interface UserConverter {

    wh.a_2 convert(User user);
}
