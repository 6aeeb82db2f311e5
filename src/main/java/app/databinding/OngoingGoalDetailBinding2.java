/*
 * Binds a saving goal and its detail view model to a goal detail screen, and turns three button
 * clicks into view model actions. The goal drives the name, icon, due date, amount texts, progress
 * bar and an included syncing-state binding. The view model's remainingDays LiveData drives a
 * due-date reminder that is visible only below 5 days. Setters and the LiveData callback set bits
 * in dirtyFlags and request a rebind, and executeBindings recomputes only the groups whose bits
 * are set. Invalidation, pending checks, the lifecycle owner and rebinding are also passed on to
 * the included binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import datetime.DateTimeExtensionsKt;
import app.net.Event;
import app.goal.detail.OngoingGoalDetailAction;
import numbers.DecimalConversions;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.R;
import io.re21.common.domain.entities.PendingAction;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.detail.ongoing.OngoingGoalDetailViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.Re21Toolbar;
import io.re21.vo.Resource;
import io.re21.vo.goal.SavingGoal;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import java.math.BigDecimal;

public final class OngoingGoalDetailBinding2 extends OngoingGoalDetailBinding implements IndexClickListener.IndexCallback {
    /**
     * Sized for all 20 binding slots of the layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set so nothing is skipped before invalidateAll() narrows the flags to a full
     * rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Binding of the included syncing_state layout; its selected state is pushed from the goal's
     * pending action in executeBindings.
     */
    public final AbstractToggleBinding syncingState;
    public final Re21Button savingEntryButton;
    public final Re21LinkButton cysaTorButton;
    /**
     * Each listener calls onIndexClick with a fixed source id: 1 for the delete button, 2 for the
     * saving-entry button and 3 for the link button.
     */
    public final IndexClickListener headerClickListener;
    public final IndexClickListener actionClickListener;
    public final IndexClickListener linkClickListener;

    static {
        String[] includedLayouts = {"syncing_state"};
        // Registers the one include, syncing_state, under the root group 0, placed in slot 12 and
        // inflated from R.layout.syncing_state.
        INCLUDES.setIncludes(0, includedLayouts, new int[]{12}, new int[]{R.layout.syncing_state});
        // Views found only by id occupy slots 13 to 19; slots 10 and 11 hold the two buttons
        // assigned in the constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar, 13);
        VIEWS_WITH_IDS.put(R.id.toolbar, 14);
        VIEWS_WITH_IDS.put(R.id.due_date_label, 15);
        VIEWS_WITH_IDS.put(R.id.saved_amount_label, 16);
        VIEWS_WITH_IDS.put(R.id.goal_amount_label, 17);
        VIEWS_WITH_IDS.put(R.id.divider, 18);
        VIEWS_WITH_IDS.put(R.id.remaining_amount_label, 19);
    }

    public OngoingGoalDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private OngoingGoalDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[3], (Re21TextView) bindings[5],
                (Re21TextView) bindings[4], (Re21PriceTextView) bindings[8], (Re21TextView) bindings[2],
                (Re21ImageView) bindings[1], (LinearProgressIndicator) bindings[6], (Re21PriceTextView) bindings[9],
                (Re21PriceTextView) bindings[7]);
        // Views without bound values are only type-checked.
        AppBarLayout appBar = (AppBarLayout) bindings[13];
        ImageView divider = (ImageView) bindings[18];
        Re21TextView dueDateLabel = (Re21TextView) bindings[15];
        Re21TextView goalAmountLabel = (Re21TextView) bindings[17];
        Re21TextView remainingAmountLabel = (Re21TextView) bindings[19];
        Re21TextView savedAmountLabel = (Re21TextView) bindings[16];
        Re21Toolbar toolbar = (Re21Toolbar) bindings[14];
        // Throws if the binding component is null, because executeBindings calls its
        // getViewBindings() to set the reminder's visibility.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        deleteButton.setTag(null);
        dueDateReminderText.setTag(null);
        dueDateText.setTag(null);
        goalAmountText.setTag(null);
        goalNameText.setTag(null);
        goalIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        syncingState = (AbstractToggleBinding) bindings[12];
        // Marking the include as contained routes its rebind requests through this binding, so
        // both update in one pass.
        if (syncingState != null) {
            setContainedBinding(syncingState);
        }
        savingEntryButton = (Re21Button) bindings[10];
        savingEntryButton.setTag(null);
        cysaTorButton = (Re21LinkButton) bindings[11];
        cysaTorButton.setTag(null);
        goalProgress.setTag(null);
        remainingAmountText.setTag(null);
        savedAmountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created once here and attached only during a full rebind in
        // executeBindings.
        headerClickListener = new IndexClickListener(this, 1);
        actionClickListener = new IndexClickListener(this, 2);
        linkClickListener = new IndexClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SavingGoal goal = savingGoal;
        OngoingGoalDetailViewModel model = viewModel;
        // Bits: 1 is the remainingDays LiveData, 2 the saving goal, 0x10 the view model and 0x20 a
        // full invalidation. 0x40 and 0x80 are set only on this local copy. Mask 0x22 is the goal
        // group.
        long goalFlags = 0x22L & dirtyFlags;
        String name;
        PendingAction pendingAction;
        String formattedDueDate;
        boolean hasPendingAction;
        int iconResId;
        BigDecimal goalAmount;
        int goalMax;
        int savedProgress;
        BigDecimal savedAmount;
        BigDecimal remainingAmount;
        if (goalFlags != 0L) {
            OffsetDateTime dueDate;
            Re21Icon icon;
            if (goal != null) {
                name = goal.getGoalName();
                dueDate = goal.getDueDate();
                icon = goal.getGoalIcon();
                pendingAction = goal.getPendingAction();
                goalAmount = goal.getGoalAmount();
                savedAmount = goal.getSavedAmount();
            } else {
                savedAmount = null;
                name = null;
                dueDate = null;
                icon = null;
                pendingAction = null;
                goalAmount = null;
            }
            formattedDueDate = DateTimeExtensionsKt.format(dueDate, "MMM d, yyyy");
            hasPendingAction = pendingAction != null;
            // Goal amount becomes the bar maximum and saved amount its progress, so saved 120 of
            // goal 500 shows the bar at 120 out of 500.
            goalMax = DecimalConversions.toInt(goalAmount);
            savedProgress = DecimalConversions.toInt(savedAmount);
            if (goalFlags != 0L) {
                if (hasPendingAction) {
                    // 0x80 marks on the local copy that a pending action exists, so the pending
                    // check below calls isPending only on a non-null action.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            iconResId = icon != null ? icon.getResourceId() : 0;
            // Remaining is goal minus saved, e.g. 500 − 120 = 380; a null goal amount gives a null
            // remaining amount.
            remainingAmount = goalAmount != null ? goalAmount.subtract(savedAmount) : null;
        } else {
            savedAmount = null;
            iconResId = 0;
            name = null;
            formattedDueDate = null;
            hasPendingAction = false;
            pendingAction = null;
            goalAmount = null;
            remainingAmount = null;
            goalMax = 0;
            savedProgress = 0;
        }
        // Mask 0x31 re-reads the reminder when the LiveData changes, the view model is replaced or
        // everything is invalidated; a new goal alone leaves it alone.
        long remainingDaysFlags = dirtyFlags & 0x31L;
        boolean showReminder;
        String reminderText;
        if (remainingDaysFlags != 0L) {
            androidx.lifecycle.MediatorLiveData remainingDays;
            if (model != null) {
                remainingDays = model.remainingDays;
            } else {
                remainingDays = null;
            }
            // Slot 0 follows the current model's remainingDays; a null model unregisters the slot.
            updateLiveDataRegistration(0, remainingDays);
            Integer days;
            if (remainingDays != null) {
                days = (Integer) remainingDays.getValue();
            } else {
                days = null;
            }
            Resources resources = dueDateReminderText.getResources();
            // safeUnbox turns a null day count into 0, so the plural form is chosen for 0 and the
            // reminder stays visible.
            int dayCount = ViewDataBinding.safeUnbox(days);
            showReminder = true;
            resources.getQuantityString(R.plurals.label_ongoing_goal_due_date_reminder, dayCount, days);
            reminderText = dueDateReminderText.getResources()
                    .getQuantityString(R.plurals.label_ongoing_goal_due_date_reminder, dayCount, days);
            // The reminder hides at 5 or more days: 3 days shows it, while 5 or 7 hide it.
            if (ViewDataBinding.safeUnbox(days) >= 5) {
                showReminder = false;
            }
        } else {
            reminderText = null;
            showReminder = false;
        }
        boolean pending = (0x80L & dirtyFlags) != 0L && pendingAction != null ? pendingAction.isPending() : false;
        long goalBindFlags = dirtyFlags & 0x22L;
        // The syncing state is selected only when goal bits are dirty, a pending action exists and
        // it reports isPending; otherwise false is pushed whenever the goal group rebinds.
        boolean syncing = goalBindFlags != 0L && hasPendingAction ? pending : false;
        // 0x20 is set by invalidateAll(), so the click listeners are attached on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            deleteButton.setOnClickListener(headerClickListener);
            savingEntryButton.setOnClickListener(actionClickListener);
            cysaTorButton.setOnClickListener(linkClickListener);
        }
        if (remainingDaysFlags != 0L) {
            TextViewBindingAdapter.setText(dueDateReminderText, reminderText);
            mBindingComponent.getViewBindings().setVisible(dueDateReminderText, showReminder);
        }
        if (goalBindFlags != 0L) {
            TextViewBindingAdapter.setText(dueDateText, formattedDueDate);
            goalAmountText.setPrice(goalAmount);
            TextViewBindingAdapter.setText(goalNameText, name);
            goalIcon.setImageResource(iconResId);
            syncingState.setSelected(syncing);
            goalProgress.setMax(goalMax);
            goalProgress.setProgress(savedProgress);
            remainingAmountText.setPrice(remainingAmount);
            savedAmountText.setPrice(savedAmount);
        }
        // Runs the included binding's pending work in the same pass, after this binding's values
        // are applied.
        executeBindingsOn(syncingState);
    }

    @Override
    public final void onIndexClick(int sourceId) {
        // Every branch reads goalId from the view model and posts nothing when the model or that
        // id is null. Source 2 also needs a bound saving goal and sends the goal's creation time
        // along with the id.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    OngoingGoalDetailViewModel model = viewModel;
                    if (model != null) {
                        Long goalId = model.goalId.getValue();
                        if (goalId != null) {
                            model.action.setValue(new Event<>(new OngoingGoalDetailAction.NavigateToCysaTor(goalId)));
                        }
                    }
                }
            } else {
                SavingGoal goal = savingGoal;
                OngoingGoalDetailViewModel model = viewModel;
                if (model != null && goal != null) {
                    OffsetDateTime createdDate = goal.getCreatedAt();
                    Long goalId = model.goalId.getValue();
                    if (goalId != null) {
                        model.action.setValue(new Event<>(new OngoingGoalDetailAction.NavigateToSavingEntry(goalId, createdDate)));
                    }
                }
            }
        } else {
            OngoingGoalDetailViewModel model = viewModel;
            if (model != null) {
                Long goalId = model.goalId.getValue();
                if (goalId != null) {
                    model.action.setValue(new Event<>(new OngoingGoalDetailAction.OnDeleteSavingGoal(goalId)));
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending too.
        if (syncingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in both the goal mask 0x22 and the reminder mask 0x31; the include is
            // invalidated as well, so everything rebuilds.
            dirtyFlags = 32L;
        }
        syncingState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the remainingDays LiveData, is observed; a value change (fieldId 0) sets
        // bit 1, which lies inside the 0x31 reminder mask.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner, so its LiveData bindings observe on the same lifecycle.
        syncingState.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 19 and 68 set the saving goal and the view model; ids other than 19, 10, 46 and 68
        // return false.
        if (19 == variableId) {
            setSavingGoal((SavingGoal) variable);
        } else if (10 == variableId) {
            LocalDate date = (LocalDate) variable;
        } else if (46 == variableId) {
            Resource resource = (Resource) variable;
        } else {
            if (68 != variableId) {
                return false;
            }
            setViewModel((OngoingGoalDetailViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setSavingGoal(SavingGoal goal) {
        savingGoal = goal;
        synchronized (this) {
            // Bit 2 is in mask 0x22, so the next pass recomputes every goal-derived view and the
            // syncing state.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setResource(Resource resource) {}

    @Override
    public final void setViewModel(OngoingGoalDetailViewModel model) {
        viewModel = model;
        synchronized (this) {
            // Bit 0x10 falls only in the reminder mask 0x31, so a new model moves the
            // remainingDays observer without recomputing goal views.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}
