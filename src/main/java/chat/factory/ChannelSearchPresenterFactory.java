/*
 * Keeps the repository given at construction, stored under its wider th.c_2 type. Each a() call
 * returns a new yi.d_2 built from that repository, ChatClient's current client state and the
 * CoroutineScope in field e of pj.a_2.a_3.a(), in that argument order. The scope and state are
 * read fresh on every call.
 */
package chat.factory;

import kotlinx.coroutines.CoroutineScope;

import th.i_2;

public final class ChannelSearchPresenterFactory implements zg.a_2  {

    public final th.c_2 repository;

    public ChannelSearchPresenterFactory(i_2 repository) {
        this.repository = repository;
    }

    @Override
    public yg.c_2 a() {
        CoroutineScope appScope = pj.a_2.a_3
                .a()
                .e;

        io.getstream.chat.android.client.setup.state.ClientState config = io.getstream.chat.android.client.ChatClient.instance()
                .getClientState();

        return new yi.d_2(repository, config, appScope);
    }

}
