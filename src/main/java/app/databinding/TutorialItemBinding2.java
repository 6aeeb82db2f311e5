/*
 * Binds one tutorial item: its label, an int resource id, goes to a text view, and a click on the
 * container passes the item to the tutorialState listener. Setters raise dirty bits.
 * executeBindings redraws the label on an item change or a full invalidation, and attaches the
 * click listener only on a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.IndexClickListener;
import app.tutorial.TutorialAdapter;
import io.re21.R;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.TutorialItem;

public final class TutorialItemBinding2 extends TutorialItemBinding implements IndexClickListener.IndexCallback {
    /**
     * Dirty bits: 1 tutorial item, 2 click listener, 4 invalidateAll.
     */
    public long mDirtyFlags;

    public final LinearLayout container;

    public final Re21TextView labelView;

    public final IndexClickListener mClickListener;

    public TutorialItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots, found by binding tag: 0 the container and 1 the label. There are no ids or
        // includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TutorialItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelView = (Re21TextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mClickListener = new IndexClickListener(this, 1);
        // Replaces the all-ones start value with 4, so the first pass binds both the label and the
        // click listener.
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
        // 27 is the item id and 36 the listener id. Other ids return false.
        if (27 == variableId) {
            setTutorialItem((TutorialItem) variable);
        }
        else if (36 == variableId) {
            setTutorialState((TutorialAdapter.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTutorialItem(TutorialItem TutorialItem) {
        this.tutorialItem = TutorialItem;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setTutorialState(TutorialAdapter.ItemClickListener TutorialState) {
        this.tutorialState = TutorialState;
        synchronized(this) {
            // Bit 2 is outside masks 5 and 4, so changing the listener redraws nothing. The
            // listener is read at click time instead.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tutorialItemLabel = 0;
        TutorialItem tutorialItem = this.tutorialItem;
        // Mask 5 is item (1) or full rebind (4). Example: setTutorialItem alone gives flags 1, so
        // 1 & 5 rebinds the label and 1 & 4 = 0 skips the listener.
        if ((dirtyFlags & 5) != 0) {

            // A null item leaves the label at 0, which is still passed to setText.
            if (tutorialItem != null) {
                // read tutorialItem.label
                tutorialItemLabel = tutorialItem.getLabel();
            }
        }
        if ((dirtyFlags & 4) != 0) {

            this.container.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 5) != 0) {

            // setText with an int uses the resource-id overload, so the label has to be a string
            // resource id.
            this.labelView.setText(tutorialItemLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId) {
        // Listener 1:
        {
            // Read from:tutorialItem
            TutorialItem localTutorialItem = this.tutorialItem;
            // Read from:tutorialState
            TutorialAdapter.ItemClickListener localTutorialState = this.tutorialState;
            // Expression: tutorialState != null
            boolean tutorialStateJavaLangObjectNull = false;
            // Source expression: tutorialState != null
            tutorialStateJavaLangObjectNull = (localTutorialState) != (null);
            // tutorialState != null
            boolean tutorialStateJavaLangObjectNullTutorialStateNull = false;
            tutorialStateJavaLangObjectNullTutorialStateNull = (tutorialStateJavaLangObjectNull) ? (true) : (false);
            // There is one listener id, so sourceId is ignored. A missing listener drops the
            // click. Otherwise onItemClick is invoked with the item current at click time, which
            // may be null.
            if (tutorialStateJavaLangObjectNullTutorialStateNull) {

                // pass the clicked tutorial item on
                localTutorialState.onItemClick.invoke(localTutorialItem);
            }
        }
    }
}
