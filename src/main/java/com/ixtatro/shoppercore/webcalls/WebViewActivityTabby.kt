/*
 * Loads a URL from the launching intent in a JavaScript-enabled WebView and checks each navigation
 * and each finished page for outcome words in the address. A one-shot callback in the companion
 * object is set by newInstanceForWebURL before the intent starts. finishWith passes it the result
 * once and then clears it. The URL and title extras use private keys, so the intent must come from
 * newInstanceForWebURL.
 */
package com.ixtatro.shoppercore.webcalls

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows Tabby's pay-later checkout page. When the page redirects to its success or its
 * failure/cancel address the screen closes and reports (isSuccess, isFailed); leaving with back
 * reports (false, false).
 */
class WebViewActivityTabby : AppCompatActivity() {

    /**
     * Blocks a second report, since one matching URL can reach handleUrl from both
     * shouldOverrideUrlLoading and onPageFinished.
     */
    private var reported = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(WEB_NAME)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Returning true for a matching URL stops the WebView from loading that address while
            // the screen closes.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleUrl(request.url.toString())

            // Also checked when a page finishes, which covers the first loadUrl, since that load
            // does not pass through shouldOverrideUrlLoading.
            override fun onPageFinished(view: WebView, url: String) {
                handleUrl(url)
            }
        }
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(WEB_URL) ?: "")
    }

    private fun handleUrl(url: String): Boolean {
        // Matching is a case-insensitive substring search anywhere in the URL, and "success" is
        // tested first. So ".../pay?status=Success&cancel_url=x" reports (true, false), not a
        // cancel.
        val lower = url.lowercase()
        return when {
            lower.contains("success") -> { finishWith(true, false); true }
            lower.contains("failure") || lower.contains("cancel") -> { finishWith(false, true); true }
            else -> false
        }
    }

    private fun finishWith(isSuccess: Boolean, isFailed: Boolean) {
        if (!reported) {
            reported = true
            // The callback is null once a report has gone out, or if the activity was started
            // without newInstanceForWebURL. In either case nothing is reported.
            callback?.invoke(isSuccess, isFailed)
            callback = null
        }
        // finish runs on every call, even after the report, so a repeat match only closes the
        // screen again.
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called; closing goes through finishWith so that (false, false) is reported.
        finishWith(false, false)
    }

    companion object {
        private const val WEB_URL = "WEB_URL"
        private const val WEB_NAME = "WEB_NAME"
        /**
         * Static, so all instances share one pending callback. A second newInstanceForWebURL
         * before the first screen reports replaces the first caller's callback.
         */
        private var callback: ((Boolean, Boolean) -> Unit)? = null

        fun newInstanceForWebURL(
            context: Context, webURL: String, name: String, onResult: (Boolean, Boolean) -> Unit
        ): Intent {
            callback = onResult
            return Intent(context, WebViewActivityTabby::class.java).apply {
                putExtra(WEB_URL, webURL)
                putExtra(WEB_NAME, name)
            }
        }
    }
}
