/*
 * Shows one TransactionCategoryGroup in a single text view, as the group's label in the group's
 * color. setGroup and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock and, if a relevant bit was set,
 * recomputes the text and color and pushes both to labelText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.ui.widgets.Re21TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

public final class CategoryGroupLabelBinding extends TransactionCategoryGroupBinding {

    // views
    public final Re21TextView labelText;

    // Dirty Notifier
    public long mDirtyFlags = -1L;

    public CategoryGroupLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of one slot with the bound views, and slot 0 becomes
        // labelText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private CategoryGroupLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.labelText = (Re21TextView) bindings[0];
        this.labelText.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full refresh replaces any pending group bit;
                // 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id other than 6 returns false, so a caller can tell that the variable does not
            // belong to this layout.
            if (6 == variableId) {
                setGroup((TransactionCategoryGroup) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setGroup(TransactionCategoryGroup Group) {
        this.group = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransactionCategoryGroup group = this.group;
        int groupColor = 0;
        app.text.Summary groupLabel = null;
        String groupLabelText = null;
        // Either bit triggers the update: with only 0x1 set, 0x1 & 0x3 = 1, and after
        // invalidateAll, 0x2 & 0x3 = 2.
        long groupDirty = dirtyFlags & 0x3L;

        if (groupDirty != 0) {
            // A null group leaves the color at 0 and the label at null for the two calls below.
            if (group != null) {
                groupColor = group.getColor();
                groupLabel = group.getLabel();
            }
            // the group color is a resource id, resolved against the root's context
            groupColor = ContextCompat.getColor(getRoot().getContext(), groupColor);
            groupLabelText = androidx.fragment.app.c1_2.c(groupLabel, getRoot().getContext());
        }
        if (groupDirty != 0) {
            TextViewBindingAdapter.setText(this.labelText, groupLabelText);
            this.labelText.setTextColor(groupColor);
        }
    }
}
