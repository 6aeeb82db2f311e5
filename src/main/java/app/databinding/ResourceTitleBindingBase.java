/*
 * Holds the title, subtitle and resource variables of a layout with two text views, leaving the
 * setters to a subclass; it reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;

public abstract class ResourceTitleBindingBase extends ViewDataBinding {

  public Resource mResource;

  public String mTitle;

  public String mSubtitle;

  public final Re21TextView mTitleView;

  public final Re21TextView mSubtitleView;

  public ResourceTitleBindingBase(Object bindingComponent, View root, Re21TextView titleView,
      Re21TextView subtitleView) {
    super(bindingComponent, root, 0);
    this.mTitleView = titleView;
    this.mSubtitleView = subtitleView;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setResource(Resource resource);
}
