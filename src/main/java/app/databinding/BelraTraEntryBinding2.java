/*
 * Drives the budget-planning entry screen. It watches four LiveData values on the entry view
 * model, and onFieldChange turns their changes into bits in mDirtyFlags. executeBindings then
 * recomputes only the view state whose bits are set and writes it to the progress indicator, the
 * two price views and the two buttons. The variable setters also set bits and request a rebind,
 * while invalidateAll sets the 0x200 bit that every recompute mask includes. Clicks on the link
 * and action buttons return through IndexClickListener ids 1 and 2 to onIndexClick, which reads
 * the view models directly and posts an error, navigation or close event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.binding.ViewBindings;
import app.net.Event;
import app.ui.callbacks.IndexClickListener;
import app.validation.FormError;
import expense.planner.confirm.ConfirmScreenAction;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21UploadingStateView;
import io.re21.vo.Resource;
import io.re21.vo.Status;
import io.re21.vo.expense.planner.ElneLio;
import kotlin.collections.EmptyList;
import numbers.DecimalConversions;
import planner.BelraTraEntryAction;
import util.Checks;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BelraTraEntryBinding2 extends BelraTraEntryBinding implements IndexClickListener.IndexCallback {

    /**
     * Maps the ids of views that carry no binding expression to slots 7–13 of the 14-slot array
     * filled by mapBindings; slots 0–6 hold the tagged views that the constructor casts by index.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /*
     * Dirty flags:
     * 0x1 entryViewModel.overBudget, 0x2 entryViewModel.totalIncome, 0x4 entryViewModel.totalBudget,
     * 0x8 entryViewModel.categories, 0x20 entryViewModel, 0x40 resource, 0x80 summaryConfirmViewModel,
     * 0x200 all bindings, 0x400 / 0x800 over budget false / true, 0x1000 / 0x2000 indicator colour.
     */
    public long mDirtyFlags = -1L;
    public final Re21LinkButton linkButton;
    public final Re21Button actionButton;
    public final Re21UploadingStateView uploadingStateView;
    /**
     * Each listener carries a fixed source id (1 for the link button, 2 for the action button),
     * and onIndexClick switches on that id.
     */
    public final IndexClickListener linkClickListener;
    public final IndexClickListener actionClickListener;

    static {
        VIEW_IDS.put(io.re21.R.id.app_bar, 7);
        VIEW_IDS.put(io.re21.R.id.toolbar, 8);
        VIEW_IDS.put(io.re21.R.id.label, 9);
        VIEW_IDS.put(io.re21.R.id.categories_container, 10);
        VIEW_IDS.put(io.re21.R.id.total_income_label, 11);
        VIEW_IDS.put(io.re21.R.id.total_budget_label, 12);
        VIEW_IDS.put(io.re21.R.id.loading_state_loading_view, 13);
    }

    public BelraTraEntryBinding2(DataBindingComponent bindingComponent, View root) {
        // Fills a 14-entry array with the views found under root, using VIEW_IDS for the id-only
        // slots, and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private BelraTraEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 2, 4 and 3 hold the categories container, the progress indicator and the two
        // price views kept by the parent class; the casts fail if the layout puts other view types
        // in those slots.
        super(bindingComponent, root, (LinearLayout) bindings[10], (LinearProgressIndicator) bindings[2],
                (Re21PriceTextView) bindings[4], (Re21PriceTextView) bindings[3]);
        // executeBindings calls getViewBindings and getLoadingBindings on mBindingComponent, so a
        // component must be present before any rebind.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags on bound views only mark them for mapBindings, so each one is cleared once its view
        // is held in a field.
        this.linkButton = (Re21LinkButton) bindings[1];
        this.linkButton.setTag(null);
        this.actionButton = (Re21Button) bindings[5];
        this.actionButton.setTag(null);
        this.uploadingStateView = (Re21UploadingStateView) bindings[6];
        this.uploadingStateView.setTag(null);
        this.progressIndicator.setTag(null);
        this.plannedTotalView.setTag(null);
        this.spentTotalView.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can be looked
        // up again from the view.
        root.setTag(io.re21.R.id.dataBinding, this);
        linkClickListener = new IndexClickListener(this, 1);
        actionClickListener = new IndexClickListener(this, 2);
        // Replaces the initial -1 with 0x200, so the first executeBindings attaches the click
        // listeners and computes every value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the same lock that the setters and onFieldChange use.
        // A change that arrives during the rest of this method therefore sets a fresh bit and is
        // handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BelraTraEntryViewModel entryViewModel = this.entryViewModel;
        Resource resource = this.resource;
        boolean overBudget;
        int indicatorColor;
        androidx.lifecycle.MutableLiveData<BigDecimal> totalIncomeData;
        androidx.lifecycle.MediatorLiveData totalBudgetData;
        BigDecimal totalBudget;
        int totalBudgetValue;
        boolean fewCategories;
        BigDecimal totalIncome;
        // 0x22f covers every bit that feeds a value read from the entry view model: the four
        // LiveData bits, a new view model (0x20) and a full rebind (0x200).
        if ((0x22fL & dirtyFlags) != 0L) {
            // 0x227 includes the income and budget bits as well as overBudget, because the bar
            // maximum is chosen by overBudget and then read from one of those two totals.
            long overBudgetFlags = dirtyFlags & 0x227L;
            if (overBudgetFlags != 0L) {
                androidx.lifecycle.MediatorLiveData overBudgetData;
                if (entryViewModel != null) {
                    overBudgetData = entryViewModel.overBudget;
                } else {
                    overBudgetData = null;
                }
                // Registering slot 0 keeps the binding observing the current overBudget LiveData,
                // so a later value change reaches onFieldChange with localFieldId 0; passing null
                // drops any earlier observation.
                updateLiveDataRegistration(0, overBudgetData);
                // safeUnbox turns a missing view model, LiveData or value into false.
                overBudget = ViewDataBinding.safeUnbox(overBudgetData != null ? (Boolean) overBudgetData.getValue() : null);
                if (overBudgetFlags != 0L) {
                    // 0x400 and 0x800 are internal bits set only here. They choose which later
                    // block reads the total that becomes the bar maximum: the income when not over
                    // budget, the budget when over.
                    if (overBudget) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x221L) != 0L) {
                    dirtyFlags |= overBudget ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x221L) != 0L) {
                    // The colour is recomputed only when overBudget, the view model or the whole
                    // binding changed: red when over budget, the positive colour otherwise.
                    indicatorColor = ViewDataBinding.getColorFromResource(this.progressIndicator,
                            overBudget ? io.re21.R.color.color_red : io.re21.R.color.color_positive);
                } else {
                    indicatorColor = 0;
                }
            } else {
                overBudget = false;
                indicatorColor = 0;
            }
            if ((dirtyFlags & 0x222L) != 0L) {
                if (entryViewModel != null) {
                    totalIncomeData = entryViewModel.totalIncome;
                } else {
                    totalIncomeData = null;
                }
                // Slot 1 observes totalIncome; its changes arrive in onFieldChange as localFieldId
                // 1 and set bit 0x2.
                updateLiveDataRegistration(1, totalIncomeData);
                if (totalIncomeData != null) {
                    totalIncome = totalIncomeData.getValue();
                } else {
                    totalIncome = null;
                }
            } else {
                totalIncomeData = null;
                totalIncome = null;
            }
            if ((dirtyFlags & 0x224L) != 0L) {
                if (entryViewModel != null) {
                    totalBudgetData = entryViewModel.totalBudget;
                } else {
                    totalBudgetData = null;
                }
                // Slot 2 observes totalBudget. The BigDecimal is kept for the planned price view,
                // and its int form is used for the progress.
                updateLiveDataRegistration(2, totalBudgetData);
                if (totalBudgetData != null) {
                    totalBudget = (BigDecimal) totalBudgetData.getValue();
                } else {
                    totalBudget = null;
                }
                totalBudgetValue = DecimalConversions.toInt(totalBudget);
            } else {
                totalBudget = null;
                totalBudgetData = null;
                totalBudgetValue = 0;
            }
            if ((dirtyFlags & 0x228L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<UiTransactionCategory>> categoriesData;
                if (entryViewModel != null) {
                    categoriesData = entryViewModel.categories;
                } else {
                    categoriesData = null;
                }
                // Slot 3 observes categories, and only the list size is used here.
                updateLiveDataRegistration(3, categoriesData);
                List<UiTransactionCategory> categories;
                if (categoriesData != null) {
                    categories = categoriesData.getValue();
                } else {
                    categories = null;
                }
                // A null view model, LiveData or list counts as zero categories, so fewCategories
                // is true. With two categories it is true; with three it becomes false.
                fewCategories = (categories != null ? categories.size() : 0) < 3;
            } else {
                fewCategories = false;
            }
        } else {
            // Nothing from the entry view model changed. These defaults never reach a view,
            // because every block below that uses them is guarded by a subset of the same bits.
            totalIncomeData = null;
            totalBudget = null;
            totalBudgetData = null;
            totalIncome = null;
            overBudget = false;
            indicatorColor = 0;
            fewCategories = false;
            totalBudgetValue = 0;
        }
        // 0x240 is a new resource or a full rebind.
        long resourceFlags = 0x240L & dirtyFlags;
        // The action button stays active unless the resource status is LOADING. A null resource
        // yields a null status, which also counts as not loading.
        boolean notLoading = resourceFlags != 0L
                && (resource != null ? resource.getStatus() : null) != Status.LOADING;
        int maxProgress;
        // Reached only when overBudget is false in this pass, so the income total becomes the bar
        // maximum. The LiveData is re-read because the income block above is skipped when only
        // overBudget changed.
        if ((0x400L & dirtyFlags) != 0L) {
            if (entryViewModel != null) {
                totalIncomeData = entryViewModel.totalIncome;
            }
            updateLiveDataRegistration(1, totalIncomeData);
            if (totalIncomeData != null) {
                totalIncome = totalIncomeData.getValue();
            }
            maxProgress = DecimalConversions.toInt(totalIncome);
        } else {
            maxProgress = 0;
        }
        // Reached only when overBudget is true. The budget is re-read for the same reason, so
        // totalBudgetValue holds the right value for the maximum even when only overBudget
        // changed.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (entryViewModel != null) {
                totalBudgetData = entryViewModel.totalBudget;
            }
            updateLiveDataRegistration(2, totalBudgetData);
            if (totalBudgetData != null) {
                totalBudget = (BigDecimal) totalBudgetData.getValue();
            }
            totalBudgetValue = DecimalConversions.toInt(totalBudget);
        }
        long maxFlags = 0x227L & dirtyFlags;
        // Example: overBudget false, income 1000 and budget 800 give max 1000 and progress 800;
        // overBudget true with budget 1200 gives max 1200 and progress 1200, a full bar.
        if (maxFlags != 0L) {
            // Over budget: the bar is scaled to the budget instead of the income.
            if (overBudget) {
                maxProgress = totalBudgetValue;
            }
        } else {
            maxProgress = 0;
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((0x200L & dirtyFlags) != 0L) {
            this.linkButton.setOnClickListener(linkClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x228L) != 0L) {
            // The link button's active state follows fewCategories, which is true for fewer than
            // three categories.
            mBindingComponent.getViewBindings().setActive(this.linkButton, fewCategories);
        }
        if (resourceFlags != 0L) {
            mBindingComponent.getViewBindings().setActive(this.actionButton, notLoading);
            // The uploading state view receives the same resource, including null.
            this.uploadingStateView.setResource(resource);
        }
        if (maxFlags != 0L) {
            // The maximum is written before the progress, so a progress larger than the old
            // maximum is not clamped to it. With max 100 and a new progress of 1200, setting the
            // progress first would stop at 100.
            this.progressIndicator.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x224L) != 0L) {
            this.progressIndicator.setProgress(totalBudgetValue);
            this.plannedTotalView.setPrice(totalBudget);
        }
        if ((0x221L & dirtyFlags) != 0L) {
            mBindingComponent.getLoadingBindings().setIndicatorColor(this.progressIndicator, indicatorColor);
        }
        if ((dirtyFlags & 0x222L) != 0L) {
            this.spentTotalView.setPrice(totalIncome);
        }
    }

    @Override
    public final void onIndexClick(int sourceId) {
        // Source id 1 is the link button and 2 the action button. Any other id does nothing, and a
        // null view model also makes the click do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BelraTraEntryViewModel entryViewModel = this.entryViewModel;
                if (entryViewModel != null) {
                    // The checks run in order and the first failing one wins: zero budget, then
                    // over budget, then any category budget at or below zero. Dismiss is sent only
                    // when all of them pass.
                    BigDecimal totalBudget = (BigDecimal) entryViewModel.totalBudget.getValue();
                    androidx.lifecycle.MutableLiveData target;
                    Event event;
                    // compareTo ignores scale, so 0 and 0.00 both count as zero. A null total
                    // skips this check, and skipZeroBudgetCheck turns it off.
                    if (totalBudget != null && totalBudget.compareTo(BigDecimal.ZERO) == 0
                            && !entryViewModel.skipZeroBudgetCheck) {
                        target = entryViewModel.errorEvent;
                        event = new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_expense_planner_zero_budget));
                    } else {
                        // Only a stored Boolean.TRUE counts; null or false falls through to the
                        // per-category check.
                        Boolean isOverBudget = (Boolean) entryViewModel.overBudget.getValue();
                        if (isOverBudget != null && isOverBudget.equals(Boolean.TRUE)) {
                            target = entryViewModel.errorEvent;
                            event = new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_expense_planner_over_budget));
                        } else {
                            // Each item must be an ElneLio.CategoryBudget, because the cast inside
                            // the loop fails for any other type.
                            Iterable budgets = (List) entryViewModel.categoryBudgets.getValue();
                            Collection emptyBudgets;
                            if (budgets != null) {
                                ArrayList list = new ArrayList<>();
                                emptyBudgets = list;
                                for (Object budget : budgets) {
                                    // Each amount goes through Checks.orZero before the
                                    // comparison. An amount of 0 or -5 is collected; 0.01 is not.
                                    if (app.util.Checks.orZero(((ElneLio.CategoryBudget) budget).getAmount())
                                            .compareTo(BigDecimal.ZERO) <= 0) {
                                        list.add(budget);
                                    }
                                }
                            } else {
                                emptyBudgets = null;
                            }
                            // A null budget list is treated as empty, so with no list the screen
                            // is dismissed.
                            if (!(emptyBudgets == null ? EmptyList.INSTANCE : emptyBudgets).isEmpty()) {
                                target = entryViewModel.errorEvent;
                                event = new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_expense_planner_zero_budget));
                            } else {
                                target = entryViewModel.navigationEvent;
                                event = new Event<>(BelraTraEntryAction.Dismiss.INSTANCE);
                            }
                        }
                    }
                    // Both outcomes go through setValue, which requires the main thread; click
                    // handling runs there.
                    target.setValue(event);
                }
            }
        } else {
            BelraTraEntrySummaryConfirmViewModel summaryConfirmViewModel = this.summaryConfirmViewModel;
            if (summaryConfirmViewModel != null) {
                // Sends Close through the summary-confirm view model's actionEvent.
                summaryConfirmViewModel.actionEvent.setValue(new Event<>(ConfirmScreenAction.Close.INSTANCE));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each localFieldId is a LiveData slot registered in executeBindings (0 overBudget, 1
        // totalIncome, 2 totalBudget, 3 categories) and maps to dirty bit 1, 2, 4 or 8. Only
        // fieldId 0 marks a change, and returning true makes the framework schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        // Unknown slots report no change.
                        return false;
                    }
                    androidx.lifecycle.MutableLiveData categoriesData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                LiveData totalBudgetData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.lifecycle.MutableLiveData totalIncomeData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData overBudgetData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 34, 64 and 68 go through setters that set a dirty bit and request a rebind. Id 5
        // only stores categoryBudgets; executeBindings never reads that field, so no rebind
        // follows.
        if (5 == variableId) {
            categoryBudgets = (List) variable;
        } else if (34 == variableId) {
            setEntryViewModel((BelraTraEntryViewModel) variable);
        } else if (64 == variableId) {
            setResource((Resource) variable);
        } else if (68 == variableId) {
            setSummaryConfirmViewModel((BelraTraEntrySummaryConfirmViewModel) variable);
        } else {
            if (46 != variableId) {
                return false;
            }
            // Id 46 is accepted and returns true, but its value is dropped.
            Resource ignoredResource = (Resource) variable;
        }
        return true;
    }

    /**
     * @return true if {@link #invalidateAll()} or {@link #setVariable(int, Object)} has been called
     * since the last time {@link #executeBindings()} was called.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x200. Every mask in
            // executeBindings includes 0x200, so all values are recomputed anyway.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final void setEntryViewModel(BelraTraEntryViewModel entryViewModel) {
        this.entryViewModel = entryViewModel;
        synchronized (this) {
            // 0x20 is in every entry-model mask, so a new view model re-reads and re-registers all
            // four LiveData slots and drops observation of the old model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged with the variable id lets observers of this binding see the
        // change, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setResource(Resource resource) {
        this.resource = resource;
        synchronized (this) {
            // 0x40 affects only the action button's active state and the uploading view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void setSummaryConfirmViewModel(BelraTraEntrySummaryConfirmViewModel summaryConfirmViewModel) {
        this.summaryConfirmViewModel = summaryConfirmViewModel;
        synchronized (this) {
            // 0x80 appears in none of the masks in executeBindings, so changing this model updates
            // no view; the model is read only when the link button is clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}
