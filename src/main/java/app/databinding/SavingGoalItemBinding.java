/*
 * Base binding for one saving goal row. It shows the goal's name, category, date, icon, amount and
 * remaining amount, plus a progress bar, and takes the goal and a click presenter as variables.
 * inflate creates it from the goal_list_item layout, and concrete subclasses implement the two
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.goal.list.GoalListAdapter;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.goal.SavingGoal;

public abstract class SavingGoalItemBinding extends ViewDataBinding {
    public SavingGoal goal;
    public GoalListAdapter.OnGoalClickListener presenter;
    public final Re21PriceTextView amountText;
    public final Re21TextView categoryText;
    public final Re21TextView dateText;
    public final Re21ImageView iconImage;
    public final Re21TextView nameText;
    public final Re21PriceTextView remainingText;
    public final LinearProgressIndicator progressBar;

    public SavingGoalItemBinding(Object bindingComponent, View root
        ,Re21TextView nameText
        ,Re21TextView categoryText
        ,Re21PriceTextView amountText
        ,Re21TextView dateText
        ,Re21ImageView iconImage
        ,LinearProgressIndicator progressBar
        ,Re21PriceTextView remainingText) {
        // No local slots for observed fields are reserved.
        super(bindingComponent, root, 0);
        this.amountText = amountText;
        this.categoryText = categoryText;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.remainingText = remainingText;
    }


    /**
     * With attachToRoot false, the parent only supplies layout parameters. This is the usual
     * choice when a RecyclerView adapter creates rows, because the list attaches them itself.
     */
    public static SavingGoalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, io.re21.R.layout.goal_list_item, root, attachToRoot);
    }

    public abstract void setGoal(SavingGoal goal);

    public abstract void setPresenter(GoalListAdapter.OnGoalClickListener presenter);

    public static final int NONE = 0;
}
