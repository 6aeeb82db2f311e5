/*
 * Binds one PushMessage to a card: the content title and text go to two text views, each hidden
 * when its text is empty, and a container is shown only while the message is unread.
 * setPushMessage stores the message, sets bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings rebinds every view when either bit is set (mask 3). The accept and reject
 * buttons go to AbstractPushMessageBinding and get no binding here.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.re21.R;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.PushMessage;

public final class PushMessageBinding extends AbstractPushMessageBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout container;
    public final Re21TextView titleView;
    public final Re21TextView subtitleView;

    static {
        // Slots 4 and 5 hold the reject and accept buttons, which are handed to the superclass in
        // the order accept, reject.
        viewIds.put(R.id.reject_button, 4);
        viewIds.put(R.id.accept_button, 5);
    }

    @SuppressWarnings("unchecked")
    public PushMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Views are mapped once and then handed to the superclass.
    private PushMessageBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root,
                (Re21Button) objArr[5],
                (Re21Button) objArr[4]);
        // Throws on construction when no binding component is given, since every pass calls
        // getViewBindings on it.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        ((FrameLayout) objArr[0]).setTag(null);
        titleView = (Re21TextView) objArr[1];
        titleView.setTag(null);
        subtitleView = (Re21TextView) objArr[2];
        subtitleView.setTag(null);
        container = (FrameLayout) objArr[3];
        container.setTag(null);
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
        String boundTitle = null;
        PushMessage bindingPushMessage = this.pushMessage;
        String boundSubtitle = null;
        boolean titleVisible = false;
        boolean isNotRead = false;
        boolean subtitleVisible = false;
        // With a null message, title, text and hasRead stay null, so both texts are hidden and the
        // container is shown.
        if ((dirtyFlags & 3L) != 0) {
            String bindingTitle = null;
            Boolean bindingHasRead = null;
            String bindingSubtitle = null;
            if (bindingPushMessage != null) {
                bindingTitle = bindingPushMessage.getContentTitle();
                bindingHasRead = bindingPushMessage.getHasRead();
                bindingSubtitle = bindingPushMessage.getContentText();
            }
            // TextUtils.isEmpty treats null and "" as empty. Example: title "Offer" with text ""
            // shows the title and hides the subtitle.
            titleVisible = !TextUtils.isEmpty((CharSequence) bindingTitle);
            // safeUnbox returns false for a null Boolean, so a message with no read state counts
            // as unread.
            boolean isRead = ViewDataBinding.safeUnbox(bindingHasRead);
            isNotRead = !isRead;
            subtitleVisible = !TextUtils.isEmpty((CharSequence) bindingSubtitle);
            boundTitle = bindingTitle;
            boundSubtitle = bindingSubtitle;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(titleView, boundTitle);
            mBindingComponent.getViewBindings().setVisible(titleView, titleVisible);
            TextViewBindingAdapter.setText(subtitleView, boundSubtitle);
            mBindingComponent.getViewBindings().setVisible(subtitleView, subtitleVisible);
            ViewBindings bindingAdapter = mBindingComponent.getViewBindings();
            bindingAdapter.setVisible(container, isNotRead);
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
        if (33 == variableId) {
            setPushMessage((PushMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPushMessage(PushMessage pushMessage) {

        this.pushMessage = pushMessage;
        synchronized (this) {
            // Bit 1 marks the message changed; mask 3 in executeBindings covers it as well as bit
            // 2 from invalidateAll.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
}
