/*
 * Binds the price-summary donut card: setTotal stores a BigDecimal total and sets bit 1, and
 * executeBindings shows it in the price view, visible only when the total is above zero. The four
 * category groups and the donut view are located by id and handed to the superclass, and the
 * slices list is stored without triggering any rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

import app.futured.donut.DonutProgressView;

import io.re21.R;
import io.re21.ui.widgets.Re21PriceTextView;

import java.math.BigDecimal;
import java.util.List;

public final class PriceSummaryBinding extends DonutChartBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final Re21PriceTextView priceView;

    static  {
        // Category groups and the donut view fill slots 2 to 6; the price view is slot 1 and the
        // root slot 0.
        PriceSummaryBinding.VIEW_IDS.put(R.id.category_group_1, 2);
        PriceSummaryBinding.VIEW_IDS.put(R.id.category_group_2, 3);
        PriceSummaryBinding.VIEW_IDS.put(R.id.donut_view, 4);
        PriceSummaryBinding.VIEW_IDS.put(R.id.category_group_3, 5);

        PriceSummaryBinding.VIEW_IDS.put(R.id.category_group_4, 6);
    }

    public PriceSummaryBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, PriceSummaryBinding.VIEW_IDS));
    }

    // Binds the views once from the mapped array
    private PriceSummaryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[2],
                (FrameLayout) bindings[3], (FrameLayout) bindings[5], (FrameLayout) bindings[6],
                (DonutProgressView) bindings[4]);

        // Throws if the layout was inflated without a binding component.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        ((LinearLayout) bindings[0]).setTag(null);

        this.priceView = (Re21PriceTextView) bindings[1];
        this.priceView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        BigDecimal total;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        total = this.total;

        // Bit 1 marks a new total and bit 4 a full invalidate; either recomputes and reapplies the
        // price.
        final long n = dirtyFlags & 0x5L;
        boolean positive = false;
        if ((n != 0L)) {
            int comparison;
            if (total != null) {
                // compareTo ignores scale, so 0.00 counts as zero: a total of 0.00 hides the view,
                // 12.50 shows it, and a null total is treated as zero and hidden.
                comparison = total.compareTo(BigDecimal.ZERO);
            }
            else {
                comparison = 0;
            }
            positive = (comparison > 0);
        }

        if ((n != 0L)) {
            // The price is set even when the view is hidden, including a null total.
            this.priceView.setPrice(total);
            ViewBindings.setVisible(this.priceView, positive);
        }
    }

    @Override
    public final  boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }

        return false;
    }

    @Override
    public final  void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes the first pass apply the total even while it is still null.
            this.dirtyFlags = 4L;

        }

        this.requestRebind();
    }

    @Override
    public final  boolean onFieldChange(final int id, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        if (57 == variableId) {
            this.setTotal( (BigDecimal)variable);
        }
        else if (11 == variableId) {
            // Slices are stored directly with no dirty bit, notification or rebind request.
            this.slices = (List)variable;
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setTotal(final BigDecimal total) {
        this.total = total;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(57);
        this.requestRebind();
    }

}
