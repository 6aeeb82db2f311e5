/*
 * Binds a content item to a layout with a title text and a media player control. The title is
 * shown only when it is non-empty, and the control only when the item has audio. setDflContent
 * stores the item, marks bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x4.
 * executeBindings clears the flags under the lock and, when either bit is set, reads the title and
 * audio and applies the text and both visibilities through the binding component's ViewBindings
 * helper.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerControlView;
import io.re21.ui.dfl.content.page.DflContentPageViewModel;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.dfl.DflContent;

public final class DflContentBinding2 extends DflContentPlayerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // The frame layout has an id but no binding expression, so it is found through this id
        // table at index 3; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(io.re21.R.id.dfl_content_frame, 3);
    }

    public long mDirtyFlags = -1;
    // Holder Variables
    @NonNull
    public final Re21TextView titleView;

    @SuppressWarnings({"unchecked", "deprecation"})
    public DflContentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DflContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[3], (PlayerControlView) bindings[1]);
        // executeBindings calls getViewBindings on the binding component, so construction fails
        // right away when none was supplied, rather than at the first rebind.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        // Container View
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (Re21TextView) bindings[2];
        this.titleView.setTag(null);
        this.playerControl.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DflContent dflContent = mDflContent;
        Object media = null;
        boolean mediaVisible = false;
        java.lang.String contentTitle = null;
        boolean isTitleVisible = false;

        // 0x5 is the content bit plus the full-refresh bit. With no content, both the media and
        // the title stay null, so the title view and the player control are both hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            // Dfl Content
            if (dflContent != null) {
                media = dflContent.getAudio();
                // Content Title
                contentTitle = dflContent.getTitle();
            }

            // Player controls are shown only when the content has media
            mediaVisible = media != null;
            // TextUtils.isEmpty is true for a null or zero-length title, so such a title hides the
            // view, while a title of a single space keeps it visible.
            isTitleVisible = !TextUtils.isEmpty(contentTitle) ? true : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Set Content Title Text
            TextViewBindingAdapter.setText(this.titleView, contentTitle);

            mBindingComponent.getViewBindings().setVisible(this.titleView, isTitleVisible);

            mBindingComponent.getViewBindings().setVisible(this.playerControl, mediaVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only bit 0x4, and executeBindings' 0x5 mask includes it, so the
            // title text and both visibilities are rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8 and 68 both report as handled and any other id returns false; id 8 goes through
        // setDflContent.
        boolean variableSet = true;
        // dflContent, viewModel
        if (8 == variableId) {
            setDflContent((DflContent) variable);
        } else if (68 == variableId) {
            DflContentPageViewModel viewModel = (DflContentPageViewModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setDflContent(@Nullable DflContent DflContent) {
        this.mDflContent = DflContent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void unbindPlayer() {
    }

    /**
     * No observable fields are registered, since the base passes 0, so every field change reports
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
