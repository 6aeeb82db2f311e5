/*
 * Starts loading the next page of search results on a SearchViewModel when the result list asks
 * for more. It reads the view model's current state, marks that state as loading more, and
 * launches LoadMoreAction in the view model's scope. The job is stored on the view model so a
 * later call can reach it. Equality and hashing go through a function reference to the view
 * model's loadMore, so two listeners over the same view model compare equal.
 */
package app.chat.search;

import app.util.CoroutineUtils;

import io.getstream.chat.android.ui.search.list.SearchResultListView;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class LoadMoreListener implements SearchResultListView.a_2, FunctionAdapter {
    public final SearchViewModel viewModel;
    
    public LoadMoreListener(SearchViewModel searchViewModel) {
        viewModel = searchViewModel;
    }
    
    // Cancels the running job and starts loading the next page unless there
    // is nothing more to load or a load is already in progress.
    @Override
    public final void a() {
        SearchViewModel yourviewModel = this.viewModel;
        Job job = yourviewModel.job;
        if (job != null) {
            job.f(null);
        }
        Object value = yourviewModel.state.d();
        // The state must already hold a value; a null one throws here.
        Intrinsics.checkNotNull(value);
        SearchViewModel.State state = (SearchViewModel.State) value;
        // For example, canLoadMore true with both loading flags false starts a load; if any of the
        // three conditions fails, nothing new is launched.
        if (state.canLoadMore && !state.isLoading && !state.isLoadingMore) {
            yourviewModel.state.k(SearchViewModel.State.copy(state, false, null, true, 15));
            yourviewModel.job = CoroutineUtils.launch(yourviewModel.scope, null, null, new LoadMoreAction(yourviewModel, null), 3);
        }
    }
    
    @Override
    public final Function<?> getFunctionDelegate() {
        return new FunctionReferenceImpl(0, this.viewModel, SearchViewModel.class, "loadMore", "loadMore()V", 0);
    }
    
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof SearchResultListView.a_2) {
            if (other instanceof FunctionAdapter) {
                result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
    
}
