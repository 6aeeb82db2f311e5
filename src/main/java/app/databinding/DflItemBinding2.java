/*
 * Binds one DflItemListItemUiState to a card row. executeBindings copies the item's title,
 * subtitle and image URL into the inherited views, shows leftIcon when the item is fully
 * completed, and tints the card with a locked colour unless the state is unlocked. Each setter
 * records in dirtyFlags which input changed and requests a rebind. executeBindings snapshots and
 * clears those bits, then redoes only the work the bits call for. Card clicks are routed through
 * an IndexClickListener to onIndexClick, which forwards the current ui state to the handler if one
 * is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.binding.ImageBindings;
import app.ui.callbacks.IndexClickListener;
import app.ui.dfl.DflItemListAdapter;
import app.ui.dfl.DflItemListItemUiState;

import com.google.android.material.card.MaterialCardView;

import io.re21.R;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Image;
import io.re21.vo.dfl.DflItem;
import androidx.appcompat.content.res.AppCompatResources;

public final class DflItemBinding2 extends ItemRowBinding implements IndexClickListener.IndexCallback {
  /**
   * Bit 0x1 marks a new viewData, 0x2 a new handler and 0x4 a full invalidation; every read and
   * write of the field happens under synchronized(this).
   */
  public long dirtyFlags;

  public final MaterialCardView cardView;

  public final IndexClickListener clickListener;

  public DflItemBinding2(DataBindingComponent bindingComponent, View view) {
    // mapBindings is asked for 5 views: index 0 is the card, and indexes 1 to 4 are the icon and
    // text views handed to the superclass.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  private DflItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (Re21ImageView) bindings[2], (Re21ImageView) bindings[1], (Re21TextView) bindings[3], (Re21TextView) bindings[4]);
    this.dirtyFlags = -1L;
    // executeBindings pulls ImageBindings and ViewBindings from mBindingComponent, so a missing
    // component is rejected here, at construction time.
    ensureBindingComponentIsNotNull(ImageBindings.class);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The listener gets this binding as its callback with index 1; onIndexClick ignores the index.
    this.clickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs while bindings execute sets
      // fresh bits for the next pass instead of losing them.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DflItemListItemUiState viewData = this.viewData;
    boolean viewDataIsUnlocked1 = false;
    boolean viewDataItemIsFullyCompleted4 = false;
    // Mask 5 means viewData changed (0x1) or everything was invalidated (0x4). A handler-only
    // change (0x2) skips every view update, because the handler is read at click time. For
    // example, setViewData leaves flags = 1, so 1 & 5 = 1 and the texts, image and colour are
    // rebound, while 1 & 4 = 0 leaves the click listener alone.
    long flag1 = flags & 5;
    String viewDataItemTitle5;
    String viewDataItemSubtitle6;
    String viewDataItemImageUrl10;
    int cardForegroundColor;
    if (flag1 != 0) {
      DflItem viewDataItem2 = null;
      // viewData.item is dereferenced before the item null check below, so a non-null viewData
      // needs a non-null item.
      if (viewData != null) {
        // read viewData.isUnlocked
        viewDataIsUnlocked1 = viewData.isUnlocked;
        // read viewData.item.isFullyCompleted()
        viewDataItemIsFullyCompleted4 = viewData.item.isFullyCompleted();
        // read viewData.item
        viewDataItem2 = viewData.item;
      }
      if (flag1 != 0) {
        flags |= viewDataIsUnlocked1 ? 16 : 8;
      }
      // Unlocked items get a transparent foreground and locked ones the dfl_locked overlay; with a
      // null viewData, isUnlocked stays false and the card is drawn as locked.
      cardForegroundColor = ViewDataBinding.getColorFromResource(this.cardView, viewDataIsUnlocked1 ? R.color.transparent : R.color.dfl_locked);
      Image viewDataItemImage7;
      if (viewDataItem2 != null) {
        // read viewData.item.getTitle()
        viewDataItemTitle5 = viewDataItem2.getTitle();
        // read viewData.item.getImage()
        viewDataItemImage7 = viewDataItem2.getImage();
        // read viewData.item.getSubtitle()
        viewDataItemSubtitle6 = viewDataItem2.getSubtitle();
      } else {
        viewDataItemSubtitle6 = null;
        viewDataItemTitle5 = null;
        viewDataItemImage7 = null;
      }
      // read viewData.item.getImage().getUrl()
      viewDataItemImageUrl10 = viewDataItemImage7 != null ? viewDataItemImage7.getUrl() : null;
    } else {
      viewDataItemSubtitle6 = null;
      viewDataItemTitle5 = null;
      viewDataItemImageUrl10 = null;
      cardForegroundColor = 0;
    }
    if ((5L & flags) != 0) {
      ViewBindings commonBindingAdapter = mBindingComponent.getViewBindings();
      Re21ImageView leftIcon = this.leftIcon;
      // Despite its name, this boxes item.isFullyCompleted(), which drives leftIcon's visibility.
      Boolean viewDataIsUnlocked1Boolean13 = viewDataItemIsFullyCompleted4;
      commonBindingAdapter.getClass();
      ViewBindings.setVisible(leftIcon, viewDataIsUnlocked1Boolean13);
      ImageBindings imageBindings = mBindingComponent.getImageBindings();
      Re21ImageView messageImageView16 = this.rightIcon;
      Drawable messageImagePlaceholder12 = AppCompatResources.getDrawable(messageImageView16.getContext(), R.drawable.placeholder_image);
      imageBindings.getClass();
      // Passes a null URL when the item or its image is null, together with the placeholder
      // drawable.
      ImageBindings.loadImageUrl(messageImageView16, viewDataItemImageUrl10, messageImagePlaceholder12, null, null);
      this.cardView.setCardForegroundColor(ColorStateList.valueOf(cardForegroundColor));
      // The title view gets the title and the subtitle view gets the subtitle. Each text is
      // set as read from the item.
      TextViewBindingAdapter.setText(this.titleText, viewDataItemTitle5);
      TextViewBindingAdapter.setText(this.subtitleText, viewDataItemSubtitle6);
    }
    if ((flags & 4) != 0) {
      // The listener is attached only on a full invalidation (bit 0x4), that is, after
      // construction or invalidateAll.
      this.cardView.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void onIndexClick(int index) {
    // Both fields are read at click time, so the latest handler and ui state are used even when no
    // rebind has run.
    DflItemListAdapter.OnItemClickListener handler1 = this.handler;
    DflItemListItemUiState viewData0 = this.viewData;
    // handler maybe null
    boolean flag = (handler1) != null;
    if (flag) {
      handler1.onItemClick(viewData0);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 4;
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
    // 27 and 37 match the ids that setViewData and setHandler notify; any other id is reported as
    // not set.
    if (27 == variableId) {
      setViewData((DflItemListItemUiState) variable);
    } else
    if (37 == variableId) {
      setHandler((DflItemListAdapter.OnItemClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewData(DflItemListItemUiState viewData) {
    this.viewData = viewData;
    synchronized(this) {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public final void setHandler(DflItemListAdapter.OnItemClickListener handler) {
    this.handler = handler;
    synchronized(this) {
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

}
