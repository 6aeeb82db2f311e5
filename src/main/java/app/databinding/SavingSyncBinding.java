/*
 * Binds one savings row (a date, an amount, an image button and an included syncing-state layout)
 * to a Saving, a click listener and a selected flag. Each setter sets a bit in dirtyFlags3 and
 * requests a rebind. executeBindings takes and clears the bits and updates only the views they
 * cover. A button click reaches onIndexClick, which hands the current Saving to the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import datetime.DateTimeExtensionsKt;
import io.re21.common.domain.entities.PendingAction;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.goal.Saving;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

import app.savings.SavingsAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SavingSyncBinding extends SavingGoalBinding2 implements IndexClickListener.IndexCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bits: 1 goal, 2 click listener, 4 selected, 8 full refresh from invalidateAll. 16 and 32 are
     * set only on the local copy inside executeBindings, to record whether the goal had a pending
     * action.
     */
    public long dirtyFlags3;
    public final AbstractToggleBinding syncingStateBinding;
    public final Re21TextView dateView;
    public final Re21PriceTextView priceView;
    public final IndexClickListener mCallback0;

    static {
        // Five mapped views. The root at index 0 hosts the included syncing-state layout, whose
        // binding lands at index 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        final String[] strArr = {"syncing_state"};
        INCLUDES.setIncludes(0, strArr, new int[]{4}, new int[]{io.re21.R.layout.syncing_state});
    }

    public SavingSyncBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, null));
    }

    private SavingSyncBinding(DataBindingComponent component, View view, Object[] objs) {
        // Index 3 is the image button, passed to the parent as button; indices 1 and 2 are the
        // date and price views set below.
        super(component, view, (AppCompatImageButton) objs[3]);
        this.dirtyFlags3 = -1L;
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.button.setTag(null);
        ((FrameLayout) objs[0]).setTag(null);
        this.syncingStateBinding = (AbstractToggleBinding) objs[4];
        if (this.syncingStateBinding != null) {
            setContainedBinding(this.syncingStateBinding);
        }
        this.dateView = (Re21TextView) objs[1];
        this.dateView.setTag(null);
        this.priceView = (Re21PriceTextView) objs[2];
        this.priceView.setTag(null);
        view.setTag(io.re21.R.id.dataBinding, this);
        // Click listener carrying index 1; a full refresh installs it on the button.
        this.mCallback0 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int i;
        boolean b;
        OffsetDateTime offsetDateTime;
        PendingAction afterFetch;
        BigDecimal bigDecimal;
        String formattedDate;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags3;
            this.dirtyFlags3 = 0;
        }

        int i3 = 0;
        Saving goal2 = this.goal;
        boolean afterFetch2 = this.selected;

        // 9 is 8+1: the goal or a full refresh. Date, pending action and amount are read together,
        // and a null goal leaves all three null.
        if ((dirtyFlags & 9) != 0) {
            if (goal2 != null) {
                offsetDateTime = goal2.getDate();
                afterFetch = goal2.getPendingAction();
                bigDecimal = goal2.getAmount();
            } else {
                bigDecimal = null;
                afterFetch = null;
                offsetDateTime = null;
            }
            // Formats the goal date with the pattern MMM d, yyyy; a null goal passes a null date
            // to that helper.
            formattedDate = DateTimeExtensionsKt.format(offsetDateTime, "MMM d, yyyy");
            i = afterFetch != null ? 1 : 0;
            if ((dirtyFlags & 9) != 0) {
                if (i != 0) {
                    // Bit 32 marks that a pending action exists, and the check right below
                    // consults it.
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            i = 0;
            bigDecimal = null;
            formattedDate = null;
            afterFetch = null;
        }
        // Calls isPending only when a pending action exists. Examples: an action whose isPending
        // is true gives b true; no pending action or a null goal gives b false.
        if (((dirtyFlags & 32) == 0 || afterFetch == null) ? false : afterFetch.isPending()) {
            i3 = 1;
        }
        if (!((dirtyFlags & 9) == 0 || !(i == 0 ? false : true))) {
            b = i3 != 0;
        } else {
            b = false;
        }
        // Only full refreshes wire the click listener.
        if ((dirtyFlags & 8) != 0) {
            this.button.setOnClickListener(this.mCallback0);
        }
        // 12 is 8+4: the selected flag or a full refresh. The flag goes to ViewBindings.setVisible
        // for the button, so the button's visibility follows selection.
        if ((12 & dirtyFlags) != 0) {
            ViewBindings viewBindings = mBindingComponent.getViewBindings();
            AppCompatImageButton appCompatImageButton = this.button;
            Boolean selectedValue = afterFetch2;
            ViewBindings.setVisible(appCompatImageButton, selectedValue);
        }
        if ((dirtyFlags & 9) != 0) {
            // The syncing-state layout is set as selected exactly when the goal has a pending
            // action that reports pending.
            this.syncingStateBinding.setSelected(b);
            TextViewBindingAdapter.setText(this.dateView, formattedDate);
            this.priceView.setPrice(bigDecimal);
        }
        // Runs the included binding's pending updates after its selected value was set.
        executeBindingsOn(this.syncingStateBinding);
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags3 != 0) {
                return true;
            }
        }
        if (this.syncingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags3 = 8;
        }
        this.syncingStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onIndexClick(int i) {
        // Reads the goal and the listener at click time. With no listener nothing happens, and a
        // null goal is passed through as it is.
        Saving saving = this.goal;
        SavingsAdapter.OnSavingClickListener onSavingClickListener = this.filter;
        boolean z = false;
        if (onSavingClickListener != null) {
            z = true;
        }
        if (z) {
            onSavingClickListener.onClick(saving);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // No LiveData or observable fields are registered, so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    public final void setGoal(Saving goal) {
        this.goal = goal;
        synchronized (this) {
            this.dirtyFlags3 |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setFilter(SavingsAdapter.OnSavingClickListener onSavingClickListener) {
        this.filter = onSavingClickListener;
        synchronized (this) {
            // No mask in executeBindings includes bit 2; onIndexClick reads this field directly.
            this.dirtyFlags3 |= 2;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean z) {
        this.selected = z;
        synchronized (this) {
            this.dirtyFlags3 |= 4;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (27 == variableId) {
            setGoal((Saving) obj);
        } else if (28 == variableId) {
            setFilter((SavingsAdapter.OnSavingClickListener) obj);
        } else if (24 != variableId) {
            return false;
        } else {
            // Unboxes the value, so a null object for id 24 throws NullPointerException.
            setSelected(((Boolean) obj).booleanValue());
        }
        return true;
    }
}
