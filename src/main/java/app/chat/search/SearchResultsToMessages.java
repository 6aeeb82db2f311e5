/*
 * Maps a SearchMessagesResult to its list of messages; one shared instance serves every caller
 * because the mapping keeps no state.
 */
package app.chat.search;

import io.getstream.chat.android.client.models.SearchMessagesResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultsToMessages extends Lambda implements Function1
{
    public static final SearchResultsToMessages instance = new SearchResultsToMessages();
    
    public SearchResultsToMessages()
    {
        super(1);
    }
    
    @Override
    public final Object invoke(Object searchResults)
    {
        SearchMessagesResult it = (SearchMessagesResult) searchResults;
        // A null result throws rather than giving an empty list.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMessages();
    }
}
