// Stand-in for androidx.paging.PositionalDataSource (paging-common is not served): a DataSource
// keyed by item position, as Room's LimitOffsetDataSource extends it.
package androidx.paging;

import java.util.List;

public abstract class PositionalDataSource<T> extends DataSource<Integer, T> {
    public static class LoadInitialParams {
        public final int requestedStartPosition;
        public final int requestedLoadSize;
        public final int pageSize;
        public final boolean placeholdersEnabled;

        public LoadInitialParams(int requestedStartPosition, int requestedLoadSize, int pageSize, boolean placeholdersEnabled) {
            this.requestedStartPosition = requestedStartPosition;
            this.requestedLoadSize = requestedLoadSize;
            this.pageSize = pageSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    public static class LoadRangeParams {
        public final int startPosition;
        public final int loadSize;

        public LoadRangeParams(int startPosition, int loadSize) {
            this.startPosition = startPosition;
            this.loadSize = loadSize;
        }
    }

    public abstract static class LoadInitialCallback<T> {
        public abstract void onResult(List<T> data, int position, int totalCount);
    }

    public abstract static class LoadRangeCallback<T> {
        public abstract void onResult(List<T> data);
    }

    public abstract void loadInitial(LoadInitialParams params, LoadInitialCallback<T> callback);

    public abstract void loadRange(LoadRangeParams params, LoadRangeCallback<T> callback);

    /** The first position to load: the requested one, moved back so a full load fits before the end. */
    public static int computeInitialLoadPosition(LoadInitialParams params, int totalCount) {
        // The library rounds the start down to a multiple of pageSize and caps it on a page
        // boundary; this stub ignores pageSize, so start 25, load 10, total 100 gives 25, not 20.
        int lastStart = Math.max(0, totalCount - params.requestedLoadSize);
        return Math.max(0, Math.min(params.requestedStartPosition, lastStart));
    }

    /** How many items the first load takes from initialLoadPosition, at most what is left. */
    public static int computeInitialLoadSize(LoadInitialParams params, int initialLoadPosition, int totalCount) {
        return Math.max(0, Math.min(params.requestedLoadSize, totalCount - initialLoadPosition));
    }
}
