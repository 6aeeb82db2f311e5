/*
 * Abstract base for an item binding with two images and two texts. It holds the four views handed
 * in by the concrete subclass, plus the item state and the group click listener. setItem and
 * setOption are left to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dfl.DflItemGroupAdapter;
import app.ui.dfl.DflItemGroupListItemUiState;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;

public abstract class ImageTextItemBinding extends ViewDataBinding {

  public static final int sNoId = 0;

  public final Re21ImageView firstImageView;
  public final Re21TextView firstTextView;
  public final Re21ImageView secondImageView;
  public final Re21TextView secondTextView;
  public DflItemGroupListItemUiState mItem;
  public DflItemGroupAdapter.OnGroupClickListener mOption;

  public ImageTextItemBinding(Object _bindingComponent, View _root,
    Re21ImageView firstImageView, Re21ImageView secondImageView, Re21TextView firstTextView,
    Re21TextView secondTextView
  ) {
      // The 0 tells ViewDataBinding there are no observable local fields to track.
      super(_bindingComponent, _root, 0);
      this.firstImageView = firstImageView;
      this.secondImageView = secondImageView;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
  }

  public abstract void setItem(DflItemGroupListItemUiState item);

  public abstract void setOption(DflItemGroupAdapter.OnGroupClickListener option);
}
