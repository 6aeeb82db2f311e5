/*
 * Web view that reapplies the current locale through the shared LocaleManager at three points:
 * construction, the end of inflation and attachment to a window. Each time it re-sets the locale
 * the manager already holds rather than choosing a new one.
 */
package app.image;

import android.content.Context;

import io.re21.ui.widgets.Re21WebView;

import kotlin.jvm.internal.Intrinsics;

public final class DflWebView extends Re21WebView {

    public DflWebView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        localization.LocaleManager manager = localization.LocaleManager.Companion.getInstance();
        manager.setLocale(context, manager.getLocale());
    }

    @Override
    public final void onAttachedToWindow() {
        // Runs after the superclass call, so the locale is applied once the view is attached and
        // not before.
        super.onAttachedToWindow();
        localization.LocaleManager manager = localization.LocaleManager.Companion.getInstance();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        manager.setLocale(context, manager.getLocale());
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        localization.LocaleManager manager = localization.LocaleManager.Companion.getInstance();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        manager.setLocale(context, manager.getLocale());
    }
}
