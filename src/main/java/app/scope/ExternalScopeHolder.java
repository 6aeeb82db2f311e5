/*
 * Keeps a caller-supplied coroutine scope in a final field and throws at construction if that
 * scope is null.
 */
package app.scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalScopeHolder {

    public final CoroutineScope externalScope;

    public ExternalScopeHolder(CoroutineScope externalScope, CoroutineDispatcher appContext) {
        Intrinsics.checkNotNull(externalScope, "externalScope");
        this.externalScope = externalScope;
    }

}
