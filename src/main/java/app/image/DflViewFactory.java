/*
 * Builds views for DflContent. It makes layout params whose start and end margins are the normal
 * padding, and a web view that shows the content's HTML. The HTML is placed into a string template
 * together with the app's regular font file name. The context supplies resources and the new
 * views' context. The lifecycle owner is only stored.
 */
package app.image;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import io.re21.R;
import io.re21.vo.dfl.DflContent;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DflViewFactory {

    public final Context context;

    public final LifecycleOwner lifecycleOwner;

    public DflViewFactory(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    public final FrameLayout.LayoutParams matchParentLayoutParams() {
        // -1 is MATCH_PARENT for both width and height, for use inside a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.padding_normal));
        layoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(R.dimen.padding_normal));
        return layoutParams;
    }

    public final LinearLayout.LayoutParams matchWidthLayoutParams() {
        // Width is MATCH_PARENT (-1) and height is WRAP_CONTENT (-2), for stacking in a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.padding_normal));
        layoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(R.dimen.padding_normal));
        return layoutParams;
    }

    public final DflWebView createContentWebView(DflContent content, ViewGroup.MarginLayoutParams margins) {
        DflWebView dflWebView = new DflWebView(context);
        dflWebView.setLayoutParams(margins);
        String string = dflWebView.getContext().getResources().getString(R.string.embedded_typeface_html_template);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026d_typeface_html_template)");
        String html = content.getHtml();
        // The template receives two arguments in order: the regular font file name, then the HTML.
        // Null HTML becomes an empty string, because String.format would otherwise print the word
        // null into the page.
        String format = String.format(string, Arrays.copyOf(new Object[]{dflWebView.getContext().getString(R.string.app_font_file_regular), html != null ? html : ""}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // A null base URL and a null history URL are passed, and the markup is declared as UTF-8
        // HTML.
        dflWebView.loadDataWithBaseURL(null, format, "text/html; charset=utf-8", "UTF-8", null);
        return dflWebView;
    }
}
