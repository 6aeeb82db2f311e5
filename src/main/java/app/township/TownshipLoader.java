package app.township;

import kotlin.coroutines.Continuation;

import io.re21.vo.Township;

import java.util.List;

/**
 * Loads townships matching the query through a continuation.
 */
public interface TownshipLoader {
    Object loadTownships(String query, Continuation<? super List<Township>> continuation);
}
