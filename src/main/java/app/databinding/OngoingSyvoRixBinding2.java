/*
 * Binds the ongoing goal-achieve layout: the title comes from the user's name, the subtitle and
 * price from the saving goal, and the message from the view model's daysTaken LiveData, while the
 * button posts a Dismiss action. Setters and LiveData changes each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bit group is set. Bit 0x1 is daysTaken, 0x2 user, 0x4 savingGoal, 0x8 view
 * model and 0x20 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import syvorix.OngoingSyvoRixAction;
import io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixViewModel;
import io.re21.vo.Resource;

public final class OngoingSyvoRixBinding2 extends OngoingSyvoRixBinding implements IndexClickListener.IndexCallback {
    /**
     * Maps ids of views that get no bound value to slots 6 to 13 of the array mapBindings returns;
     * slots 0 to 5 hold the root layout and the five bound views.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Single listener, with index 1, that routes the achieve button's clicks back to onIndexClick.
     */
    public final IndexClickListener mCallback1;
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x20, which every
     * update group in executeBindings includes.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(io.re21.R.id.avatar, 6);
        VIEW_ID_MAP.put(io.re21.R.id.vertical_guideline_10, 7);
        VIEW_ID_MAP.put(io.re21.R.id.vertical_guideline_55, 8);
        VIEW_ID_MAP.put(io.re21.R.id.goal_name_label, 9);
        VIEW_ID_MAP.put(io.re21.R.id.target_amount_label, 10);
        VIEW_ID_MAP.put(io.re21.R.id.goal_amount_label, 11);
        VIEW_ID_MAP.put(io.re21.R.id.deadline_label, 12);
        VIEW_ID_MAP.put(io.re21.R.id.deadline_value, 13);
    }

    public OngoingSyvoRixBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: six tagged views plus the eight ids in VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_MAP));
    }
    private OngoingSyvoRixBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (io.re21.ui.widgets.Re21Button) bindings[5]
            , (io.re21.ui.widgets.Re21TextView) bindings[4]
            , (io.re21.ui.widgets.Re21TextView) bindings[2]
            , (io.re21.ui.widgets.Re21TextView) bindings[1]
            , (io.re21.ui.widgets.Re21PriceTextView) bindings[3]
            );
        // Each bound view's tag is cleared, and the root then holds this binding under
        // R.id.dataBinding so the binding can be found from the view.
        this.achieveButton.setTag(null);
        this.messageTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleTextView.setTag(null);
        this.priceTextView.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // Marks a full refresh and schedules the first bind, which also attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> achieveViewModelDaysTaken = null;
        io.re21.vo.goal.SavingGoal savingGoal = mSavingGoal;
        java.math.BigDecimal savingGoalSavedAmount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAchieveViewModelDaysTaken = null;
        java.lang.String userNameUserNameResourcesGetStringRIdLabelOnginSyvoRixMessage = null;
        java.lang.String savingGoalGoalName = null;
        io.re21.vo.MiddlewareUser user = mUser;
        OngoingSyvoRixViewModel achieveViewModel = mAchieveViewModel;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxAchieveViewModelDaysTakenJavaLangObjectNull = null;

        // 0x22 means the user changed or a full refresh; after setUser alone dirtyFlags is 0x2, so
        // only this block and the title update run. userName stays null when user is null and is
        // passed to format as is.
        if ((dirtyFlags & 0x22L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }


                // read String.format(label_onging_goal_achieve_message, user.name)
                userNameUserNameResourcesGetStringRIdLabelOnginSyvoRixMessage = java.lang.String.format(this.titleTextView.getResources().getString(io.re21.R.string.label_onging_goal_achieve_message), userName);
        }
        // With a null savingGoal both the goal name and the saved amount stay null, and those
        // nulls are handed to the subtitle and price views.
        if ((dirtyFlags & 0x24L) != 0) {


                if (savingGoal != null) {
                    // read savingGoal.savedAmount
                    savingGoalSavedAmount = savingGoal.getSavedAmount();
                    // read savingGoal.goalName
                    savingGoalGoalName = savingGoal.getGoalName();
                }
        }
        // 0x29 covers a new daysTaken value, a new view model, or a full refresh.
        if ((dirtyFlags & 0x29L) != 0) {


                if (achieveViewModel != null) {
                    // read achieveViewModel.daysTaken
                    achieveViewModelDaysTaken = achieveViewModel.daysTaken;
                }
                // Registering in slot 0 ties later value changes of the current view model's
                // LiveData to onFieldChange case 0.
                updateLiveDataRegistration(0, achieveViewModelDaysTaken);


                // When the LiveData or its value is null the Integer stays null; safeUnbox then
                // gives quantity 0 for the plural lookup while the format argument stays null. For
                // 3 days, quantity and argument are both 3.
                if (achieveViewModelDaysTaken != null) {
                    // read the current value of achieveViewModel.daysTaken
                    androidxDatabindingViewDataBindingSafeUnboxAchieveViewModelDaysTakenJavaLangObjectNull = (java.lang.Integer) achieveViewModelDaysTaken.getValue();
                }
                // read the plural text for the days taken
                androidxDatabindingViewDataBindingSafeUnboxAchieveViewModelDaysTaken = this.messageTextView.getResources().getQuantityString(io.re21.R.plurals.label_ongoing_goal_achieve_taken_day, androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxAchieveViewModelDaysTakenJavaLangObjectNull), androidxDatabindingViewDataBindingSafeUnboxAchieveViewModelDaysTakenJavaLangObjectNull);
        }
        // Only a full refresh attaches the listener, since it depends on no variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.achieveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.messageTextView, androidxDatabindingViewDataBindingSafeUnboxAchieveViewModelDaysTaken);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleTextView, savingGoalGoalName);
            this.priceTextView.setPrice(savingGoalSavedAmount);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, userNameUserNameResourcesGetStringRIdLabelOnginSyvoRixMessage);
        }
    }

    @Override
    public final void onIndexClick(int index) {
        // The index is not checked; while no view model is set the click does nothing.
        OngoingSyvoRixViewModel achieveViewModel = mAchieveViewModel;
        boolean achieveViewModelJavaLangObjectNull = (achieveViewModel) != (null);
        if (achieveViewModelJavaLangObjectNull) {


            achieveViewModel.action.setValue(new Event<>(OngoingSyvoRixAction.Dismiss.INSTANCE));
        }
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
            // Assignment replaces any other bits; none are lost because every update group in
            // executeBindings also tests 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for ids 65, 19, 68 and 46 and false for any other; a value of the wrong
        // type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (65 == variableId) {
            setUser((io.re21.vo.MiddlewareUser) variable);
        }
        else if (19 == variableId) {
            setSavingGoal((io.re21.vo.goal.SavingGoal) variable);
        }
        else if (68 == variableId) {
            setViewModel((OngoingSyvoRixViewModel) variable);
        }
        else if (46 == variableId) {
            Resource result = (Resource) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSavingGoal(io.re21.vo.goal.SavingGoal SavingGoal) {
        // Each setter stores the value, sets its bit under the lock, notifies the property id that
        // setVariable maps to it, and asks for a rebind, so several setter calls before the next
        // pass are applied together by one executeBindings.
        this.mSavingGoal = SavingGoal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setUser(io.re21.vo.MiddlewareUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(OngoingSyvoRixViewModel AchieveViewModel) {
        this.mAchieveViewModel = AchieveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
            // Slot 0 is the daysTaken LiveData registered in executeBindings; any other slot
            // reports no change.
            switch (localFieldId) {
        case 0 :
            return onChangeAchieveViewModelDaysTaken((LiveData) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeAchieveViewModelDaysTaken(LiveData AchieveViewModelDaysTaken, int fieldId) {
        // Only fieldId 0 sets 0x1; returning true tells the framework the binding is dirty so it
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
