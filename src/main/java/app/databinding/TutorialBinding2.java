/*
 * Shows the label of a TutorialItem as the screen title, above a pager and a circle indicator that
 * this binding only holds. setTutorial sets bit 1 and invalidateAll sets bit 4. executeBindings
 * clears the flags and rewrites the title when either bit is set, and no LiveData is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.re21.ui.support.tutorial.content.TutorialContentViewModel;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.TutorialItem;

import me.relex.circleindicator.CircleIndicator3;

public final class TutorialBinding2 extends TutorialBinding {

    /**
     * Maps the toolbar, pager and indicator ids to slots 2–4; the title in slot 1 and the root in
     * slot 0 are found by tag instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(io.re21.R.id.toolbar, 2);
        VIEW_IDS.put(io.re21.R.id.view_pager, 3);
        VIEW_IDS.put(io.re21.R.id.indicator, 4);
    }

    public TutorialBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private TutorialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleIndicator3) bindings[4], (Re21TextView) bindings[1],
                (ViewPager2) bindings[3]);
        this.titleView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        // Leaves the flags at 4, so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int tutorialLabel = 0;
        TutorialItem tutorial = this.tutorial;
        // Mask 5 covers bits 1 and 4; with a null tutorial the label stays 0.
        long changed = dirtyFlags & 5L;
        if (changed != 0L && tutorial != null) {
            tutorialLabel = tutorial.getLabel();
        }
        if (changed != 0L) {
            this.titleView.setText(tutorialLabel);
        }
    }

    /**
     * @return true if {@link #invalidateAll()} or {@link #setVariable(int, Object)} has been called
     * since the last time {@link #executeBindings()} was called.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 62 sets the tutorial. Id 68 is accepted and returns true, but the view model is
        // dropped. Any other id returns false.
        if (62 == variableId) {
            setTutorial((TutorialItem) variable);
        } else {
            if (68 != variableId) {
                return false;
            }
            TutorialContentViewModel ignoredViewModel = (TutorialContentViewModel) variable;
        }
        return true;
    }

    @Override
    public final void setTutorial(TutorialItem tutorial) {
        this.tutorial = tutorial;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    /**
     * The override has an empty body, so invoking it has no effect.
     */
    @Override
    public final void onActionClicked() {}
}
