/*
 * Binds the chat detail layout, which hosts a message header, a message list and an input view
 * under a constraint root. The views are located once by id and handed to the base class. The
 * layout has no bound expressions, so the binding's only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.re21.R;

public final class ChatMessageBinding extends ChatBinding {
  /**
   * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so the three
   * ids take slots 1 to 3, giving the four entries requested below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.message_list_header_view, 1);
    sViewsWithIds.put(R.id.message_list_view, 2);
    sViewsWithIds.put(R.id.message_input_view, 3);
  }
  public long dirtyFlags = -1;

  public static ChatMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_detail_fragment, root, attachToRoot);
  }

  public ChatMessageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MessageInputView) bindings[3], (MessageListHeaderView) bindings[1],
        (MessageListView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this object on the root under the data binding id so DataBindingUtil.getBinding
    // can find it from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so clearing the flag is enough to make hasPendingBindings
      // report false.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
