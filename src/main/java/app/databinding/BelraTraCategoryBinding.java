/*
 * Binds a category-selection screen: a text label, a select button and an included loading-state
 * layout, driven by a category view model and a Resource. setCategoryViewModel and setResource
 * store their value, set a dirty bit and request a rebind. The view model's selected-count
 * LiveData is observed in slot 0, and its changes set bit 0x1 through onFieldChange.
 * executeBindings takes and clears the bits under the lock, updates only the views those bits
 * touch, then runs the included binding. The button's listener is built with this binding as its
 * IndexCallback, and onIndexClick posts a ContinueAction event into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.IndexClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import belratra.entry.BelraTraAction;

import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;

import app.net.Event;

/**
 * Extends the generated base with the concrete wiring and implements IndexCallback, so the button
 * listener can be handed this binding as its callback.
 */
@SuppressWarnings("unchecked")
public final class BelraTraCategoryBinding extends BelraTraEntryCategoryBinding implements IndexClickListener.IndexCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // There are eight slots in all, filled by mapBindings. View slot 1, the LinearLayout,
        // holds an include of loading_state whose binding is stored in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, 
            new String[] { "loading_state" },
            new int[] { 4 },
            new int[] { io.re21.R.layout.loading_state });
        // The app bar, toolbar and list are found by id rather than by binding tag, into slots 5,
        // 6 and 7. With slots 0 to 4 this fills all eight slots.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(io.re21.R.id.app_bar, 5);
        VIEW_ID_MAP.put(io.re21.R.id.toolbar, 6);
        VIEW_ID_MAP.put(io.re21.R.id.list, 7);
    }
    // views
    @NonNull
    public final ProgressButtonBinding loadingState;
    @NonNull
    public final io.re21.ui.widgets.Re21TextView selectCategoriesText;
    @NonNull
    public final io.re21.ui.widgets.Re21Button selectButton;
    /**
     * A single listener is set on the select button. It is built with this binding as callback and
     * source id 1.
     */
    @NonNull
    public final IndexClickListener mCallback5;

    /**
     * Dirty bits: 0x1 is selected count changed, 0x4 is category view model set, 0x8 is resource
     * set, and 0x10 is a full rebind. Every bit is read and written under this object's lock. The
     * value is -1 until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    /**
     * Walks the view tree once with mapBindings to fill the eight-slot array, then passes it to
     * the private constructor.
     */
    public BelraTraCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }
    private BelraTraCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 7 goes up to the base class. Slots 5 and 6 are only read into
        // locals and are not kept.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[6];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The include's binding was created by mapBindings. Registering it as contained makes its
        // rebind requests go through this binding.
        this.loadingState = (ProgressButtonBinding) bindings[4];
        if (this.loadingState != null) {
            setContainedBinding(this.loadingState);
        }
        this.selectCategoriesText = (io.re21.ui.widgets.Re21TextView) bindings[2];
        // Binding tags are cleared once the views have been captured, so the tags are not read
        // again.
        this.selectCategoriesText.setTag(null);
        this.selectButton = (io.re21.ui.widgets.Re21Button) bindings[3];
        this.selectButton.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(io.re21.R.id.dataBinding, this);
        mCallback5 = new IndexClickListener(this, 1);
        // Marks everything dirty, so the first pass sets the label text, the click listener and
        // the button state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with the full-rebind bit 0x10 rather than ORing it in; every mask in
        // executeBindings includes that bit. The include is invalidated too, so it redraws in the
        // same pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own dirty bits is set, or if the included
     * loading state has pending work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 68 and 46 go through their setters, so those ids also set dirty bits. An id not listed
     * returns false, telling the caller the variable was not taken.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (34 == variableId) {
                io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel entryViewModel = (io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel) variable;
            }
            else if (68 == variableId) {
                setCategoryViewModel((io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryViewModel) variable);
            }
            else if (46 == variableId) {
                setResource((io.re21.vo.Resource) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setEntryViewModel(@Nullable BelraTraEntryViewModel EntryViewModel) {}

    /**
     * Bit 0x4 makes the next pass re-read getSelectedCount() from the new model and move the
     * slot-0 observer to it.
     */
    @Override
    public final void setCategoryViewModel(@Nullable io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryViewModel CategoryViewModel) {
        this.mCategoryViewModel = CategoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is consumed only by the 0x18 mask, so a new Resource reaches the loading-state
     * include and nothing else.
     */
    @Override
    public final void setResource(@Nullable io.re21.vo.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the include, so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the selected-count LiveData registered in executeBindings. Any other id is
     * not observed here and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryViewModelSelectedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole observed object changed
    private boolean onChangeCategoryViewModelSelectedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CategoryViewModelSelectedCount, int fieldId) {
        // Returning true makes the framework schedule a rebind. Bit 0x1 falls inside mask 0x15, so
        // the button's enabled state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs after
        // this point sets its bit again and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryViewModel categoryViewModel = mCategoryViewModel;
        io.re21.vo.Resource resource = mResource;
        // 0x15 is selected count (0x1), view model (0x4) and full rebind (0x10) combined. For
        // example, if only setResource ran, the flags are 0x8 and 0x8 & 0x15 = 0, so the count is
        // not re-read and the button is left alone.
        long selectedCountFlags = dirtyFlags & 0x15L;
        // the select button is enabled once at least one category is selected
        boolean androidxDatabindingViewDataBindingSafeUnboxCategoryViewModelSelectedCountGreaterThanEqual1;

        if (selectedCountFlags != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> categoryViewModelSelectedCount;
                if (categoryViewModel != null) {
                    categoryViewModelSelectedCount = categoryViewModel.getSelectedCount();
                } else {
                    categoryViewModelSelectedCount = null;
                }
                // Moves the slot-0 observer to the current LiveData. With a null view model the
                // slot gets null, and the count then reads as null.
                updateLiveDataRegistration(0, categoryViewModelSelectedCount);
                // safeUnbox turns a null Integer into 0. A null count gives 0 >= 1, which is
                // false, so the button is disabled; a count of 2 gives true, so it is enabled.
                androidxDatabindingViewDataBindingSafeUnboxCategoryViewModelSelectedCountGreaterThanEqual1 = (androidx.databinding.ViewDataBinding.safeUnbox(categoryViewModelSelectedCount != null ? categoryViewModelSelectedCount.getValue() : null)) >= (1);
        } else {
                androidxDatabindingViewDataBindingSafeUnboxCategoryViewModelSelectedCountGreaterThanEqual1 = false;
        }
        // 0x18 is resource (0x8) plus full rebind (0x10). The Resource, possibly null, is handed
        // to the include.
        if ((dirtyFlags & 0x18L) != 0) {
                this.loadingState.setResource(resource);
        }
        // This block runs only on a full rebind: the label text and the click listener depend on
        // no variable, so they are set once.
        if ((dirtyFlags & 0x10L) != 0) {
                io.re21.ui.widgets.Re21TextView selectCategoriesText = this.selectCategoriesText;
                // Asks for the plural form for quantity 3 and formats it with the number 3.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(selectCategoriesText, selectCategoriesText.getResources().getQuantityString(io.re21.R.plurals.label_expense_planner_select_categories, 3, Integer.valueOf(3)));
                this.selectButton.setOnClickListener(mCallback5);
        }
        if (selectedCountFlags != 0) {
                this.selectButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCategoryViewModelSelectedCountGreaterThanEqual1);
        }
        // Runs the include's pending bindings after the resource has been handed to it above, so
        // it shows the new state in this same pass.
        executeBindingsOn(loadingState);
    }

    /**
     * sourceId is not checked. The view model is read at click time: with none set the click does
     * nothing, otherwise a new ContinueAction Event is set on its getCategories() LiveData.
     */
    @Override
    public final void onIndexClick(int sourceId) {
        io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryViewModel controllerCategoryViewModel = mCategoryViewModel;
        if (controllerCategoryViewModel != null) {
            controllerCategoryViewModel.getCategories().setValue(new Event<>(BelraTraAction.ContinueAction.INSTANCE));
        }
    }

}
