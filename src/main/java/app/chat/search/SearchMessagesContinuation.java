/*
 * Carries the suspended state of SearchViewModel.searchMessages between suspension points;
 * resuming stores the result and calls searchMessages again with this object, which holds its
 * progress.
 */
package app.chat.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.getstream.chat.android.ui.search.list.viewmodel.SearchViewModel", f = "SearchViewModel.kt", l = 179, m = "searchMessages")
public final class SearchMessagesContinuation extends ContinuationImpl
{
    public final SearchViewModel viewModel;
    public int label;
    public Object result;
    
    public SearchMessagesContinuation(SearchViewModel searchViewModel,
                                      Continuation<? super SearchMessagesContinuation> completion)
    {
        super((Continuation) completion);
        viewModel = searchViewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting the sign bit of label tells the re-entered function that this continuation is
        // its own and should be resumed, not wrapped anew.
        label |= Integer.MIN_VALUE;
        return SearchViewModel.searchMessages(viewModel, null, 0, this);
    }
}
