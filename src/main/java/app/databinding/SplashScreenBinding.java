/*
 * Binds the splash screen's loading state: a Resource drives a network error view and a shimmer
 * layout, and an ActionCallback presenter becomes the error view's retry callback. setResource and
 * setPresenter set bits 0x2 and 0x1 in mDirtyFlags, and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under the lock and refreshes only the views tied to the bits it found.
 * No observable fields are tracked, so onFieldChange returns false.
 */
package app.databinding;

import android.animation.ValueAnimator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding.LoadingBindings;
import app.widget.ActionCallback;
import io.re21.ui.widgets.Re21NetworkErrorView;
import io.re21.vo.Resource;
import io.re21.vo.Status;

public final class SplashScreenBinding extends ShimmerStateBinding {

    /**
     * Seven id-only views fill slots 3 to 9 of the ten-slot array; slots 0 to 2 are the root, the
     * shimmer layout and the error view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.re21.R.id.app_logo, 3);
        sViewsWithIds.put(io.re21.R.id.supported_by, 4);
        sViewsWithIds.put(io.re21.R.id.eldz_logo, 5);
        sViewsWithIds.put(io.re21.R.id.head_office_logo, 6);
        sViewsWithIds.put(io.re21.R.id.powered_by, 7);
        sViewsWithIds.put(io.re21.R.id.thitsaworks_logo, 8);
        sViewsWithIds.put(io.re21.R.id.vertical_center_guideline, 9);
    }

    // Dirty Notifier
    public long mDirtyFlags = -1L;

    public SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Re21NetworkErrorView) bindings[2]
            , (ShimmerFrameLayout) bindings[1]
            );
        ensureBindingComponentIsNotNull(LoadingBindings.class);
        this.networkErrorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerLayout.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x5 masks, so the first bind sets the resource, the
                // shimmer state and the retry callback.
                mDirtyFlags = 0x4L;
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
            // Ids 49 and 46 go to setPresenter and setResource; any other id returns false.
            if (49 == variableId) {
                setPresenter((ActionCallback) variable);
            }
            else if (46 == variableId) {
                setResource((Resource) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setResource(Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
    @Override
    public final void setPresenter(ActionCallback Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
        ActionCallback presenter = this.presenter;
        Resource resource = this.resource;
        long presenterDirty = dirtyFlags & 0x5L;
        // The mask 0x6 means a new resource or a full refresh; the error view receives the
        // resource even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.networkErrorView.setResource((resource));
            ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
            // shimmer runs while loading and is hidden once loading has ended
            if (resource != null) {
                Status status = resource.getStatus();
                switch (status) {
                    case LOADING: {
                        // When the shimmer is already visible, showShimmer is not called again on
                        // repeated LOADING rebinds.
                        if (shimmerLayout.isShimmerVisible()) {
                            break;
                        }
                        shimmerLayout.showShimmer(true);
                        break;
                    }
                    case ERROR:
                    case SUCCESS:
                        // The shimmer is stopped first and then hidden only if still visible.
                        // Example: LOADING followed by SUCCESS shows the shimmer once, then stops
                        // and hides it.
                        shimmerLayout.stopShimmer();
                        if (!shimmerLayout.isShimmerVisible()) {
                            break;
                        }
                        shimmerLayout.hideShimmer();
                        break;
                    // Any other status leaves the shimmer unchanged.
                    default:
                        break;
                }
            }
        }
        // The mask 0x5 means a new presenter or a full refresh updates the retry callback.
        if (presenterDirty != 0) {
            this.networkErrorView.setRetryCallback((presenter));
        }
    }
}
