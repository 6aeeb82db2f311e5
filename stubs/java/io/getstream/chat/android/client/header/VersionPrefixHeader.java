// Stand-in for io.getstream.chat.android.client.header.VersionPrefixHeader (Stream Chat Android SDK 5.x,
// not served): the SDK flavour named in the client's user-agent header.
package io.getstream.chat.android.client.header;

public enum VersionPrefixHeader {
    DEFAULT("stream-chat-android-"), UI_COMPONENTS("stream-chat-android-ui-components-"), COMPOSE("stream-chat-android-compose-");

    public final String prefix;

    VersionPrefixHeader(String prefix) { this.prefix = prefix; }
}
