/*
 * Each a() call returns a new yi.c_2 built from three values fetched at call time and passed in
 * this order: the CoroutineScope in field e of pj.a_2.a_3.a(), the object from nj.a_2.a_3.a(), and
 * ChatClient's current client state.
 */
package chat.factory;

import kotlinx.coroutines.CoroutineScope;

public final class ChannelListPresenterFactory implements zg.a_2  {

    @Override
    public yg.c_2 a() {
        CoroutineScope appScope = pj.a_2.a_3
                .a()
                .e;
        nj.a_2 userScopeProvider = nj.a_2.a_3.a();

        io.getstream.chat.android.client.setup.state.ClientState config = io.getstream.chat.android.client.ChatClient.instance()
                .getClientState();

        return new yi.c_2(appScope, userScopeProvider, config);
    }
}
