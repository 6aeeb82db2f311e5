/*
 * Binds a screen's name and count text views to a view model. setViewModel stores it and sets bit
 * 0x1, and executeBindings copies the address into the count view and the name into the name view
 * whenever the view model changed or a full rebind is pending. The app bar and toolbar are mapped
 * to slots 3 and 4 but are not bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.re21.ui.fin.map.DraveViaViewModel;
import io.re21.ui.widgets.Re21TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DraveViaBinding2 extends DraveViaBinding {

    /**
     * Filled by the static block at the end of the class, which runs at class initialisation,
     * before any constructor hands the map to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 view model, 0x2 full rebind.
     */
    public long mDirtyFlags = -1L;

    public DraveViaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DraveViaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Re21TextView) bindings[2], (Re21TextView) bindings[1]);
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
            // catches.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int VN, Object IR, int VR) {
        return false;
    }

    @Override
    public final boolean setVariable(int VarId, Object variable) {
        switch (VarId) {
            // 68 is the view model id; the break leads to return true, while any other id returns
            // false.
            case 68: {
                setViewModel((DraveViaViewModel) variable);
            }
            break;
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(DraveViaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DraveViaViewModel viewModel = this.viewModel;
        java.lang.String viewModelCount = null;
        java.lang.String viewModelName = null;

        // With a null view model both strings stay null, so both text views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelCount = viewModel.getAddress();
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countView, viewModelCount);
            TextViewBindingAdapter.setText(this.nameView, viewModelName);
        }
    }

    static {
        sViewsWithIds.put(io.re21.R.id.app_bar, 3);
        sViewsWithIds.put(io.re21.R.id.toolbar, 4);
    }

}
