/*
 * Cast target for the generated component; it injects a price input layout.
 */
package app.datepicker;

import io.re21.ui.widgets.Re21PriceInputLayout;

public interface PriceInputLayoutInjector {
    void inject(Re21PriceInputLayout re21PriceInputLayout);
}
