// Stand-in for io.getstream.chat.android.client.models.PushProvider (Stream Chat Android SDK 5.x, not served).
package io.getstream.chat.android.client.models;

public enum PushProvider {
    FIREBASE("firebase"), HUAWEI("huawei"), XIAOMI("xiaomi");

    public final String key;

    PushProvider(String key) { this.key = key; }
}
