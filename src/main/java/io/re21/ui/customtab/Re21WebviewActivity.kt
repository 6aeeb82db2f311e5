/*
 * Loads one page in a bare WebView, with the title and url taken from intent extras.
 */
package io.re21.ui.customtab

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows the page of extra.url inside the app, titled with extra.title. */
class Re21WebviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("extra.title").orEmpty()
        val webView = WebView(this)
        // With a client set, followed links load in this view instead of another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // With no url the view stays blank.
        intent.getStringExtra("extra.url")?.let { webView.loadUrl(it) }
    }
}
