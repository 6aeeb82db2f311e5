/*
 * Binds one DFL item group card, covering its completion icon, cover image, title, subtitle,
 * locked tint and click handling. Setters store a variable, set its dirty bit and request a
 * rebind, and executeBindings later takes and clears those bits under a lock and updates only the
 * views the bits cover. The item (bit 1) drives every visible view, while the option listener (bit
 * 2) is read only when the card is clicked. Bit 4 is the full-rebind marker, so the first pass
 * also attaches the click listener.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.binding.ImageBindings;
import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import app.ui.dfl.DflItemGroupAdapter;
import app.ui.dfl.DflItemGroupListItemUiState;
import androidx.appcompat.content.res.AppCompatResources;
import io.re21.R;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Image;
import io.re21.vo.dfl.DflItemGroup;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DflItemBinding extends ImageTextItemBinding implements IndexClickListener.IndexCallback {
    // bit 0: item, bit 1: option, bit 2: full rebind
    public long dirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final IndexClickListener clickListener;

    public DflItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects five views from the inflated layout into an array, and the private constructor
        // below casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DflItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout, so slot 2 is firstImageView, slot 1 is
        // secondImageView, slots 3 and 4 are the two text views, and slot 0 is the card.
        super(bindingComponent, root, (Re21ImageView) bindings[2], (Re21ImageView) bindings[1], (Re21TextView) bindings[3], (Re21TextView) bindings[4]);
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);

        // Storing the binding on the root under R.id.dataBinding lets the binding be retrieved
        // from its view later.
        root.setTag(R.id.dataBinding, this);
        // The index 1 is passed back to onIndexClick, which ignores it, so every click on the card
        // takes the same path.
        clickListener = new IndexClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings fills every view and attaches
        // the click listener.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a setter running during the
        // binding pass marks a new rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String this_item_group_title = null;
        String this_item_group_subtitle = null;
        int getRoot_context_getColor_Color_TRANSPARENT_Color_DFL_LOCKED = 0;
        String this_item_group_image_url = null;
        boolean isUnlocked = false;
        boolean isCompleted = false;
        DflItemGroupListItemUiState item = this.mItem;
        // Mask 5 tests bit 1 (item changed) and bit 4 (full rebind), so a change to the option
        // alone skips all view updates.
        long dirtyFlags_5 = dirtyFlags & 5L;
        if (dirtyFlags_5 != 0) {
            DflItemGroup group = null;
            // With a null item, isUnlocked and isCompleted stay false and every string stays null,
            // so the card shows as locked with no text and the completion icon is hidden.
            if (item != null) {
                isUnlocked = item.isUnlocked;
                isCompleted = item.group.isCompleted();
                group = item.group;
            }
            if (dirtyFlags_5 != 0) {
                dirtyFlags |= isUnlocked ? 16L : 8L;
            }
            // An unlocked item gets a transparent foreground, and a locked or null item gets the
            // dfl_locked colour laid over the card.
            getRoot_context_getColor_Color_TRANSPARENT_Color_DFL_LOCKED = ViewDataBinding.getColorFromResource(this.cardView, isUnlocked ? R.color.transparent : R.color.dfl_locked);
            Image image = null;
            if (group != null) {
                image = group.getImage();
                this_item_group_title = group.getTitle();
                this_item_group_subtitle = group.getSubtitle();
            }
            // A group with no image leaves the URL null, and the loader receives the placeholder
            // drawable alongside it.
            if (image != null) {
                this_item_group_image_url = image.getUrl();
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            ViewBindings viewBindings = this.mBindingComponent.getViewBindings();
            viewBindings.setVisible(this.firstImageView, isCompleted);
            ImageBindings imageBindings = this.mBindingComponent.getImageBindings();
            Drawable drawable = AppCompatResources.getDrawable(this.secondImageView.getContext(), R.drawable.placeholder_image);
            imageBindings.loadImageUrl(this.secondImageView, this_item_group_image_url, drawable, null, null);
            this.cardView.setCardForegroundColor(ColorStateList.valueOf(getRoot_context_getColor_Color_TRANSPARENT_Color_DFL_LOCKED));
            // The subtitle goes to firstTextView and the title to secondTextView, following the
            // view order set in the constructor.
            TextViewBindingAdapter.setText(this.firstTextView, this_item_group_subtitle);
            TextViewBindingAdapter.setText(this.secondTextView, this_item_group_title);
        }
        // Only a full rebind attaches the listener, because the listener reads mOption and mItem
        // at click time and needs no update when they change.
        if ((dirtyFlags & 4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        return;
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public final boolean setVariable(int n, Object o) {
        // The numbers are the binding variable ids, 27 for item and 37 for option, and any other
        // id returns false so the caller knows it was not handled.
        if (27 == n) {
            this.setItem((DflItemGroupListItemUiState) o);
        } else {
            if (37 != n) {
                return false;
            }
            this.setOption((DflItemGroupAdapter.OnGroupClickListener) o);
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing still covers every update, because both masks used in
            // executeBindings include bit 4.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setItem(
            DflItemGroupListItemUiState item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 marks the item as changed, so the next pass re-reads every field shown on the
            // card.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        this.requestRebind();
    }
    @Override
    public final void setOption(
            DflItemGroupAdapter.OnGroupClickListener option) {
        this.mOption = option;
        synchronized (this) {
            // Bit 2 alone causes no view update, since the option is only read when the card is
            // clicked.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public final void onIndexClick(int i) {
        // The current item is passed as it stands, which can be null, and a click made before an
        // option is set does nothing.
        DflItemGroupAdapter.OnGroupClickListener option = this.mOption;
        DflItemGroupListItemUiState item = this.mItem;
        boolean hasListener = (option != null);
        if (hasListener) {
            option.onGroupClick(item);
        }
    }
}
