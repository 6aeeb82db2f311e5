package app.elnelio;

import java.util.List;

/**
 * Function reference that forwards to update on the given dao, for use by the upsert helper.
 */
public final class UpdateReference extends zt.i_2 implements kotlin.jvm.functions.Function2 {
    public UpdateReference(Object obj) {
        super(2, obj, CacheDao.class, "update", "update(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheDao) this.receiver).update((List) obj, (kotlin.coroutines.Continuation) obj2);
    }
}
