/*
 * Runs card payments built from Adyen component JSON. setupPaymentInfo and
 * getPaymentComponentObject fill the component's JSONObject in place with shopper, reference,
 * browser and amount fields, and PaymentRepo.instance sends it. handleResponse then routes the
 * reply into LiveData: threeDsAction for IdentifyShopper, threeDsOneAction for RedirectShopper,
 * and authorisation for the final outcome. After a challenge, send3dsAdditionalInfo sends the
 * details and sets authorisation itself. Errors and loading changes go out through emitUiState,
 * and getCards separately publishes one stored payment method.
 */
package com.ixtatro.shoppercore.adyen

import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.log.Logger
import com.adyen.checkout.core.model.getStringOrNull
import com.adyen.checkout.core.model.toStringPretty
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.JsonObjectResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.math.BigDecimal
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "PaymentViewModel"
private const val KEY_PAYMENT_DATA = "paymentData"
private const val KEY_PAYMENT_METHOD = "paymentMethod"
private const val KEY_SCHEME = "scheme"
private const val KEY_TYPE = "type"
private const val KEY_REFERENCE = "reference"
private const val KEY_AMOUNT = "amount"
private const val broswerInfo = "{" +
        "      \"userAgent\":\"Mozilla/5.0 (iPhone; CPU iPhone OS 11_0 like Mac OS X) AppleWebKit/604.1.38 (KHTML, like Gecko) Version/11.0 Mobile/15A5370a Safari/604.1\"," +
        "      \"acceptHeader\":\"text\\/html,application\\/xhtml+xml,application\\/xml;q=0.9,image\\/webp,image\\/apng,*\\/*;q=0.8\"" +
        "   }"
private const val KEY_STORED_PAYMENT_METHOD_ID = "storedPaymentMethodId"
private const val KEY_CHANNEL = "channel"
private const val KEY_SHOPPER_INTERACTION = "shopperInteraction"
private const val ANDROID = "Android"
private const val KEY_SHOPPER_REFERENCE = "shopperReference"
private const val AED = "AED"
private const val KEY_RESPONSE = "response"
private const val KEY_ACTION = "action"
private const val KEY_IDENTIFY_SHOPPER = "IdentifyShopper"
private const val KEY_REDIRECT_SHOPPER = "RedirectShopper"
private const val KEY_RESULT_CODE = "resultCode"
private const val KEY_AUTHORISED = "Authorised"
private const val KEY_STORE_PAYMENT_METHOD = "storePaymentMethod"
private const val KEY_DATA = "data"
private const val KEY_SAMSUNG_PAY = "samsungpay"

class PaymentViewModel : BaseViewModel() {
    /**
     * Holds the payment method published by getCards. Both properties refer to the same LiveData
     * instance.
     */
    val _availablePaymentMethods: MutableLiveData<PaymentMethod> = MutableLiveData()
    val availablePaymentMethods: MutableLiveData<PaymentMethod> = _availablePaymentMethods

    /**
     * Converts the org.json object to a Gson JsonObject through its string form, which is the type
     * the repo takes, and then sends it. On success, handleResponse unwraps the "response" field.
     * On failure, loading is hidden; a wallet call then posts authorisation false, and any other
     * call shows an error.
     */
    private fun initiatePayment(paymentComponentData: JSONObject, isWallet: Boolean = false) {
        val jsonObject: JsonObject = Gson().fromJson(paymentComponentData.toString(), JsonObject::class.java)
        PaymentRepo.instance.initiatePayment(
            jsonObject,
            object : MyCallback<JsonObjectResponse>() {
                override fun onSuccess(response: JsonObjectResponse) {
                    handleResponse(response.data.toString())
                }

                override fun onFail(error: ElErrorModel) {
                    emitUiState(UIState.HideLoading)
                    if (!isWallet)
                        emitUiState(UIState.Error(error.description))
                    else _authorisation.postValue(false)
                }
            }
        )
    }

    /**
     * Receives the whole result object when an action is present and resultCode is
     * IdentifyShopper.
     */
    val _3dsAction: MutableLiveData<JSONObject> = MutableLiveData()
    val threeDsAction: MutableLiveData<JSONObject> = _3dsAction


    /**
     * Receives the whole result object when an action is present and resultCode is
     * RedirectShopper.
     */
    val _3dsOneAction: MutableLiveData<JSONObject> = MutableLiveData()
    val threeDsOneAction: MutableLiveData<JSONObject> = _3dsOneAction

    /**
     * Posted true after an Authorised payment or a successful 3DS details call. Posted false for
     * any other payment result code and for failed wallet calls.
     */
    val _authorisation: MutableLiveData<Boolean> = MutableLiveData()
    val authorisation: MutableLiveData<Boolean> = _authorisation

    /**
     * Writes the shared request fields into the given object in place, replacing any existing keys
     * of the same name. zeroAuth selects Ecommerce interaction and the "S-" reference; otherwise
     * the interaction is ContAuth. For user id 42, the reference is "S-42" for zero auth, "O-" for
     * isGenerateOrder, and "W-42" otherwise.
     */
    @Throws(JSONException::class)
    private fun setupPaymentInfo(
        paymentComponentData: JSONObject,
        zeroAuth: Boolean = false,
        isGenerateOrder: Boolean = false
    ) {
        paymentComponentData.put("channel", "Android")

        paymentComponentData.put("storePaymentMethod", true)

        paymentComponentData.put("shopperReference", AppPreferences.getUserId())

        paymentComponentData.put(
            "shopperInteraction", if (zeroAuth) "Ecommerce" else "ContAuth"
        )

        paymentComponentData.put("recurringProcessingModel", "CardOnFile")

        paymentComponentData.put(
            "shopperLocale",
            AppPreferences.getLanguage()
        )

        val browserInfo =
            "{" +
                "      \"userAgent\":\"Mozilla/5.0 (iPhone; CPU iPhone OS 11_0 like Mac OS X) AppleWebKit/604.1.38 (KHTML, like Gecko) Version/11.0 Mobile/15A5370a Safari/604.1\"," +
                "      \"acceptHeader\":\"text\\/html,application\\/xhtml+xml,application\\/xml;q=0.9,image\\/webp,image\\/apng,*\\/*;q=0.8\"" +
                "   }"
        paymentComponentData.put("browserInfo", JSONObject(browserInfo))

        paymentComponentData.put(
            "return_url",
            "adyencheckout://" + ShopperInitializer.initializeShopper().packageName
        )

        paymentComponentData.put(
            "reference",
            ((if (zeroAuth) "S-" + AppPreferences.getUserId() else if (isGenerateOrder) "O-" else "W-" + AppPreferences.getUserId()))
        )
    }

    /**
     * Requests payment methods for the current user with a zero AED amount. The channel here
     * replaces the request's default value.
     */
    fun getCards() {
        val amount = Amount()
        amount.value = 0
        amount.currency = "AED"
        val paymentMethodsRequest = PaymentMethodsRequest(
            shopperReference = AppPreferences.getUserId(),
            channel = "Android",
            amount = amount
        )
        PaymentRepo.instance.getAdyenPaymentMethods(
            paymentMethodsRequest,
            object : MyCallback<AdyenPaymentMethodResponse>() {
                override fun onSuccess(response: AdyenPaymentMethodResponse) {
                    emitUiState(UIState.HideLoading)
                    _availablePaymentMethods.postValue(response.apiResponse.paymentMethods!![0])
                }

                override fun onFail(error: ElErrorModel) {
                    emitUiState(UIState.Error(error.description))
                }
            })
    }


    /**
     * Fills a complete payment request in place and returns the same object. When isSmiles and
     * isSamsungPay are both true, the method type is samsungpay and no card id is set. Otherwise
     * the type is scheme, with cardId as the stored method id.
     */
    fun getPaymentComponentObject(
        paymentComponentData: JSONObject,
        cardId: String,
        amountToAuth: Int,
        isGenerateOrder: Boolean,
        isSamsungPay: Boolean = false
    ): JSONObject {
        setupPaymentInfo(paymentComponentData, isGenerateOrder = isGenerateOrder)
        // Reuses any paymentMethod block the component already supplied, so its existing fields
        // are kept. Putting the block back below also covers the case where a new object was
        // created here.
        val paymentMethod = if (paymentComponentData.has("paymentMethod")) {
            paymentComponentData.getJSONObject("paymentMethod")
        } else {
            JSONObject()
        }
        if (ShopperInitializer.initializeShopper().isSmiles && isSamsungPay) paymentMethod.put("type", "samsungpay")
        else {
            paymentMethod.put("type", "scheme")
            paymentMethod.put("storedPaymentMethodId", cardId)
        }
        paymentComponentData.put("paymentMethod", paymentMethod)
        val amount = Amount()
        // For a generated order whose configured initialAuthAmount is at least zero, the decimal
        // point is moved two places right and the result truncated to Int, so 1.5 becomes 150.
        // Otherwise amountToAuth is used unchanged. preAuth passes false here, so it always takes
        // that branch.
        amount.value = if (isGenerateOrder && SessionManager.getInstance().configurations.initialAuthAmount >= 0) {
            BigDecimal(SessionManager.getInstance().configurations.initialAuthAmount.toString()).movePointRight(2).toInt()
        } else {
            amountToAuth
        }
        amount.currency = "AED"
        paymentComponentData.put("amount", Amount.SERIALIZER.serialize(amount))
        return paymentComponentData
    }

    /**
     * Chooses exactly one outcome per reply. An empty string only hides loading. Unless
     * isOnlinePaymentResponse is set, the nested "response" object is used, and invalid JSON or a
     * missing key throws JSONException. A refusalReason takes priority and becomes an error. Next,
     * an action with IdentifyShopper or RedirectShopper goes to the matching 3DS LiveData. Any
     * other code posts authorisation, which is true only for Authorised; a missing resultCode
     * counts as empty and posts false.
     */
    fun handleResponse(response: String, isOnlinePaymentResponse: Boolean = false) {
        if (response.isEmpty()) {
            Logger.e("AdyeDropInService", "FAILED")
            emitUiState(UIState.HideLoading)
        } else {
            val resultJSONObject: JSONObject = if (isOnlinePaymentResponse) {
                JSONObject(response)
            } else {
                JSONObject(response).getJSONObject("response")
            }
            Logger.d("AdyeDropInService", "Final result - ${resultJSONObject.toStringPretty()}")
            val resultCode = resultJSONObject.getStringOrNull("resultCode") ?: ""
            if (resultJSONObject.has("refusalReason")) {
                resultJSONObject.get("refusalReason")
                emitUiState(UIState.HideLoading)
                emitUiState(
                    UIState.Error(
                        resultJSONObject.get("refusalReason").toString()
                    )
                )
            } else {
                if (resultJSONObject.has("action") && resultCode == "IdentifyShopper") {
                    // 3ds2 authorisation
                    _3dsAction.postValue(resultJSONObject)
                } else {
                    if (resultJSONObject.has("action") && resultCode == "RedirectShopper") {
                        // 3ds1 Authorisation
                        _3dsOneAction.postValue(resultJSONObject)
                    } else {
                        if (resultCode == "Authorised") {
                            _authorisation.postValue(true)
                        } else {
                            _authorisation.postValue(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Pre-authorises a stored card by building the request as a non-order payment and sending it.
     * isWalletFund makes a failure post authorisation false instead of showing an error.
     */
    fun preAuth(
        paymentComponentData: JSONObject,
        cardId: String,
        orderId: String? = "",
        amountToAuth: Int,
        isWalletFund: Boolean = false
    ) {
        val paymentComponentJson = getPaymentComponentObject(paymentComponentData, cardId, amountToAuth, false)
        initiatePayment(paymentComponentJson, isWalletFund)
    }

    /**
     * Sends the 3DS challenge result for the pending payment. Received, Authorised and Pending all
     * count as success: loading is hidden and authorisation is posted true. Any other or missing
     * code shows the reply's refusalReason as JSON text, or an empty message when there is none.
     */
    fun send3dsAdditionalInfo(actionComponent: JSONObject) {
        PaymentRepo.instance.sendAdditionalDetails(
            Gson().fromJson(actionComponent.toString(), JsonObject::class.java),
            object : MyCallback<JsonObjectResponse>() {
                override fun onSuccess(response: JsonObjectResponse) {
                    when (response.data.getAsJsonObject("response")?.get("resultCode")?.asString ?: "") {
                        "Received", "Authorised", "Pending" -> {
                            emitUiState(UIState.HideLoading)
                            authorisation.postValue(true)
                        }
                        else -> {
                            emitUiState(UIState.Error((response.data.getAsJsonObject("response")?.get("refusalReason") ?: "").toString()))
                        }
                    }
                }

                override fun onFail(error: ElErrorModel) {
                    emitUiState(UIState.Error(error.description))
                }
            }
        )
    }

    /**
     * Fills the shared fields in zero-auth mode, which gives Ecommerce interaction and an "S-"
     * reference. It then sets the amount to value 100 in AED and sends the request as a non-wallet
     * call, so failures show an error. The payment method block is sent as the caller supplied it.
     */
    fun zeroAuth(
        paymentComponentData: JSONObject
    ) {
        setupPaymentInfo(paymentComponentData, true)

        Amount().let {
            it.value = 100
            it.currency = "AED"
            paymentComponentData.put("amount", Amount.SERIALIZER.serialize(it))
        }

        initiatePayment(paymentComponentData)
    }
}
