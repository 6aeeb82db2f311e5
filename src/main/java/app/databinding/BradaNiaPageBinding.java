/*
 * Abstract data-binding base for a page holding one BradaNiaView, created with two observable
 * slots. Subclasses implement setViewModel and fill the nullable viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.dfl.test.page.BradaNiaPageViewModel;
import io.re21.ui.dfl.test.page.BradaNiaView;

/**
 * Binding base for a test page that wraps one BradaNiaView.
 */
public abstract class BradaNiaPageBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION_DFL_TEST = 0;

    public BradaNiaPageBinding(Object _bindingComponent, View _root, BradaNiaView testView) {
        super(_bindingComponent, _root, 2);
        this.testView = testView;
    }
    public abstract void setViewModel(@Nullable BradaNiaPageViewModel viewModel);
    @NonNull
    public final BradaNiaView testView;
    @Nullable
    public BradaNiaPageViewModel viewModel;

    /**
     * Inflates dfl_test_page_fragment through DataBindingUtil, which builds the concrete binding
     * registered for that layout and returns it as this base type.
     */
    public static BradaNiaPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.dfl_test_page_fragment, root, attachToRoot);
    }
}
