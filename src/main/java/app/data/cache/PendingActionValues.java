/*
 * Supplies every PendingAction constant as the lazy initializer of
 * DateTimeConverter.pendingActions, which findPendingAction scans; each call returns a fresh
 * array.
 */
package app.data.cache;

import io.re21.common.domain.entities.PendingAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingActionValues extends Lambda<PendingAction[]> implements Function0<PendingAction[]> {
    public static final PendingActionValues instance = new PendingActionValues();

    public PendingActionValues() {
        super(0);
    }

    @Override
    public final PendingAction[] invoke() {
        return PendingAction.values();
    }
}
