/*
 * Declares the abstract binding for the tracker summary filter layout: three buttons and a text
 * view. It also holds variables for a filter listener, a filter type, a date filter and a selected
 * flag. A concrete subclass must implement the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.features.tracker.domain.entities.TrackerFilter;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFilterView;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;

public abstract class TrackerSummaryFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    /**
     * These variables are public and stay unset until the setters run.
     */
    public TrackerSummaryFilterView.FilterListener summaryFilterView;
    public TrackerFilter.FilterType mFilterType;
    public TrackerFilter.DateFilter mFilter;
    public Boolean mSelected;
    public final Re21Button firstButton;
    public final Re21TextView textView;
    public final Re21Button secondButton;
    public final Re21Button thirdButton;

    /**
     * Passes 0 observable fields to the base class. The four view references are final and
     * assigned only here.
     */
    public TrackerSummaryFilterBinding(Object obj, View view, Re21Button firstButton, Re21TextView textView, Re21Button secondButton, Re21Button thirdButton) {
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.textView = textView;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setFilter(TrackerFilter.DateFilter filter2);

    public abstract void setFilterType(TrackerFilter.FilterType filterType2);

    /**
     * Returns the stored Boolean as it is, which is null until setSelected has run.
     */
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setSelected(Boolean bool);

    public abstract void setSummaryFilterView(TrackerSummaryFilterView.FilterListener filterListener);
}
