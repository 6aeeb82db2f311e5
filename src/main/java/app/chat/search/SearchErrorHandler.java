/*
 * Reacts to a search error signal by showing a short toast with the search-results error text,
 * using the results view's context, and returns Unit.
 */
package app.chat.search;

import android.widget.Toast;

import io.getstream.chat.android.ui.search.list.SearchResultListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchErrorHandler extends Lambda implements Function1
{
    public final SearchResultListView resultsView;
    
    public SearchErrorHandler(SearchResultListView resultsView) {
        super(1);
        this.resultsView = resultsView;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = (Unit) value;
        // The argument must be a non-null Unit; anything else throws.
        Intrinsics.checkNotNullParameter(unit, "it");
        Toast.makeText(this.resultsView.getContext(), io.re21.R.string.stream_ui_search_results_error, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
