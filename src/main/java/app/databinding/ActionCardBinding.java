/*
 * Binds an action card layout to an ActionItem and a MfiListAdapter.ItemActions handler. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits, then pushes the item's title, subtitle and paid phone text to the views. It
 * also sets the visibility of each button, the spacer and the text views through the ViewBindings
 * adapter. The two buttons get their IndexClickListener instances on a full rebind; clicks route
 * back to onIndexClick, which reads the current item and handler at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionItem;
import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import io.re21.R;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import app.mfi.MfiListAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ActionCardBinding extends PlannerButtonsBindingBase implements IndexClickListener.IndexCallback {

  /**
   * Maps R.id.image_view to slot 7 of the eight-slot array that mapBindings fills, so that view is
   * found by its id instead of a binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 7);
  }

  public final Space spacer;
  public final IndexClickListener mCallback2;
  public final IndexClickListener mCallback1;

  /**
   * Pending-change bits: 0x1 item, 0x2 state, 0x4 full rebind; the constructor's invalidateAll
   * replaces this starting value with 0x4.
   */
  public long mDirtyFlags = -1L;

  public ActionCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Re21TextView) bindings[2], (Re21Button) bindings[4], (Re21Button) bindings[6],
        (Re21TextView) bindings[1], (Re21TextView) bindings[3]);
    AppCompatImageView imageView = (AppCompatImageView) bindings[7];
    // Fails at construction if no binding component is supplied, because executeBindings calls
    // getViewBindings on it.
    ensureBindingComponentIsNotNull(ViewBindings.class);
    this.titleText.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.spacer = (Space) bindings[5];
    this.spacer.setTag(null);
    this.captionText.setTag(null);
    this.subtitleText.setTag(null);
    // Registers this binding on the root view so it can be looked up again from that view.
    root.setTag(R.id.dataBinding, this);
    // Index 2 belongs to the secondary button and index 1 to the primary button; onIndexClick
    // switches on these indices.
    this.mCallback2 = new IndexClickListener(this, 2);
    this.mCallback1 = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // An unknown id leaves variableSet false, telling the caller this layout has no such variable.
    if (27 == variableId) {
      setItem((ActionItem) variable);
    }
    else if (29 == variableId) {
      setState((MfiListAdapter.ItemActions) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setItem(ActionItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public final void setState(MfiListAdapter.ItemActions state) {
    this.mState = state;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a setter that runs during binding marks new
    // work instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActionItem item = mItem;
    String itemPaidPhone = null;
    boolean spacerVisible = false;
    boolean itemSecondaryCta;
    String itemTitle;
    String itemSubTitle;
    boolean itemPrimaryCta;
    boolean paidPhoneVisible;
    boolean titleVisible;
    // Mask 0x5 means the item changed or a full rebind is pending; a state change alone (0x2)
    // updates no view because the click handlers read mState only when clicked.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        itemPaidPhone = item.paidPhone;
        itemSecondaryCta = item.secondaryCta;
        itemTitle = item.title;
        itemSubTitle = item.subTitle;
        itemPrimaryCta = item.primaryCta;
      }
      else {
        itemPrimaryCta = false;
        itemSecondaryCta = false;
        itemTitle = null;
        itemSubTitle = null;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (itemPrimaryCta) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // TextUtils.isEmpty treats null and "" alike, so an item without a paid phone, or a null
      // item, hides subtitleText.
      paidPhoneVisible = !TextUtils.isEmpty(itemPaidPhone);
      titleVisible = !TextUtils.isEmpty(itemTitle);
    }
    else {
      itemPrimaryCta = false;
      itemSecondaryCta = false;
      paidPhoneVisible = false;
      titleVisible = false;
      itemTitle = null;
      itemSubTitle = null;
    }
    // the spacer is shown only when both buttons are
    if ((dirtyFlags & 0x5L) != 0 && itemPrimaryCta) {
      spacerVisible = itemSecondaryCta;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      // Example: title "Pay rent" with primaryCta true and secondaryCta false gives a visible
      // title and primary button and hides the secondary button and the spacer.
      mBindingComponent.getViewBindings().setVisible(this.titleText, titleVisible);
      mBindingComponent.getViewBindings().setVisible(this.primaryButton, itemPrimaryCta);
      mBindingComponent.getViewBindings().setVisible(this.secondaryButton, itemSecondaryCta);
      mBindingComponent.getViewBindings().setVisible(this.spacer, spacerVisible);
      TextViewBindingAdapter.setText(this.captionText, itemSubTitle);
      TextViewBindingAdapter.setText(this.subtitleText, itemPaidPhone);
      mBindingComponent.getViewBindings().setVisible(this.subtitleText, paidPhoneVisible);
    }
    // Listeners are attached only on a full rebind; because they resolve mItem and mState at click
    // time, later setItem or setState calls need no reattachment.
    if ((dirtyFlags & 0x4L) != 0) {
      this.primaryButton.setOnClickListener(this.mCallback1);
      this.secondaryButton.setOnClickListener(this.mCallback2);
    }
  }

  @Override
  public final void onIndexClick(int sourceId) {
    switch(sourceId) {
      case 2: {
        ActionItem item = mItem;
        MfiListAdapter.ItemActions state = mState;
        if (state != null) {
          // The secondary button forwards the item even when it is null; only the handler has to
          // be set.
          state.onItemClick(item);
        }
        break;
      }
      case 1: {
        ActionItem item = mItem;
        MfiListAdapter.ItemActions state = mState;
        // The primary button also needs a non-null item, because it reads paidPhone from it.
        if (state != null && item != null) {
          state.onPhoneClick(item.paidPhone);
        }
        break;
      }
    }
  }
}
