/*
 * Hosts a payment-page WebView for adding a card or completing an order or wallet transaction.
 * Launched for a new card, it first requests a transaction id and page URL from the server and
 * loads the page by GET. Launched for an order, it receives the URL and transaction id as extras
 * and POSTs the id to the page. CustomWebViewClient watches page starts for the callback URL, then
 * triggers the matching completion call. Each completion result is posted on the event bus as a
 * WebViewCallback and the activity finishes; the loading dialog is shown per page start and
 * dismissed by page finishes or API callbacks.
 */
package com.ixtatro.shoppercore.epg

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.android.kit.ktx.activity
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.WebViewCallback
import com.ixtatro.shoppercore.databinding.EgActivityEpgAddCardBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URLEncoder

class EPGAddCardActivity : BaseActivity() {


    /**
     * Chooses the completion transaction type: true sends "order", false sends "elwallet".
     */
    private var isOrder = false
    /**
     * Selects which completion call runs when the callback URL is reached; it is set only when the
     * new-card extra is true.
     */
    private var isAddingNewCard = false

    /**
     * Guards the "Loaded" event so it is logged once, on the first finished non-callback page.
     */
    var isLoaded = false
    var isCallbackSuccess = false
    /**
     * Stays empty until the callback URL starts loading; onReceivedError compares against it to
     * tell errors before and after the callback apart.
     */
    private var errorUrl = ""

    /**
     * Comes from the launch extra for orders or from the initiate response for new cards, and is
     * sent in the POST body and in both completion requests.
     */
    private var epgTransactionId = ""

    companion object {
        /**
         * Builds the launch for the new-card flow; no URL is passed because callCardInitiateAPI
         * fetches it.
         */
        fun getInstanceForNewCard(context: Context, isAddingNewCard: Boolean): Intent {
            val intent = Intent(context, EPGAddCardActivity::class.java)
            intent.putExtra("isAddingNewCard", isAddingNewCard)
            return intent
        }

        /**
         * Builds the launch for an order or wallet payment; isOrder false makes the completion
         * request use the "elwallet" type.
         */
        fun getInstanceForOrder(url: String, isOrder: Boolean, epgTransactionId: String, context: Context): Intent {
            val intent = Intent(context, EPGAddCardActivity::class.java).putExtra("url", url)
            intent.putExtra("epgTransactionId", epgTransactionId)
            intent.putExtra("isOrder", isOrder)
            return intent
        }
    }

    private lateinit var binding: EgActivityEpgAddCardBinding


    private fun loadWebViewURL(url: String) {
        // Reads the launch extra rather than the field, so GET or POST is picked the same way
        // whichever caller invokes this method.
        val isAddingNewCard = intent.getBooleanExtra("isAddingNewCard", false)
        if (isAddingNewCard) {
            binding.webView.loadUrl(url)
        } else {
            // The id is URL-encoded because the body is sent as form data; it must already be set
            // when this runs, which onCreate ensures by reading the extra first.
            val postData = "TransactionId=" + URLEncoder.encode(epgTransactionId, "UTF-8")
            binding.webView.postUrl(url, postData.toByteArray())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventTracker.getInstance().epgWebViewEvent("backClicked")
    }

    @SuppressLint("JavascriptInterface")
    public override fun onCreate(savedInstanceState: Bundle?) {
        EventTracker.getInstance().sendScreen("Epg Web View Screen")
        AppUtils.setDefaultStatusBar(this)
        super.onCreate(savedInstanceState)
        activity!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = EgActivityEpgAddCardBinding.inflate(layoutInflater)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = CustomWebViewClient(this, serviceHelper)
        binding.webView.addJavascriptInterface(JavaScriptInterface(), "native_app")
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Must run before the URL extra is loaded below, since the POST body takes
        // epgTransactionId.
        intent.getStringExtra("epgTransactionId")
                ?.let {
                    binding.errorLayout.visibility = View.GONE
                    epgTransactionId = it
                }

        intent.getStringExtra("url")?.let { loadWebViewURL(it) }
        isOrder = intent.getBooleanExtra("isOrder", false)

        // In the new-card flow the page URL arrives asynchronously, so nothing is loaded until the
        // initiate call succeeds.
        if (intent.getBooleanExtra("isAddingNewCard", false)) {
            isAddingNewCard = true
            callCardInitiateAPI()
        }

        setContentView(binding.root)
    }

    override fun getLayoutResource(): Int = R.layout.eg_activity_epg_add_card

    class CustomWebViewClient(val activity: EPGAddCardActivity, val serviceHelper: ServiceHelper) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            serviceHelper.showDialog(activity)
            // Reaching the callback URL marks the payment page as done; the dialog shown above
            // stays open because onPageFinished skips dismissing for this URL, and the completion
            // callback dismisses it instead.
            if (url!!.contains("android://com.ixtatro.shopper/callback")) {
                activity.binding.errorLayout.visibility = View.VISIBLE
                activity.errorUrl = url
                EventTracker.getInstance().epgWebViewEvent("CallBackSuccess")
                activity.isCallbackSuccess = true
                if (activity.isAddingNewCard) {
                    activity.callCardCompletionAPI()
                } else {
                    activity.callTransactionCompletionAPI()
                }
            } else {
                activity.binding.errorLayout.visibility = View.GONE
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!url!!.contains("android://com.ixtatro.shopper/callback")) {
                serviceHelper.dismiss()
                if (!activity.isLoaded) {
                    EventTracker.getInstance().epgWebViewEvent("Loaded")
                    activity.isLoaded = true
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }


        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
        }


        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // Before the callback is seen errorUrl is empty, so an error only closes the loading
            // dialog; after it, the error layout is shown.
            if (!activity.errorUrl.contains("android://com.ixtatro.shopper/callback")) {
                serviceHelper.dismiss()
            } else {
                if (!activity.isCallbackSuccess) {
                    EventTracker.getInstance().epgWebViewEvent("Failure")
                }
                activity.binding.errorLayout.visibility = View.VISIBLE
            }
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
        }

    }

    class JavaScriptInterface

    private fun callTransactionCompletionAPI() {
        serviceHelper.showDialog(this)

        val trancationType = if (isOrder) {
            "order"
        } else {
            "elwallet"
        }

        // Card details come from the EPG card JSON stored in preferences and parsed with Gson;
        // only the transaction reference comes from this activity.
        val card = Card()
        val type = object : TypeToken<EPGCreditCard>() {}.type
        val epgCard:EPGCreditCard = Gson().fromJson(AppPreferences.getEPGCard(), type)
        card.cardType = epgCard.cardType
        card.cardMask = epgCard.cardMask
        card.transRef = epgTransactionId
        card.cardTokenIdentifier = epgCard.cardTokenIdentifier
        card.expiry = (epgCard.cardExpiry)
        card.cardIdentifier = epgCard.cardIdentifier

        val completionRequest = EPGTransCompletionRequest(epgTransactionId, trancationType, card)
        RestClientManager.getInstance(this).callTransactionCompletionAPI(completionRequest, object : MyCallback<BaseResponse>() {

            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                // Both outcomes post a WebViewCallback and close the activity; the failure carries
                // the server's error description.
                BusProvider.getInstance().eventBus.post(WebViewCallback(false, false,false,false, error.description))
                finish()
            }

            override fun onSuccess(response: BaseResponse) {
                serviceHelper.dismiss()
                showToast()
                BusProvider.getInstance().eventBus.post(WebViewCallback(true, false,false,false))
                finish()
            }
        })
    }

    private fun callCardInitiateAPI() {
        binding.errorLayout.visibility = View.VISIBLE
        serviceHelper.showDialog(this)
        RestClientManager.getInstance(this).getEPGCallbackURL(object : MyCallback<CardInitiateResponse>() {

            override fun onFail(error: ElErrorModel) {
                val activity = this@EPGAddCardActivity.activity
                activity?.run {
                    val context: Context = this@EPGAddCardActivity
                    val customDialog = CustomDialog(activity)
                    // The OK button finishes the activity and the dialog is non-cancelable, so the
                    // user leaves only through that button.
                    customDialog.singleBtn(
                            context.getString(R.string.eg_error_dialog_title),
                            error.description,
                            context.getString(R.string.eg_btn_ok)
                    ) { finish() }
                    customDialog.setCancelable(false)
                    customDialog.show()
                }

                serviceHelper.dismiss()
            }

            override fun onSuccess(response: CardInitiateResponse) {

                // A null data block leaves nothing loaded; otherwise the returned id is stored
                // before loading, since the completion calls later send it.
                response.data?.run {
                    epgTransactionId = epgTxId!!
                    loadWebViewURL(epgPaymentPageUrl!!)
                }
            }
        })
    }


    private fun callCardCompletionAPI() {
        serviceHelper.showDialog(this)
        val completionRequest = EPGCardCompletionRequest(epgTransactionId)
        RestClientManager.getInstance(this).callCardCompletionAPI(completionRequest, object : MyCallback<CardInitiateResponse>() {

            override fun onFail(error: ElErrorModel) {
                finish()
                // The failure event is posted on the main looper one second after finish is
                // requested, rather than immediately.
                Handler(mainLooper).postDelayed({ postFailureEvent(error) }, 1000)
                serviceHelper.dismiss()
            }

            override fun onSuccess(response: CardInitiateResponse) {
                serviceHelper.dismiss()
                showToast()
                // The last flag is true here and in the card failure event but false in both
                // transaction completion events, so the two flows post different flags.
                BusProvider.getInstance().eventBus.post(WebViewCallback(true, false,false,true))
                finish()
            }

            private fun postFailureEvent(model: ElErrorModel) {

                BusProvider.getInstance().eventBus.post(WebViewCallback(false, false,false,true, model.description))
            }
        })
    }

    internal fun showToast() {
    }
}
