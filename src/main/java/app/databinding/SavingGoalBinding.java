/*
 * Abstract binding for the achieved goal detail layout. It holds a name label, amount and total
 * price views, a deadline text, an avatar image, a content list and a progress bar, plus a
 * bindable saving goal. The constructor stores the seven views, and subclasses implement the
 * setters for the goal and a resource as well as bindViewModel. The zero passed to the base means
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.goal.SavingGoal;

public abstract class SavingGoalBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final Re21TextView nameLabel;
    @NonNull
    public final Re21PriceTextView amountView;
    @NonNull
    public final Re21TextView deadlineView;
    @NonNull
    public final Re21ImageView avatarView;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final Re21PriceTextView totalPriceView;
    @Bindable
    public SavingGoal savingGoal;

    static {
        NONE = 0;
    }

    public SavingGoalBinding(Object _bindingComponent, View _root, Re21TextView nameLabel, Re21PriceTextView amountView, Re21TextView deadlineView, Re21ImageView avatarView, RecyclerView contentList, LinearProgressIndicator progressBar, Re21PriceTextView totalPriceView) {
        super(_bindingComponent, _root, 0);
        this.nameLabel = nameLabel;
        this.amountView = amountView;
        this.deadlineView = deadlineView;
        this.avatarView = avatarView;
        this.contentList = contentList;
        this.progressBar = progressBar;
        this.totalPriceView = totalPriceView;
    }

    public static SavingGoalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns its generated subclass. With
        // attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, io.re21.R.layout.achieved_goal_detail_fragment, root, attachToRoot);
    }

    public abstract void setSavingGoal(@Nullable SavingGoal savingGoal);

    public abstract void setResource(@Nullable Resource resource);

    public abstract void bindViewModel();
}
