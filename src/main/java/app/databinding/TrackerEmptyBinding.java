/*
 * Declares the binding base for a tracker empty-state layout, exposing a floating action button, a
 * link button and a description, and holding a listener, a date filter and text whose abstract
 * setters are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.re21.features.tracker.domain.entities.TrackerFilter;
import io.re21.features.tracker.presentation.summary.TrackerSummaryEmptyView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextView;

public abstract class TrackerEmptyBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * These variable fields are public and can be assigned directly, while the abstract setters
     * are the path through which the subclass can trigger a rebind.
     */
    public TrackerSummaryEmptyView.EmptyViewListener emptyState;

    public TrackerFilter.DateFilter filter;

    public String text;

    public final FloatingActionButton fab;

    public final Re21LinkButton linkButton;

    public final Re21TextView description;

    static {
        NONE = 0;
    }

    public TrackerEmptyBinding(Object _bindingComponent, View _root
        , FloatingActionButton fab
        , Re21LinkButton linkButton
        , Re21TextView description
    ) {
        // Zero means no local fields are observed for changes.
        super(_bindingComponent, _root, 0);
        this.fab = fab;
        this.linkButton = linkButton;
        this.description = description;
    }

    /**
     * The listener is stored for the layout's bound click handling, and the concrete subclass
     * decides how it is wired to the buttons.
     */
    public abstract void setEmptyState(TrackerSummaryEmptyView.EmptyViewListener emptyState);

    public abstract void setText(String text);

    public abstract void setFilter(TrackerFilter.DateFilter filter);

}
