/*
 * Sizes each cell of the category grid by asking the RecyclerView's current adapter for the view
 * type at that position.
 */
package categorylist;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView recyclerView;

    public CategorySpanSizeLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // Items take one span, group headers three.
    @Override
    public final int getSpanSize(int i) {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        Integer viewType = adapter != null ? adapter.getItemViewType(i) : null;
        if (viewType == null || viewType.intValue() != 1) {
            // No adapter, or a view type other than 0 or 1, yields -1.
            return (viewType == null || viewType.intValue() != 0) ? -1 : 3;
        }
        return 1;
    }
}
