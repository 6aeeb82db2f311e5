/*
 * Binds a goal success screen: a congratulation title built from the user's name, the goal's due
 * date, amount and name, and a close button. Each setter stores its value, sets one dirty bit
 * (user 0x1, goal 0x2, view model 0x4) and requests a rebind, while invalidateAll sets 0x10.
 * executeBindings clears the flags under the lock and refreshes only the views whose mask matches.
 * The close click goes through the IndexClickListener into onIndexClick, which reads the view
 * model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callbacks.IndexClickListener;
import datetime.DateTimeExtensionsKt;
import app.net.Event;
import entrysuccess.GoalEntrySuccessAction;
import io.re21.ui.goal.entry.success.GoalEntrySuccessViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.Resource;
import io.re21.vo.goal.SavingGoal;
import java.time.OffsetDateTime;

import java.math.BigDecimal;

public final class GoalEntrySuccessBinding2 extends GoalEntrySuccessBinding implements IndexClickListener.IndexCallback {

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // These six views have ids but no expressions, so they fill indexes 6 to 11 and are not
        // kept; indexes 0 to 5 are the container and the five bound views.
        sViewsWithIds.put(io.re21.R.id.avatar, 6);
        sViewsWithIds.put(io.re21.R.id.vertical_guideline_10, 7);
        sViewsWithIds.put(io.re21.R.id.vertical_guideline_55, 8);
        sViewsWithIds.put(io.re21.R.id.goal_name_label, 9);
        sViewsWithIds.put(io.re21.R.id.goal_amount_label, 10);
        sViewsWithIds.put(io.re21.R.id.deadline_label, 11);
    }

    public long mDirtyFlags = -1;
    public final IndexClickListener mCallback15;

    @SuppressWarnings({"unchecked", "deprecation"})
    public GoalEntrySuccessBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private GoalEntrySuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Re21Button) bindings[5], (Re21TextView) bindings[1], (Re21PriceTextView) bindings[4], (Re21PriceTextView) bindings[3], (Re21TextView) bindings[2]);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.primaryAmountText.setTag(null);
        this.secondaryAmountText.setTag(null);
        this.descriptionText.setTag(null);
        // Container View
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);

        // Built once with this binding as its callback and key 1, then attached to the close
        // button on each full refresh.
        mCallback15 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The key is not read. With no view model set the click does nothing; otherwise a
     * RedirectToGoals event is posted to the view model's events.
     */
    @Override
    public final void onIndexClick(int key) {
        GoalEntrySuccessViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getEvents().setValue(new Event<>(GoalEntrySuccessAction.RedirectToGoals.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiddlewareUser middlewareUser = mMiddlewareUser;
        SavingGoal savingGoal = mSavingGoal;
        OffsetDateTime savingGoalDueDate = null;
        java.lang.String middlewareUserNameString = null;
        java.lang.String savingGoalGoalName = null;
        java.lang.String savingGoalDueDateStringFormat = null;
        BigDecimal savingGoalGoalAmount = null;
        java.lang.String stringFormatMiddlewareUserName = null;

        // 0x11 is the user bit plus the full-refresh bit. The title is rebuilt even when there is
        // no user, by String.format on the congratulation string resource with a name that may be
        // null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (middlewareUser != null) {
                // MiddlewareUser Name
                middlewareUserNameString = middlewareUser.getName();
            }
            // MiddlewareUser Name String Format

            java.lang.String stringFormatMiddlewareUserNameTitleTextAndroidStringLabelGoalCreatedCongratulationMessage1 = String.format(titleText.getResources().getString(io.re21.R.string.label_goal_created_congratulation_message), middlewareUserNameString);

            stringFormatMiddlewareUserName = stringFormatMiddlewareUserNameTitleTextAndroidStringLabelGoalCreatedCongratulationMessage1;
        }
        // 0x12 is the goal bit plus the full-refresh bit. With no goal, the amount, name and due
        // date stay null, and the null date is still passed to the format extension.
        if ((dirtyFlags & 0x12L) != 0) {
            if (savingGoal != null) {
                savingGoalGoalAmount = savingGoal.getGoalAmount();
                savingGoalGoalName = savingGoal.getGoalName();
                savingGoalDueDate = savingGoal.getDueDate();
            }
            // The pattern gives a two-digit day, a two-digit month and a four-digit year,
            // separated by slashes.
            savingGoalDueDateStringFormat = DateTimeExtensionsKt.format(savingGoalDueDate, "dd/MM/yyyy");
        }
        // Only a full refresh attaches the listener. For example, setSavingGoal alone leaves flags
        // 0x2: 0x2 & 0x10 is 0, so the listener is not set again, while 0x2 & 0x12 is nonzero, so
        // the goal views are refreshed and the title is not.
        if ((dirtyFlags & 0x10L) != 0) {
            // Set ClickListener Close Click
            this.closeButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Set String Title Text Congratulation Message
            TextViewBindingAdapter.setText(this.titleText, stringFormatMiddlewareUserName);
        }
        // The formatted due date goes to primaryAmountText, and the goal amount goes to
        // secondaryAmountText through setPrice.
        if ((dirtyFlags & 0x12L) != 0) {
            // Set Due Date Text
            TextViewBindingAdapter.setText(this.primaryAmountText, savingGoalDueDateStringFormat);
            // Set Goal Amount
            this.secondaryAmountText.setPrice(savingGoalGoalAmount);
            // Set String Description Text
            TextViewBindingAdapter.setText(this.descriptionText, savingGoalGoalName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // middlewareUser, savingGoal, viewModel, resource
        if (65 == variableId) {
            setMiddlewareUser((MiddlewareUser) variable);
        } else if (19 == variableId) {
            setSavingGoal((SavingGoal) variable);
        } else if (68 == variableId) {
            setViewModel((GoalEntrySuccessViewModel) variable);
        } else if (46 == variableId) {
            Resource resource = (Resource) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setSavingGoal(@Nullable SavingGoal SavingGoal) {
        this.mSavingGoal = SavingGoal;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setResource(@Nullable Resource Resource) {
    }

    @Override
    public final void setMiddlewareUser(@Nullable MiddlewareUser MiddlewareUser) {
        this.mMiddlewareUser = MiddlewareUser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable GoalEntrySuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in none of executeBindings' masks, so this rebind changes no view; the
            // view model is read only when the close button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
