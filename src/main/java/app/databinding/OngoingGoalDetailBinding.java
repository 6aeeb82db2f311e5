package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.goal.detail.ongoing.OngoingGoalDetailViewModel;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.goal.SavingGoal;

/**
 * Holds the views of the ongoing goal detail layout and the variables bound to them; subclasses
 * supply the setters and the binding logic.
 */
public abstract class OngoingGoalDetailBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION_GOAL_DETAIL = 0;

    public OngoingGoalDetailBinding(Object _bindingComponent, View _root, AppCompatImageButton menuButton, Re21TextView titleView, Re21TextView subtitleView, Re21PriceTextView targetView, Re21TextView statusView, Re21ImageView imageView, LinearProgressIndicator progressBar, Re21PriceTextView savedAmountView, Re21PriceTextView remainingAmountView) {
        // The first argument is the number of local observable fields this binding can watch, here
        // one.
        super(_bindingComponent, _root, 1);
        this.menuButton = menuButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.targetView = targetView;
        this.statusView = statusView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.savedAmountView = savedAmountView;
        this.remainingAmountView = remainingAmountView;
    }
    /**
     * Each setter is expected to store the value and schedule a rebind; null is allowed for every
     * variable.
     */
    public abstract void setSavingGoal(@Nullable SavingGoal savingGoal);
    public abstract void setResource(@Nullable Resource resource);
    public abstract void setViewModel(@Nullable OngoingGoalDetailViewModel viewModel);
    @NonNull
    public final AppCompatImageButton menuButton;
    @NonNull
    public final Re21TextView titleView;
    @NonNull
    public final Re21TextView subtitleView;
    @NonNull
    public final Re21PriceTextView targetView;
    @NonNull
    public final Re21TextView statusView;
    @NonNull
    public final Re21ImageView imageView;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final Re21PriceTextView savedAmountView;
    @NonNull
    public final Re21PriceTextView remainingAmountView;
    /**
     * Read by subclasses when binding; null until a goal is set.
     */
    @Nullable
    public SavingGoal savingGoal;
    @Nullable
    public OngoingGoalDetailViewModel viewModel;
}
