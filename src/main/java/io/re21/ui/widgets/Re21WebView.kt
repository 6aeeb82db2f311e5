/*
 * Configures a WebView with JavaScript, DOM storage, zoom and a wide viewport, and routes
 * navigation through an inner client. Links whose scheme does not start with http are handed to
 * another app through an ACTION_VIEW intent instead of being loaded. The back key walks the page
 * history before the event falls through. Dark rendering follows the system night mode each time
 * the view is attached.
 */
package io.re21.ui.widgets

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebSettingsCompat
import androidx.webkit.internal.WebViewFeatureInternal
import localization.LocaleManager

/**
 * A WebView with preset settings that hands non-HTTP links to other apps.
 */
open class Re21WebView : WebView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        with(settings) {
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            loadsImagesAutomatically = true
            domStorageEnabled = true
            javaScriptEnabled = true
            // Pages loaded over HTTPS never load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        setOnKeyListener(BackKeyListener())

        webViewClient = UrlOpeningWebViewClient()

        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Force dark is set only where the WebView implementation reports the feature; elsewhere
        // the default rendering stays.
        if (WebViewFeatureInternal.isSupported("FORCE_DARK")) {
            val switch = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val forceDarkMode = when (switch) {
                Configuration.UI_MODE_NIGHT_YES -> WebSettingsCompat.FORCE_DARK_ON
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> WebSettingsCompat.FORCE_DARK_OFF
                else -> return
            }
            WebSettingsCompat.setForceDark(settings, forceDarkMode)
        }
    }

    /**
     * Reporting a text editor lets the input method connect, so the soft keyboard can open for
     * fields on the page.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        LocaleManager.getInstance().also {
            it.setLocale(context, it.getLocale())
        }
    }

    class BackKeyListener : OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Back is consumed only on key-down and only when history exists. With no history, or
            // on key-up, it returns false so the host handles back.
            if (event.action == KeyEvent.ACTION_DOWN) {
                val webView = v as WebView
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
            }
            return false
        }
    }

    inner class UrlOpeningWebViewClient : WebViewClient() {


        private fun handleExternalUrl(url: String): Boolean {
            // Any URL not starting with http, such as a mailto: link, goes to an intent. Because
            // https also starts with http, both http and https URLs return false and load in the
            // WebView.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }
                // Returning true stops the WebView from loading the link, even when no app could
                // open it and the exception was ignored.
                return true
            }
            return false
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)

        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Both overloads share one rule, so older and newer WebView versions route links alike.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return handleExternalUrl(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleExternalUrl(url)
        }
    }
}
