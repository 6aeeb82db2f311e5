/*
 * Binds one push message row. The title, body and action button show the message's texts, and each
 * is hidden when its text is empty. A spacer takes the action button's place, and a container view
 * shows only while the message is unread. setPushMessage stores the message and marks it dirty;
 * executeBindings later reads it once, derives every text and visibility, and applies them through
 * the binding component's view helpers.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import io.re21.R;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.PushMessage;

public final class PushMessageItemBinding extends PushMessageBinding2 {
  public long dirtyFlags = -1;
  public final Re21TextView titleView;
  public final Re21TextView bodyView;
  public final Space spacerView;
  public final FrameLayout containerView;

  public PushMessageItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id map is given, so the layout's own binding tags place the views in six slots, with the
    // root at 0 and the action button at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private PushMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Re21Button) bindings[3]);
    // executeBindings calls mBindingComponent.getViewBindings(), so a missing component is
    // rejected here at construction instead of failing on the first bind.
    this.ensureBindingComponentIsNotNull(ViewBindings.class);
    this.actionButton.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.titleView = (Re21TextView) bindings[1];
    this.titleView.setTag(null);
    this.bodyView = (Re21TextView) bindings[2];
    this.bodyView.setTag(null);
    this.spacerView = (Space) bindings[4];
    this.spacerView.setTag(null);
    this.containerView = (FrameLayout) bindings[5];
    this.containerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a setPushMessage that arrives mid-bind
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String pushMessageBodyView = null;
    java.lang.Boolean pushMessageHasRead = null;
    boolean pushMessageHasReadContainerViewBoolean = false;
    boolean pushMessageBodyBoolean = false;
    java.lang.String pushMessageTitleView = null;
    java.lang.String pushMessageActionActionButton = null;
    boolean pushMessageActionActionButtonBoolean = false;
    boolean pushMessageActionSpacerViewBoolean = false;
    io.re21.vo.PushMessage pushMessage = this.pushMessage;
    boolean pushMessageTitleViewBoolean = false;

    // 0x3 covers both the message bit set by setPushMessage and the invalidate-all bit.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null message every text stays null. Title, body and button are then hidden and the
      // spacer is shown, and the container shows because safeUnbox turns the missing read flag
      // into false.
      if (pushMessage != null) {
        pushMessageTitleView = pushMessage.getContentTitle();
        pushMessageHasRead = pushMessage.getHasRead();
        pushMessageBodyView = pushMessage.getContentText();
        pushMessageActionActionButton = pushMessage.getActionText();
      }

      boolean pushMessageTitleEmpty = TextUtils.isEmpty(pushMessageTitleView);
      boolean pushHasRead = ViewDataBinding.safeUnbox(pushMessageHasRead);
      boolean pushMessageBodyEmpty = TextUtils.isEmpty(pushMessageBodyView);
      // the spacer is shown only when there is no action text
      pushMessageActionSpacerViewBoolean = TextUtils.isEmpty(pushMessageActionActionButton);
      pushMessageTitleViewBoolean = !pushMessageTitleEmpty;
      // unread messages show the container
      pushMessageHasReadContainerViewBoolean = !pushHasRead;
      pushMessageBodyBoolean = !pushMessageBodyEmpty;
      // For example, action text "Open" gives a spacer value of false and a button value of true,
      // while empty or null text gives the reverse, so exactly one of the two is visible.
      pushMessageActionActionButtonBoolean = !pushMessageActionSpacerViewBoolean;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, pushMessageActionActionButton);
      mBindingComponent.getViewBindings().setVisible(this.actionButton, pushMessageActionActionButtonBoolean);
      TextViewBindingAdapter.setText(this.titleView, pushMessageTitleView);
      mBindingComponent.getViewBindings().setVisible(this.titleView, pushMessageTitleViewBoolean);
      TextViewBindingAdapter.setText(this.bodyView, pushMessageBodyView);
      mBindingComponent.getViewBindings().setVisible(this.bodyView, pushMessageBodyBoolean);
      mBindingComponent.getViewBindings().setVisible(this.spacerView, pushMessageActionSpacerViewBoolean);
      mBindingComponent.getViewBindings().setVisible(this.containerView, pushMessageHasReadContainerViewBoolean);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
    // Only id 33 is accepted, the same id setPushMessage notifies with; other ids return false
    // without storing anything.
    if (33 == variableId) {
      setPushMessage((io.re21.vo.PushMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPushMessage(@Nullable io.re21.vo.PushMessage PushMessage) {
    this.pushMessage = PushMessage;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    // requestRebind schedules executeBindings instead of running it now, so back-to-back changes
    // are applied in one pass.
    requestRebind();
  }
}
