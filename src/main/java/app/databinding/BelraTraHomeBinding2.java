/*
 * Binds the planner home screen from a BelraTraHomeViewModel and three more variables: resource,
 * loadingState and isLoading. The views are the month title, the previous-month and current-month
 * buttons, the edit-plan and create-plan buttons, a loading view and a content layout. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reads each input once, works out visibility and colors, and writes
 * only the views whose inputs were dirty. Four view-model LiveData fields are observed through
 * slots 0 to 3, and clicks return through onIndexClick with an index that selects the action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.binding.ButtonBindings;
import app.binding.LoadingBindings;
import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.net.Event;
import app.belratra.BelraTraAction;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.Status;
import io.re21.vo.expense.planner.ElneLioDetail;

import java.time.YearMonth;

/**
 * Implements IndexCallback so that each IndexClickListener built in the constructor calls
 * onIndexClick with its fixed index.
 */
public final class BelraTraHomeBinding2 extends BelraTraHomeBinding
        implements IndexClickListener.IndexCallback {

    /**
     * Views found by id rather than by layout tag are listed here; the list's id maps to slot 9 of
     * the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(io.re21.R.id.list, 9);
    }

    // 0x1-0x8: observed LiveData fields, 0x10 resource, 0x20 loadingState,
    // 0x40 isLoading, 0x80 viewModel, 0x100 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Only its visibility is bound, and only from loadingState (bit 0x20) or a full rebind.
     */
    public final ConstraintLayout mRootLayout;

    /**
     * Each listener carries the index that onIndexClick switches on.
     */
    public final IndexClickListener mCreatePlanListener;
    public final IndexClickListener mMonthPickerListener;
    public final IndexClickListener mPlanDetailListener;
    public final IndexClickListener mPrevMonthListener;
    public final IndexClickListener mRetryListener;

    public BelraTraHomeBinding2(DataBindingComponent bindingComponent, View root) {
        // A slot count of 10 covers indexes 0 to 9, with slot 9 coming from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BelraTraHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are not passed to the base: slot 0 is the outer LinearLayout and slot 1
        // becomes mRootLayout below.
        super(bindingComponent, root, (Re21Button) bindings[8], (Re21TextView) bindings[5], (Re21Button) bindings[4],
                (Re21Button) bindings[7], (EpoxyRecyclerView) bindings[9], (Re21LoadingStateView) bindings[6],
                (Re21Button) bindings[2], (Re21Button) bindings[3]);
        // Throws at construction when no component is supplied, because executeBindings calls
        // mBindingComponent.getViewBindings() for the title visibility.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the binding tags that mapBindings used to locate each view.
        createPlanButton.setTag(null);
        titleView.setTag(null);
        addButton.setTag(null);
        editPlanButton.setTag(null);
        loadingStateView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        mRootLayout = (ConstraintLayout) bindings[1];
        mRootLayout.setTag(null);
        previousMonthButton.setTag(null);
        currentMonthButton.setTag(null);

        // Stores this binding on its root view, so the data binding library can return it for that
        // view later.
        root.setTag(io.re21.R.id.dataBinding, this);
        // listeners
        mCreatePlanListener = new IndexClickListener(this, 5);
        // Index meanings: 1 steps to the previous month, 2 jumps to the current month, 3 posts
        // MonthPickerAction, 4 posts EditPlanAction and 5 posts CreatePlanAction.
        mMonthPickerListener = new IndexClickListener(this, 2);
        mPlanDetailListener = new IndexClickListener(this, 4);
        mPrevMonthListener = new IndexClickListener(this, 1);
        mRetryListener = new IndexClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen.
     */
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
            // Assigns rather than ORs, because 0x100 is part of every mask tested in
            // executeBindings and any single pending bit adds nothing to it.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is isCurrentMonth, 1 is
     * isPreviousMonth, 2 is isCurrentMonth again for the current-month button colors, and 3 is
     * title.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCurrentMonth((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsPreviousMonth((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsCurrentMonthHighlight((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentMonth(LiveData viewModelIsCurrentMonth, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreviousMonth(LiveData viewModelIsPreviousMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the same isCurrentMonth LiveData as slot 0, so one value change marks both 0x1 and
     * 0x4.
     */
    private boolean onChangeViewModelIsCurrentMonthHighlight(LiveData viewModelIsCurrentMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The ids are the same ones each setter passes to notifyPropertyChanged; any other id returns
     * false, telling the caller the variable is not part of this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setResource((Resource) variable);
        }
        else if (69 == variableId) {
            setLoadingState((Re21LoadingStateView.ViewState) variable);
        }
        else if (25 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (68 == variableId) {
            setViewModel((BelraTraHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsLoading(boolean isLoading) {
        // The field is written before the dirty bit is set, so the next executeBindings, which
        // reads fields after taking the bits, sees the new value.
        this.isLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row end in one pass.
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setResource(Resource resource) {
        this.resource = resource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
    @Override
    public final void setViewModel(BelraTraHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
    @Override
    public final void setLoadingState(Re21LoadingStateView.ViewState loadingState) {
        this.loadingState = loadingState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each input is read once into a local, so the whole pass uses one consistent set of
        // values.
        Resource resource = this.resource;
        Re21LoadingStateView.ViewState loadingState = this.loadingState;
        boolean isLoading = this.isLoading;
        BelraTraHomeViewModel viewModel = this.viewModel;

        boolean resourceSuccess;
        long successFlags;
        // The success check runs for resource, loadingState, viewModel, isCurrentMonth or
        // full-rebind changes, but not for isLoading alone. Example: only setIsLoading ran, so
        // dirtyFlags is 0x40, 0x40 & 0x1f1 is 0x40 but 0x40 & 0x1b1 is 0, so the block is skipped
        // and resourceSuccess stays false.
        if ((0x1f1L & dirtyFlags) != 0L && (successFlags = dirtyFlags & 0x1b1L) != 0L) {
            // A null resource gives a null status, which is not SUCCESS.
            resourceSuccess = (resource != null ? resource.getStatus() : null) == Status.SUCCESS;
            if (successFlags != 0L) {
                // 0x1000 and 0x40000 record success and are the only bits that later let
                // resource.isDataEmpty() be read; 0x800 and 0x20000 record the non-success case.
                dirtyFlags |= resourceSuccess ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x191L) != 0L) {
                dirtyFlags |= resourceSuccess ? 262144L : 131072L;
            }
        } else {
            resourceSuccess = false;
        }

        // notGuest feeds the content layout (0x120) and, recomputed further down, the create-plan
        // button; 0x4000 records a non-GUEST state and later enables the FIRST_TIME_USER check for
        // the content layout.
        long guestFlags = dirtyFlags & 0x120L;
        boolean notGuest;
        if (guestFlags != 0L) {
            notGuest = loadingState != Re21LoadingStateView.ViewState.GUEST;
            if (guestFlags != 0L) {
                dirtyFlags |= notGuest ? 0x4000L : 0x2000L;
            }
        } else {
            notGuest = false;
        }

        androidx.lifecycle.MediatorLiveData isCurrentMonthData;
        Boolean isCurrentMonthValue;
        int previousMonthTextColor;
        int previousMonthTint;
        boolean isCurrentMonth;
        int currentMonthTextColor;
        String title;
        boolean showTitle;
        int currentMonthTint;
        // Each sub-block re-registers its own slot against the current view model, so replacing
        // the view model moves the observation to the new LiveData.
        if ((0x18fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                if (viewModel != null) {
                    isCurrentMonthData = viewModel.isCurrentMonth;
                } else {
                    isCurrentMonthData = null;
                }
                // Registering null when there is no view model drops the observation on slot 0.
                updateLiveDataRegistration(0, isCurrentMonthData);
                if (isCurrentMonthData != null) {
                    isCurrentMonthValue = (Boolean) isCurrentMonthData.getValue();
                } else {
                    isCurrentMonthValue = null;
                }
                // safeUnbox turns a null value into false, so an unset isCurrentMonth shows the
                // title.
                isCurrentMonth = ViewDataBinding.safeUnbox(isCurrentMonthValue);
                showTitle = !isCurrentMonth;
            } else {
                isCurrentMonthData = null;
                isCurrentMonthValue = null;
                isCurrentMonth = false;
                showTitle = false;
            }

            long previousMonthFlags = dirtyFlags & 0x182L;
            if (previousMonthFlags != 0L) {
                androidx.lifecycle.MediatorLiveData isPreviousMonthData;
                if (viewModel != null) {
                    isPreviousMonthData = viewModel.isPreviousMonth;
                } else {
                    isPreviousMonthData = null;
                }
                updateLiveDataRegistration(1, isPreviousMonthData);
                boolean isPreviousMonth = ViewDataBinding.safeUnbox(
                        isPreviousMonthData != null ? (Boolean) isPreviousMonthData.getValue() : null);
                if (previousMonthFlags != 0L) {
                    if (isPreviousMonth) {
                        dirtyFlags = dirtyFlags | 0x400000L | 1073741824L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 536870912L;
                    }
                }
                // A highlighted month button gets color_secondary text on a color_secondary_12
                // tint; otherwise it gets medium-emphasis text on a transparent tint.
                previousMonthTextColor = isPreviousMonth
                        ? ViewDataBinding.getColorFromResource(previousMonthButton, io.re21.R.color.color_secondary)
                        : ViewDataBinding.getColorFromResource(previousMonthButton, io.re21.R.color.material_on_surface_emphasis_medium);
                previousMonthTint = ViewDataBinding.getColorFromResource(previousMonthButton,
                        isPreviousMonth ? io.re21.R.color.color_secondary_12 : android.R.color.transparent);
            } else {
                // These zero colors are never applied, because the setter block at the end checks
                // the same 0x182 mask.
                previousMonthTint = 0;
                previousMonthTextColor = 0;
            }

            long currentMonthFlags = dirtyFlags & 0x184L;
            if (currentMonthFlags != 0L) {
                androidx.lifecycle.MediatorLiveData currentMonthHighlightData;
                if (viewModel != null) {
                    // Reads isCurrentMonth through slot 2, so the current-month button colors are
                    // registered separately from the title's slot 0.
                    currentMonthHighlightData = viewModel.isCurrentMonth;
                } else {
                    currentMonthHighlightData = null;
                }
                updateLiveDataRegistration(2, currentMonthHighlightData);
                boolean currentMonthHighlighted = ViewDataBinding.safeUnbox(
                        currentMonthHighlightData != null ? (Boolean) currentMonthHighlightData.getValue() : null);
                if (currentMonthFlags != 0L) {
                    if (currentMonthHighlighted) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 268435456L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 134217728L;
                    }
                }
                currentMonthTextColor = ViewDataBinding.getColorFromResource(currentMonthButton,
                        currentMonthHighlighted ? io.re21.R.color.color_secondary : io.re21.R.color.material_on_surface_emphasis_medium);
                currentMonthTint = ViewDataBinding.getColorFromResource(currentMonthButton,
                        currentMonthHighlighted ? io.re21.R.color.color_secondary_12 : android.R.color.transparent);
            } else {
                currentMonthTextColor = 0;
                currentMonthTint = 0;
            }

            if ((dirtyFlags & 0x188L) != 0L) {
                androidx.lifecycle.MediatorLiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(3, viewModelTitle);
                // A missing view model or an unset LiveData gives a null title, which the TextView
                // shows as empty.
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            previousMonthTint = 0;
            previousMonthTextColor = 0;
            title = null;
            currentMonthTextColor = 0;
            isCurrentMonthData = null;
            isCurrentMonthValue = null;
            currentMonthTint = 0;
            isCurrentMonth = false;
            showTitle = false;
        }

        boolean dataEmpty;
        boolean dataNotEmpty;
        // isDataEmpty is read only after a successful resource (0x1000 or 0x40000), so a loading
        // or failed resource never counts as either empty or non-empty.
        if ((dirtyFlags & 0x41000L) != 0L) {
            if (resource != null) {
                dataEmpty = resource.isDataEmpty();
            } else {
                dataEmpty = false;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                dataNotEmpty = !dataEmpty;
            } else {
                dataNotEmpty = false;
            }
        } else {
            dataEmpty = false;
            dataNotEmpty = false;
        }

        long emptyFlags = dirtyFlags & 0x1b1L;
        if (emptyFlags != 0L) {
            // 0x100000 marks the successful-and-empty case, and 0x10000 below marks the
            // successful-and-non-empty case; both trigger the isCurrentMonth re-read.
            if (!resourceSuccess) {
                dataEmpty = false;
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= dataEmpty ? 1048576L : 524288L;
            }
        } else {
            dataEmpty = false;
        }

        long notEmptyFlags = dirtyFlags & 0x191L;
        if (notEmptyFlags != 0L) {
            if (!resourceSuccess) {
                dataNotEmpty = false;
            }
            if (notEmptyFlags != 0L) {
                dirtyFlags |= dataNotEmpty ? 65536L : 32768L;
            }
        } else {
            dataNotEmpty = false;
        }

        // Re-reads isCurrentMonth because the view model group may have skipped it. Example: only
        // setResource ran, so dirtyFlags is 0x10, 0x18f & 0x10 is 0 and isCurrentMonth was left
        // false; a successful empty resource then sets 0x100000 and the real value is read here.
        if ((dirtyFlags & 0x110000L) != 0L) {
            if (viewModel != null) {
                isCurrentMonthData = viewModel.isCurrentMonth;
            }
            updateLiveDataRegistration(0, isCurrentMonthData);
            isCurrentMonth = ViewDataBinding.safeUnbox(
                    isCurrentMonthData != null ? (Boolean) isCurrentMonthData.getValue() : isCurrentMonthValue);
        }
        // Edit plan shows only for a successful, non-empty resource while the current month is
        // selected.
        boolean showEditPlan = (0x191L & dirtyFlags) != 0L && dataNotEmpty ? isCurrentMonth : false;

        long emptyCurrentMonthFlags = dirtyFlags & 0x1b1L;
        boolean emptyCurrentMonth;
        if (emptyCurrentMonthFlags != 0L) {
            // True for a successful empty resource while the current month is selected; 0x400
            // records this and gates the FIRST_TIME_USER check on the next statement.
            emptyCurrentMonth = dataEmpty ? isCurrentMonth : false;
            if (emptyCurrentMonthFlags != 0L) {
                dirtyFlags |= emptyCurrentMonth ? 0x400L : 0x200L;
            }
        } else {
            emptyCurrentMonth = false;
        }

        // notFirstTimeUser is therefore false unless the current month is selected and its data is
        // empty.
        boolean notFirstTimeUser = (dirtyFlags & 0x400L) != 0L
                && loadingState != Re21LoadingStateView.ViewState.FIRST_TIME_USER;

        long canCreatePlanFlags = 0x1b1L & dirtyFlags;
        boolean canCreatePlan;
        if (canCreatePlanFlags != 0L) {
            // Create plan needs success, empty data, the current month and a state other than
            // FIRST_TIME_USER, plus a state other than GUEST, which is checked just below.
            canCreatePlan = emptyCurrentMonth ? notFirstTimeUser : false;
            if (canCreatePlanFlags != 0L) {
                dirtyFlags |= canCreatePlan ? 0x4000000L : 0x2000000L;
            }
        } else {
            canCreatePlan = false;
        }

        // Recomputes notGuest whenever create plan is otherwise allowed, because the 0x120 block
        // above skips it when only the resource or view model changed.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            notGuest = loadingState != Re21LoadingStateView.ViewState.GUEST;
            if ((dirtyFlags & 0x120L) != 0L) {
                dirtyFlags |= notGuest ? 0x4000L : 0x2000L;
            }
        }
        long createPlanFlags = dirtyFlags & 0x1b1L;
        // Example: a successful empty resource in the current month with loadingState GUEST gives
        // canCreatePlan true but notGuest false, so the button is hidden.
        boolean showCreatePlan = createPlanFlags != 0L && canCreatePlan ? notGuest : false;

        if ((dirtyFlags & 0x4000L) != 0L) {
            notFirstTimeUser = loadingState != Re21LoadingStateView.ViewState.FIRST_TIME_USER;
        }
        // Example: a full rebind with loadingState FIRST_TIME_USER gives notGuest true and sets
        // 0x4000, so notFirstTimeUser is false and mRootLayout is hidden.
        long contentFlags = dirtyFlags & 0x120L;
        // the content is shown only for signed-in users past the first-time state
        if (contentFlags == 0L || !notGuest) {
            notFirstTimeUser = false;
        }

        // Listeners are attached only on a full rebind, since the final listener objects never
        // change.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.createPlanButton.setOnClickListener(mCreatePlanListener);
            this.addButton.setOnClickListener(mRetryListener);
            this.editPlanButton.setOnClickListener(mPlanDetailListener);
            this.previousMonthButton.setOnClickListener(mPrevMonthListener);
            this.currentMonthButton.setOnClickListener(mMonthPickerListener);
        }
        if (createPlanFlags != 0L) {
            ViewBindings.setVisible(this.createPlanButton, showCreatePlan);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // This call goes through the binding component, which is why the constructor requires
            // one.
            mBindingComponent.getViewBindings().setVisible(this.titleView, showTitle);
        }
        if ((0x191L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.editPlanButton, showEditPlan);
        }
        if ((0x150L & dirtyFlags) != 0L) {
            // The loading view depends only on resource (0x10), isLoading (0x40) and a full
            // rebind, not on loadingState.
            LoadingBindings.bindLoadingState(this.loadingStateView, resource, isLoading);
        }
        if (contentFlags != 0L) {
            ViewBindings.setVisible(mRootLayout, notFirstTimeUser);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.previousMonthButton.setTextColor(previousMonthTextColor);
            ButtonBindings.setButtonTint(this.previousMonthButton, previousMonthTint);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.currentMonthButton.setTextColor(currentMonthTextColor);
            ButtonBindings.setButtonTint(this.currentMonthButton, currentMonthTint);
        }
    }
    // listener callbacks
    @Override
    public final void onIndexClick(int sourceId) {
        // The view model is read once; when it is null, every click is ignored.
        BelraTraHomeViewModel viewModel = this.viewModel;
        switch(sourceId) {
            case 1:
            {
                if (viewModel != null) {
                    YearMonth selectedMonth = viewModel.selectedMonth.getValue();
                    // An unset selection counts as the current month; minusMonths rolls over the
                    // year, so January steps back to the previous December.
                    YearMonth baseMonth = selectedMonth == null ? YearMonth.now() : selectedMonth;
                    viewModel.selectedMonth.setValue(baseMonth.minusMonths(1L));
                }
                break;
            }
            case 2:
            {
                if (viewModel != null) {
                    YearMonth currentMonth = YearMonth.now();
                    // The value is set only when it differs, since LiveData.setValue notifies
                    // observers even for an equal value.
                    if (viewModel.selectedMonth.getValue() == null
                            || !Intrinsics.areEqual(viewModel.selectedMonth.getValue(), currentMonth)) {
                        viewModel.selectedMonth.setValue(currentMonth);
                    }
                }
                break;
            }
            case 3:
            {
                if (viewModel != null) {
                    // Actions reach the screen as Event objects posted on the view model's events
                    // LiveData.
                    viewModel.events.setValue(new Event<>(BelraTraAction.MonthPickerAction.INSTANCE));
                }
                break;
            }
            case 4:
            {
                if (viewModel != null) {
                    // Editing needs loaded plan data; with no resource or null data the click does
                    // nothing.
                    Resource resource = (Resource) viewModel.elneLioResource.getValue();
                    if (resource != null) {
                        ElneLioDetail planDetail = (ElneLioDetail) resource.getData();
                        if (planDetail != null) {
                            viewModel.events.setValue(new Event<>(new BelraTraAction.EditPlanAction(planDetail)));
                        }
                    }
                }
                break;
            }
            case 5:
            {
                if (viewModel != null) {
                    viewModel.events.setValue(new Event<>(BelraTraAction.CreatePlanAction.INSTANCE));
                }
                break;
            }
        }
    }
}
