/*
 * Declares two abstract coroutine inserts: a LastRequest that resumes with a Long, and a Request
 * stored under a string key that resumes with a LastRequest.
 */
package app.elnelio;

import io.re21.common.data.cache.model.LastRequest;
import io.re21.common.data.cache.model.Request;

public abstract class CacheRequestDao {
    public abstract Object insertLastRequest(LastRequest lastRequest, kotlin.coroutines.Continuation<? super Long> continuation);

    public abstract Object insertRequest(Request request, String key, kotlin.coroutines.Continuation<? super LastRequest> continuation);
}
