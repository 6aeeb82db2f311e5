// Stand-in for io.getstream.chat.android.ui.search.list.SearchResultListView (Stream Chat Android UI components 5.x, not
// served): the view of a message search's results. The app's search error handler only reads its context.
package io.getstream.chat.android.ui.search.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the SDK's view, this one lists no results.
 */
public class SearchResultListView extends FrameLayout {
    public SearchResultListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
