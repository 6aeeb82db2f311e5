/*
 * Combines three view-level injector interfaces with the view component markers in one bodiless
 * abstract class, leaving each inject method to a concrete subclass.
 */
package app.di;

import tracker.summary.observers.ExpenseDetailViewInjector;
import tracker.summary.observers.IncomeDetailViewInjector;
import app.datepicker.PriceInputLayoutInjector;

public abstract class ViewInjectorBase implements dagger.hilt.internal.GeneratedComponent, ExpenseDetailViewInjector,
        IncomeDetailViewInjector, PriceInputLayoutInjector, dagger.hilt.android.components.ViewComponent
{

}
