/*
 * Declares the book-type cache queries as abstract methods and adds replaceAll, which calls
 * prepareInsert and then the inherited insertAll for the given list.
 */
package app.tracker.cache;

import app.elnelio.CacheDao;

import kotlinx.coroutines.flow.Flow;

import io.re21.features.tracker.data.cache.model.CacheTransactionBookType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class TransactionBookTypeDao extends CacheDao<CacheTransactionBookType> {

    public abstract Object findById(String id, Continuation<? super CacheTransactionBookType> continuation);

    public abstract Flow observeAll();

    public abstract void prepareInsert();

    public Object replaceAll(List<CacheTransactionBookType> item, Continuation<? super Unit> continuation) {
        prepareInsert();
        // When insertAll suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the
        // coroutine machinery resumes the caller later; otherwise Unit signals completion.
        Object obj = insertAll(item, (Continuation) continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
