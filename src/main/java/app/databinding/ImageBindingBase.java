/*
 * Holds the image view of an image binding along with fields for an Image and an
 * ImageCallbacks.ImageCallback, which subclasses set through the two abstract setters. The zero
 * passed to ViewDataBinding means no LiveData slots are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import images.ImageCallbacks;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.vo.Image;

public abstract class ImageBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public Image mImage;
    public ImageCallbacks.ImageCallback mImageModel;
    public final Re21ImageView imageView;

    static {
        DEFAULT_INDEX = 0;
    }

    public ImageBindingBase(Object localBindingComponent, View root, Re21ImageView imageView) {
        super(localBindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setImageModel(ImageCallbacks.ImageCallback imageModel);

    public abstract void setImage(Image image);
}
