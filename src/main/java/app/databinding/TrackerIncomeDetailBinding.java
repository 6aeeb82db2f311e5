/*
 * Binds a transaction category to a header with a title, a tinted icon and a link button inside a
 * scroll view. setViewModel stores the category and setDetail stores the listener. executeBindings
 * copies name, icon resource and group colour into the views, and link-button clicks go through
 * one IndexClickListener to the listener's onHeaderClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.ui.callbacks.IndexClickListener;
import io.re21.R;
import io.re21.ui.widgets.Re21ImageView;

public final class TrackerIncomeDetailBinding extends TrackerSummaryIncomeDetailBinding implements app.ui.callbacks.IndexClickListener.IndexCallback {
    /**
     * Bit 0x1 is the listener, 0x2 the category view model, 0x4 the full rebind set by invalidateAll().
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is mapped by id, to slot 4; the other views come from slots 0 to 3.
        sViewsWithIds.put(R.id.list, 4);
    }

    public final Re21ImageView iconView;
    public final IndexClickListener clickCallback;

    public TrackerIncomeDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private TrackerIncomeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 4 and 0 become the base class's link button, title, list and scroll view;
        // slot 1 is the icon kept here.
        super(bindingComponent, root, (io.re21.ui.widgets.Re21LinkButton) bindings[3], (io.re21.ui.widgets.Re21TextView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.core.widget.NestedScrollView) bindings[0]);
        // executeBindings fetches ImageBindings from the binding component, so one must be
        // supplied.
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.linkButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView = (io.re21.ui.widgets.Re21ImageView) bindings[1];
        this.iconView.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onIndexClick ignores source index 1, since the link button is the only clickable view.
        this.clickCallback = new app.ui.callbacks.IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock, so a setter called during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.tracker.model.TransactionCategory category = this.viewModel;

        java.lang.String categoryName = null;
        app.ui.callbacks.IndexClickListener callback = this.clickCallback;
        int categoryIconResourceIdInt = 0;
        io.re21.ui.common.icon.Re21Icon categoryIcon = null;
        int categoryIconTmpResourceId = 0;
        java.lang.String categoryNameTmp = null;
        int categoryColor = 0;
        io.re21.features.tracker.domain.entities.TransactionCategoryGroup categoryCategoryGroup = null;
        int categoryColorInt = 0;

        // Mask 0x6 is a category change or a full rebind. A listener change (0x1) alone updates no
        // view, because clicks read the listener when they happen.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null category, or a null icon or group, leaves the name null and the icon resource
            // and colour at 0.
            if (category != null) {
                // read category.name
                categoryNameTmp = category.name;

                // read category.icon
                categoryIcon = category.icon;

                // read category.categoryGroup
                categoryCategoryGroup = category.categoryGroup;
            }
            categoryName = categoryNameTmp;


            if (categoryIcon != null) {
                // read category.icon.iconResourceId
                categoryIconTmpResourceId = categoryIcon.getResourceId();
            }
            categoryIconResourceIdInt = categoryIconTmpResourceId;


            if (categoryCategoryGroup != null) {
                // read category.categoryGroup.color
                categoryColor = categoryCategoryGroup.getColor();
            }
            categoryColorInt = categoryColor;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full rebind. The callback keeps pointing at this binding, so later
            // setDetail calls need no reattachment.
            this.linkButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.widget.TextView textViewAndroidTextAttrChanged = titleView;
            java.lang.String textViewCategoryName = categoryName;
            TextViewBindingAdapter.setText(textViewAndroidTextAttrChanged, textViewCategoryName);

            this.iconView.setImageResource(categoryIconResourceIdInt);

            app.binding.ImageBindings imageBindings = mBindingComponent.getImageBindings();

            Re21ImageView imageBindingsImageView = iconView;
            // The group colour value goes straight to setImageTintRes without being resolved here.
            Integer imageBindingsColor = categoryColorInt;
            imageBindings.getClass();
            ImageBindings.setImageTintRes(imageBindingsImageView, imageBindingsColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the click listener and 4 the category; other ids return false.
        if (7 == variableId) {
            this.setDetail((io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView.IncomeDetailListener) variable);
        } else if (4 == variableId) {
            this.setViewModel((app.tracker.model.TransactionCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.tracker.model.TransactionCategory ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public void setDetail(@Nullable io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView.IncomeDetailListener detail) {
        this.detail = detail;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final void onIndexClick(int sourceIndex) {
        io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView.IncomeDetailListener detail = this.detail;
        // detail != null


        boolean detailJavaLangObjectNull = false;



        // A click before setDetail is called, or after it is set to null, is dropped.
        detailJavaLangObjectNull = (detail) != (null);
        if (detailJavaLangObjectNull) {



            detail.onHeaderClick();
        }
    }
}
