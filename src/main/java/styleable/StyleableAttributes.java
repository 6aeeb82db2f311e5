package styleable;

import com.airbnb.paris.R;

/**
 * The styleable attribute arrays that Paris styles of the app's views are read with.
 */
public final class StyleableAttributes {
  /** The attributes Paris applies to any View (padding, margins, size, background...). */
  public static final int[] viewAttrs = R.styleable.Paris_View;

  private StyleableAttributes() {
  }
}
