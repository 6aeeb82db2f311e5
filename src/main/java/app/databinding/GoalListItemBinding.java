/*
 * Shows one featured goal as an icon and a title, both taken as resource ids from
 * GoalListViewModel.FeaturedGoal. setViewModel sets bit 1 and invalidateAll sets bit 2 in
 * mDirtyFlags2. executeBindings clears the flags and, when either bit is set, reads the two ids
 * and writes them to the image and text views. No LiveData is observed, so the view updates only
 * when a new model is set or everything is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.goal.list.GoalListViewModel;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;

public final class GoalListItemBinding extends GoalListBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll immediately replaces it with 2.
     */
    public long mDirtyFlags2 = -1L;
    public final Re21ImageView iconImage;
    public final Re21TextView titleText;

    public GoalListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout, the icon and the title, all found by tag since no id
        // map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private GoalListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconImage = (Re21ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (Re21TextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        GoalListViewModel.FeaturedGoal viewModel = this.mViewModel2;
        int viewModelIcon = 0;
        long changed = dirtyFlags2 & 3L;
        int viewModelTitle;
        // The ids are read only when a flag is set and the model is non-null; otherwise both stay
        // 0.
        if (changed != 0L && viewModel != null) {
            viewModelIcon = viewModel.getIconResId();
            viewModelTitle = viewModel.getLabelResId();
        } else {
            viewModelTitle = 0;
        }
        if (changed != 0L) {
            this.iconImage.setImageResource(viewModelIcon);
            this.titleText.setText(viewModelTitle);
        }
    }

    /**
     * @return true if {@link #invalidateAll()} or {@link #setVariable(int, Object)} has been called
     * since the last time {@link #executeBindings()} was called.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags2 != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags2 = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this binding.
        if (io.re21.BR.viewModel == variableId) {
            setViewModel((GoalListViewModel.FeaturedGoal) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(GoalListViewModel.FeaturedGoal viewModel) {
        this.mViewModel2 = viewModel;
        synchronized (this) {
            mDirtyFlags2 |= 1L;
        }
        notifyPropertyChanged(io.re21.BR.viewModel);
        requestRebind();
    }
}
