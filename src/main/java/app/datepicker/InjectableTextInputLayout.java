/*
 * A text input layout that receives Hilt injection. Its view component is created lazily and
 * reused, and the constructor injects through PriceInputLayoutInjector once.
 */
package app.datepicker;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.widgets.Re21PriceInputLayout;
import io.re21.ui.widgets.Re21TextInputLayout;

public abstract class InjectableTextInputLayout extends Re21TextInputLayout
        implements dagger.hilt.internal.GeneratedComponentManager {

    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
      if (this.componentManager == null) {
        this.componentManager = new ViewComponentManager(this, false);
      }

      return this.componentManager.generatedComponent();
    }

    public InjectableTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Because of the cast, only a Re21PriceInputLayout subclass can be built here without a
        // ClassCastException. The flag keeps injection to a single pass.
        if (!injected) {
        injected = true;
        ((PriceInputLayoutInjector) this.generatedComponent()).inject((Re21PriceInputLayout) this);
        }
    }
}
