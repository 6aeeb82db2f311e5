/*
 * Binds the signup welcome greeting to a MiddlewareUser. setUser stores the user and sets bit 0x1.
 * executeBindings formats the label_signup_welcome string with the user's name and puts the result
 * on nameText. The avatar view is only located by id and gets no binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.re21.R;
import io.re21.ui.authentication.signup.welcome.SignupWelcomeViewModel;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SignupWelcomeBinding extends UserBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The avatar image is found by id and placed in slot 2 of the three-slot array.
    sViewsWithIds.put(R.id.avatar_image_view, 2);
  }

  /**
   * Pending-change bits: 0x1 user and 0x4 full rebind; the constructor's invalidateAll leaves 0x4.
   */
  public long mDirtyFlags = -1L;

  public SignupWelcomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SignupWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Re21TextView) bindings[1]);
    ShapeableImageView avatarImageView = (ShapeableImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    if (65 == variableId) {
      setUser((MiddlewareUser) variable);
    }
    else if (68 == variableId) {
      SignupWelcomeViewModel viewModel = (SignupWelcomeViewModel) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setUser(MiddlewareUser user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    requestRebind();
  }

  @Override
  public final void refresh() {}

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String mUserGetName = null;

    // Takes and clears the bits under the lock, so a setUser call made during binding schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MiddlewareUser user = mUser;
    // Mask 0x5 means the user changed or a full rebind is pending.
    if ((dirtyFlags & 0x5L) != 0) {

      if(user != null) {
        // With a null user the name stays null and is still passed to String.format.
        mUserGetName = user.getName();
      }

      // The format string is read through nameText's resources on every rebind, not cached.
      mUserGetName = String.format(nameText.getResources().getString(R.string.label_signup_welcome), mUserGetName);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, mUserGetName);
    }
  }
}
