// Stand-in for the chat SDK's user presence text (Stream Chat Android UI components 5.x, not served),
// under the obfuscated name the app's message header observer uses: whether the user is online.
package com.airbnb.lottie;

import android.content.Context;

import io.getstream.chat.android.client.models.User;

public final class d_2 {
    private d_2() {
    }

    public static String q(User user, Context context) {
        return user.getOnline() ? "Online" : "Offline";
    }
}
