/*
 * Holder of the divider's style builder; the private constructor keeps it from being instantiated.
 */
package app.datepicker;

import com.airbnb.paris.styles.ProgrammaticStyle;

/**
 * Paris styles for a Re21DashDivider, built on the divider's style applier.
 */
public final class DividerStyle {
  private DividerStyle() {
  }

  /** Adds whole styles and single attributes; build() gives the combined style. */
  public static final class Builder extends DashDividerStyleBinder.BaseStyleBuilder<Builder, DashDividerStyleBinder> {
    /** The attributes put here are applied after the styles added before them. */
    public ProgrammaticStyle.Builder getAttributeBuilder() {
      // Attributes set on the returned builder become part of the style that build() returns.
      return getBuilder();
    }
  }
}
