/*
 * Base binding for the tracker summary screen that only holds references to its views: the add and
 * help buttons and eight summary sections. The sections cover balance, income, expenses, their
 * details, the filter, onboarding and the empty state. No bound variables are declared; refresh is
 * the one abstract hook left for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.re21.features.tracker.presentation.summary.TrackerSummaryBalanceView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryEmptyView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFilterView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryOnboardingView;
import io.re21.ui.widgets.Re21LinkButton;

public abstract class AbstractTrackerSummaryBinding extends ViewDataBinding {
  /**
   * Constant zero set in the static block below; nothing in this class reads it.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TrackerSummaryBalanceView balanceView;

  @NonNull
  public final TrackerSummaryEmptyView emptyView;

  @NonNull
  public final TrackerSummaryExpenseDetailView expenseDetailView;

  @NonNull
  public final TrackerSummaryExpenseView expenseView;

  @NonNull
  public final TrackerSummaryFilterView filterView;

  @NonNull
  public final TrackerSummaryIncomeDetailView incomeDetailView;

  @NonNull
  public final TrackerSummaryIncomeView incomeView;

  @NonNull
  public final TrackerSummaryOnboardingView onboardingView;

  @NonNull
  public final Re21LinkButton helpButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractTrackerSummaryBinding(Object bindingComponent, View root,
      FloatingActionButton addButton, TrackerSummaryBalanceView balanceView,
      TrackerSummaryEmptyView emptyView, TrackerSummaryExpenseDetailView expenseDetailView,
      TrackerSummaryExpenseView expenseView, TrackerSummaryFilterView filterView,
      TrackerSummaryIncomeDetailView incomeDetailView, TrackerSummaryIncomeView incomeView,
      TrackerSummaryOnboardingView onboardingView, Re21LinkButton helpButton) {
    // Zero local-field slots are reserved because no observable variables are declared here.
    super(bindingComponent, root, 0);
    this.addButton = addButton;
    this.balanceView = balanceView;
    this.emptyView = emptyView;
    this.expenseDetailView = expenseDetailView;
    this.expenseView = expenseView;
    this.filterView = filterView;
    this.incomeDetailView = incomeDetailView;
    this.incomeView = incomeView;
    this.onboardingView = onboardingView;
    this.helpButton = helpButton;
  }

  /**
   * Takes no arguments, so each subclass decides what the summary views show; the base class hands
   * it no data.
   */
  public abstract void refresh();

}
