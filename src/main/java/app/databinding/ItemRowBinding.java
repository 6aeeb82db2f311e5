/*
 * Base binding for a list row with left and right icons and title and subtitle texts, carrying a
 * row UI state and a click handler as variables. Subclasses supply the setters for those values.
 * The zero passed to the superclass reserves no slots for observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dfl.DflItemListAdapter;
import app.ui.dfl.DflItemListItemUiState;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;

public abstract class ItemRowBinding extends ViewDataBinding {
    public DflItemListAdapter.OnItemClickListener handler;
    public DflItemListItemUiState viewData;
    public final Re21ImageView leftIcon;
    public final Re21ImageView rightIcon;
    public final Re21TextView subtitleText;
    public final Re21TextView titleText;

    public ItemRowBinding(Object bindingComponent, View root
		,Re21ImageView leftIcon
		,Re21ImageView rightIcon
		,Re21TextView titleText
		,Re21TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewData(DflItemListItemUiState viewData);

    public abstract void setHandler(DflItemListAdapter.OnItemClickListener handler);

    public static final int NONE = 0;
}
