/*
 * Binds a MiddlewareUser into a row: the avatar is loaded through ImageBindings, the user's DFL
 * level label goes into nameText (hidden when there is no level) and the email goes into
 * emailText. setUser marks bit 0x1 and invalidateAll marks 0x2, and either one requests a rebind.
 * executeBindings clears both bits and refreshes every bound view whenever either was set. The
 * edit and menu buttons are only mapped as views and receive no bound values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;

import io.re21.R;
import io.re21.ui.widgets.Re21ImageButton;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;
import androidx.appcompat.content.res.AppCompatResources;

public final class MiddlewareUserBinding extends UserItemBinding {
  /**
   * Views with ids but no binding expressions: edit_button and menu_button take binding indexes 4
   * and 5 so the constructor can pass them to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_button, 4);
    sViewsWithIds.put(R.id.menu_button, 5);
  }

  public MiddlewareUserBinding(DataBindingComponent bindingComponent, View view) {
    // Six views are mapped: 0 is the root ConstraintLayout, 1 to 3 are the image and text views,
    // and 4 and 5 are the buttons from sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private MiddlewareUserBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (Re21ImageView) bindings[1], (Re21TextView) bindings[3], (Re21ImageButton) bindings[4], (Re21ImageButton) bindings[5], (Re21TextView) bindings[2]);
    this.dirtyFlags = -1L;
    ensureBindingComponentIsNotNull(ImageBindings.class);
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emailText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MiddlewareUser user = this.user;
    boolean hasLevel = false;
    // Mask 3 covers both the user bit and the invalidate bit, so construction and setUser both
    // refresh all three views.
    long flag1 = dirtyFlags & 3;
    String userEmail;
    String userAvatarUrl;
    String stringGetStringLabelDflLevel10;
    if (flag1 != 0) {
      Integer viewDataLevel11;
      if (user != null) {
        // read user.getEmail()
        userEmail = user.getEmail();
        // read user.getAvatarUrl()
        userAvatarUrl = user.getAvatar();
        // read user.getDflLevel()
        viewDataLevel11 = user.getDflLevel();
      } else {
        userEmail = null;
        userAvatarUrl = null;
        viewDataLevel11 = null;
      }
      // Example: a user with dflLevel 3 gives hasLevel = true and a label formatted with 3. A null
      // user or null level gives hasLevel = false; the label is still formatted, with a null
      // argument, but nameText is hidden below.
      hasLevel = viewDataLevel11 != null;
      stringGetStringLabelDflLevel10 = nameText.getResources().getString(R.string.label_dfl_level, viewDataLevel11);
    } else {
      userEmail = null;
      userAvatarUrl = null;
      stringGetStringLabelDflLevel10 = null;
    }
    if (flag1 != 0) {
      ImageBindings imageBindings = mBindingComponent.getImageBindings();
      Re21ImageView avatarImage = this.avatarImage;
      Drawable placeholder = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.profile_default_avatar);
      // The same default avatar serves as both the placeholder and the fallback.
      Drawable fallback = AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.profile_default_avatar);
      imageBindings.getClass();
      ImageBindings.loadImageUrl(avatarImage, userAvatarUrl, placeholder, fallback, null);
      TextViewBindingAdapter.setText(this.nameText, stringGetStringLabelDflLevel10);
      // The mBindingComponent.getViewBindings() result is passed along with the visibility flag.
      mBindingComponent.getViewBindings().setVisible(this.nameText, hasLevel);
      TextViewBindingAdapter.setText(this.emailText, userEmail);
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
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2;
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
    // 65 is the id that setUser notifies; any other id returns false.
    if (65 == variableId) {
      setUser((MiddlewareUser) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setUser(MiddlewareUser user) {
    this.user = user;
    synchronized(this) {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(65);
    requestRebind();
  }

}
