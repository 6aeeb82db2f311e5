// Stand-in for io.getstream.chat.android.client.setup.state.ClientState (Stream Chat Android SDK 5.x, not
// served): the client's connection and current user as state flows.
package io.getstream.chat.android.client.setup.state;

import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.client.models.User;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ClientState {
    final MutableStateFlow<ConnectionState> connectionState = StateFlowKt.MutableStateFlow(ConnectionState.OFFLINE);
    final MutableStateFlow<User> user = StateFlowKt.MutableStateFlow(null);

    public StateFlow<ConnectionState> getConnectionState() { return connectionState; }
    public StateFlow<User> getUser() { return user; }
    public boolean isOnline() { return connectionState.getValue() == ConnectionState.CONNECTED; }

    /** Called by ChatClient when a user connects (non-null) or disconnects (null). */
    public void setUser(User current) {
        user.setValue(current);
        // Jumps straight between OFFLINE and CONNECTED; unlike the SDK, this stub never reports
        // CONNECTING.
        connectionState.setValue(current == null ? ConnectionState.OFFLINE : ConnectionState.CONNECTED);
    }
}
