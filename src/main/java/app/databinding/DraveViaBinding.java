/*
 * Abstract binding for a layout with a count label and a name label, holding a view model that a
 * concrete subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.fin.map.DraveViaViewModel;
import io.re21.ui.widgets.Re21TextView;

public abstract class DraveViaBinding extends ViewDataBinding{

    public DraveViaViewModel viewModel;
    public final Re21TextView countView;
    public final Re21TextView nameView;

    public DraveViaBinding(Object _bindingComponent, View _root,
        Re21TextView countView, Re21TextView nameView) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.countView = countView;
        this.nameView = nameView;
    }

    public abstract void setViewModel(DraveViaViewModel viewModel);
}
