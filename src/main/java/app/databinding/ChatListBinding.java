/*
 * Binds the chat list screen's layout without any binding expressions. The constructor finds the
 * toolbar, channel list and empty view by id, hands the last two to the base class, and registers
 * this object on the root view. Because nothing is computed from variables, a rebind only clears
 * the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.re21.R;
import io.re21.ui.fin.chatlist.ChatListEmptyView;
import io.re21.ui.fin.chatlist.ChatListViewModel;

public final class ChatListBinding extends ChatListBindingBase {
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, so the ids
     * start at 1.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    private ChatListViewModel viewModel;

    public static ChatListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.chat_list_fragment, root, attachToRoot);
    }

    // The layout binds no expression to the view model; the screen sets and reads it by this name.
    public ChatListViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.channel_list_view, 2);
        VIEWS_WITH_IDS.put(R.id.empty_view, 3);
    }

    public ChatListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root plus the three ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private ChatListBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (ChannelListView) mapBindings[2], (ChatListEmptyView) mapBindings[3]);
        // Marks everything dirty until invalidateAll replaces it with its own flag value at the
        // end of construction.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        // Lets ViewDataBinding.getBinding find this binding from the root view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so clearing the flags is the whole rebind and
            // makes hasPendingBindings false again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Only id 68, the view-model variable, returns true; any other id returns false.
        if (68 != i) {
            z = false;
        } else {
            ChatListViewModel viewModel = (ChatListViewModel) obj;
            z = true;
        }
        return z;
    }

    @Override
    public final void updateChannelList() {
    }
}
