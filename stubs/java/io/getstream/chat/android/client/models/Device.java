// Stand-in for io.getstream.chat.android.client.models.Device (Stream Chat Android SDK 5.x, not served):
// a push token registered for the current user.
package io.getstream.chat.android.client.models;

import java.util.Objects;

public final class Device {
    private final String token;
    private final PushProvider pushProvider;
    private final String providerName;

    public Device(String token, PushProvider pushProvider, String providerName) {
        this.token = token;
        this.pushProvider = pushProvider;
        this.providerName = providerName;
    }

    public String getToken() { return token; }
    public PushProvider getPushProvider() { return pushProvider; }
    public String getProviderName() { return providerName; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Device)) return false;
        Device d = (Device) o;
        return Objects.equals(token, d.token) && pushProvider == d.pushProvider && Objects.equals(providerName, d.providerName);
    }

    @Override
    public int hashCode() { return Objects.hash(token, pushProvider, providerName); }
}
