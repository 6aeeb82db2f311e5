/*
 * Declares the data-binding base for the settings screen, holding only its view model variable;
 * concrete bindings implement setViewModel, and the base tracks three observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.setting.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {

    public static final int ZERO;

    // variables
    public SettingViewModel viewModel;

    static {
        ZERO = 0;
    }

    public SettingBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 3);
    }

    public abstract void setViewModel(SettingViewModel ViewModel);
}
