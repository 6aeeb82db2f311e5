// Stand-in for io.getstream.chat.android.client.models.ConnectionState (Stream Chat Android SDK 5.x, not served).
package io.getstream.chat.android.client.models;

public enum ConnectionState { CONNECTED, CONNECTING, OFFLINE }
