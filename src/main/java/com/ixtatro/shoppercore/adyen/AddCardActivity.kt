/*
 * Collects card details through an Adyen card form and submits them in one of two ways, chosen by
 * intent extras that the companion's builders set: zeroAuth for a new card, or preAuth for a
 * stored card. Valid form data flows from the CardComponent observer into paymentComponentData,
 * and the button passes it to PaymentViewModel. The view model's LiveData then drive the next
 * step: a 3DS2 challenge, a redirect-based 3DS1 flow, or a final result. Results from either 3DS
 * component go back through send3dsAdditionalInfo, and the outcome is posted on the event bus as a
 * WebViewCallback before the screen closes. Views are bound in onCreate before any observer is
 * registered.
 */
package com.ixtatro.shoppercore.adyen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.core.log.Logger
import com.adyen.checkout.core.model.toStringPretty
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectConfiguration
import com.android.kit.ktx.activity
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.CancelOrderEventCalled
import com.ixtatro.shoppercore.bus.event.WebViewCallback
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.isEmptyString
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.Gson
import org.json.JSONObject
import java.util.Locale

private const val KEY_DATA = "data"
private const val KEY_ACTION = "action"
private const val KEY_SCHEME = "scheme"
/**
 * Inside the class, unqualified names such as AUTH_AMOUNT resolve to the companion's private
 * constants rather than these top-level ones, because companion members take precedence; the
 * values are identical, so extras written by the builders match the getters.
 */
const val ORDER_ID = "ORDER_ID"
const val AUTH_AMOUNT = "AUTH_AMOUNT"
private const val KEY_PAYMENT_DATA = "paymentData"
const val ACTION_AUTH = "ACTION_AUTH"
const val ACTION_ADD_CARD = "ACTION_ADD_CARD"
const val CARD_ID = "CARD_ID"
private const val AED = "AED"
const val IS_FROM_WALLET = "IS_FROM_WALLET"
const val ONLINE_PAYMENT_RESPONSE = "ONLINE_PAYMENT_RESPONSE"

class AddCardActivity : BaseActivity() {
    private val TAG = "AddCardActivity"
    private val adyenPublicKey = ShopperInitializer.initializeShopper().adyenPublicKey
    private val adyenEnvironment = ShopperInitializer.initializeShopper().adyenEnvironment
    private val paymentViewModel: PaymentViewModel by viewModels()
    private lateinit var header: View
    private lateinit var btnAddCard: AppCompatButton
    private lateinit var tvHeaderTitle: TextView
    private lateinit var ivBack: ImageView
    private lateinit var adyenCardView: CardView
    private lateinit var customSnackBar: View
    private lateinit var tvSnackBarMessage: TextView
    private lateinit var icSnackBarIcon: ImageView

    /**
     * Set when a 3DS2 challenge starts; onResume clears it one second after the activity returns
     * and then dismisses the loader.
     */
    var isInitiating3Ds = false

    /**
     * Replaced only when the card component reports a valid state, so until the form first
     * validates it is an empty object.
     */
    private var paymentComponentData = JSONObject()

    /**
     * Lazy so the builder receives the activity as a Context only after construction; the shopper
     * locale comes from the stored app language, a holder name is required, and the CVC is hidden
     * for stored cards.
     */
    private val cardConfig: CardConfiguration by lazy {
        CardConfiguration.Builder(this, adyenPublicKey)
            .setEnvironment(adyenEnvironment)
            .setShowStorePaymentField(false)
            .setHolderNameRequired(true)
            .setHideCvcStoredCard(true)
            .setShopperLocale(Locale.forLanguageTag(AppPreferences.getLanguage()))
            .build()
    }

    private val redirectConfig: RedirectConfiguration by lazy {
        RedirectConfiguration.Builder(this, adyenPublicKey).setEnvironment(adyenEnvironment).build()
    }

    /**
     * A single instance is shared by init3DSOne, which starts the redirect, and onNewIntent, which
     * hands it the returning intent.
     */
    private val redirectComponent: RedirectComponent by lazy {
        RedirectComponent.PROVIDER.get(
            this, application, redirectConfig
        )
    }

    /**
     * These getters read the extras on every access and use !!, so starting the activity with no
     * extras throws; only onlinePaymentResponse checks for null.
     */
    private val isNewCard: Boolean
        get() = intent.extras!!.getBoolean(ACTION_ADD_CARD, false)


    /**
     * Read with getString, which is why getInstanceForOrder stores the Int order id as a String;
     * an extra stored as an Int would come back as null here.
     */
    private val orderId: String?
        get() = intent.extras!!.getString("ORDER_ID", null)

    private val cardId: String?
        get() = intent.extras!!.getString("CARD_ID", null)

    private val isAuth: Boolean
        get() = intent.extras!!.getBoolean(ACTION_AUTH, false)

    private val isFromWallet: Boolean
        get() = intent.extras!!.getBoolean(KEY_IS_FROM_WALLET, false)

    private val onlinePaymentResponse: String?
        get() = if (intent.extras != null) intent.extras!!.getString(KEY_ONLINE_PAYMENT_RESPONSE, null) else null


    /**
     * Falls back to 1000 when the extra is absent, as it is for the new-card builder.
     */
    private val authAmount: Int
        get() = intent.extras!!.getInt(AUTH_AMOUNT, 1000)

    override fun getLayoutResource(): Int = R.layout.eg_activity_add_card

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.setupStatusbar(this)
        super.onCreate(savedInstanceState)
        btnAddCard = findViewById(R.id.btnAddCard)
        header = findViewById(R.id.header)
        tvHeaderTitle = findViewById(R.id.tvHeaderTitle)
        ivBack = findViewById(R.id.ivBack)
        adyenCardView = findViewById(R.id.adyenCardView)
        customSnackBar = findViewById(R.id.customSnackBar)
        tvSnackBarMessage = findViewById(R.id.tvSnackBarMessage)
        icSnackBarIcon = findViewById(R.id.icSnackBarIcon)

        header.background = getDrawable(ShopperInitializer.initializeShopper().background)

        // Disabling the button blocks repeat submits; it is re-enabled only by the HideLoading or
        // Error UI states, or when the card component revalidates.
        btnAddCard.setOnClickListener { view: View? ->
            if (!isAuth) EventTracker.getInstance().cardAdded()
            btnAddCard.setEnabled(false)
            AppUtils.hideKeyboard(activity)
            showLoading()
            if (isNewCard) paymentViewModel.zeroAuth(paymentComponentData)
            else {
                // A stored card with a pending online payment response is resolved through
                // handleResponse instead of a new pre-authorisation; otherwise preAuth requires
                // cardId, and the !! throws if it is missing.
                if (!onlinePaymentResponse.isEmptyString()) {
                    btnAddCard.setEnabled(false)
                    paymentViewModel.handleResponse(onlinePaymentResponse.toString(), true)
                } else {
                    tvHeaderTitle.text = getString(R.string.eg_verify_card_details)
                    paymentViewModel.preAuth(
                        paymentComponentData,
                        cardId!!,
                        orderId,
                        authAmount,
                        isFromWallet
                    )
                }
            }
        }
        AppUtils.showKeyboard(this, null)
        // For a new card, the loader stays up until availablePaymentMethods delivers a method. For
        // a stored card, the component is built from the JSON saved in AppPreferences, with the
        // type forced to "scheme"; JSONObject throws if that preference is not valid JSON.
        if (isNewCard) {
            showLoading()
            paymentViewModel.getCards()
        } else {
            val storedPaymentMethod = StoredPaymentMethod.SERIALIZER.deserialize(
                JSONObject(AppPreferences.getAdyenCard())
            )
            storedPaymentMethod.type = "scheme"
            loadCardComponent(getCardComponent(storedPaymentMethod))
        }
        // Example: a saved card whose lastFour is "4242" gives the label "Pay using  xx-4242" (two
        // spaces, since title already begins with one). If parsing fails or nothing is saved, the
        // label ends with " card".
        if (isAuth) {
            var title = " card"
            if (!TextUtils.isEmpty(AppPreferences.getAdyenCard())) {
                try {
                    title = " xx-" + Gson().fromJson(
                        AppPreferences.getAdyenCard(),
                        AdyenCreditCard::class.java
                    ).lastFour
                } catch (ignored: Exception) {
                }
            }
            btnAddCard.text = "Pay using $title"
        }

        paymentViewModel.availablePaymentMethods.observe(this) { paymentMethod: PaymentMethod? ->
            loadCardComponent(
                getCardComponent(paymentMethod!!)
            )
            hideLoading()
        }
        // Both branches post a WebViewCallback and finish, so the listener hears about every
        // outcome exactly once per result.
        paymentViewModel.authorisation.observe(this) { authorisation: Boolean? ->
            hideLoading()
            // On success the new-card flag is forwarded to the listener. On failure every flag is
            // false.
            if (authorisation!!) {
                BusProvider.getInstance().eventBus.post(
                    WebViewCallback(
                        true,
                        false,
                        false,
                        isNewCard
                    )
                )
                finish()
            } else {
                BusProvider.getInstance().eventBus.post(
                    WebViewCallback(
                        false,
                        false,
                        false,
                        false
                    )
                )
                finish()
            }
        }
        // A 3DS2 challenge runs inside the app through init3DS, while the 3DS1 action below goes
        // through the redirect component, whose return arrives in onNewIntent.
        paymentViewModel.threeDsAction.observe(this) { response: JSONObject? ->
            init3DS(
                response!!
            )
        }
        paymentViewModel.threeDsOneAction.observe(this) { response: JSONObject? ->
            response!!.put("returnUrl", "")
            init3DSOne(response)
        }
        // HideLoading and Error both re-enable the button; Error shows the exception's message,
        // which must be non-null because of the !!.
        paymentViewModel.uiStateLiveData.observe(this) { uiState: UIState? ->
            if (uiState == UIState.ShowLoading) {
                showLoading()
            } else if (uiState == UIState.HideLoading) {
                btnAddCard.setEnabled(true)
                hideLoading()
            } else if (uiState is UIState.Error) {
                hideLoading()
                btnAddCard.setEnabled(true)
                AppUtils.showOkDialog(
                    this,
                    R.string.eg_error_dialog_title,
                    uiState.exception.message!!
                )
            }
        }

        ivBack.setOnClickListener { view: View? -> finish() }

        // Runs only on first creation, so the response is not processed again when the activity is
        // recreated with saved state; the button does not need to be pressed for this path.
        if (savedInstanceState == null && !onlinePaymentResponse.isEmptyString()) {
            btnAddCard.setEnabled(false)
            paymentViewModel.handleResponse(onlinePaymentResponse.toString(), true)
        }
    }

    /**
     * Each state change enables the button only while the form is valid, and only valid data
     * overwrites paymentComponentData.
     */
    private fun loadCardComponent(cardComponent: CardComponent) {
        adyenCardView.attach(cardComponent, this)
        cardComponent.observe(this) {
            if (it != null) {
                if (it.isValid) {
                    val componentData = PaymentComponentData.SERIALIZER.serialize(it.data)
                    paymentComponentData = componentData
                    componentData.toStringPretty()
                }
                btnAddCard.setEnabled(it.isValid)
            }
        }
    }

    /**
     * A new 3DS2 component is created on every call; its locale is Arabic or English depending on
     * AppUtils.isArabic. The action is read as a JSON string under "action", and getString throws
     * if that key is missing. Results go to onThreeDsData and errors end in showFailure.
     */
    private fun init3DS(detailsResponse: JSONObject) {
        isInitiating3Ds = true
        val locale =
            Locale(if (AppUtils.isArabic()) "ar" else "en")
        val config = Adyen3DS2Configuration.Builder(
            locale, adyenEnvironment, adyenPublicKey
        )
            .build()
        val adyen3DS2Component = Adyen3DS2Component.PROVIDER.get(this, application, config)

        adyen3DS2Component.handleAction(
            this,
            Action.SERIALIZER.deserialize(JSONObject(detailsResponse.getString("action")))
        )
        adyen3DS2Component.observe(this) {
            Logger.d("AdyenResponse", it.toString())
            onThreeDsData(this, it)
        }
        adyen3DS2Component.observeErrors(this) { logAdyenError(it, this) }
    }

    /**
     * The action is read from the response's "action" string just as in init3DS; redirect results
     * share the onThreeDsData path with 3DS2.
     */
    private fun init3DSOne(response: JSONObject) {
        val redirectAction = Action.SERIALIZER.deserialize(
            JSONObject(response.getString("action"))
        )
        redirectComponent.handleAction(this, redirectAction)
        redirectComponent.observe(this) { onThreeDsData(this, it) }
        redirectComponent.observeErrors(this) { e: ComponentError -> onThreeDsOneError(this, e) }
    }

    /**
     * Both overloads build the component with the same cardConfig; this one serves the saved card
     * and the next serves the method fetched for a new card.
     */
    private fun getCardComponent(storedPaymentMethod: StoredPaymentMethod): CardComponent {
        return CardComponent.PROVIDER.get(this, storedPaymentMethod, cardConfig)
    }

    private fun getCardComponent(availablePaymentMethod: PaymentMethod): CardComponent {
        return CardComponent.PROVIDER.get(this, availablePaymentMethod, cardConfig)
    }

    /**
     * The loading dialog comes from the inherited serviceHelper; showLoading and hideLoading are
     * paired across the view-model round trips.
     */
    private fun showLoading() {
        serviceHelper.showDialog(this)
    }

    private fun hideLoading() {
        serviceHelper.dismiss()
    }

    /** Dismisses the loader, re-enables the button and shows the generic error dialog. */
    private fun showFailure() {
        hideLoading()
        btnAddCard.setEnabled(true)
        AppUtils.showOkDialog(
            this,
            R.string.eg_error_dialog_title,
            com.sendbird.ixtatro.R.string.something_went_wrong
        )
    }

    /**
     * Before the default back behaviour closes the screen, the event factory is closed and a
     * cancel event is posted, so listeners can tell a cancel apart from a WebViewCallback result.
     */
    override fun onBackPressed() {
        RevampEventFactory.getInstance().close()
        BusProvider.getInstance().eventBus.post(CancelOrderEventCalled(true))
        super.onBackPressed()
    }

    /**
     * The redirect flow returns as a new intent carrying a data URI, which the redirect component
     * turns into details for onThreeDsData. An intent with no data is treated as a failed payment.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.data != null) {
            hideLoading()
            redirectComponent.handleIntent(intent)
        } else {
            showFailure()
        }
    }

    /**
     * The one-second delay runs only after a 3DS2 challenge; on any other resume just the screen
     * event is sent.
     */
    override fun onResume() {
        EventTracker.getInstance().sendScreen("Add Card Screen")
        if (isInitiating3Ds) {
            Handler(Looper.getMainLooper()).postDelayed({
                isInitiating3Ds = false
                hideLoading()
            }, 1000)
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden only when the activity is finishing, not when it is merely sent
        // to the background.
        if (isFinishing) AppUtils.hideKeyboard(this)
    }

    /**
     * The message disappears after 3000 ms or as soon as it is tapped.
     */
    fun showSnackBar(msg: String) {
        customSnackBar.visibility = View.VISIBLE
        tvSnackBarMessage.text = msg
        icSnackBarIcon.setImageResource(R.drawable.eg_ic_information)
        Handler().postDelayed({
            customSnackBar.visibility = View.GONE
        }, 3000)
        customSnackBar.setOnClickListener { customSnackBar.visibility = View.GONE }
    }

    companion object {

        private const val AUTH_AMOUNT = "AUTH_AMOUNT"
        private const val KEY_ONLINE_PAYMENT_RESPONSE = "ONLINE_PAYMENT_RESPONSE"
        private const val KEY_IS_FROM_WALLET = "IS_FROM_WALLET"
        private const val ACTION_ADD_CARD = "ACTION_ADD_CARD"
        private const val ACTION_AUTH = "ACTION_AUTH"

        /**
         * Only the new-card flag is set, so isAuth is false and authAmount falls back to its
         * default.
         */
        fun getInstanceForNewCard(context: Context): Intent {
            val intent = Intent(context, AddCardActivity::class.java)
            intent.putExtra(ACTION_ADD_CARD, true)
            return intent
        }

        /**
         * Sets auth mode without an order id or online payment response, so the stored-card path
         * always reaches preAuth with orderId null.
         */
        fun getInstanceForWallet(
            context: Context,
            authAmount: Int,
            cardId: String,
            isWallet: Boolean
        ): Intent {
            val intent = Intent(context, AddCardActivity::class.java)
            intent.putExtra(ACTION_AUTH, true)
            intent.putExtra(AUTH_AMOUNT, authAmount)
            intent.putExtra("CARD_ID", cardId)
            intent.putExtra(KEY_IS_FROM_WALLET, isWallet)
            return intent
        }

        /**
         * Leaves the wallet flag unset, so isFromWallet reads false; a non-empty
         * onlinePaymentResponse is processed as soon as the activity is created.
         */
        fun getInstanceForOrder(
            context: Context,
            authAmount: Int,
            cardId: String,
            orderId: Int,
            onlinePaymentResponse: String
        ): Intent {
            val intent = Intent(context, AddCardActivity::class.java)
            intent.putExtra(ACTION_AUTH, true)
            intent.putExtra(AUTH_AMOUNT, authAmount)
            intent.putExtra("ORDER_ID", orderId.toString())
            intent.putExtra("CARD_ID", cardId)
            intent.putExtra(KEY_ONLINE_PAYMENT_RESPONSE, onlinePaymentResponse)
            return intent
        }

        /**
         * Any 3DS2 component error ends in the generic failure dialog with the button re-enabled.
         */
        private fun logAdyenError(e: ComponentError, addCardActivity: AddCardActivity) {
            Logger.d("AdyenError", e.toString())
            addCardActivity.showFailure()
        }

        /**
         * The serialized action result gets a "paymentData" object holding a "data" entry before
         * it is sent; the loader stays up until the view model replies through authorisation or
         * uiStateLiveData.
         */
        private fun onThreeDsData(
            activity: AddCardActivity,
            actionComponentData: ActionComponentData
        ) {
            val componentData =
                ActionComponentData.SERIALIZER.serialize(actionComponentData)
            val paymentData = JSONObject()
            paymentData.put("data", "")
            componentData.put("paymentData", paymentData)
            activity.showLoading()
            activity.paymentViewModel.send3dsAdditionalInfo(componentData)
        }

        /**
         * Dismisses the loader, re-enables the button and shows an error dialog.
         */
        private fun onThreeDsOneError(activity: AddCardActivity, e: ComponentError) {
            e.toString()
            activity.showFailure()
        }
    }
}
