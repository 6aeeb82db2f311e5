/*
 * Binds the tracker summary empty state: a description text, a floating action button, and a link
 * button that is shown only when the filter is the current month. Setters store a variable, set
 * its dirty bit and request a rebind. executeBindings then takes and clears the bits under the
 * lock and updates the views those bits affect. Bit 1 is the empty-state listener, 2 the filter, 4
 * the text and 8 a full invalidate. Both buttons send clicks through onIndexClick, which reads the
 * listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import io.re21.R;
import io.re21.features.tracker.domain.entities.TrackerFilter;
import io.re21.features.tracker.presentation.summary.TrackerSummaryEmptyView;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextView;
import kotlin.jvm.internal.Intrinsics;

import java.time.YearMonth;

public final class TrackerSummaryBinding3 extends TrackerEmptyBinding implements IndexClickListener.IndexCallback {

    public static final SparseIntArray VIEW_ID_MAP;
    public final IndexClickListener onFilterClick;
    public final IndexClickListener onPremiumClick;
    public long dirtyFlags;

    static {
        // The icon and linear layout are found by id at slots 4 and 5. Slots 0 to 3 are the root,
        // description, link button and fab, found by binding tag.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.icon, 4);
        VIEW_ID_MAP.put(R.id.linearLayout, 5);
    }

    public TrackerSummaryBinding3(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private TrackerSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] outBindings) {
        super(bindingComponent, root
                , (FloatingActionButton) outBindings[3]
                , (Re21LinkButton) outBindings[2]
                , (Re21TextView) outBindings[1]
        );
        this.dirtyFlags = -1L;
        Re21ImageView icon = ((Re21ImageView) (outBindings[4]));
        LinearLayout linearLayout = ((LinearLayout) (outBindings[5]));
        // Checks that a binding component supplying ViewBindings was passed, since executeBindings
        // sets visibility through it.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.fab.setTag(null);
        ((ConstraintLayout) outBindings[0]).setTag(null);
        this.linkButton.setTag(null);
        this.description.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Clicks on the link button arrive at onIndexClick as id 1, and clicks on the fab as id 2.
        this.onPremiumClick = new IndexClickListener(this, 1);
        this.onFilterClick = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        // The bits are read and cleared under the lock, so a setter that runs during the pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TrackerFilter.DateFilter filter = this.filter;

        String text = this.text;

        boolean isCurrentMonth = false;

        // 10 is bits 2 and 8: a new filter or a full invalidate.
        if ((dirtyFlags & 10L) != 0L) {

            if (filter != null) {

                boolean monthFilter = filter instanceof TrackerFilter.DateFilter.Month;

                if (monthFilter) {

                    TrackerFilter.DateFilter.Month currentMonth =
                            (TrackerFilter.DateFilter.Month) filter;

                    YearMonth proMoCurrentMonth = currentMonth.value;

                    // areEqual is a null-safe equals. Example: a Month filter holding the current
                    // year and month sets isCurrentMonth. Any other month, a non-Month filter or a
                    // null filter leaves it false, and the link button stays hidden.
                    // YearMonth.now() reads the system clock in the default zone at bind time, so
                    // the result changes only on a later rebind.
                    if (Intrinsics.areEqual(proMoCurrentMonth
                            , YearMonth.now())) {
                        isCurrentMonth = true;
                    }

                }
            }
        }

        // Only invalidateAll sets bit 8, so both listeners are attached on the first pass and
        // after each full invalidate.
        if ((dirtyFlags & 8L) != 0L) {
            this.fab.setOnClickListener(this.onFilterClick);

            this.linkButton.setOnClickListener(this.onPremiumClick);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.mBindingComponent.getViewBindings();
            ViewBindings.setVisible(this.linkButton, isCurrentMonth);
        }

        // 12 is bits 4 and 8: new text or a full invalidate.
        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.description, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onIndexClick(int sourceViewId) {
        switch (sourceViewId) {
        case 1: {

            TrackerSummaryEmptyView.EmptyViewListener eventsListener =
                    this.emptyState;

            boolean listenerNotNull = false;

            if (eventsListener == null) {
                listenerNotNull = false;
            } else {
                listenerNotNull = true;
            }

            if (listenerNotNull) {

                if (eventsListener != null) {

                    eventsListener.onPrimaryAction();
                }
            }
            break;
        }
        case 2: {

            TrackerSummaryEmptyView.EmptyViewListener eventsListener =
                    this.emptyState;

            boolean listenerNotNull = false;

            if (eventsListener == null) {
                listenerNotNull = false;
            } else {
                listenerNotNull = true;
            }

            if (listenerNotNull) {

                if (eventsListener != null) {

                    eventsListener.onSecondaryAction();
                }
            }
            break;
        }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bits. Losing pending bits does no harm because 8 reaches
            // every branch of executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setEmptyState((TrackerSummaryEmptyView.EmptyViewListener) variable);
        } else if (15 == variableId) {
            setFilter((TrackerFilter.DateFilter) variable);
        } else if (13 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEmptyState(
            TrackerSummaryEmptyView.EmptyViewListener emptyState) {
        // Bit 1 reaches no view branch, because the listener is read only when a button is
        // clicked.
        this.emptyState = emptyState;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setFilter(TrackerFilter.DateFilter filter) {
        this.filter = filter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

}
