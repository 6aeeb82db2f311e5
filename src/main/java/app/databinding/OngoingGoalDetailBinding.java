/*
 * Abstract binding base for an ongoing goal detail layout. Nine views come in through the
 * constructor: a delete button, name, due-date and reminder texts, an icon, a progress indicator
 * and three price texts. Three nullable variables, a SavingGoal, a Resource and the view model,
 * are set through abstract setters.
 */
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

public abstract class OngoingGoalDetailBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION_GOAL_DETAIL = 0;

    /**
     * Three parameters are Re21TextView and three are Re21PriceTextView, so the compiler cannot
     * catch a swapped argument. Each one is stored in the field of the same name.
     */
    public OngoingGoalDetailBinding(Object _bindingComponent, View _root, AppCompatImageButton deleteButton, Re21TextView goalNameText, Re21TextView dueDateText, Re21PriceTextView goalAmountText, Re21TextView dueDateReminderText, Re21ImageView goalIcon, LinearProgressIndicator goalProgress, Re21PriceTextView savedAmountText, Re21PriceTextView remainingAmountText) {
        // One observable slot is reserved, so a subclass can register a single LiveData or
        // observable field.
        super(_bindingComponent, _root, 1);
        this.deleteButton = deleteButton;
        this.goalNameText = goalNameText;
        this.dueDateText = dueDateText;
        this.goalAmountText = goalAmountText;
        this.dueDateReminderText = dueDateReminderText;
        this.goalIcon = goalIcon;
        this.goalProgress = goalProgress;
        this.savedAmountText = savedAmountText;
        this.remainingAmountText = remainingAmountText;
    }
    public abstract void setSavingGoal(@Nullable SavingGoal savingGoal);
    public abstract void setResource(@Nullable Resource resource);
    public abstract void setViewModel(@Nullable OngoingGoalDetailViewModel viewModel);
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final Re21TextView goalNameText;
    @NonNull
    public final Re21TextView dueDateText;
    @NonNull
    public final Re21PriceTextView goalAmountText;
    @NonNull
    public final Re21TextView dueDateReminderText;
    @NonNull
    public final Re21ImageView goalIcon;
    @NonNull
    public final LinearProgressIndicator goalProgress;
    @NonNull
    public final Re21PriceTextView savedAmountText;
    @NonNull
    public final Re21PriceTextView remainingAmountText;
    @Nullable
    public SavingGoal savingGoal;
    @Nullable
    public OngoingGoalDetailViewModel viewModel;
}
