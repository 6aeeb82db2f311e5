/*
 * Binds one language entry to a list row, whose text view shows the label of the language set on
 * it. Setting the language marks a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and writes the label only when a relevant bit is set.
 * invalidateAll sets a separate bit, so the first pass writes the label even before any language
 * arrives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.CheckableLinearLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Re21Language;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LanguageItemBindingImpl extends LanguageBinding {

    /**
     * Bit 0x1 marks a changed language and 0x2 a full refresh; starting at -1 sets every bit.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Re21TextView label;

    public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the root for two views, the row layout at slot 0 and the label at slot 1, with no
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        ((CheckableLinearLayout) bindings[0]).setTag(null);
        this.label = (Re21TextView) bindings[1];
        this.label.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();// invalidate all, to trigger re-binding.
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 27 is accepted; any other id returns false and leaves the binding unchanged.
        if (27 == variableId) {
            this.setLanguage((Re21Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLanguage(Re21Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks a new rebind instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Re21Language language = mLanguage;
        java.lang.String languageLabel = null;

        // Mask 0x3 covers both the language bit and the refresh bit; with a null language the
        // label stays null, so the text is cleared, not left stale.
        if ((dirtyFlags & 0x3L) != 0 && language != null) {
            // read language.getLabel()
            languageLabel = language.getLabel();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, languageLabel);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing, leaving only the refresh bit for the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
