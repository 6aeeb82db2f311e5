/*
 * Abstract binding base for a price entry layout. It keeps final references to the price edit text
 * and its input layout, and has a view model field that concrete subclasses assign through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.widgets.Re21PriceInputLayout;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;

public abstract class BelraTraEntryBinding3 extends ViewDataBinding {
    public static final int NONE;
    public BelraTraEntryViewModel viewModel;
    public final Re21PriceInputEditText priceEditText;
    public final Re21PriceInputLayout priceInputLayout;

    static {
        NONE = 0;
    }

    public BelraTraEntryBinding3(Object bindingComponent, View root, Re21PriceInputEditText priceEditText,
            Re21PriceInputLayout priceInputLayout) {
        // The 2 is the number of local observable slots that a concrete subclass may register,
        // passed through to ViewDataBinding.
        super(bindingComponent, root, 2);
        this.priceEditText = priceEditText;
        this.priceInputLayout = priceInputLayout;
    }

    public abstract void setViewModel(BelraTraEntryViewModel viewModel);
}
