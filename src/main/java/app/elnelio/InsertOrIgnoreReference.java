package app.elnelio;

import java.util.List;

/**
 * Function reference that forwards to insertOrIgnore on the given dao, for use by the upsert
 * helper.
 */
public final class InsertOrIgnoreReference extends zt.i_2 implements kotlin.jvm.functions.Function2 {
    public InsertOrIgnoreReference(Object obj) {
        super(2, obj, CacheDao.class, "insertOrIgnore", "insertOrIgnore(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheDao) this.receiver).insertOrIgnore((List) obj, (kotlin.coroutines.Continuation) obj2);
    }
}
