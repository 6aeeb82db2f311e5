/*
 * Applies a Paris style to a dash divider. The parent ViewStyleApplier handles base View
 * attributes first. The divider's own styleable attributes then set color and height through the
 * view's proxy. The nested builders let callers compose styles, as DashDividerModel does for its
 * default.
 */
package app.datepicker;

import io.re21.ui.widgets.Re21DashDivider;

import kotlin.jvm.internal.Intrinsics;

import io.re21.R;

public final class DashDividerStyleBinder extends com.airbnb.paris.StyleApplier<Re21DashDivider, Re21DashDivider> {
  public DashDividerStyleBinder(Re21DashDivider view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
  }

  @Override
  protected final int[] attributes() {
    return R.styleable.Re21DashDivider;
  }

  @Override
  protected final void applyParent(com.airbnb.paris.styles.Style style) {
    // Delegating to the View applier lets one style also carry ordinary view attributes. The debug
    // listener is passed along so its reports cover both appliers.
    com.airbnb.paris.StyleApplier parentApplier = new android.view.ViewStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  @Override
  protected final void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
    // Index 0 is read as a color and index 1 as a pixel size. Attributes absent from the style
    // leave the view's current values untouched.
    if (attributes.hasValue(0)) {
      getProxy().setDividerColor(attributes.getColor(0));
    }
    if (attributes.hasValue(1)) {
      getProxy().setDividerHeight(attributes.getDimensionPixelSize(1));
    }
  }

  @Override
  protected final void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
  }

  public static final class DashDividerStyleBuilder extends BaseStyleBuilder<DashDividerStyleBuilder, DashDividerStyleBinder> {
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends android.view.ViewStyleApplier.BaseStyleBuilder<B, A> {
  }
}
