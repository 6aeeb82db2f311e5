/*
 * Binds an image card, an image view with up and down buttons, to an Image and an
 * ImageCallbacks.ImageCallback. setImage and setImageModel store their values and set dirty bits.
 * On a full rebind, executeBindings attaches three IndexClickListener instances; when the image
 * changes, it reloads the image through ImageBindings. Each click comes back to onIndexClick,
 * which hands the current image to the matching callback method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.ui.callbacks.IndexClickListener;
import images.ImageCallbacks;
import io.re21.R;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.vo.Image;

public final class ImageCardBinding extends ImageBindingBase implements IndexClickListener.IndexCallback {

  public final ImageButton downButton;
  public final ImageButton upButton;
  public final IndexClickListener mCallback2;
  public final IndexClickListener mCallback3;
  public final IndexClickListener mCallback1;

  /**
   * Pending-change bits: 0x1 image, 0x2 image model, 0x4 full rebind; the constructor's
   * invalidateAll leaves 0x4.
   */
  public long mDirtyFlags = -1L;

  public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so all four slots are filled from the layout's binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Re21ImageView) bindings[1]);
    // Image loading goes through getImageBindings, so construction fails without a binding
    // component.
    ensureBindingComponentIsNotNull(ImageBindings.class);
    this.downButton = (ImageButton) bindings[3];
    this.downButton.setTag(null);
    this.imageView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.upButton = (ImageButton) bindings[2];
    this.upButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Index 1 is the image tap, 2 the up button and 3 the down button; onIndexClick switches on
    // these indices.
    this.mCallback2 = new IndexClickListener(this, 2);
    this.mCallback3 = new IndexClickListener(this, 3);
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
    if (7 == variableId) {
      setImageModel((ImageCallbacks.ImageCallback) variable);
    }
    else if (22 == variableId) {
      setImage((Image) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setImageModel(ImageCallbacks.ImageCallback imageModel) {
    this.mImageModel = imageModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public final void setImage(Image image) {
    this.mImage = image;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Image image = mImage;
    // A model change alone (0x2) touches no view, since the listeners read mImageModel only when
    // clicked.
    if ((dirtyFlags & 0x4L) != 0) {
      this.downButton.setOnClickListener(mCallback3);
      this.imageView.setOnClickListener(mCallback1);
      this.upButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The placeholder drawable is resolved from the image view's context on every image change
      // or full rebind.
      mBindingComponent.getImageBindings().loadImage(this.imageView, image,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder_image), null);
    }
  }

  @Override
  public final void onIndexClick(int sourceId) {
    switch(sourceId) {
      case 2: {
        Image image = mImage;
        ImageCallbacks.ImageCallback imageModel = mImageModel;
        // With a null model the click is ignored; the image may be null and is passed on as is.
        if (imageModel != null) {
          imageModel.onUpClick(image);
        }
        break;
      }
      case 3: {
        Image image = mImage;
        ImageCallbacks.ImageCallback imageModel = mImageModel;
        if (imageModel != null) {
          imageModel.onDownClick(image);
        }
        break;
      }
      case 1: {
        Image image = mImage;
        ImageCallbacks.ImageCallback imageModel = mImageModel;
        if (imageModel != null) {
          imageModel.onImageClick(image);
        }
        break;
      }
    }
  }
}
