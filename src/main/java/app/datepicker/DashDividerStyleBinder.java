package app.datepicker;

import io.re21.ui.widgets.Re21DashDivider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.i0_2;

/**
 * The divider is passed as both views this applier works on.
 */
public final class DashDividerStyleBinder extends l4.b_2<Re21DashDivider, Re21DashDivider> {
  public DashDividerStyleBinder(Re21DashDivider view) {
    super(view, view);
    Intrinsics.checkNotNullParameter(view, "view");
  }

  @Override
  public final int[] c() {
    return i0_2.B;
  }

  @Override
  public final void b(o4.e_2 style) {
    // The style is also passed to a second applier on the same view, which shares field a with
    // this one.
    l4.b_2 parentApplier = new c.a_2(this.c);
    parentApplier.a = this.a;
    parentApplier.a(style);
  }

  @Override
  public final void d(o4.e_2 style, p4.k_2 attributes) {
    this.c.getContext().getResources();
    // Indices follow the attribute array from c(): 0 is the colour, 1 the height. Each is set only
    // when the style defines it.
    if (attributes.m(0)) {
      this.b.setDividerColor(attributes.b());
    }
    if (attributes.m(1)) {
      this.b.setDividerHeight(attributes.d(1));
    }
  }

  @Override
  public final void e(o4.e_2 style, p4.k_2 attributes) {
    this.c.getContext().getResources();
  }

  public static final class DashDividerStyleBuilder extends BaseStyleBuilder<DashDividerStyleBuilder, DashDividerStyleBinder> {
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends l4.b_2<?, ?>> extends c.a_2.a_3<B, A> {
  }
}
