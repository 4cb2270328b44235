/*
 * Shows a payment page in a WebView with JavaScript turned on. onCreate inflates the binding,
 * installs a client that dismisses serviceHelper once a page finishes or fails, and loads a page
 * only when the launching Intent has a url extra. The client otherwise leaves loading and
 * navigation to the WebView's defaults. A toast appears on each resume.
 */
package com.ixtatro.shoppercore.epg

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgActivityEpgAddCardBinding
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ui.activity.BaseActivity

class TestActivity12345 : BaseActivity() {

    private lateinit var binding: EgActivityEpgAddCardBinding
    override fun getLayoutResource() = R.layout.eg_activity_epg_add_card
    // Loads a fixed test payment page; the passed url is not used
    private fun loadWebViewURL(url : String) {
        binding.webView.loadUrl("https://demo-ipg.ctdev.comtrust.ae/PaymentEx/MerchantPay/recurrence?t=YOUR_TRANSACTION_TOKEN&lang=en&layout=C0STCBLEI")
    }
    companion object {
        fun getInstanceForOrder(context: Context) : Intent {
            // The Intent carries no url extra, so onCreate loads nothing unless the caller adds
            // one.
            return Intent(context, TestActivity12345::class.java)
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EgActivityEpgAddCardBinding.inflate(layoutInflater)
        binding.webView.settings.javaScriptEnabled = true
        // serviceHelper comes from BaseActivity and is handed to the client so that page callbacks
        // can dismiss it.
        binding.webView.webViewClient = CustomWebViewClient(this, serviceHelper)
        intent.getStringExtra("url")?.let { loadWebViewURL(it) }


        setContentView(binding.root)
    }

    class CustomWebViewClient(val activity: TestActivity12345, val serviceHelper: ServiceHelper) : WebViewClient() {

        override fun onPageCommitVisible(view: WebView?, url: String?) {
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Dismissed on both finish and error, so it is closed whichever way loading ends.
            serviceHelper.dismiss()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            serviceHelper.dismiss()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning the default lets the WebView follow links and redirects itself.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
    override fun onResume() {
        super.onResume()
        // Shown on every resume, including the first one after onCreate.
        Toast.makeText(this, "Hi, I am back...", Toast.LENGTH_SHORT).show()
    }
}
