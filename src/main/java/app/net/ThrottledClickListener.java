package app.net;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A click listener that drops clicks arriving within one second of the previous click on the same view
 * and passes the others to {@code clickCallback}.
 */
public final class ThrottledClickListener implements View.OnClickListener {
  public final WeakHashMap lastClickTimes;
  public final Function1<View, Unit> clickCallback;

  /**
   * @param clickCallback callback to pass click events to.
   */
  public ThrottledClickListener(Function1<View, Unit> clickCallback) {
    super();
    this.clickCallback = clickCallback;
    this.lastClickTimes = new WeakHashMap();
  }

  @Override
  public final void onClick(View clickedView) {
    Intrinsics.checkNotNullParameter(clickedView, "clickedView");
    // Keys are views held weakly, so destroyed views drop out without removing them by hand.
    Object longObject = this.lastClickTimes.get(clickedView);

    long lastClickedTime = longObject != null? (long) longObject: 0;
    long currentTime = SystemClock.uptimeMillis();
    // The time is recorded even for dropped clicks, so a rapid burst stays blocked until it pauses
    // for a second.
    this.lastClickTimes.put(clickedView, currentTime);
    // Clicks at exactly 1000 ms after the last one are still dropped; only a larger gap passes.
    if (longObject == null || currentTime - lastClickedTime > 1000L) {
      this.clickCallback.invoke(clickedView);
    }
  }
}
