/*
 * Data binding for a contact-list screen. The static table maps twelve view ids to slots 1 to 12
 * of the array that mapBindings fills, and slot 0 is the root CoordinatorLayout. The constructor
 * passes five of those slots to the base class, sets the root tag and marks everything dirty.
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the same lock. No view values are written during a binding
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.re21.ui.fin.contactlist.ContactListViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;

public final class ContactListBinding extends ContentBaseBinding {
/**
 * Maps each layout id to its index in the bindings array; indexes run 1 to 12, and index 0 is the
 * root.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
    sViewsWithIds.put(io.re21.R.id.app_bar, 1);
    sViewsWithIds.put(io.re21.R.id.toolbar, 2);
    sViewsWithIds.put(io.re21.R.id.filter_chip_group, 3);
    sViewsWithIds.put(io.re21.R.id.filter_accepted_chip, 4);
    sViewsWithIds.put(io.re21.R.id.filter_pending_chip, 5);
    sViewsWithIds.put(io.re21.R.id.filter_blocked_chip, 6);
    sViewsWithIds.put(io.re21.R.id.start_guideline, 7);
    sViewsWithIds.put(io.re21.R.id.end_guideline, 8);
    sViewsWithIds.put(io.re21.R.id.list, 9);
    sViewsWithIds.put(io.re21.R.id.progress_bar, 10);
    sViewsWithIds.put(io.re21.R.id.retry_button, 11);
    sViewsWithIds.put(io.re21.R.id.empty_list, 12);
}

/**
 * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 0x2;
 * any nonzero value means a pass is pending.
 */
public long mDirtyFlags = -1L;
public ContactListBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 13 is the root at index 0 plus the twelve ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
}
private ContactListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only indexes 12, 3, 9, 10 and 11 go to the base class; the remaining mapped entries are not
    // stored by this class.
    super(bindingComponent, root, (Re21TextView) bindings[12], (ChipGroup) bindings[3],
        (RecyclerView) bindings[9], (CircularProgressIndicator) bindings[10], (Re21Button) bindings[11]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, after the tags are set, so the first scheduled pass sees a fully built binding.
    invalidateAll();
}

@Override
public final void invalidateAll() {
    synchronized(this) {
            // Assigned rather than OR-ed, so earlier bits are replaced; hasPendingBindings only
            // tests for nonzero.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings write under.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 68 is the only id for which this method returns true; a value of another type throws
    // ClassCastException at the cast.
    if (68 == variableId) {
        ContactListViewModel viewModel = (ContactListViewModel) variable;
        variableSet = true;
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public final boolean onFieldChange(int i, Object o, int i1) {
    // No observable fields are tracked, so a field change never asks for a rebind.
    return false;
}

@Override
public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false until the
        // next invalidateAll.
        mDirtyFlags = 0;
    }
}

@Override
public final void bindContent() {}
}
