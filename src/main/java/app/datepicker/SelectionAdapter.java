/*
 * Adapter for selection dropdowns. Each row shows its item's text in a shared list-item layout,
 * and NoOpFilter disables filtering so the full list always shows.
 */
package app.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import io.re21.R;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.SelectionInputItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionAdapter<T extends SelectionInputItem> extends ArrayAdapter<T> {

    public SelectionAdapter(Context context) {
        // Resource 0 is passed because getView inflates its own layout and never uses the base
        // adapter's resource.
        super(context, 0);
    }

    public final NoOpFilter noOpFilter = new NoOpFilter();

    @Override
    public Filter getFilter() {
        return noOpFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter((Object)parent, "parent");
        if (convertView == null) {
            // A recycled row is reused as is; only a missing one is inflated.
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.re21_list_item, parent, false);
        }
        Intrinsics.checkNotNull(convertView);
        final Re21TextView label = (Re21TextView)convertView.findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue((Object)label, "convertView!!.findViewById(R.id.text)");
        final T selection = (T)this.getItem(position);
        if (selection != null) {
            label.setText(selection.getText());
            return convertView;
        }
        // A null item at this position is rejected here rather than shown as blank text.
        throw new IllegalArgumentException(selection + " required to implement SelectionInputItem");
    }
}
