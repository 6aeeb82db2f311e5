/*
 * Binds the detail view of an expired saving goal: the goal's name, saved amount and target
 * amount, plus an action button and a link button. The saving goal and the view model arrive
 * through setters that raise dirty bits. executeBindings reads the goal's values only when the
 * goal bit or a full invalidation is pending. Both buttons go through onIndexClick, which posts
 * events on the view model's navigationEvent: adjust the goal for the action button, go back for
 * the link button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import goals.GoalDetailAction;
import io.re21.R;
import io.re21.ui.goal.detail.expired.ExpiredGoalDetailViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.goal.SavingGoal;
import java.math.BigDecimal;

public final class ExpiredGoalDetailBinding2 extends ExpiredGoalDetailBinding implements IndexClickListener.IndexCallback {
    /**
     * Ids of views found by id rather than by binding tag, mapped to slots 6 to 14 of the bindings
     * array. These views get no binding field.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 saving goal, 2 view model, 8 invalidateAll.
     */
    public long mDirtyFlags;

    public final IndexClickListener mFirstClickListener;

    public final IndexClickListener mSecondClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.vertical_guideline_10, 8);
        sViewsWithIds.put(R.id.vertical_guideline_55, 9);
        sViewsWithIds.put(R.id.goal_name_label, 10);
        sViewsWithIds.put(R.id.target_amount_label, 11);
        sViewsWithIds.put(R.id.goal_amount_label, 12);
        sViewsWithIds.put(R.id.deadline_label, 13);
        sViewsWithIds.put(R.id.deadline_value, 14);
    }

    public ExpiredGoalDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 slots: 0 is the root ConstraintLayout, 1 to 5 are the tagged views passed to the
        // superclass, and 6 to 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ExpiredGoalDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Re21Button) bindings[4], (Re21LinkButton) bindings[5], (Re21PriceTextView) bindings[3], (Re21TextView) bindings[1], (Re21PriceTextView) bindings[2]);
        // views without a binding field are still checked for their type
        Re21ImageView avatar = (Re21ImageView) bindings[6];
        Re21TextView deadlineLabel = (Re21TextView) bindings[13];
        Re21PriceTextView deadlineValue = (Re21PriceTextView) bindings[14];
        Re21TextView goalAmountLabel = (Re21TextView) bindings[12];
        Re21TextView goalNameLabel = (Re21TextView) bindings[10];
        Re21TextView message = (Re21TextView) bindings[7];
        Re21TextView targetAmountLabel = (Re21TextView) bindings[11];
        Guideline verticalGuideline10 = (Guideline) bindings[8];
        Guideline verticalGuideline55 = (Guideline) bindings[9];
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.linkButton.setTag(null);
        this.amountView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        // Storing this binding as the root's tag under R.id.dataBinding lets it be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        this.mFirstClickListener = new IndexClickListener(this, 1);
        this.mSecondClickListener = new IndexClickListener(this, 2);
        // Replaces the all-ones start value with 8. The first pass therefore attaches the
        // listeners and, as 8 is within mask 9, also binds the goal's values.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 and 68 go through the typed setters. Ids not listed here return false.
        if (19 == variableId) {
            setSavingGoal((SavingGoal) variable);
        }
        else if (68 == variableId) {
            setViewModel((ExpiredGoalDetailViewModel) variable);
        }
        else if (46 == variableId) {
            Resource resource = (Resource) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSavingGoal(SavingGoal SavingGoal) {
        this.savingGoal = SavingGoal;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setResource(Resource Resource) {}

    @Override
    public final void setViewModel(ExpiredGoalDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in neither mask 9 nor mask 8, so a new view model triggers a rebind that
            // changes no view. The view model is read only when a button is clicked.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so changes made during binding raise
            // bits for the following pass.
            mDirtyFlags = 0;
        }
        BigDecimal savingGoalSavedAmount = null;
        String savingGoalGoalName = null;
        SavingGoal savingGoal = this.savingGoal;
        BigDecimal savingGoalGoalAmount = null;
        // Mask 9 is goal (1) or full rebind (8). Example: setSavingGoal alone leaves flags 1, so 1
        // & 9 = 1 reads the goal and 1 & 8 = 0 skips reattaching the listeners.
        if ((dirtyFlags & 9) != 0) {

            // A null goal leaves all three values null, and they are still written to the views
            // below.
            if (savingGoal != null) {
                // read savingGoal.goalName
                savingGoalGoalName = savingGoal.getGoalName();
                // read savingGoal.savedAmount
                savingGoalSavedAmount = savingGoal.getSavedAmount();
                // read savingGoal.goalAmount
                savingGoalGoalAmount = savingGoal.getGoalAmount();
            }
        }
        // Bit 8 comes only from invalidateAll, so the listeners are attached after construction
        // and on full invalidations, not on every goal change.
        if ((dirtyFlags & 8) != 0) {

            this.actionButton.setOnClickListener(this.mFirstClickListener);
            this.linkButton.setOnClickListener(this.mSecondClickListener);
        }
        if ((dirtyFlags & 9) != 0) {

            // savedAmount goes to amountView and goalAmount goes to priceView, both as BigDecimal
            // prices. goalName goes to titleView.
            this.amountView.setPrice(savingGoalSavedAmount);
            TextViewBindingAdapter.setText(this.titleView, savingGoalGoalName);
            this.priceView.setPrice(savingGoalGoalAmount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId) {
        // sourceId is the id given to each IndexClickListener in the constructor: 1 is the action
        // button, 2 is the link button.
        switch (sourceId) {
            // Listener 1:
            case 1: {
                // Read from:savingGoal
                SavingGoal localSavingGoal = this.savingGoal;
                // Read from:viewModel
                ExpiredGoalDetailViewModel localViewModel = this.viewModel;
                // Expression: viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Source expression: viewModel != null
                viewModelJavaLangObjectNull = (localViewModel) != (null);
                // viewModel != null
                boolean viewModelJavaLangObjectNullViewModelNull = false;
                viewModelJavaLangObjectNullViewModelNull = (viewModelJavaLangObjectNull) ? (true) : (false);
                // Without a view model the click is ignored. The action carries the goal read at
                // click time, which is null if no goal was set.
                if (viewModelJavaLangObjectNullViewModelNull) {

                    // post the adjust action for the saving goal
                    localViewModel.navigationEvent.setValue(new Event<>(new GoalDetailAction.AdjustGoalAction(localSavingGoal)));
                }
                break;
            }
            // Listener 2:
            case 2: {
                // Read from:viewModel
                ExpiredGoalDetailViewModel localViewModel1 = this.viewModel;
                // Expression: viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // Source expression: viewModel != null
                viewModelJavaLangObjectNull1 = (localViewModel1) != (null);
                // viewModel != null
                boolean viewModelJavaLangObjectNullViewModelNull1 = false;
                viewModelJavaLangObjectNullViewModelNull1 = (viewModelJavaLangObjectNull1) ? (true) : (false);
                // The back action uses the shared INSTANCE and needs no goal.
                if (viewModelJavaLangObjectNullViewModelNull1) {

                    // post the navigate back action
                    localViewModel1.navigationEvent.setValue(new Event<>(GoalDetailAction.NavigateBackAction.INSTANCE));
                }
                break;
            }
        }
    }
}
