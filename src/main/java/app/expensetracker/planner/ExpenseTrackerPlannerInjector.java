/*
 * Component entry point that injects the expense tracker planner fragment.
 */
package app.expensetracker.planner;

public interface ExpenseTrackerPlannerInjector {
    void injectFragment();
}
