package com.ixtatro.shoppercore.adyen

/**
 * These are exact, case-sensitive strings; KEY_AUTHORISED is "Authorised", so a comparison against
 * any other spelling will not match.
 */
private const val TAG = "PaymentViewModel"
private const val KEY_PAYMENT_DATA = "paymentData"
private const val KEY_PAYMENT_METHOD = "paymentMethod"
private const val KEY_SCHEME = "scheme"
private const val KEY_TYPE = "type"
private const val KEY_REFERENCE = "reference"
private const val KEY_AMOUNT = "amount"
/**
 * A fixed JSON object with userAgent and acceptHeader fields, not read from the device; the
 * slashes stay escaped as \/ inside it.
 */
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
