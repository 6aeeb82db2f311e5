/*
 * Declares the binding for the goal entry form. The constructor stores the layout's nine input
 * views, and inflate returns the binding that the data binding library builds for the
 * goal_entry_form_fragment layout. The getters expose both view models and several inputs under
 * goal-specific names.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.goal.entry.GoalEntryViewModel;
import io.re21.ui.goal.entry.form.GoalEntryFormViewModel;
import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;
import io.re21.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.vo.Resource;

public abstract class GoalEntryFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * These are read by getFormViewModel and getEntryViewModel. The setters are abstract and
     * nothing shown here assigns these fields, so the getters return null until a subclass fills
     * them.
     */
    public GoalEntryFormViewModel goalEntryFormViewModel;
    public GoalEntryViewModel goalEntryViewModel;
    public Resource resource;

    public final Re21DateInputEditText dateInputEditText;
    public final Re21TextInputLayout dateInputLayout;
    public final Re21PriceInputEditText priceInputEditText;
    public final Re21TextInputLayout priceInputLayout;
    public final Re21UneditableTextInputEditText uneditableInputEditText;
    public final Re21TextInputLayout uneditableInputLayout;
    public final Re21PriceInputEditText amountInputEditText;
    public final Re21TextInputLayout amountInputLayout;
    public final Re21DropdownInputLayout dropdownInputLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public GoalEntryFormBinding(Object bindingComponent, View root,

            Re21DateInputEditText dateInputEditText,
            Re21TextInputLayout dateInputLayout,
            Re21PriceInputEditText priceInputEditText,
            Re21TextInputLayout priceInputLayout,
            Re21UneditableTextInputEditText uneditableInputEditText,
            Re21TextInputLayout uneditableInputLayout,
            Re21PriceInputEditText amountInputEditText,
            Re21TextInputLayout amountInputLayout,
            Re21DropdownInputLayout dropdownInputLayout
            ) {
        // The 8 reserves eight local field slots for observables that the subclass registers.
        super(bindingComponent, root, 8);


        this.dateInputEditText = dateInputEditText;
        this.dateInputLayout = dateInputLayout;
        this.priceInputEditText = priceInputEditText;
        this.priceInputLayout = priceInputLayout;
        this.uneditableInputEditText = uneditableInputEditText;
        this.uneditableInputLayout = uneditableInputLayout;
        this.amountInputEditText = amountInputEditText;
        this.amountInputLayout = amountInputLayout;
        this.dropdownInputLayout = dropdownInputLayout;

    }

	public abstract void setResource(Resource resource);


	public abstract void setFormViewModel(GoalEntryFormViewModel formViewModel);


	public abstract void setEntryViewModel(GoalEntryViewModel entryViewModel);



    /**
     * DataBindingUtil.inflate is generic, so the unchecked cast to this type happens on return.
     * attachToRoot behaves as it does in LayoutInflater.
     */
    public static GoalEntryFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, io.re21.R.layout.goal_entry_form_fragment, root, attachToRoot);
    }

    public GoalEntryFormViewModel getFormViewModel() { return goalEntryFormViewModel; }

    public GoalEntryViewModel getEntryViewModel() { return goalEntryViewModel; }

    // The form's fields under the names the fragment and its handlers read.
    public Re21TextInputLayout getGoalNameTextInputLayout() { return uneditableInputLayout; }

    /**
     * The goal amount maps to the price field's layout. amountInputLayout and amountInputEditText
     * have no getter and are reached only through their public fields.
     */
    public Re21TextInputLayout getGoalAmountTextInputLayout() { return priceInputLayout; }

    /**
     * The deadline is the date pair: this getter returns its layout, and getDeadlineInput returns
     * the date edit text itself.
     */
    public Re21TextInputLayout getDeadlineTextInputLayout() { return dateInputLayout; }

    /**
     * The saving frequency is the form's only dropdown.
     */
    public Re21DropdownInputLayout getSavingFrequencyDropdownInputLayout() { return dropdownInputLayout; }

    public Re21DateInputEditText getDeadlineInput() { return dateInputEditText; }
}
