/*
 * Shows a UiTransactionCategory's name in a title view. setVariable stores the category and sets
 * bit 0x1, while invalidateAll sets 0x2. executeBindings reads the name whenever either bit is set
 * and writes it with TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.ui.widgets.Re21PriceInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;

public final class TransactionCategoryAmountBinding extends UiTransactionCategoryBinding {

    /**
     * Slots 2 to 4 are views found by id. Slot 0 is the tagged root and slot 1 the tagged title
     * view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(io.re21.R.id.amount_slider, 2);
        sViewsWithIds.put(io.re21.R.id.amount_text_input_layout, 3);
        sViewsWithIds.put(io.re21.R.id.amount_edit_text, 4);
    }

    public final Re21TextView titleView;

    /**
     * Bits: 0x1 for a new category, 0x2 for a full rebind. -1 holds only until invalidateAll runs
     * in the constructor.
     */
    public long mDirtyFlags = -1L;

    public TransactionCategoryAmountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 5 is the array size for slots 0 to 4. Mapping happens after the superclass constructor
        // has run.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        Re21PriceInputEditText 
        
         amountEditText = (Re21PriceInputEditText) bindings[4];
        Slider 
        
         amountSlider = (Slider) bindings[2];
        Re21PriceInputLayout 
        
         amountTextInputLayout = (Re21PriceInputLayout) bindings[3];
        LinearLayout 
        
         rootViewView = (LinearLayout) bindings[0];
        rootViewView.setTag(null);
        this.titleView = (Re21TextView) bindings[1];
        this.titleView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the category variable id, also passed to notifyPropertyChanged. Any other id
        // returns false.
        if (4 == variableId) {
            this.category = (UiTransactionCategory) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiTransactionCategory category = this.category;
        java.lang.String categoryName = null;

        // 0x3 matches a new category or a full rebind. A null category gives a null name, which
        // the title shows as empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                // read category.getName()
                categoryName = (category != null) ? category.getName() : null;


        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryName);
        }
    }
}
