/*
 * Abstract binding that holds a TutorialContentPageViewModel, with setViewModel left to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.support.tutorial.content.page.TutorialContentPageViewModel;

public abstract class TutorialContentPageBinding extends ViewDataBinding {

  public static final int sNoId = 0;

  public TutorialContentPageViewModel mViewModel;

  public TutorialContentPageBinding(View _root, Object _bindingComponent
  ) {
      // The 1 reserves one observable local field in ViewDataBinding.
      super(_bindingComponent, _root, 1);
  }

  public abstract void setViewModel(TutorialContentPageViewModel viewModel);
}
