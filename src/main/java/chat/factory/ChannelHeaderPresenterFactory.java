/*
 * Each a() call returns a new e_2, typed as yg.c_2. It is built from two values read at call time:
 * the CoroutineScope in field e of pj.a_2.a_3.a(), and ChatClient's current client state.
 */
package chat.factory;

import kotlinx.coroutines.CoroutineScope;

import yi.e_2;

public final class ChannelHeaderPresenterFactory implements zg.a_2  {

    @Override
    public yg.c_2 a() {
        CoroutineScope appScope = pj.a_2.a_3
                .a()
                .e;

        io.getstream.chat.android.client.setup.state.ClientState config = io.getstream.chat.android.client.ChatClient.instance()
                .getClientState();

        return new e_2(appScope, config);
    }
}
