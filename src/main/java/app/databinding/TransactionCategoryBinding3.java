/*
 * Binds a UiTransactionCategory to a row: the icon's resource id goes to the image view, the
 * category group's color to the icon tint through ImageBindings, and the name to the title.
 * setCategory sets bit 1 and invalidateAll bit 2; executeBindings applies all three values when
 * either bit is set (mask 3). A missing category, icon or group leaves the fallbacks 0, 0 and
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.re21.R;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;

public final class TransactionCategoryBinding3 extends AbstractTransactionCategoryBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final Re21ImageView iconView;
    public final Re21TextView titleView;

    static {
        // Only the icon frame needs an explicit slot, 3; the root, icon and title take slots 0 to
        // 2.
        viewIds.put(R.id.icon_frame, 3);
    }

    @SuppressWarnings("unchecked")
    public TransactionCategoryBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Checked before mapping, so a missing binding component fails here and not on the first
        // pass that calls getImageBindings.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds);
        ((LinearLayout) objArr[0]).setTag(null);
        iconView = (Re21ImageView) objArr[1];
        iconView.setTag(null);
        titleView = (Re21TextView) objArr[2];
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings({"boxing", "MagicConstant"})
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fallbacks: with a null category the image resource and tint color are 0 and the title is
        // null.
        String name = null;
        Re21Icon icon = null;
        TransactionCategoryGroup categoryGroup = null;
        int imageRes = 0;
        int color = 0;
        UiTransactionCategory bindingCategory = this.category;
        // Each lookup is guarded on its own, so a category with an icon but no group still gets
        // its image while the color stays 0.
        if ((dirtyFlags & 3L) != 0) {
            if (bindingCategory != null) {
                icon = bindingCategory.getIcon();
                categoryGroup = bindingCategory.getCategoryGroup();
                name = bindingCategory.getName();
            }
            if (icon != null) {
                imageRes = icon.getResourceId();
            }
            if (categoryGroup != null) {
                color = categoryGroup.getColor();
            }
        }
        // The image is set before the tint, and setImageTintRes receives the group's color value
        // unchanged.
        if ((dirtyFlags & 3L) != 0) {
            iconView.setImageResource(imageRes);
            ImageBindings bindingAdapter = mBindingComponent.getImageBindings();
            Re21ImageView imageView = iconView;
            bindingAdapter.setImageTintRes(imageView, color);
            TextViewBindingAdapter.setText(titleView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int idx, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCategory((UiTransactionCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCategory(UiTransactionCategory category) {

        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new category.
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
