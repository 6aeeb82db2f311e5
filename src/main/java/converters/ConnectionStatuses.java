/*
 * Each values() call builds a new array, so keeping one lazily avoids a copy per lookup; all
 * callers share that single array.
 */
package converters;

import io.re21.vo.UserConnectionStatus;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The connection status constants, read once on first use, for matching stored status names.
 */
public final class ConnectionStatuses {
    public static final Lazy<UserConnectionStatus[]> lazyValues = LazyKt.lazy(() -> UserConnectionStatus.values());
}
