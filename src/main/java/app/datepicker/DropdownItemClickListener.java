/*
 * Turns a click in a dropdown list into a selection on its input layout. The clicked row's item
 * becomes the layout's selection, and then the layout's listener, if one is set, is told.
 */
package app.datepicker;

import android.view.View;
import android.widget.AdapterView;

import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.vo.SelectionInputItem;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    public final Re21DropdownInputLayout layout;

    public DropdownItemClickListener(Re21DropdownInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final Re21DropdownInputLayout layout = this.layout;
        final int classInitTrigger = Re21DropdownInputLayout.classInitTrigger;
        Intrinsics.checkNotNullParameter((Object)layout, "this$0");
        // The click position indexes the layout's items list directly, so the adapter must show
        // items in that same order; position 2 selects items.get(2).
        final SelectionInputItem selection = (SelectionInputItem)layout.items.get(position);
        layout.setSelection(selection);
        final Re21DropdownInputLayout.OnSelectionListener listener = layout.onSelectionListener;
        if (listener == null) {
            return;
        }
        listener.onSelected(selection);
    }
}
