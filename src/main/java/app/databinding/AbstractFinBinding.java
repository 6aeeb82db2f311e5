/*
 * Base for a binding with no views of its own that carries a FinViewModel, which subclasses store
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.fin.FinViewModel;

public abstract class AbstractFinBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public AbstractFinBinding(Object _bindingComponent, View _root
            ) {
        // Passes 0 observed local fields to ViewDataBinding.
        super(_bindingComponent, _root, 0);
    }
    public  FinViewModel viewModel;
    public abstract void setViewModel(FinViewModel FinViewModel);
}
