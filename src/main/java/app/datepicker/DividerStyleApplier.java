/*
 * A background task that checks whether a divider model's style declares the same attributes as
 * the default style. It reports a mismatch together with the model's list position.
 */
package app.datepicker;

import io.re21.ui.widgets.Re21DashDivider;

public final class DividerStyleApplier implements Runnable {
  public final DashDividerModel model;

  public final Re21DashDivider divider;

  public final int position;

  @Override
  public final void run() {
    try {
      DashDividerStyleBinder binder = new DashDividerStyleBinder(divider);
      com.airbnb.paris.styles.Style[] styles = {this.model.style, DashDividerModel.defaultStyle};
      // A mismatch raises AssertionError, which is rewrapped below as IllegalStateException, for
      // example "model at position 3 has an invalid style".
      com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(binder, styles);
    } catch (AssertionError e) {
      throw new IllegalStateException("Re21DashDividerModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
    }
  }

  public DividerStyleApplier(DashDividerModel model, Re21DashDivider divider,
      int position) {
    this.model = model;
    this.divider = divider;
    this.position = position;
  }
}
