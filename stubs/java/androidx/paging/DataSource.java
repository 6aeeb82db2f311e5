// Stand-in for androidx.paging.DataSource (paging-common is not served): a source of pages that
// can be invalidated once, telling its callbacks; its Factory makes a new source for each
// generation and hands it to the paging code as a PagingSource.
package androidx.paging;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DataSource<Key, Value> {
    public interface InvalidatedCallback {
        void onInvalidated();
    }

    private final AtomicBoolean invalid = new AtomicBoolean(false);
    private final CopyOnWriteArrayList<InvalidatedCallback> callbacks = new CopyOnWriteArrayList<>();

    public void addInvalidatedCallback(InvalidatedCallback callback) {
        callbacks.add(callback);
        if (isInvalid()) callback.onInvalidated();
    }

    public void removeInvalidatedCallback(InvalidatedCallback callback) {
        callbacks.remove(callback);
    }

    /** Marks this source stale, once; every callback hears of it. */
    public void invalidate() {
        if (invalid.compareAndSet(false, true)) {
            for (InvalidatedCallback callback : callbacks) callback.onInvalidated();
        }
    }

    public boolean isInvalid() {
        return invalid.get();
    }

    public abstract static class Factory<Key, Value> {
        public abstract DataSource<Key, Value> create();

        /**
         * Each call of the returned function makes a new source and wraps it as a PagingSource
         * whose loads run on fetchDispatcher. Only positional sources (Integer keys) are paged.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Function0<PagingSource<Key, Value>> asPagingSourceFactory(CoroutineDispatcher fetchDispatcher) {
            // A source that is not a PositionalDataSource fails this cast with ClassCastException
            // when the function is called, while the paging library wraps keyed and page-keyed
            // sources as well.
            return () -> (PagingSource) new PositionalPagingSource(fetchDispatcher, (PositionalDataSource) create());
        }
    }
}
