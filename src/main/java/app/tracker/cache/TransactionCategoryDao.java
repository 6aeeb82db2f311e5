/*
 * Declares the category cache queries, including a Flow filtered by type name, and adds two
 * helpers: replaceAll, which runs prepareInsert before the inherited insertAll, and observeByType.
 */
package app.tracker.cache;

import kotlinx.coroutines.flow.Flow;

import io.re21.features.tracker.data.cache.model.CacheTransactionCategory;
import io.re21.features.tracker.domain.entities.TransactionType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.elnelio.CacheDao;

public abstract class TransactionCategoryDao extends CacheDao<CacheTransactionCategory> {

    public abstract Object findById(long id, Continuation<? super CacheTransactionCategory> continuation);

    public abstract Flow observeAll();

    public abstract Flow observeByTypeName(String typeName);

    public abstract void prepareInsert();

    public Object replaceAll(List<CacheTransactionCategory> item, Continuation<? super Unit> continuation) {
        prepareInsert();
        // A COROUTINE_SUSPENDED result is passed straight back so the caller suspends; any other
        // result means the insert is done, and Unit is returned.
        Object obj = insertAll(item, (Continuation) continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    public final Flow<List<CacheTransactionCategory>> observeByType(TransactionType type) {
        // The lookup uses the enum constant's name; a null type throws NullPointerException here.
        return observeByTypeName(type.name());
    }
}
