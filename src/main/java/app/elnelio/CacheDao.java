/*
 * Gives cache DAOs a coroutine upsert that hands this DAO's insertOrIgnore and update, wrapped as
 * bound function references, to a shared helper. Subclasses supply the list operations, and
 * insertAll is not used here.
 */
package app.elnelio;

import io.re21.common.data.cache.UpsertHelperKt;

import io.re21.common.data.cache.model.CacheEntity;
import io.re21.features.tracker.data.cache.model.CacheTransaction;
import io.re21.features.tracker.data.cache.model.CacheTransactionCategory;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CacheDao<E extends CacheEntity> {

    public Object upsert(List<? extends E> items, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object upsert = UpsertHelperKt.upsert(items, new InsertOrIgnoreReference(this), new UpdateReference(this), continuation);
        // Passing the suspension marker through lets the helper resume the caller later; only a
        // call that completes without suspending returns Unit.
        if (upsert == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return upsert;
        }
        return kotlin.Unit.INSTANCE;
    }

    public abstract Object insertOrIgnore(List<? extends E> items, kotlin.coroutines.Continuation<? super List<Long>> continuation);

    public abstract Object insertAll(List<? extends E> items, kotlin.coroutines.Continuation<? super List<Long>> continuation);

    public abstract Object update(List<? extends E> items, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
