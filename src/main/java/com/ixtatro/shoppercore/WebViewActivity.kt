/*
 * Hosts a payment web page in a WebView, either loading a plain URL or POSTing a form to add a
 * card or authorize an order. The companion factories put the mode's extras on the Intent, and
 * onCreate reads them to choose the header and screen name before calling initWebView.
 * CustomClient watches page loads: it shows or hides the footer, shows or dismisses the loading
 * dialog, and reads the response_message URL. On that URL it either posts a WebViewCallback on the
 * event bus and finishes, or opens the failure dialog. The page talks back through the
 * "native_app" JavaScript bridge, and the confirm button is enabled only once the page reports a
 * valid form and the terms box is checked. The activity is registered on the event bus in onCreate
 * and unregistered in onDestroy.
 */
package com.ixtatro.shoppercore

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.clevertap.android.sdk.DidClickForHardPermissionListener
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.WebViewCallback
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.FacebookEvents
import com.ixtatro.shoppercore.interfaces.PaymentFailedCallback
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils

import java.net.URLEncoder
import java.util.Calendar

class WebViewActivity : BaseActivity(), View.OnClickListener, DidClickForHardPermissionListener {

    /**
     * These three are assigned only in the non-URL branch of onCreate, so reading them in plain
     * URL mode throws UninitializedPropertyAccessException.
     */
    private lateinit var authAmount: String
    private lateinit var reference: String
    private lateinit var referenceId: String
    private lateinit var tvHeader: TextView
    private lateinit var tvTerms: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var ivBack: ImageView
    private lateinit var webView: WebView
    private lateinit var paymentTermsCheckbox: CheckBox
    private lateinit var msgAddCard: View
    private lateinit var footer: View
    /**
     * Passed to the authorization error dialog; when false, the back-press warning dialog also
     * shows the update-payment-method note.
     */
    private var isBackEnableOnError = false
    /**
     * Written by the JavaScript bridge and read by the checkbox listener, so either event can
     * enable the confirm button last.
     */
    var isFormValidated = false
    /**
     * An empty cardId selects the "new_card" endpoint and leaves card_id out of the POST body.
     */
    private var cardId = ""
    private var screenType = ""
    private var cardCvv = ""

    override fun getLayoutResource(): Int {
        return R.layout.eg_activity_web_view
    }

    companion object {

        private const val REFERENCE_ID = "REFERENCE_ID"
        private const val CARD_ID = "CARD_ID"
        private const val CARD_CVV = "CARD_CVV"
        private const val REFERENCE = "REFERENCE"
        private const val AUTH_AMOUNT = "AUTH_AMOUNT"
        private const val WEB_URL = "WEB_URL"
        private const val WEB_NAME = "WEB_NAME"
        private const val BACK_ENABLE_ON_ERROR = "BACK_ENABLE_ON_ERROR"
        private var SCREEN_TYPE = "SCREEN_TYPE"

        /**
         * Plain URL mode: the header shows the given name and the page is loaded with a GET.
         */
        fun newInstanceForWebURL(
            context: Context, webURL: String, name: String
        ): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(WEB_URL, webURL)
                putExtra(WEB_NAME, name)
            }
        }

        /**
         * Add-card mode: reference "M", the user id as referenceId, and back always allowed on
         * error. No CARD_ID is set, so getUrl picks "new_card".
         */
        fun newInstanceForCard(
            context: Context, authAmount: String, screenType: String
        ): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(AUTH_AMOUNT, authAmount)
                putExtra(REFERENCE_ID, AppPreferences.getUserId())
                putExtra(BACK_ENABLE_ON_ERROR, true)
                putExtra(REFERENCE, "M")
                putExtra(SCREEN_TYPE, screenType)
            }
        }

        /**
         * Order authorization mode with reference "C". onCreate reads REFERENCE_ID with !!, so
         * orderId must be non-null when this Intent is used.
         */
        fun newInstanceForOrder(
            context: Context,
            orderId: String?,
            authAmount: String,
            cardId: String,
            isBackEnableOnError: Boolean,
            cardCvv: String
        ): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(REFERENCE_ID, orderId)
                putExtra(AUTH_AMOUNT, authAmount)
                putExtra(CARD_ID, cardId)
                putExtra(BACK_ENABLE_ON_ERROR, isBackEnableOnError)
                putExtra(REFERENCE, "C")
                putExtra(CARD_CVV, cardCvv)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isTrackingEnable = false
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
        super.onCreate(savedInstanceState)

        tvHeader = findViewById(R.id.tvHeader)
        tvTerms = findViewById(R.id.tvTerms)
        tvConfirm = findViewById(R.id.tvConfirm)
        ivBack = findViewById(R.id.ivBack)
        webView = findViewById(R.id.webView)
        paymentTermsCheckbox = findViewById(R.id.paymentTermsCheckbox)
        msgAddCard = findViewById(R.id.msgAddCard)
        footer = findViewById(R.id.footer)

        // Paired with unregister in onDestroy.
        BusProvider.getInstance().eventBus.register(this)

        // The card message and footer stay hidden until CustomClient commits a page whose URL
        // contains "new_card".
        setViewsVisibility(View.GONE)

        // The loading dialog stays up while the first page loads and is dismissed by
        // CustomClient's callbacks.
        serviceHelper.showDialogForcely(this)

        // The presence of WEB_URL alone decides the mode. Extras must be non-null, or the !!
        // throws.
        if (intent.extras!!.containsKey(WEB_URL)) {
            tvHeader.text = intent.extras!!.getString(WEB_NAME)
            EventLoggerFactory.setCurrentScreen(
                this, true, "CardConfirmation"
            )
            val webURL = intent.extras!!.getString(WEB_URL, "")
            initWebView(webURL, null)
        } else {
            // REFERENCE_ID, REFERENCE and AUTH_AMOUNT are required, and the !! throws if any is
            // missing. The other three default to "".
            intent.extras.run {
                referenceId = this!!.getString(REFERENCE_ID)!!
                reference = this.getString(REFERENCE)!!
                authAmount = this.getString(AUTH_AMOUNT)!!
                cardId = this.getString(CARD_ID,"")!!
                isBackEnableOnError = this.getBoolean(BACK_ENABLE_ON_ERROR)
                screenType = this.getString(SCREEN_TYPE,"")!!
                cardCvv = this.getString(CARD_CVV,"")!!
            }

            // "M" marks the add-card flow. Any other reference is treated as an order payment.
            if (reference == "M") {
                tvHeader.setText(R.string.eg_add_new_credit_card)
                EventLoggerFactory.setCurrentScreen(
                    this, true, "CardConfirmation"
                )
            } else {
                tvHeader.setText(R.string.eg_order_status_waiting_approval)
                EventLoggerFactory.setCurrentScreen(
                    this, true, "PaymentConfirmation"
                )
            }

            initWebView(getUrl(), getPostData())
        }


        tvConfirm.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        tvTerms.setOnClickListener(this)
        // The button starts disabled; only the checkbox listener or the bridge's isFormValidated
        // can enable it.
        enableAddCardButton(false)
        // The confirm button needs both the accepted terms and a validated form
        paymentTermsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            enableAddCardButton(isChecked && isFormValidated)
        }
    }

    fun enableAddCardButton(isEnabled: Boolean) {
        tvConfirm.isEnabled = isEnabled
        tvConfirm.isClickable = isEnabled
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
        BusProvider.getInstance().eventBus.unregister(this)
    }

    override fun onPause() {
        webView.onPause()
        webView.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.resumeTimers()
        webView.onResume()
    }

    /**
     * %S upper-cases each argument, so ("c", "ab1", "25.00", 12345) gives "C-AB1-25.00-12345". The
     * millisecond suffix makes each call distinct, so a retry sends a new reference.
     */
    @JvmName("generatePaymentReference")
    private fun generatePaymentReference(): String {
        return String.format(
            "%S-%S-%S-%S",
            reference,
            referenceId,
            authAmount,
            System.currentTimeMillis().toString()
        )
    }

    /**
     * Builds the url-encoded form body that initWebView POSTs. With cardId "7" the body starts
     * "card_id=7&merchant_reference=…".
     */
    @JvmName("getPostData")
    fun getPostData(): String {

        val cardIdForm =
            if (!TextUtils.isEmpty(cardId)) "card_id=${URLEncoder.encode(cardId, "UTF-8")}&" else ""
        // Append CVV to merchant_reference if available
        val merchantReference = generatePaymentReference() + (if (!TextUtils.isEmpty(cardCvv)) "-$cardCvv" else "")
        val merchantReferenceEncoded = URLEncoder.encode(merchantReference, "UTF-8")
        val emailEncoded = URLEncoder.encode(AppPreferences.getUserEmail(), "UTF-8")
        // Sends the zone ID encoded, so "Asia/Riyadh" becomes "Asia%2FRiyadh".
        val timeZone = URLEncoder.encode(Calendar.getInstance().timeZone.id, "UTF-8")
        // Only two locales are ever sent; every non-Arabic setting maps to "en".
        val deviceLocale = if (AppUtils.isArabic()) "ar" else "en"

        return "${cardIdForm}merchant_reference=${merchantReferenceEncoded}&email=${emailEncoded}" +
            "&&date_time_offset=" + timeZone + "&locale=" + deviceLocale

    }

    /**
     * Besides choosing the endpoint, the "new_card" path is what makes onPageCommitVisible show
     * the footer.
     */
    @JvmName("getUrl")
    fun getUrl(): String {
        return AppUtils.getUrlForWebView() +
            if (TextUtils.isEmpty(cardId)) "new_card" else "authorization_call"
    }

    /**
     * Called from onCreate and again on retry; each call installs a fresh CustomClient and
     * registers the bridge under "native_app". JavaScript must be enabled for both the bridge and
     * the submit call.
     */
    fun initWebView(url: String, postData: String?) {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = CustomClient(this, serviceHelper)
        webView.addJavascriptInterface(AppJavaScriptProxy(this), "native_app")
        if (TextUtils.isEmpty(postData)) {
            webView.loadUrl(url)
        } else {
            // WebView.postUrl sends the bytes as an application/x-www-form-urlencoded POST.
            webView.postUrl(url, postData!!.toByteArray())
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvConfirm -> {
                // Runs the page's own submit function; the outcome returns later as a navigation
                // to response_message, handled in onPageStarted.
                webView.loadUrl("javascript:submit_to_payfort()")
            }

            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.tvTerms -> {
                AppUtils.openTermsAndConditions(this)
            }
        }
    }

    override fun didClickForHardPermissionWithFallbackSettings(fallbackToSettings: Boolean) {}

    override fun onBackPressed() {
        // containsKey is checked first, so reference is never read in URL mode. Only order
        // payments ask for confirmation; URL and add-card screens go straight back.
        if (!intent.extras!!.containsKey(WEB_URL) && !TextUtils.equals(reference, "M")
        ) {
            showBackPressedDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Confirming posts WebViewCallback(false, true, true) and then calls super.onBackPressed,
     * which bypasses the override so the dialog is not shown again.
     */
    private fun showBackPressedDialog() {
        val dialog = CustomDialog(this)
        dialog.twoBtnWithClickAction(getString(R.string.eg_dialog_title_warning),
            getString(R.string.eg_msg_payment_failed),
            AppUtils.getStringValue(R.string.eg_btn_go_back),
            R.drawable.eg_red_bg_rounded,
            AppUtils.getStringValue(R.string.eg_btn_cancel),
            R.drawable.eg_login_btn_bg,
            { _ ->
                dialog.dismiss()
                BusProvider.getInstance().eventBus.post(
                    WebViewCallback(false, true, true)
                )
                super.onBackPressed()
            })
        if (!isBackEnableOnError) {
            dialog.setNote(AppUtils.getStringValue(R.string.eg_msg_update_payment_method_10_minutes))
        }
        dialog.show()
    }

    /**
     * "Try again" re-POSTs with a freshly generated reference; changing the payment method
     * finishes this screen first.
     */
    private fun showPaymentFailedDialog(errorMessage: String) {

        AppUtils.showAuthorizationErrorDialog(this,
            errorMessage,
            isBackEnableOnError,
            object : PaymentFailedCallback {
                override fun onTryAgainClicked() {
                    initWebView(getUrl(),  getPostData())
                }

                override fun onPaymentMethodChangeClicked() {
                    finish()
                    // The no-argument Handler uses the calling thread's looper. The callback goes
                    // out 1000 ms after finish, with the last flag true only for add-card.
                    Handler().postDelayed(
                        {
                            BusProvider.getInstance().eventBus.post(
                                WebViewCallback(false, true, isBackEnableOnError, reference == "M")
                            )
                        },
                        1000
                    )

                }
            })
    }


    fun  setViewsVisibility(visibility: Int) {
        msgAddCard.visibility = visibility
        footer.visibility = visibility
    }

    class CustomClient(val activity: WebViewActivity,
                       val serviceHelper: ServiceHelper) : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            // A null request turns into the string "null", which is not "tel:" and falls through
            // to the default handling.
            val url =  request?.url.toString()
            return if (url.startsWith("tel:")) {
                launchDialer(url)
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

        /**
         * If no app handles ACTION_DIAL, nothing is launched and the tel: link is simply
         * swallowed.
         */
        private fun launchDialer(phoneNumber: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(phoneNumber)
            if (intent.resolveActivity(activity.packageManager) != null) {
                ContextCompat.startActivity(activity, intent, null)
            }
        }

        /**
         * The payment page shows the loader, response_message pages leave it as is so
         * onPageStarted can decide, and every other URL dismisses it.
         */
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            if (url!!.contains("new_card")) {
                activity.setViewsVisibility(View.VISIBLE)
            } else {
                activity.setViewsVisibility(View.GONE)
            }
            if (url.contains("FortAPI/paymentPage")) {
                serviceHelper.showDialog(activity)
            } else if (!url.contains("/online_payments/response_message")) {
                serviceHelper.dismiss()
            }
        }

        //Fetch data from payFort to show on the app
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Results are read when navigation starts, before the response page renders. The
            // message parameter is required by !!, and lowercase makes "SUCCESS" match "success".
            // Any other value, including a missing error_message, goes to the failure dialog.
            super.onPageStarted(view, url, favicon)
            if (url!=null && url.contains("/online_payments/response_message")) {
                val uri = Uri.parse(url)
                val message = uri.getQueryParameter("message")!!
                when (message.lowercase()) {
                    "success" -> {
                        // The Facebook add-payment-info event is logged only for the add-card
                        // flow.
                        if (activity.reference == "M") {
                            FacebookEvents.getInstance().logAddPaymentInfoEventFacebook()
                        }
                        // The last flag is true only when screenType is "Check Out", and
                        // screenType is only ever set by newInstanceForCard.
                        BusProvider.getInstance().eventBus.post(
                            WebViewCallback(true, false, false,activity.screenType == "Check Out")
                        )
                        serviceHelper.dismiss()
                        activity.finish()
                    }
                    else -> {
                        serviceHelper.dismiss()
                        activity.showPaymentFailedDialog(uri.getQueryParameter("error_message") ?: "")
                    }
                }

            }
        }

        /**
         * A load error only dismisses the loader; the page is not retried.
         */
        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            serviceHelper.dismiss()
        }


    }

    /**
     * The page calls these methods as native_app.showLoading() and
     * native_app.isFormValidated(...). Bridge methods run on a WebView background thread, not the
     * UI thread.
     */
    class AppJavaScriptProxy(private var activity: WebViewActivity?) {

        @JavascriptInterface
        fun showLoading() {
            activity!!.serviceHelper.showDialog(activity)
        }

        @JavascriptInterface
        fun isFormValidated(isValidated: Boolean) {
            // The flag is stored so a later checkbox change can combine it with the terms state;
            // the button update itself is posted to the UI thread.
            activity!!.isFormValidated = isValidated
            activity!!.runOnUiThread {
                activity!!.enableAddCardButton(isValidated && activity!!.paymentTermsCheckbox.isChecked)
            }
        }

    }

}
