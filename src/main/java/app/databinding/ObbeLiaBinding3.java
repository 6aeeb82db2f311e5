/*
 * Abstract binding for a quiz page: it holds one quiz view and a view-model slot. Its static
 * inflate builds the page from the dfl_quiz_page_fragment layout through DataBindingUtil, which
 * returns the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.dfl.quiz.page.ObbeLiaPageViewModel;
import io.re21.ui.dfl.quiz.page.ObbeLiaView;

public abstract class ObbeLiaBinding3 extends ViewDataBinding {

  public static final int NONE;

  public ObbeLiaPageViewModel viewModel;

  public final ObbeLiaView quizView;

  static {
    NONE = 0;
  }

  public ObbeLiaBinding3(Object _bindingComponent, View _root,
      ObbeLiaView quizView) {
    // 2 is the number of observable-field slots the base class sets aside.
    super(_bindingComponent, _root, 2);
    this.quizView = quizView;
  }

  public abstract void setViewModel(ObbeLiaPageViewModel viewModel);

    public static ObbeLiaBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout parameters and the view is not
        // added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.dfl_quiz_page_fragment, root, attachToRoot);
    }
}
