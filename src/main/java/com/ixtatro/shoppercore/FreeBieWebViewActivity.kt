/*
 * Hosts a full-screen WebView that loads the URL passed in the launching Intent and shows the
 * serviceHelper dialog while pages load. newInstanceForWebURL builds that Intent. onCreate
 * inflates the binding, reads WEB_URL and calls initWebView, which configures the WebView and
 * attaches CustomClient and AppJavaScriptProxy. CustomClient shows the dialog whenever a page
 * starts and dismisses it when the page finishes or an error occurs. For pages on the same origin
 * as the start URL, it also writes session values into sessionStorage. The activity registers with
 * the event bus in onCreate and unregisters in onDestroy.
 */
package com.ixtatro.shoppercore

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.clevertap.android.sdk.DidClickForHardPermissionListener
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.databinding.EgActivityFreebieWebviewBinding
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager

class FreeBieWebViewActivity : BaseActivity(), View.OnClickListener, DidClickForHardPermissionListener {

    companion object {
        /**
         * These extra keys are private but shared with the nested CustomClient, which reads
         * WEB_URL again to compare origins, so a renamed key must stay consistent in both places.
         */
        private const val WEB_URL = "WEB_URL"
        private const val WEB_NAME = "WEB_NAME"
        private const val CAMPAIGN_TYPE = "CAMPAIGN_TYPE"

        /**
         * WEB_NAME and CAMPAIGN_TYPE are stored in the Intent, but only WEB_URL is read anywhere
         * in this class.
         */
        fun newInstanceForWebURL(context: Context, webURL: String, name: String, campaignType: Int): Intent {
            val intent = Intent(context, FreeBieWebViewActivity::class.java)
            intent.putExtra(WEB_URL, webURL)
            intent.putExtra(WEB_NAME, name)
            intent.putExtra(CAMPAIGN_TYPE, campaignType)
            return intent
        }
    }

    /**
     * This stays null until onCreate inflates it, and the rest of the class reaches views through
     * ?. so that calls made before inflation do nothing.
     */
    var binding: EgActivityFreebieWebviewBinding? = null
    
    override fun getLayoutResource(): Int {
        return R.layout.eg_activity_freebie_webview
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate runs, so it already holds false during the base
        // class's onCreate.
        isTrackingEnable = false
        super.onCreate(savedInstanceState)
        binding = EgActivityFreebieWebviewBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        setupFullscreen()
        
        BusProvider.getInstance().eventBus.register(this)
        
        val intent = intent
        // The !! throws if the activity was started without extras. A missing WEB_URL falls back
        // to an empty string, which initWebView handles.
        val extras = intent.extras!!
        val url = extras.getString(WEB_URL, "")
        initWebView(url)
        
        // Listen for visibility changes to re-hide nav bars
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                // System bars are visible, hide them again
                setupFullscreen()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String) {
        // The dialog opens before any load starts. It is closed by CustomClient callbacks or, when
        // there is no URL, by the else branch below.
        serviceHelper.showDialogForcely(this)
        val webView = binding?.webView
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.useWideViewPort = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.allowContentAccess = true
        webView?.settings?.allowFileAccess = true
        webView?.settings?.mediaPlaybackRequiresUserGesture = false
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        webView?.settings?.databaseEnabled = true
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.builtInZoomControls = true
        webView?.settings?.displayZoomControls = false
        webView?.settings?.setSupportMultipleWindows(false)
        webView?.settings?.setGeolocationEnabled(true)
        
        // The safeBrowsingEnabled setter exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView?.settings?.let { it.safeBrowsingEnabled = false }
        }
        
        // Set user agent
        binding?.webView?.settings?.let { it.userAgentString = it.userAgentString + " ixtatro.android.sdk" }
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView?.setBackgroundColor(Color.WHITE)
        // The client receives the activity so it can read the start URL from the activity's Intent
        // for its origin check.
        webView?.webViewClient = CustomClient(this, serviceHelper)
        // JavaScript in the page sees this object as window.Android, and it can call only methods
        // marked @JavascriptInterface.
        webView?.addJavascriptInterface(AppJavaScriptProxy(this), "Android")
        
        // With an empty URL nothing loads and no client callback will fire, so the dialog has to
        // be dismissed here.
        if (url.isNotEmpty()) {
            webView?.loadUrl(url)
        } else {
            Log.e("FreeBieWebViewLogs", "URL is empty, cannot load WebView")
            serviceHelper.dismiss()
        }
    }
    
    /**
     * pauseTimers affects every WebView in the process, not just this one; onResume reverses these
     * two calls in the opposite order.
     */
    override fun onPause() {
        binding?.webView?.onPause()
        binding?.webView?.pauseTimers()
        super.onPause()
    }
    
    override fun onResume() {
        super.onResume()
        setupFullscreen()
        binding?.webView?.resumeTimers()
        binding?.webView?.onResume()
    }
    
    /**
     * Hides the status and navigation bars. On API 30 and newer it uses the insets controller, and
     * if that throws it falls back to the same deprecated flags used on older versions.
     */
    private fun setupFullscreen() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11+, use modern approach
            try {
                window.setDecorFitsSystemWindows(false)
                val controller = window.insetsController
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars() or
                            WindowInsets.Type.navigationBars())
                    // With this behavior a swipe shows the bars only briefly, and they hide again
                    // on their own.
                    controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } catch (e: Exception) {
                // Fallback for compatibility
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        )
            }
        } else {
            // For older Android versions
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
        }
    }

    class CustomClient(val activity: FreeBieWebViewActivity, val serviceHelper: ServiceHelper) :
        WebViewClient() {
        /**
         * onPageStarted shows the dialog again for every navigation, so the dialog opens and
         * closes once per page.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.d("FreeBieWebViewLogs", "onPageFinished: $url")
            serviceHelper.dismiss()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("FreeBieWebViewLogs", "onPageStarted: $url")
            
            // Inject authentication tokens into session storage
            serviceHelper.showDialogForcely(activity)

            // The dialog above is shown for every page, but the session values are written only
            // for same-origin pages.
            if (!isSameOriginAsStartUrl(url)) {
                return
            }
            
            val authToken = AppPreferences.getAuthToken()
            // If there is no stored auth, or it has no access token, an empty string is written
            // instead.
            val accessToken = AppPreferences.getAuth()?.accessToken ?: ""
            val retailerId = DatabaseManager.getSelectedRetailerId()
            val shopperId = AppPreferences.getUserId()
            
            val jsCode = """
                (function() {
                    console.log('Early token injection for URL: ${escapeJs(url)}');
                    try {
                        if (typeof(Storage) !== "undefined") {
                            sessionStorage.setItem('retailerId', '$retailerId');
                            sessionStorage.setItem('authToken', '${escapeJs(authToken)}');
                            sessionStorage.setItem('accessToken', '${escapeJs(accessToken)}');
                            sessionStorage.setItem('shopperId', '${escapeJs(shopperId)}');
                            sessionStorage.setItem('AppAgent', 'ixtatro.android.sdk');
                            console.log('Early tokens set in session storage');
                        }
                    } catch (e) {
                        console.log('Error in early token injection:', e);
                    }
                })();
            """.trimIndent()
            
            // The script runs while the page is still starting, and its result is ignored.
            view?.evaluateJavascript(jsCode, null)
        }

        // Escapes a value for use inside a single-quoted JavaScript string
        private fun escapeJs(value: String?): String? =
            value?.replace("\\", "\\\\")?.replace("'", "\\'")

        // Checks that a page URL has the same scheme, host and port as the URL the activity was opened with
        private fun isSameOriginAsStartUrl(url: String?): Boolean {
            // The start URL is read from the Intent on every call rather than cached.
            val startUrl = activity.intent?.getStringExtra(WEB_URL)
            if (url.isNullOrEmpty() || startUrl.isNullOrEmpty()) return false
            val start = Uri.parse(startUrl)
            val page = Uri.parse(url)
            val startHost = start.host ?: return false
            return start.scheme != null &&
                    start.scheme.equals(page.scheme, ignoreCase = true) &&
                    startHost.equals(page.host, ignoreCase = true) &&
                    start.port == page.port
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            Log.d("FreeBieWebViewLogs", "onPageCommitVisible: $url")
        }

        /**
         * The request is not checked, so a failed subresource also dismisses the dialog while the
         * main page may still be loading.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Log.d("FreeBieWebViewLogs", "onReceivedError: ${error?.description}")
            serviceHelper.dismiss()
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            Log.d("FreeBieWebViewLogs", "onReceivedHttpError: ${errorResponse?.statusCode}")
            serviceHelper.dismiss()
        }

        /**
         * Returning the superclass result lets the WebView load the URL itself. The !! throws if
         * view is null.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Log.d("FreeBieWebViewLogs", "Loading progress: ${view!!.url}%")
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * The WebView is destroyed before super.onDestroy, and unregistering from the bus happens
     * after it.
     */
    override fun onDestroy() {
        binding?.webView?.destroy()
        super.onDestroy()
        BusProvider.getInstance().eventBus.unregister(this)
    }

    @SuppressLint("JavascriptInterface")
    class AppJavaScriptProxy(private var activity: FreeBieWebViewActivity?) {
        @JavascriptInterface
        fun startShopping(data: String) {
            activity?.runOnUiThread {
                activity?.onBackPressed()
            }
        }
    }

    override fun didClickForHardPermissionWithFallbackSettings(fallbackToSettings: Boolean) {

    }

    override fun onClick(v: View?) {

    }
}
