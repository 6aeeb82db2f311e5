/*
 * Sizes grid cells for the category list by reading each position's view type from the attached
 * adapter.
 */
package belratra.entry;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
    
    /**
     * Read on every call, so an adapter attached after construction is still picked up.
     */
    public final RecyclerView recyclerView;

    public CategorySpanSizeLookup(RecyclerView recyclerview) {
        super();
        recyclerView = recyclerview;
    }

    // View type 1 takes one column, view type 0 the full row of three.
    @Override
    public final int getSpanSize(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Integer viewType = (adapter != null) ? adapter.getItemViewType(position) : null;
        // A missing adapter, or any view type other than 0 or 1, returns -1.
        return (viewType != null && viewType == 1) ? 1 : ((viewType != null && viewType == 0) ? 3 : -1);
    }
}
