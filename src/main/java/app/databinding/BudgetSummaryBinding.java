/*
 * Binds four BigDecimal amounts to a card that has two progress bars and three price views. Each
 * setter stores its amount, sets its own dirty bit and requests a rebind. executeBindings then
 * updates only the views tied to the dirty bits. The current amount sets the maximum of both bars.
 * The target amount fills the first bar and the goal price view, the remaining amount fills the
 * second bar and its price view, and the saved amount sets only the third price view. Nothing is
 * observed, so field changes never mark a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.R;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;

import java.math.BigDecimal;

import numbers.DecimalConversions;

public final class BudgetSummaryBinding extends GoalAmountBinding {
    /**
     * Layout ids of views that are found by id rather than by binding tag, mapped to binding slots
     * 6 to 8.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 1 is the target amount, 2 current, 4 remaining, 8 saved and 16 a full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.net_amount_label_text_view, 6);
        VIEWS_WITH_IDS.put(R.id.income_icon, 7);
        VIEWS_WITH_IDS.put(R.id.expense_icon, 8);
    }

    public BudgetSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 view slots: 0 is the card root, 1 to 5 are the bound views and 6 to 8 are the views
        // found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    private BudgetSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearProgressIndicator) bindings[4], (Re21PriceTextView) bindings[5],
                (LinearProgressIndicator) bindings[2], (Re21PriceTextView) bindings[3],
                (Re21PriceTextView) bindings[1]);
        // Views without bound values are only type-checked.
        Re21ImageView expenseIcon = (Re21ImageView) bindings[8];
        Re21ImageView incomeIcon = (Re21ImageView) bindings[7];
        Re21TextView netAmountLabel = (Re21TextView) bindings[6];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        goalProgressBar.setTag(null);
        goalAmountView.setTag(null);
        secondProgressBar.setTag(null);
        secondAmountView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        thirdAmountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BigDecimal targetAmount = this.targetAmount;
        BigDecimal currentAmount = this.currentAmount;
        BigDecimal remainingAmount = this.remainingAmount;
        BigDecimal savedAmount = this.savedAmount;
        int remainingValue = 0;
        // Each mask pairs one amount's bit with bit 16, so a full invalidation recomputes every
        // amount. For example, after only setRemainingAmount the flags are 4: 4 & 0x14 is
        // non-zero, while 4 & 0x11, 0x12 and 0x18 are zero, so only the second bar and its price
        // view change.
        long targetFlags = 0x11L & dirtyFlags;
        int targetValue = targetFlags != 0L ? DecimalConversions.toInt(targetAmount) : 0;
        long currentFlags = 0x12L & dirtyFlags;
        int maxValue;
        if (currentFlags != 0L) {
            maxValue = DecimalConversions.toInt(currentAmount);
        } else {
            maxValue = 0;
        }
        long remainingFlags = 0x14L & dirtyFlags;
        if (remainingFlags != 0L) {
            remainingValue = DecimalConversions.toInt(remainingAmount);
        }
        long savedFlags = dirtyFlags & 0x18L;
        // Maxima are set before progress because ProgressBar clamps progress to its current
        // maximum. With current amount 1000 and target 250, the first bar gets max 1000 and then
        // progress 250. The reverse order could clamp 250 against a smaller old maximum.
        if (currentFlags != 0L) {
            goalProgressBar.setMax(maxValue);
            secondProgressBar.setMax(maxValue);
        }
        if (targetFlags != 0L) {
            // The first bar's progress comes from the target amount, measured against the current
            // amount as its maximum.
            goalProgressBar.setProgress(targetValue);
            goalAmountView.setPrice(targetAmount);
        }
        if (remainingFlags != 0L) {
            secondProgressBar.setProgress(remainingValue);
            secondAmountView.setPrice(remainingAmount);
        }
        if (savedFlags != 0L) {
            thirdAmountView.setPrice(savedAmount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough because every mask in executeBindings includes it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no field change can need a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids 58, 32, 59 and 35 map to the target, current, remaining and saved amounts;
        // any other id returns false.
        if (58 == variableId) {
            setTargetAmount((BigDecimal) variable);
        } else if (32 == variableId) {
            setCurrentAmount((BigDecimal) variable);
        } else if (59 == variableId) {
            setRemainingAmount((BigDecimal) variable);
        } else {
            if (35 != variableId) {
                return false;
            }
            setSavedAmount((BigDecimal) variable);
        }
        return true;
    }

    @Override
    public final void setCurrentAmount(BigDecimal currentAmount) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // the variable id, then request a rebind.
        this.currentAmount = currentAmount;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setSavedAmount(BigDecimal savedAmount) {
        this.savedAmount = savedAmount;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setTargetAmount(BigDecimal targetAmount) {
        this.targetAmount = targetAmount;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void setRemainingAmount(BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }
}
