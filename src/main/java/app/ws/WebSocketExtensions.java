/*
 * Immutable value holding six extension settings, with equals, hashCode and toString each covering
 * all six fields so equal values hash alike.
 */
package app.ws;

import kotlin.jvm.internal.Intrinsics;

public final class WebSocketExtensions {
    public final boolean perMessageDeflate;
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    /**
     * The same reference is equal at once; otherwise other must be a WebSocketExtensions with
     * matching fields, where Intrinsics.areEqual treats two null Integers as equal; null or
     * another type gives false.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof WebSocketExtensions) {
                WebSocketExtensions that = (WebSocketExtensions) other;
                if (perMessageDeflate == that.perMessageDeflate && Intrinsics.areEqual(clientMaxWindowBits, that.clientMaxWindowBits) && clientNoContextTakeover == that.clientNoContextTakeover && Intrinsics.areEqual(serverMaxWindowBits, that.serverMaxWindowBits) && serverNoContextTakeover == that.serverNoContextTakeover && unknownValues == that.unknownValues) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, booleans as 1 or 0 and null
     * Integers as 0; the default instance hashes to 0, and setting only perMessageDeflate gives
     * 31^5 = 28629151.
     */
    public int hashCode() {
        int flagHash = perMessageDeflate ? 1 : 0;
        int result = flagHash * 31;
        Integer bits = clientMaxWindowBits;
        int bitsHash;
        if (bits != null) {
            bitsHash = bits.hashCode();
        } else {
            bitsHash = 0;
        }

        result = (result + bitsHash) * 31;
        flagHash = clientNoContextTakeover ? 1 : 0;
        result = (result + flagHash) * 31;
        bits = serverMaxWindowBits;
        if (bits != null) {
            bitsHash = bits.hashCode();
        } else {
            bitsHash = 0;
        }

        result = (result + bitsHash) * 31;
        flagHash = serverNoContextTakeover ? 1 : 0;
        result = (result + flagHash) * 31;
        flagHash = unknownValues ? 1 : 0;

        return result + flagHash;
    }

    /**
     * Lists every field by name in declaration order, printing null window sizes as null.
     */
    public String toString() {
        StringBuilder builder = android.support.v4.media.d_2.b("WebSocketExtensions(perMessageDeflate=");
        builder.append(perMessageDeflate);
        builder.append(", clientMaxWindowBits=");
        builder.append(clientMaxWindowBits);
        builder.append(", clientNoContextTakeover=");
        builder.append(clientNoContextTakeover);
        builder.append(", serverMaxWindowBits=");
        builder.append(serverMaxWindowBits);
        builder.append(", serverNoContextTakeover=");
        builder.append(serverNoContextTakeover);
        builder.append(", unknownValues=");
        builder.append(unknownValues);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Delegates with every flag false and both window sizes null, so all default instances are
     * equal to each other.
     */
    public WebSocketExtensions() {
        this(false, null, false, null, false, false);
    }

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }
}
