/*
 * Binds a Dfl item to a card: the title and subtitle texts, an icon loaded from the item's image
 * URL, and two click targets. Setters raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * inputs changed. The card and the action button both route clicks through onIndexClick, which
 * reads the current callback and dfl at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.ui.callbacks.IndexClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import com.google.android.material.card.MaterialCardView;
import io.re21.R;
import io.re21.ui.dfl.DflEpoxyController;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Image;
import io.re21.vo.dfl.Dfl;

public final class DflCardBinding extends DflItemBinding3 implements IndexClickListener.IndexCallback {
    /**
     * Dirty bits: 1 means dfl changed, 2 means callback changed, 4 means a full rebind requested
     * by invalidateAll. The bits are guarded by synchronized(this).
     */
    public long mDirtyFlags;

    public final com.google.android.material.card.MaterialCardView cardView;

    public final Re21Button actionButton;

    public final IndexClickListener mClickListener;

    /**
     * Listener for the action button, id 2 in onIndexClick; it ends in the same onDflClick call as
     * the card's listener, id 1.
     */
    public final IndexClickListener mActionClickListener;

    public DflCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array from the view tree: 0 card, 1 title, 2 subtitle, 3
        // icon, 4 action button, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DflCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Re21ImageView) bindings[3], (Re21TextView) bindings[1], (Re21TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Fails early if the binding component can't supply ImageBindings, which executeBindings
        // needs to load the icon.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.iconView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.actionButton = (Re21Button) bindings[4];
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mClickListener = new IndexClickListener(this, 1);
        this.mActionClickListener = new IndexClickListener(this, 2);
        // Replaces the all-ones start value with 4. The first pass therefore attaches the
        // listeners and, because 4 falls inside mask 5, also binds the dfl values.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the dfl variable id and 37 the callback id. Any other id returns false, so the
        // caller can tell the variable was not handled.
        if (27 == variableId) {
            this.dfl = (Dfl) variable;
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        else if (37 == variableId) {
            this.callback = (io.re21.ui.dfl.DflEpoxyController.DflItemClickListener) variable;
            synchronized(this) {
                // Bit 2 falls outside masks 5 and 4, so a new callback redraws nothing. The
                // callback is read only when a click arrives.
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dflTitle = null;
        String dflSubtitle = null;
        Dfl dfl = this.dfl;

        String dflImageUrl = null;
        Drawable iconViewAndroidDrawableDrawableDrawablePlaceholderImage = null;
        Drawable iconViewAndroidDrawableDrawableDrawablePlaceholderImage1 = null;
        Image dflImage = null;
        // Mask 5 is dfl (1) or full rebind (4). Example: after setVariable(27, d) the flags are 1,
        // so 1 & 5 = 1 rebinds the texts and icon, and 1 & 4 = 0 leaves the listeners alone.
        if ((dirtyFlags & 5) != 0) {

            // A null dfl leaves the title, subtitle and image null, and the views are still bound
            // with those nulls rather than skipped.
            if (dfl != null) {
                // read dfl.title
                dflTitle = dfl.getTitle();
                // read dfl.image
                dflImage = dfl.getImage();
                // read dfl.subtitle
                dflSubtitle = dfl.getSubtitle();
            }


            if (dflImage != null) {
                // read dfl.image.url
                dflImageUrl = dflImage.getUrl();
            }
        }
        if ((dirtyFlags & 5) != 0) {

            ImageBindings imageBindings = this.mBindingComponent.getImageBindings();
            iconViewAndroidDrawableDrawableDrawablePlaceholderImage = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.placeholder_image);
            iconViewAndroidDrawableDrawableDrawablePlaceholderImage1 = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.placeholder_image);
            imageBindings.loadImageUrl(this.iconView, dflImageUrl, iconViewAndroidDrawableDrawableDrawablePlaceholderImage, iconViewAndroidDrawableDrawableDrawablePlaceholderImage1, null);
            TextViewBindingAdapter.setText(this.titleText, dflTitle);
            TextViewBindingAdapter.setText(this.subtitleText, dflSubtitle);
        }
        // Bit 4 is set only by invalidateAll, so the listeners are attached after construction and
        // again on each full invalidation, not on every dfl change.
        if ((dirtyFlags & 4) != 0) {

            this.cardView.setOnClickListener(this.mClickListener);
            this.actionButton.setOnClickListener(this.mActionClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId) {
        // sourceId is the id each IndexClickListener got in the constructor: 1 for the card, 2 for
        // the action button. Other ids fall through and do nothing.
        switch (sourceId) {
            // Listener 1:
            case 1: {
                // Read from:callback
                DflEpoxyController.DflItemClickListener localCallback = this.callback;
                // Expression: callback != null
                boolean callbackJavaLangObjectNull = false;
                // Source expression: callback != null
                callbackJavaLangObjectNull = (localCallback) != (null);
                // callback != null
                boolean callbackJavaLangObjectNullCallbackNull = false;
                callbackJavaLangObjectNullCallbackNull = (callbackJavaLangObjectNull) ? (true) : (false);
                // Read from:dfl
                Dfl localDfl = this.dfl;
                // Without a callback the click is dropped. With one, the dfl current at click time
                // is passed on, and it may be null.
                if (callbackJavaLangObjectNullCallbackNull) {

                    // call callback.onDflClick(dfl)
                    localCallback.onDflClick(localDfl);
                }
                break;
            }
            // Listener 2:
            case 2: {
                // Read from:callback
                DflEpoxyController.DflItemClickListener localCallback1 = this.callback;
                // Expression: callback != null
                boolean callbackJavaLangObjectNull1 = false;
                // Source expression: callback != null
                callbackJavaLangObjectNull1 = (localCallback1) != (null);
                // callback != null
                boolean callbackJavaLangObjectNullCallbackNull1 = false;
                callbackJavaLangObjectNullCallbackNull1 = (callbackJavaLangObjectNull1) ? (true) : (false);
                // Read from:dfl
                Dfl localDfl1 = this.dfl;
                // The action button reaches the same onDflClick as the card, so both targets
                // behave alike.
                if (callbackJavaLangObjectNullCallbackNull1) {

                    // call callback.onDflClick(dfl)
                    localCallback1.onDflClick(localDfl1);
                }
                break;
            }
        }
    }
}
