/*
 * Concrete binding for the player view layout that binds no expressions. It only finds the view,
 * clears its binding tag and tags the root with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerViewBindingImpl extends PlayerViewBinding  {

    public long mDirtyFlags = -1;

    @SuppressWarnings({"unchecked", "deprecation"})
    public PlayerViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and its index 0, the layout root, is cast to PlayerView, so the
        // layout must have the player view as its root.
        super(bindingComponent, root, (PlayerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Container View
        this.playerView.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, the flags are only read and cleared, which ends the pending state
        // that invalidateAll set.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
