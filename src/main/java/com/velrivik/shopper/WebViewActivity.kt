/*
 * Hosts a WebView that either shows a plain URL or loads a card-entry or order-authorization
 * payment page and reports the outcome. The companion factories put extras into the intent, and
 * onCreate reads them to pick a header and build the request URL and POST body. CustomClient
 * watches navigation: it shows or hides the card views, shows or dismisses progress, and reads the
 * response_message URL to decide between success and the failure dialog. The page reaches
 * AppJavaScriptProxy as "native_app" to report whether its form is valid. That result is combined
 * with the terms checkbox to enable the confirm button, which asks the page to submit.
 */
package com.velrivik.shopper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.WebViewCallback
import com.velrivik.shopper.dialogs.CustomDialog
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.eventLogging.FacebookEvents
import com.ixtatro.shoppercore.interfaces.PaymentFailedCallback
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.velrivik.shopper.ui.activity.BaseActivity
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import java.net.URLEncoder
import java.util.Calendar

class WebViewActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val WEB_NAME = "WEB_NAME"
        private const val WEB_URL = "WEB_URL"
        private const val REFERENCE_ID = "REFERENCE_ID"
        private const val REFERENCE = "REFERENCE"
        private const val AUTH_AMOUNT = "AUTH_AMOUNT"
        private const val BACK_ENABLE_ON_ERROR = "BACK_ENABLE_ON_ERROR"
        private const val CARD_ID = "CARD_ID"
        private var SCREEN_TYPE = "SCREEN_TYPE"
        private const val CARD_CVV = "CARD_CVV"
        /**
         * Sets REFERENCE to "C", so onCreate shows the waiting-approval header and back presses
         * ask for confirmation first; a non-empty cardId makes url end in "authorization_call".
         */
        fun newInstanceForOrder(
            context: Context, orderId: String?, authAmount: String, cardId: String,
            isBackEnableOnError: Boolean, cardCvv: String
        ): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(REFERENCE_ID, orderId)
            intent.putExtra(AUTH_AMOUNT, authAmount)
            intent.putExtra(CARD_ID, cardId)
            intent.putExtra(BACK_ENABLE_ON_ERROR, isBackEnableOnError)
            intent.putExtra(REFERENCE, "C")
            intent.putExtra(CARD_CVV, cardCvv)
            return intent
        }

        /**
         * Sets REFERENCE to "M" and uses the stored user id as the reference id; no CARD_ID is
         * set, so url ends in "new_card", and back presses are never intercepted.
         */
        fun newInstanceForCard(context: Context, authAmount: String, screenType: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(AUTH_AMOUNT, authAmount)
            intent.putExtra(REFERENCE_ID, AppPreferences.getUserId())
            intent.putExtra(BACK_ENABLE_ON_ERROR, true)
            intent.putExtra(REFERENCE, "M")
            intent.putExtra(SCREEN_TYPE, screenType)
            return intent
        }

        /**
         * The presence of WEB_URL is the test onCreate and onBackPressed use to treat the screen
         * as a plain page with no payment fields.
         */
        fun newInstanceForWebURL(context: Context, webURL: String, name: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(WEB_URL, webURL)
            intent.putExtra(WEB_NAME, name)
            return intent
        }
    }

    class CustomClient(val activity: WebViewActivity, val serviceHelper: ServiceHelper) : WebViewClient() {
        var isErrorReceived = false
        /**
         * Any URL containing "new_card" shows the card message and footer. Progress is shown on
         * the paymentPage path, and the response_message path is left alone so onPageStarted can
         * dismiss it.
         */
        override fun onPageCommitVisible(view: WebView, url: String) {
            if (url.contains("new_card")) {
                // Show the add-card message and footer on the new card page
                activity.setViewsVisibility(View.VISIBLE)
            } else {
                // Hide the add-card message and footer on other pages
                activity.setViewsVisibility(View.GONE)
            }
            Log.d("WebViewLogs", "UrlProcessing: $url")
            if (url.contains("FortAPI/paymentPage")) {
                serviceHelper.showDialog(activity)
            } else if (!url.contains("/online_payments/response_message")) {
                serviceHelper.dismiss()
            }
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("WebViewLogs", "onPageStarted: $url")
            // The message query parameter is lowercased, so "Success" and "SUCCESS" both take the
            // success branch; any other value ends in the failure dialog.
            if (url!!.contains("/online_payments/response_message")) {
                val uri = Uri.parse(url)
                val msg = uri.getQueryParameter("message")
                when (msg!!.lowercase()) {
                    "success" -> {
                        Log.d("WebViewLogs", "Success")
                        if (activity.reference == "M") {
                            FacebookEvents.getInstance().logAddPaymentInfoEventFacebook()
                        }
                        // The fourth argument is true only when screenType equals "Check Out",
                        // which is set only by newInstanceForCard.
                        BusProvider.getInstance().getEventBus().post(WebViewCallback(true, false, false, activity.screenType == "Check Out"))
                        serviceHelper.dismiss()

                        Log.d("WebViewLogs", "HideProgress")
                        activity.finish()
                        Log.d("WebViewLogs", "Finished")
                    }
                    else -> {
                        serviceHelper.dismiss()

                        // If error_message is missing, the dialog gets an empty string.
                        activity.showPaymentFailedDialog(uri.getQueryParameter("error_message") ?: "")
                    }
                }
            }
        }

        /**
         * Dismisses the progress dialog so a failed resource load does not leave it showing.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            serviceHelper.dismiss()
        }


    }
    class  AppJavaScriptProxy( private val activity: WebViewActivity ) {
        @JavascriptInterface
        fun isFormValidated( isValidate: Boolean ) {
            Log.d("GettingResponse", "showMessage: $isValidate")
            // Stored so the checkbox listener can combine it with later checkbox changes.
            activity.isFormValidated = isValidate
            activity.runOnUiThread {

                // The button is enabled only when the page reports a valid form and the terms
                // checkbox is ticked.
                var isValidated: Boolean? = isValidate && activity.findViewById<CheckBox>(R.id.paymentTermsCheckbox).isChecked
                activity.enableAddCardButton(isValidated!!)
            }

        }

        @JavascriptInterface
        fun showLoading( ) {
            activity.serviceHelper.showDialog(activity)
        }
    }

    /**
     * These three lateinit fields are set only in the payment branch of onCreate, so in web-URL
     * mode they must not be read.
     */
    private lateinit var reference: String
    private lateinit var referenceId: String
    private lateinit var authAmount: String
    private var cardId: String=""
    private var screenType: String=""
    private var isBackEnableOnError: Boolean = false
    private var cardCvv:String=""
    /**
     * The last validity reported by the page script; it starts false until the page calls
     * isFormValidated.
     */
    var isFormValidated:Boolean =false
    override fun onCreate(savedInstanceState: Bundle?) {
        isTrackingEnable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
        super.onCreate(savedInstanceState)

        // The card views stay hidden until a new_card page commits.
        setViewsVisibility(View.GONE)
        // Progress stays up until a page commits or a load error arrives.
        serviceHelper.showDialogForcely(this)
        if (intent.extras!!.containsKey(WEB_URL)) {
            findViewById<TextView>(R.id.tvHeader).text = intent.extras!!.getString(WEB_NAME)
            EventLoggerFactory.setCurrentScreen(this, true,"CardConfirmation")
            val webURL = intent.extras!!.getString(WEB_URL, "")
            initWebView(webURL, null)
        } else {
            referenceId = intent.extras!!.getString(REFERENCE_ID)!!
            reference = intent.extras!!.getString(REFERENCE)!!
            authAmount = intent.extras!!.getString(AUTH_AMOUNT)!!
            cardId = intent.extras!!.getString(CARD_ID, "")
            isBackEnableOnError = intent.extras!!.getBoolean(BACK_ENABLE_ON_ERROR)
            screenType = intent.extras!!.getString(SCREEN_TYPE, "")
            cardCvv = intent.extras!!.getString(CARD_CVV, "")
            if (reference == "M") {
                findViewById<TextView>(R.id.tvHeader).setText(R.string.add_new_credit_card)
                EventLoggerFactory.setCurrentScreen(this, true,"CardConfirmation")
            } else {
                findViewById<TextView>(R.id.tvHeader).setText(R.string.order_status_waiting_approval)
                EventLoggerFactory.setCurrentScreen(this, true,"PaymentConfirmation")
            }
            // url and postData are computed properties, so they are built here from the fields
            // just read.
            initWebView(url, postData)
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTerms).setOnClickListener(this)
        enableAddCardButton(false)
        findViewById<CheckBox>(R.id.paymentTermsCheckbox).setOnCheckedChangeListener {_, isChecked  ->
            val addTextValidated = isFormValidated && isChecked
            enableAddCardButton(addTextValidated)
        }
    }

    fun enableAddCardButton( isEnabled: Boolean ) {
        findViewById<TextView>(R.id.tvConfirm).isEnabled = isEnabled
        findViewById<TextView>(R.id.tvConfirm).isClickable= isEnabled
    }

    fun setViewsVisibility( visibility: Int ) {
        findViewById<ConstraintLayout>(R.id.msgAddCard).visibility = visibility
        findViewById<ConstraintLayout>(R.id.footer).visibility = visibility
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_web_view
    }

    /**
     * Runs again on "try again", each time setting a new client and proxy. In payment mode
     * postData always holds at least merchant_reference, so the page is loaded with POST; web-URL
     * mode passes null and uses a plain GET.
     */
    private fun initWebView( url: String, postData: String? ) {

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).webViewClient = CustomClient(this, serviceHelper)
        findViewById<WebView>(R.id.webView).addJavascriptInterface(AppJavaScriptProxy(this), "native_app")

        if (!TextUtils.isEmpty(postData)) {
            findViewById<WebView>(R.id.webView).postUrl(url, postData!!.toByteArray())
        } else {

            findViewById<WebView>(R.id.webView).loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // containsKey is checked first, so the lateinit reference is never read in web-URL mode;
        // only order mode ("C") asks for confirmation.
        if (!intent.extras!!.containsKey(WEB_URL) && reference != "M") {
            showBackPressedDialog()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        findViewById<WebView>(R.id.webView).onPause()
        // pauseTimers pauses the JavaScript timers of every WebView in the process, so onResume
        // must call resumeTimers.
        findViewById<WebView>(R.id.webView).pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        findViewById<WebView>(R.id.webView).resumeTimers()
        findViewById<WebView>(R.id.webView).onResume()
    }

    /**
     * "Try again" rebuilds postData, which gives a new merchant_reference with a fresh timestamp.
     * "Change method" finishes first and posts the callback 1000 ms later; its fourth argument is
     * true only in card mode.
     */
    private fun showPaymentFailedDialog( msg: String ) {
        AppUtils.showAuthorizationErrorDialog(this, msg,
            isBackEnableOnError, object : PaymentFailedCallback {
                override fun onTryAgainClicked() {
                    initWebView(url, postData)
                }

                override fun onPaymentMethodChangeClicked() {
                    finish()
                    Handler().postDelayed({ BusProvider.getInstance().getEventBus().post(
                        WebViewCallback(false, true, isBackEnableOnError, (reference == "M") )
                    )}, 1000)
                }
            })
    }

    private val url: String
        get() = AppUtils.getUrlForWebView() + (if (TextUtils.isEmpty(cardId)) "new_card" else "authorization_call")

    /**
     * With cardId "12", reference "C", referenceId "99", authAmount "10.00" and cardCvv "123", the
     * body becomes
     * card_id=12&merchant_reference=C-99-10.00-<millis>-123&email=…&&date_time_offset=<zone
     * id>&locale=en, with each value URL-encoded except locale.
     */
    private val postData: String
        get() {
            var data = ""
            if (!TextUtils.isEmpty(cardId)) {
                data = "card_id=" + URLEncoder.encode(cardId, "UTF-8") + "&"
            }
            return data + "merchant_reference=" + URLEncoder.encode(
                generatePaymentReference() + if (!TextUtils.isEmpty(cardCvv)) "-$cardCvv" else "",
                "UTF-8"
            ) +
                    "&email=" + URLEncoder.encode(
                AppPreferences.getUserEmail(),
                "UTF-8"
            ) +
                    "&&date_time_offset=" + URLEncoder.encode(
                Calendar.getInstance().timeZone.id,
                "UTF-8"
            ) +
                    "&locale=" + if (AppUtils.isArabic()) "ar" else "en"
        }

    /**
     * %S uppercases every part, so a reference id of "ab1" appears as "AB1". The millisecond
     * timestamp makes calls in different milliseconds produce different references.
     */
    private fun generatePaymentReference(): String {
        return String.format(
            "%S-%S-%S-%S", reference, referenceId, authAmount,
            System.currentTimeMillis().toString()
        )
    }

    override fun onDestroy() {
        // Destroys the WebView before the activity is torn down.
        findViewById<WebView>(R.id.webView).destroy()
        super.onDestroy()
    }

    /**
     * The action block dismisses the dialog, posts WebViewCallback(false, true, true) and calls
     * super.onBackPressed directly, which bypasses this class's back check. The extra note is
     * added only when back is not enabled on error.
     */
    private fun showBackPressedDialog() {
        val dialog = CustomDialog(this)
        dialog.twoBtnWithClickAction(getString(R.string.dialog_title_warning),
            getString(R.string.msg_payment_failed),
            AppUtils.getStringValue(R.string.btn_go_back),
            R.drawable.red_bg_rounded,
            AppUtils.getStringValue(R.string.btn_cancel),
            R.drawable.login_btn_bg
        ) {
            dialog.dismiss()
            BusProvider.getInstance().getEventBus().post(WebViewCallback(false, true, true))
            super.onBackPressed()
        }
        if (!isBackEnableOnError) {
            dialog.setNote(AppUtils.getStringValue(R.string.msg_update_payment_method_10_minutes))
        }
        dialog.show()
    }

    override fun onClick( v: View ) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvTerms -> AppUtils.openTermsAndConditions(this)
            // Runs the page's submit function through a javascript: URL; the form's own script
            // performs the submission.
            R.id.tvConfirm -> findViewById<WebView>(R.id.webView).loadUrl("javascript:submit_to_payfort()");
        }
    }
}
