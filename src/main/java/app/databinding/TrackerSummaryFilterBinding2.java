/*
 * Binds the tracker summary filter bar. Four setters store the filter type, the selection flag,
 * the filter listener and the date filter, each setting its own dirty bit. executeBindings turns
 * the changed inputs into button colours, the date text and its visibility, the activated state of
 * three link buttons, and the container's visibility. Seven IndexClickListener instances, each
 * built with its own index, route every tap back into onIndexClick, which calls the matching
 * FilterListener method when a listener is set. Click listeners are attached only on a full
 * rebind, which the constructor's invalidateAll schedules.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import io.re21.features.tracker.domain.entities.TrackerFilter;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFilterView;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextView;

import java.time.LocalDate;
import java.time.YearMonth;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.format.DateFormatter;
import app.ui.callbacks.IndexClickListener;
import kotlin.jvm.internal.Intrinsics;


public final class TrackerSummaryFilterBinding2 extends TrackerSummaryFilterBinding implements IndexClickListener.IndexCallback {

  /**
   * The filter container is the view whose visibility follows the selected flag.
   */
  public final LinearLayout filterContainer;

  public final Re21LinkButton balanceButton;

  public final Re21LinkButton incomeButton;

  public final Re21LinkButton expenseButton;

  public final AppCompatImageButton closeButton;

  /**
   * Each listener carries an index from 1 to 7 that onIndexClick switches on.
   */
  public final IndexClickListener expenseClickListener;

  public final IndexClickListener incomeClickListener;

  public final IndexClickListener filterClickListener;

  public final IndexClickListener closeClickListener;

  public final IndexClickListener expenseDetailClickListener;

  public final IndexClickListener allClickListener;

  public final IndexClickListener balanceClickListener;

  /**
   * Bits: 0x1 filter type, 0x2 selected, 0x4 listener, 0x8 date filter, 0x10 full rebind; it
   * starts at -1 until the constructor's invalidateAll sets 0x10.
   */
  public long mDirtyFlags = -1;

  public TrackerSummaryFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots and no id map: slot 0 is the root LinearLayout, and slots 1 to 9 are the views
    // cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
  }

  private TrackerSummaryFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4, 9, 2 and 3 become the parent's first button, text view, second button and third
    // button.
    super(bindingComponent, root, (Re21Button) bindings[4], (Re21TextView) bindings[9], (Re21Button) bindings[2], (Re21Button) bindings[3]);
    ensureBindingComponentIsNotNull(ViewBindings.class);
    // Clearing each view's tag removes the binding markers that mapBindings used to find it.
    this.firstButton.setTag(null);
    this.textView.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.filterContainer = (LinearLayout) bindings[1];
    this.filterContainer.setTag(null);
    this.balanceButton = (Re21LinkButton) bindings[5];
    this.balanceButton.setTag(null);
    this.incomeButton = (Re21LinkButton) bindings[6];
    this.incomeButton.setTag(null);
    this.expenseButton = (Re21LinkButton) bindings[7];
    this.expenseButton.setTag(null);
    this.closeButton = (AppCompatImageButton) bindings[8];
    this.closeButton.setTag(null);
    // Registers this binding on the root view so it can be fetched from that view later.
    root.setTag(io.re21.R.id.dataBinding, this);
    // listeners
    expenseClickListener = new IndexClickListener(this, 6);
    incomeClickListener = new IndexClickListener(this, 4);
    filterClickListener = new IndexClickListener(this, 2);
    closeClickListener = new IndexClickListener(this, 7);
    expenseDetailClickListener = new IndexClickListener(this, 5);
    allClickListener = new IndexClickListener(this, 3);
    balanceClickListener = new IndexClickListener(this, 1);
    // Sets 0x10 so the first pass attaches all click listeners and fills every view.
    invalidateAll();
  }

  @Override
  public final void setFilter(TrackerFilter.DateFilter filter) {
    this.mFilter = filter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public final void setFilterType(TrackerFilter.FilterType filterType) {
    this.mFilterType = filterType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public final void setSelected(Boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  @Override
  public final void setSummaryFilterView(TrackerSummaryFilterView.FilterListener summaryFilterView) {
    this.summaryFilterView = summaryFilterView;
    synchronized(this) {
      // The listener bit is never tested in executeBindings; onIndexClick reads the listener field
      // at tap time, so a new listener takes effect without a rebind.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; every mask in executeBindings includes 0x10, so a full rebind
        // still refreshes colours, text and visibility.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Each known id calls its setter; any other id returns false and stores nothing.
      if (16 == variableId) {
        setFilterType((TrackerFilter.FilterType) variable);
      }
      else if (55 == variableId) {
        setSelected((Boolean) variable);
      }
      else if (7 == variableId) {
        setSummaryFilterView((TrackerSummaryFilterView.FilterListener) variable);
      }
      else if (15 == variableId) {
        setFilter((TrackerFilter.DateFilter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed under the lock so a setter that runs during the pass schedules
      // another pass instead of losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TrackerFilter.FilterType filterType = this.mFilterType;
    Boolean selected = this.mSelected;
    TrackerFilter.DateFilter filter = this.mFilter;
    // 0x11 is set when the filter type changed or a full rebind is pending.
    long filterTypeDirty = dirtyFlags & 0x11L;
    int firstButtonBackground;
    int firstButtonTextColor;
    int thirdButtonTextColor;
    int thirdButtonBackground;
    int secondButtonTextColor;
    int secondButtonBackground;

    if (filterTypeDirty != 0L) {
      boolean isFilterTypeBalance = filterType == TrackerFilter.FilterType.Balance;
      boolean isFilterTypeIncome = filterType == TrackerFilter.FilterType.Income;
      boolean isFilterTypeExpense = filterType == TrackerFilter.FilterType.Expense;
      // These branches add bits above 0x10 only to the local copy, one pair per outcome;
      // mDirtyFlags is left untouched.
      if ((dirtyFlags & 0x11L) != 0) {
        if (isFilterTypeBalance) {
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x2000L;
        }
      }
      if ((dirtyFlags & 0x11L) != 0) {
        if (isFilterTypeIncome) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x11L) != 0) {
        if (isFilterTypeExpense) {
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x10000L;
        }
        else {
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x8000L;
        }
      }

      // Example: a filter type of Income gives the third button the positive text colour and the
      // income background, while the first and second buttons get the default text colour and the
      // balance background.
      firstButtonBackground = ViewDataBinding.getColorFromResource(this.firstButton, io.re21.R.color.tracker_summary_balance_filter_btn_bg_color_selected);
      // Balance is the only type that changes the first button, and it changes only the text
      // colour.
      firstButtonTextColor = isFilterTypeBalance
          ? ViewDataBinding.getColorFromResource(this.firstButton, io.re21.R.color.color_secondary)
          : ViewDataBinding.getColorFromResource(this.firstButton, io.re21.R.color.color_default);
      thirdButtonTextColor = isFilterTypeIncome
          ? ViewDataBinding.getColorFromResource(this.thirdButton, io.re21.R.color.color_positive)
          : ViewDataBinding.getColorFromResource(this.thirdButton, io.re21.R.color.color_default);
      thirdButtonBackground = isFilterTypeIncome
          ? ViewDataBinding.getColorFromResource(this.thirdButton, io.re21.R.color.tracker_summary_income_filter_btn_bg_color_selected)
          : ViewDataBinding.getColorFromResource(this.thirdButton, io.re21.R.color.tracker_summary_balance_filter_btn_bg_color_selected);
      secondButtonTextColor = ViewDataBinding.getColorFromResource(this.secondButton,
          isFilterTypeExpense ? io.re21.R.color.color_negative : io.re21.R.color.color_default);
      secondButtonBackground = ViewDataBinding.getColorFromResource(this.secondButton,
          isFilterTypeExpense
              ? io.re21.R.color.tracker_summary_expense_filter_btn_bg_color_selected
              : io.re21.R.color.tracker_summary_balance_filter_btn_bg_color_selected);
    }
    else {
      // These zeros are never applied, since the colour setters below run under the same 0x11
      // test.
      secondButtonBackground = 0;
      firstButtonTextColor = 0;
      thirdButtonTextColor = 0;
      thirdButtonBackground = 0;
      secondButtonTextColor = 0;
      firstButtonBackground = 0;
    }

    java.lang.String filterText = null;
    // 0x12 means selected changed or a full rebind; 0x18 means the date filter changed or a full
    // rebind.
    long selectedDirty = 0x12L & dirtyFlags;
    long filterDirty = 0x18L & dirtyFlags;
    boolean isCurrentMonth;
    boolean isCurrentDate;
    boolean isToday;
    boolean hasFilterText;
    if (filterDirty != 0L) {
      if (filter != null) {
        // Only Range, Month and Day are formatted; any other subtype gets an empty string, which
        // hides the text view.
        filterText = filter instanceof TrackerFilter.DateFilter.Range || filter instanceof TrackerFilter.DateFilter.Month
            || filter instanceof TrackerFilter.DateFilter.Day ? DateFormatter.format(filter) : "";
        // Intrinsics.areEqual is a null-safe equals. Example: a Month filter holding the current
        // YearMonth gives isCurrentMonth true and the other two false, so only the balance link
        // button is activated.
        isCurrentMonth = filter instanceof TrackerFilter.DateFilter.Month
            && Intrinsics.areEqual(((TrackerFilter.DateFilter.Month) filter).value, YearMonth.now());
        isToday = filter instanceof TrackerFilter.DateFilter.Day
            && Intrinsics.areEqual(((TrackerFilter.DateFilter.Day) filter).value, LocalDate.now());
        isCurrentDate = filter instanceof TrackerFilter.DateFilter.Date
            && Intrinsics.areEqual(((TrackerFilter.DateFilter.Date) filter).value, LocalDate.now());
      }
      else {
        // With a null filter, filterText stays null, so TextUtils.isEmpty reports it empty and the
        // text view is hidden.
        isToday = false;
        isCurrentDate = false;
        isCurrentMonth = false;
      }
      hasFilterText = !TextUtils.isEmpty(filterText);
    }
    else {
      isCurrentMonth = false;
      isToday = false;
      isCurrentDate = false;
      hasFilterText = false;
    }

    // Listener wiring per view: the first button gets index 3, the second 1 and the third 2, then
    // the balance, income and expense link buttons get 4, 5 and 6, and the close button gets 7.
    if ((dirtyFlags & 0x10L) != 0) {
      this.firstButton.setOnClickListener(this.allClickListener);
      this.secondButton.setOnClickListener(this.balanceClickListener);
      this.thirdButton.setOnClickListener(this.filterClickListener);
      this.balanceButton.setOnClickListener(this.incomeClickListener);
      this.incomeButton.setOnClickListener(this.expenseDetailClickListener);
      this.expenseButton.setOnClickListener(this.expenseClickListener);
      this.closeButton.setOnClickListener(this.closeClickListener);
    }
    // Text colour and button tint are applied together for each of the three buttons.
    if ((dirtyFlags & 0x11L) != 0) {
      this.firstButton.setTextColor(firstButtonTextColor);
      mBindingComponent.getButtonBindings().setButtonTint(this.firstButton, firstButtonBackground);
      this.secondButton.setTextColor(secondButtonTextColor);
      mBindingComponent.getButtonBindings().setButtonTint(this.secondButton, secondButtonBackground);
      this.thirdButton.setTextColor(thirdButtonTextColor);
      mBindingComponent.getButtonBindings().setButtonTint(this.thirdButton, thirdButtonBackground);
    }
    if (filterDirty != 0) {
      // The text is set even when empty, so an earlier date label does not linger behind the
      // hidden view.
      TextViewBindingAdapter.setText(this.textView, filterText);
      mBindingComponent.getViewBindings().setVisible(this.textView, hasFilterText);
      // The activated states are written only when ViewDataBinding.getBuildSdkInt() is at least 11.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.balanceButton.setActivated(isCurrentMonth);
        this.incomeButton.setActivated(isToday);
        this.expenseButton.setActivated(isCurrentDate);
      }
    }
    // Runs only under 0x12; a listener or date change leaves the container's visibility as it was.
    if (selectedDirty != 0) {
      mBindingComponent.getViewBindings().setVisible(this.filterContainer, selected);
    }
  }

    @Override
    public final void onIndexClick(int sourceIndex) {
        // Example: tapping the close button fires the listener built with index 7, which reaches
        // onSortFilterClick, and the first button's index 3 reaches onAllFilterClick. Each case
        // re-reads the listener and does nothing when it is null, and any index outside 1 to 7
        // falls to default.
        switch(sourceIndex) {
            case 1: {
                final TrackerSummaryFilterView.FilterListener summaryFilterView = this.summaryFilterView;
                final boolean summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1 = (summaryFilterView != null);
                if (summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1) {
                    summaryFilterView.onAccountFilterClick();
                }
            }
            break;
            case 2: {
                final TrackerSummaryFilterView.FilterListener summaryFilterView = this.summaryFilterView;
                final boolean summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1 = (summaryFilterView != null);
                if (summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1) {
                    summaryFilterView.onCategoryFilterClick();
                }
            }
            break;
            case 3: {
                final TrackerSummaryFilterView.FilterListener summaryFilterView = this.summaryFilterView;
                final boolean summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1 = (summaryFilterView != null);
                if (summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1) {
                    summaryFilterView.onAllFilterClick();
                }
            }
            break;
            case 4: {
                final TrackerSummaryFilterView.FilterListener summaryFilterView = this.summaryFilterView;
                final boolean summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1 = (summaryFilterView != null);
                if (summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1) {
                    summaryFilterView.onSearchFilterClick();
                }
            }
            break;
            case 5: {
                final TrackerSummaryFilterView.FilterListener summaryFilterView = this.summaryFilterView;
                final boolean summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1 = (summaryFilterView != null);
                if (summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1) {
                    summaryFilterView.onTypeFilterClick();
                }
            }
            break;
            case 6: {
                final TrackerSummaryFilterView.FilterListener summaryFilterView = this.summaryFilterView;
                final boolean summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1 = (summaryFilterView != null);
                if (summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1) {
                    summaryFilterView.onDateFilterClick();
                }
            }
            break;
            case 7: {
                final TrackerSummaryFilterView.FilterListener summaryFilterView = this.summaryFilterView;
                final boolean summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1 = (summaryFilterView != null);
                if (summaryFilterViewJavaLangObjectNullLastEvaluatedVariableInt1) {
                    summaryFilterView.onSortFilterClick();
                }
            }
            break;
            default:
                break;
        }
    }

}
