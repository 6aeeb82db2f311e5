/*
 * Base binding for a saving entry form with these views: a title, a price field and a date field
 * each inside its input layout, and save and cancel buttons. Its variables are a view model and a
 * resource. inflate builds it from the saving_entry_fragment layout, and two getters expose the
 * input layouts under other names.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.goal.saving.entry.SavingEntryViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21PriceInputLayout;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;
import io.re21.vo.Resource;

public abstract class SavingEntryBinding extends ViewDataBinding {
    public final Re21Button cancelButton;
    public SavingEntryViewModel viewModel;
    public Resource resource;
    public final Re21DateInputEditText dateInput;
    public final Re21TextInputLayout dateLayout;
    public final Re21PriceInputEditText priceInput;
    public final Re21PriceInputLayout priceLayout;
    public final Re21Button saveButton;
    public final Re21TextView titleText;

    public SavingEntryBinding(Object bindingComponent, View root
        ,Re21Button saveButton
        ,Re21Button cancelButton
        ,Re21DateInputEditText dateInput
        ,Re21TextInputLayout dateLayout
        ,Re21TextView titleText
        ,Re21PriceInputEditText priceInput
        ,Re21PriceInputLayout priceLayout) {
        // The 3 reserves three local slots for observables that the concrete binding may register.
        super(bindingComponent, root, 3);
        this.cancelButton = cancelButton;
        this.dateInput = dateInput;
        this.dateLayout = dateLayout;
        this.priceInput = priceInput;
        this.priceLayout = priceLayout;
        this.saveButton = saveButton;
        this.titleText = titleText;
    }


    public abstract void setViewModel(SavingEntryViewModel viewModel);

    public abstract void setResource(Resource resource);

    public static final int NONE = 0;

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned binding's root view itself.
     */
    public static SavingEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, io.re21.R.layout.saving_entry_fragment, root, attachToRoot);
    }

    // The fields under the names the fragment and its handlers read.
    public Re21PriceInputLayout getSavingAmountPriceInputLayout() { return priceLayout; }

    public Re21TextInputLayout getDateInputLayout() { return dateLayout; }
}
