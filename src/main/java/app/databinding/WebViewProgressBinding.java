/*
 * Abstract binding for a layout that pairs a linear progress indicator with a web view, both
 * stored at construction. It has no bindable variables and tracks no observable fields, and
 * subclasses implement refreshWebView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.widgets.Re21WebView;

public abstract class WebViewProgressBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final Re21WebView webView;

    static {
        NONE = 0;
    }

    public WebViewProgressBinding(Object _bindingComponent, View _root, LinearProgressIndicator progressIndicator, Re21WebView webView) {
        super(_bindingComponent, _root, 0);
        this.progressIndicator = progressIndicator;
        this.webView = webView;
    }

    public abstract void refreshWebView();
}
