/*
 * Generated bindings call these getters to reach the adapter instances whose non-static binding
 * methods the layouts use; an implementation is supplied through DataBindingUtil when binding.
 */
package androidx.databinding;

import app.binding.ButtonBindings;
import app.binding.ImageBindings;
import app.binding.InputBindings;
import app.binding.InputLayoutBindings;
import app.binding.LoadingBindings;
import app.binding.TextInputBindings;
import app.binding.ViewBindings;

/**
 * The app's data-binding component: hands the bindings the instances of its binding adapters.
 */
public interface DataBindingComponent {
    TextInputBindings getTextInputBindings();

    InputBindings getInputBindings();

    InputLayoutBindings getInputLayoutBindings();

    LoadingBindings getLoadingBindings();

    ImageBindings getImageBindings();

    ButtonBindings getButtonBindings();

    ViewBindings getViewBindings();
}
