// Stand-in for io.getstream.chat.android.client.utils.SyncStatus (Stream Chat Android SDK 5.x, not served):
// how far a local change has got on its way to the server.
package io.getstream.chat.android.client.utils;

public enum SyncStatus {
    SYNC_NEEDED(-1), COMPLETED(1), FAILED_PERMANENTLY(2), IN_PROGRESS(3), AWAITING_ATTACHMENTS(4);

    public final int status;

    SyncStatus(int status) { this.status = status; }

    public int getStatus() { return status; }

    public static SyncStatus fromInt(int status) {
        for (SyncStatus s : values()) if (s.status == status) return s;
        throw new IllegalArgumentException("No SyncStatus for " + status);
    }
}
