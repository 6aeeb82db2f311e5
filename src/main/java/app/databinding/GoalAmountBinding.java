/*
 * Abstract binding base for a goal-amount layout. The subclass constructor supplies two linear
 * progress indicators and three price text views, held in final fields. Four nullable BigDecimal
 * variables, for target, saved, remaining and current amounts, are set through abstract setters,
 * and no observable slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.widgets.Re21PriceTextView;

import java.math.BigDecimal;

public abstract class GoalAmountBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION_GOAL_AMOUNT = 0;

    /**
     * Views are assigned by position, and the two progress bars share a type, as do the three
     * price views. A swapped argument at a call site would therefore bind the wrong widget without
     * any compile error.
     */
    public GoalAmountBinding(Object _bindingComponent, View _root, LinearProgressIndicator goalProgressBar, Re21PriceTextView goalAmountView, LinearProgressIndicator secondProgressBar, Re21PriceTextView secondAmountView, Re21PriceTextView thirdAmountView) {
        super(_bindingComponent, _root, 0);
        this.goalProgressBar = goalProgressBar;
        this.goalAmountView = goalAmountView;
        this.secondProgressBar = secondProgressBar;
        this.secondAmountView = secondAmountView;
        this.thirdAmountView = thirdAmountView;
    }
    public abstract void setTargetAmount(@Nullable BigDecimal targetAmount);
    public abstract void setSavedAmount(@Nullable BigDecimal savedAmount);
    public abstract void setRemainingAmount(@Nullable BigDecimal remainingAmount);
    public abstract void setCurrentAmount(@Nullable BigDecimal currentAmount);
    @NonNull
    public final LinearProgressIndicator goalProgressBar;
    @NonNull
    public final Re21PriceTextView goalAmountView;
    @NonNull
    public final LinearProgressIndicator secondProgressBar;
    @NonNull
    public final Re21PriceTextView secondAmountView;
    @NonNull
    public final Re21PriceTextView thirdAmountView;
    @Nullable
    public BigDecimal targetAmount;
    @Nullable
    public BigDecimal savedAmount;
    @Nullable
    public BigDecimal remainingAmount;
    @Nullable
    public BigDecimal currentAmount;
}
