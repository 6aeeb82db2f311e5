/*
 * Binds a category list screen: a toolbar whose title follows the view model's transaction type, a
 * button that posts a confirm action, and an included loading-state binding that receives the
 * current resource. Setters and the observed type LiveData only set bits in dirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views those bits affect. Bit 1 is the type LiveData, 2 the view model, 4 the resource and 8 a
 * full invalidate. The included binding shares this binding's lifecycle owner, invalidation and
 * bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.IndexClickListener;
import categorylist.TransactionCategoryAction;
import app.net.Event;
import io.re21.R;
import io.re21.features.tracker.presentation.model.UiTransactionType;
import io.re21.ui.expensetrackerplanner.common.categorylist.CategoryListViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21Toolbar;
import io.re21.vo.Resource;

public final class CategoryListBinding2 extends CategoryListBinding implements IndexClickListener.IndexCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final IndexClickListener backClickListener;
    public final ProgressButtonBinding loadingStateBinding;
    public long dirtyFlags;
    public final Re21Toolbar toolbar;

    static {
        // Seven binding slots: 0 root frame, 1 the linear layout that hosts the include, 2
        // toolbar, 3 button, 4 the included loading_state binding, 5 list, 6 dialog actions. The
        // include inside index 1 is placed at slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1,
                new String[]{"loading_state"},
                new int[]{4},
                new int[]{R.layout.loading_state});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.list, 5);
        VIEW_ID_MAP.put(R.id.dialog_actions, 6);
    }

    public CategoryListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private CategoryListBinding2(DataBindingComponent bindingComponent, View root, Object[] outBindings) {
        super(bindingComponent, root,
                (Re21Button) outBindings[3]
                , (RecyclerView) outBindings[5]
				);
        // All bits are set while the fields are wired. invalidateAll at the end replaces this with
        // 8, which still reaches every branch of executeBindings.
        this.dirtyFlags = -1L;
        LinearLayout dialogActions = ((LinearLayout) (outBindings[6]));
        this.button.setTag(null);
        ((FrameLayout) outBindings[0]).setTag(null);
        ((LinearLayout) outBindings[1]).setTag(null);
        this.loadingStateBinding = (ProgressButtonBinding) outBindings[4];
        // the included binding keeps a reference to the binding that contains it
        if (this.loadingStateBinding != null) {
            setContainedBinding(this.loadingStateBinding);
        }
        this.toolbar = (Re21Toolbar) outBindings[2];
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Clicks on the button arrive at onIndexClick with id 1.
        this.backClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean dynamicFlag = false;
        long dirtyFlags = 0L;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryListViewModel viewModel = this.viewModel;

        Resource dynamic = this.resource;

        UiTransactionType dynamicType = null;
        LiveData dynamicLiveData = null;
        String dynamicTitle = null;
        // 11 is bits 1, 2 and 8: the type LiveData changed, a new view model was set, or
        // everything was invalidated.
        boolean typeChanged = (dirtyFlags & 11L) != 0L;

        if (typeChanged) {

            if (viewModel != null) {
                dynamicLiveData = viewModel.getType();
            }
            // Observation in slot 0 moves to the current type LiveData. With a null view model it
            // passes null, so the type of a replaced view model no longer triggers rebinds.
            this.updateLiveDataRegistration(0, dynamicLiveData);


            if (dynamicLiveData != null) {
                dynamicType = (UiTransactionType) dynamicLiveData.getValue();
            }

            // Example: a type value of Income gives the income categories title, while Expense, a
            // null value or a null view model all give the expense categories title.
            dynamicFlag = dynamicType == UiTransactionType.Income;
            if (typeChanged) {
                if (dynamicFlag) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            dynamicTitle = this.toolbar.getResources().getString(dynamicFlag ? R.string.nav_title_income_categories : R.string.nav_title_expense_categories);
        }
        // Only invalidateAll sets bit 8, so the listener is attached on the first pass and after
        // each full invalidate.
        if ((dirtyFlags & 8L) != 0L) {

            this.button.setOnClickListener(this.backClickListener);
        }
        // 12 is bits 4 and 8: a new resource or a full invalidate.
        if ((dirtyFlags & 12L) != 0L) {

            this.loadingStateBinding.setResource(dynamic);
        }
        if ((dirtyFlags & 11L) != 0L) {

            this.toolbar.setTitle(dynamicTitle);
        }
        // Runs the included binding's pending work in this same pass, after it has received its
        // resource.
        executeBindingsOn(this.loadingStateBinding);
    }

    @Override
    public final void onIndexClick(int sourceViewId) {

        CategoryListViewModel viewModel = this.viewModel;

        if (viewModel != null) {

            viewModel.mutableCategories.setValue(new Event<TransactionCategoryAction>(TransactionCategoryAction.OnConfirmAction.INSTANCE));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        loadingStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelType((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelType(LiveData viewModelType, int fieldId) {
        // Local field 0 is the type LiveData. Only fieldId 0, a change of its value, sets bit 1
        // and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (68 == variableId) {
            setViewModel((CategoryListViewModel) variable);
        } else if (46 == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setResource(Resource resource) {
        this.resource = resource;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setViewModel(CategoryListViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}
