/*
 * A Filter that always returns the same empty results and publishes nothing, so typed text never
 * narrows an adapter's items.
 */
package app.datepicker;

import android.widget.Filter;

public final class NoOpFilter extends Filter {
    public final FilterResults results = new FilterResults();
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        /*no-op*/
    }
}
