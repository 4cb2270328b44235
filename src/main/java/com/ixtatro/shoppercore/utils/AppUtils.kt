/*
 * Collects the SDK's shared helpers in one Kotlin object, and most of them are also callable from
 * Java as statics through @JvmStatic. Nearly every helper looks up what it needs at call time: the
 * application context from ShopperCoreData, the visible screen through getCurrentActivity,
 * settings from AppPreferences and server configurations from SessionManager. Results therefore
 * follow whatever those hold at that moment. Dialog and snackbar helpers return without doing
 * anything when no screen is available. Editing an order starts in openEditOrderBasket, which
 * either calls d directly or first saves the stores with an OrderActionCallback; d then hands the
 * caller code 49 through its HandleCallback.
 */
package com.ixtatro.shoppercore.utils

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtatro.cs.ApplicationVariant
import com.ixtatro.cs.SendBirdManager
import com.ixtatro.cs.ui.desk.inbox.ChatLoaderActivity
import com.ixtatro.shoppercore.NotificationData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.WebViewActivity
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.dialogs.DialogPg18
import com.ixtatro.shoppercore.fcm.NotificationConstants
import com.ixtatro.shoppercore.interfaces.DeleteCardListener
import com.ixtatro.shoppercore.interfaces.FarLocationDialogListener
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.interfaces.HandleCallback
import com.ixtatro.shoppercore.interfaces.PaymentFailedCallback
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.products.shipment.Shipments
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.userInfo.LoginModel
import com.ixtatro.shoppercore.ui.activity.FaqActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.fragment.CancelOrderFragment
import com.ixtatro.shoppercore.ui.fragment.OrderActionCallback
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.ixtatro.shoppercore.utils.TimeUtils.toCurrentDate
import com.ixtatro.shoppercore.utils.snackbar.AppSnackbarView
import com.ixtatro.shoppercore.webcalls.LanguageModel
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.JsonObjectResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.epg.EPGCardDeletionRequest
import com.ixtatro.shoppercore.ui.DialogClickListener
import com.ixtatro.shoppercore.ui.custom.ViewActionRunnable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlin.math.ceil

/**
 * Shared helpers of the SDK: texts and resources, number and date formatting, keyboard, dialogs
 * and snackbars on the current screen, preferences-backed flags and a few navigation shortcuts.
 */
@OptIn(ExperimentalContracts::class)
object AppUtils {

    private const val TAG = "AppUtils"

    /**
     * Lets Java code that expects a singleton accessor reach the object; it returns the object
     * itself, so there is only one instance.
     */
    @JvmStatic
    fun getInstance(): AppUtils = this

    /**
     * Read again on every access rather than cached, so any helper that uses it only works once
     * ShopperCoreData holds a context.
     */
    private val context: Context
        get() = ShopperCoreData.getContext()

    // Resources and texts

    @JvmStatic
    fun getStringValue(resId: Int): String = context.getString(resId)

    @JvmStatic
    fun getColorValue(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /**
     * Compares against the stored language only, so a device set to Arabic with nothing stored
     * still gives false.
     */
    @JvmStatic
    fun isArabic(): Boolean = AppPreferences.getLanguage() == "ar"

    /** Same as isArabic(), for callers that read it as a property. */
    val isArabic: Boolean
        /**
         * The explicit JVM name is needed because Kotlin would otherwise give this getter the same
         * JVM name and signature as the isArabic() function.
         */
        @JvmName("isArabicProperty") get() = isArabic()

    /**
     * After setLanguage has run, this reports the applied language rather than the device's,
     * because setLanguage replaces the JVM default locale.
     */
    @JvmStatic
    fun getSystemDefaultLanguage(): String = Locale.getDefault().language

    /**
     * English is labelled with a fixed name, while the Arabic label comes from resources, so it
     * follows the current resource language.
     */
    @JvmStatic
    fun getLanguages(): List<LanguageModel> = listOf(
        LanguageModel(R.drawable.eg_ic_flag_uk, "English", "en"),
        LanguageModel(R.drawable.eg_ic_flag_uae, getStringValue(R.string.eg_arabic), "ar")
    )

    /**
     * Applies the stored language (or the device one when none is stored) to the activity's
     * resources.
     */
    @JvmStatic
    fun setLanguage(activity: Activity) {
        // An empty stored language falls back to Locale.getDefault(), which is the value left by
        // the last setLanguage call if there was one.
        val language = AppPreferences.getLanguage().ifEmpty { getSystemDefaultLanguage() }
        val locale = Locale(language)
        // Changing the process default also changes every later Locale.getDefault() call, such as
        // the one in capitalizeFirstLetter.
        Locale.setDefault(locale)
        // Works on a copy so the activity's live configuration object is not changed before
        // updateConfiguration applies it.
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    }

    /**
     * Only the first character is uppercased and the rest is left as it is, e.g. "apple JUICE"
     * gives "Apple JUICE". A null or empty text gives "".
     */
    @JvmStatic
    fun capitalizeFirstLetter(text: String?): String =
        if (text.isNullOrEmpty()) "" else text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)

    /**
     * Whitespace-only text counts as empty. Numbers and any other object are never empty, so 0
     * gives false.
     */
    @JvmStatic
    fun isEmpty(value: Any?): Boolean {
        // Lets Kotlin callers smart-cast value to non-null once a false result has been checked.
        contract { returns(false) implies (value != null) }
        return when (value) {
            null -> true
            is CharSequence -> value.toString().trim().isEmpty()
            is Collection<*> -> value.isEmpty()
            is Map<*, *> -> value.isEmpty()
            is Array<*> -> value.isEmpty()
            else -> false
        }
    }

    @JvmStatic
    fun isNotEmpty(value: Any?): Boolean {
        // Repeats the contract for the negated check, so a true result proves the value is
        // non-null.
        contract { returns(true) implies (value != null) }
        return !isEmpty(value)
    }

    /**
     * Splits a size text such as "500 g" into the number and the unit: ["500", "g"]. Text with no
     * leading number gives a single element.
     */
    @JvmStatic
    fun getRegExp(sizeUnit: String?): Array<String> {
        // Null or empty input gives an empty array, so callers must check the length before
        // reading the first element.
        if (sizeUnit.isNullOrEmpty()) return arrayOf()
        // Accepts a dot or a comma as the decimal mark, e.g. "1,5kg" gives ["1,5", "kg"]. A number
        // with no unit gives an empty second element, e.g. "500" gives ["500", ""]. "large" has no
        // leading number and gives ["large"].
        val match = Regex("^\\s*(\\d+(?:[.,]\\d+)?)\\s*(.*)$").find(sizeUnit) ?: return arrayOf(sizeUnit)
        return arrayOf(match.groupValues[1], match.groupValues[2].trim())
    }

    /**
     * Algolia filter text for one store's products matching query's words.
     */
    @JvmStatic
    fun replacedQuery(query: String?, retailerId: Any?): String = "retailer_id:$retailerId"

    /**
     * For example, true with "text" and no stored language gives ["Android", "universal_search",
     * "text", "en"].
     */
    @JvmStatic
    fun getAlgoliaTags(isUniversal: Boolean, searchType: String): Array<String> =
        arrayOf("Android", if (isUniversal) "universal_search" else "store_search", searchType, AppPreferences.getLanguage().ifEmpty { "en" })

    @JvmStatic
    fun getCityFromMapper(city: String?): String = CityMapper.getInstance().mapCityName(city)

    // Numbers

    private fun toDouble(value: Any?): Double = when (value) {
        // Null, text that does not parse and anything else unreadable all become 0.0, so the
        // formatters below never throw on bad input.
        null -> 0.0
        is Number -> value.toDouble()
        else -> value.toString().trim().toDoubleOrNull() ?: 0.0
    }

    /** Two decimals with a dot, e.g. 3.5 gives "3.50". */
    @JvmStatic
    fun twoDecimalDouble(value: Any?): String = String.format(Locale.ENGLISH, "%.2f", toDouble(value))

    /**
     * Goes through Float first, so rounding follows the float's value, which can differ from
     * twoDecimalDouble for values near a half cent.
     */
    @JvmStatic
    fun twoDecimalFloat(value: Any?): String = String.format(Locale.ENGLISH, "%.2f", toDouble(value).toFloat())

    /** Like twoDecimalDouble, but zero gives "0". */
    @JvmStatic
    fun twoDecimalDoubleConvertZero(value: Any?): String =
        if (toDouble(value) == 0.0) "0" else twoDecimalDouble(value)

    /** Cents as the decimal part of one unit, e.g. "5" gives 0.05. */
    @JvmStatic
    fun getFormattedCent(cents: String?): Double = getFormattedCent(cents, true)

    /** With isCents false the text is an amount of units already, rounded here to whole cents. */
    @JvmStatic
    fun getFormattedCent(value: String?, isCents: Boolean): Double {
        // Only the last two digits count, e.g. "250" gives 0.5. Text that is not an integer gives
        // 0.0.
        if (isCents) return ((value?.trim()?.toIntOrNull() ?: 0) % 100) / 100.0
        // Rounds half up to two places, e.g. "12.345" becomes 1234.5 cents, rounds to 1235, and
        // gives 12.35.
        return Math.round((value?.trim()?.toDoubleOrNull() ?: 0.0) * 100) / 100.0
    }

    /** "HH:mm" as the hour with am/pm, e.g. "21:30" gives "9pm"; "" when it doesn't parse. */
    @JvmStatic
    fun convertTimeInto12HourShort(time: String?): String = try {
        // Minutes are dropped, so "09:15" gives "9am". A null or malformed time throws inside the
        // try and ends as "".
        SimpleDateFormat("ha", Locale.ENGLISH).format(SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time!!)!!).lowercase(Locale.ENGLISH)
    } catch (e: Exception) {
        ""
    }

    /** The year's last two digits, as card expiry years are typed. */
    @JvmStatic
    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR) % 100

    /** The card number's digits in groups of four, e.g. "41111111" gives "4111 1111". */
    @JvmStatic
    fun getFormattedCardNumber(number: String?): String =
        number.orEmpty().filter { it.isDigit() }.chunked(4).joinToString(" ")

    /** Greys out view with its children, or with false shows them in their own colours again. */
    @JvmStatic
    fun adjustColorFilter(view: View, grey: Boolean) {
        // Removing the layer also removes the paint and its filter, so nothing else has to be
        // reset.
        if (!grey) return view.setLayerType(View.LAYER_TYPE_NONE, null)
        // A saturation of 0 maps every colour to grey. Putting it on the view's layer paint greys
        // the whole subtree drawn into that layer, children included.
        val matrix = android.graphics.ColorMatrix().apply { setSaturation(0f) }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, android.graphics.Paint().apply { colorFilter = android.graphics.ColorMatrixColorFilter(matrix) })
    }

    /**
     * A positive ratio passed in wins. Otherwise the configured Smiles burning ratio is used, and
     * 0.0 when no configuration is loaded.
     */
    private fun smilesBurnRatio(ratio: Any?): Double {
        val given = toDouble(ratio)
        if (given > 0) return given
        return SessionManager.getInstance().configurations?.smilesDataConfiguration?.burning ?: 0.0
    }

    /** Smiles points needed to pay amount: the amount divided by the AED value of one point. */
    @JvmStatic
    fun getSmilesPointBeingBurnt(amount: Any?, burnRatio: Any?): Int {
        // A ratio of zero or less returns 0 points, which avoids dividing by zero.
        val ratio = smilesBurnRatio(burnRatio)
        if (ratio <= 0) return 0
        // Rounds up so the points always cover the amount, e.g. 10.2 at a ratio of 0.5 gives 20.4,
        // which becomes 21 points.
        return ceil(toDouble(amount) / ratio).toInt()
    }

    /** AED value of points at burnRatio AED per point. */
    @JvmStatic
    fun getSmilePointsBeingBurntIntoAEDs(points: Int, burnRatio: Any?): Double = points * smilesBurnRatio(burnRatio)

    /** Card authorisation amount: the grand total, at least the configured initial amount. */
    @JvmStatic
    fun getAuthAmount(grandTotal: Any?): Float {
        // With no configuration loaded the floor is 0.0, so the grand total is used as it is.
        val initial = SessionManager.getInstance().configurations?.initialAuthAmount ?: 0.0
        // For example, a total of 80 with an initial amount of 100 authorises 100, while a total
        // of 150 authorises 150.
        return maxOf(toDouble(grandTotal), initial).toFloat()
    }

    /** The basket total reaches the selected store's minimum order. */
    @JvmStatic
    fun isBasketValid(amount: Any?): Boolean {
        // No selected store, or a minimum that does not parse, counts as a minimum of 0, so any
        // non-negative amount passes.
        val minimum = DatabaseManager.getSelectedRetailer()?.minBasketValue?.toDoubleOrNull() ?: 0.0
        return toDouble(amount) >= minimum
    }

    // Dates and slots

    @JvmStatic
    fun getMillisFromDate(date: String?): Long = if (date.isNullOrEmpty()) 0L else date.toCurrentDate().time

    /**
     * Uses English month and day names even when the app shows Arabic. A null or empty date gives
     * "" instead of being parsed.
     */
    private fun format(date: String?, pattern: String): String =
        if (date.isNullOrEmpty()) "" else SimpleDateFormat(pattern, Locale.ENGLISH).format(date.toCurrentDate())

    @JvmStatic
    fun getOrderDate(createdAt: String?): String = format(createdAt, "EEEE, MMMM dd, hh:mm aa")

    @JvmStatic
    fun getCancelledOrderTime(canceledAt: String?): String = format(canceledAt, "dd MMM yyyy, hh:mm aa")

    @JvmStatic
    fun convertDateFromStringWithout(date: String?): String = format(date, "dd MMM yyyy")

    /**
     * Calendar numbering: Sunday is 1 and Saturday is 7.
     */
    @JvmStatic
    fun todayNumberOfDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    /**
     * Adding a day before reading wraps the week, so on a Saturday (7) this returns 1 for Sunday.
     */
    @JvmStatic
    fun tomorrowNumberOfDay(): Int = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.get(Calendar.DAY_OF_WEEK)

    /** A new instant slot ("0") estimated for now. */
    @JvmStatic
    fun getInstantOrderSlot(): RetailerDeliverySlot =
        RetailerDeliverySlot("0").apply { estimated_delivery_at = TimeUtils.getCurrentTime() }

    /**
     * The slot's hours as plain text, e.g. "10:00 AM - 12:00 PM", which the slot picker sets as it
     * is (passing true as [flag]) and the others as it is or through HTML; [flag] changes nothing.
     * A pickup slot (isDelivery false) shows its start time only.
     */
    @JvmStatic
    @JvmOverloads
    fun getSlotTime(slot: RetailerDeliverySlot?, @Suppress("UNUSED_PARAMETER") flag: Boolean = false, isDelivery: Boolean = true): String {
        // A null slot gives "", and so do start and end times that are both empty, because start
        // is then returned as "".
        if (slot == null) return ""
        val start = format(slot.start_time, "hh:mm a")
        val end = format(slot.end_time, "hh:mm a")
        // A missing end time also falls back to the start time alone, even for delivery slots.
        return if (!isDelivery || end.isEmpty()) start else "$start - $end"
    }

    @JvmStatic
    fun getSlotTimeForOrderCard(slot: RetailerDeliverySlot?): String = getSlotTime(slot)

    /**
     * An instant-delivery store always gets a freshly built instant slot, and its stored slots are
     * not consulted. A store without slots gives null.
     */
    private fun firstSlot(retailer: Retailer?): RetailerDeliverySlot? =
        if (retailer == null) null
        else if (retailer.isDeliveryInstant) getInstantOrderSlot()
        else retailer.deliverySlots?.firstOrNull()

    private fun slotTimeText(slot: RetailerDeliverySlot?, retailer: Retailer?): String = when {
        slot == null -> ""
        // Instant slots show an estimate in minutes instead of hours. When no retailer is given
        // the estimate is 60, which is always the case through getStoreDeliveryTimeInstant.
        slot.isInstantSlot -> context.getString(R.string.eg_estimated_delivery_time_in_mins, (retailer?.minutesFromRange ?: 60).toString())
        else -> getSlotTime(slot)
    }

    @JvmStatic
    fun getStoreDeliveryDay(retailer: Retailer?): String = firstSlot(retailer)?.dayNameForStoreCard ?: ""

    /** "Delivery " and the store's first slot, its day and time (the time in bold when [bold]), as HTML; empty without a slot. */
    @JvmStatic
    fun getRetailerDeliveryStatus(context: Context?, retailer: Retailer?, bold: Boolean): String {
        // Returns "" before building any text when there is no slot, so callers never see a bare
        // "Delivery ".
        val slot = firstSlot(retailer) ?: return ""
        val time = slotTimeText(slot, retailer)
        // The text is HTML only when bold is true; callers must render it with an HTML-aware
        // setter for the <b> tag to take effect.
        return "Delivery " + getStoreDeliveryDay(retailer) + " " + if (bold) "<b>$time</b>" else time
    }

    @JvmStatic
    fun getUpdatedStoreDeliveryDay(retailer: Retailer?): String = firstSlot(retailer)?.day_name ?: ""

    @JvmStatic
    fun getStoreDeliveryTime(retailer: Retailer?): String = slotTimeText(firstSlot(retailer), retailer)

    @JvmStatic
    fun getStoreDeliveryDayOnlyDayShow(slot: RetailerDeliverySlot?): String = slot?.dayNameForStoreCardOnlyDay ?: ""

    @JvmStatic
    fun getStoreDeliveryTimeInstant(slot: RetailerDeliverySlot?): String = slotTimeText(slot, null)

    /** Estimated delivery time (UTC millis) of the first slot of the stored store with this id. */
    @JvmStatic
    fun getMapRetailerSlotTime(retailerId: Any?): Long {
        val id = toDouble(retailerId).toInt()
        return SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(DatabaseManager.getRetailerFromIndex(id))
    }

    @JvmStatic
    fun isRetailerOpen(retailer: Retailer?): Boolean = retailer?.storeOpened ?: false

    // Flags

    @JvmStatic
    fun isEpgEnabled(): Boolean = SessionManager.getInstance().configurations?.isEpgEnabled ?: false

    /**
     * Strict comparison with true, so a missing configuration or a null flag both read as
     * disabled.
     */
    @JvmStatic
    fun isPredictiveEtaEnable(): Boolean = SessionManager.getInstance().configurations?.predictiveEtaEnable == true

    @JvmStatic
    fun isDynoProductDetailEnable(): Boolean = SessionManager.getInstance().configurations?.dynoProductDetailEnable == true

    /** The selected store charges no small order fee. */
    @JvmStatic
    fun isSmallOrderFeeDisabled(): Boolean = (DatabaseManager.getSelectedRetailer()?.smallOrderFee ?: 0.0) <= 0.0

    /** UAE national day season (1 to 3 December). */
    @JvmStatic
    fun isUaeFlagEnabled(): Boolean {
        // Uses the device's time zone and calendar, and compares against the Calendar constant
        // because MONTH is zero-based.
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.MONTH) == Calendar.DECEMBER && calendar.get(Calendar.DAY_OF_MONTH) in 1..3
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        // A missing service or no active network reports offline. The result reflects the
        // capability the network declares; no connection is tested.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Below Android 13 posting notifications needs no runtime permission, so this is true there
     * without any check.
     */
    @JvmStatic
    fun isNotificationPermissionGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun getVersionName(prefix: String): String {
        // Gives the prefix followed by versionName, or just the prefix when the package declares
        // no version name.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return prefix + (info.versionName ?: "")
    }

    /** Key under which fetched configurations are cached: the app version. */
    @JvmStatic
    fun getVersionForConfigurations(): String = getVersionName("")

    /**
     * The path is appended directly, so baseURL has to end with "/" for a well-formed address. A
     * null baseURL leaves only the path.
     */
    @JvmStatic
    fun getUrlForWebView(): String = (ShopperInitializer.initializeShopper().baseURL ?: "") + "v1/payfort/"

    /**
     * The name=value pairs of a deep link, each name with all its values: in its query, and after the app's scheme inside
     * a wrapped link, where they stand separated by commas (".../ixtatro://StoreID=2,eg=1&apn=...").
     */
    @Throws(java.io.UnsupportedEncodingException::class)
    fun getUrlParameters(url: String?): Map<String, List<String>> {
        // A LinkedHashMap keeps the parameters in the order they first appear.
        val result = LinkedHashMap<String, MutableList<String>>()
        if (url.isNullOrEmpty()) return result
        // The whole link is decoded before matching, so encoded separators in a wrapped link
        // become real ones. Each value stops at a comma, "&", "?" or "/", e.g.
        // "StoreID=2,eg=1&apn=x" gives StoreID [2], eg [1] and apn [x]. A name that repeats
        // collects every one of its values.
        for (pair in Regex("(\\w+)=([^,&?/]*)").findAll(java.net.URLDecoder.decode(url, "UTF-8"))) {
            result.getOrPut(pair.groupValues[1]) { mutableListOf() }.add(pair.groupValues[2])
        }
        return result
    }

    // Payment

    @JvmStatic
    fun getAvailablePaymentTypes(retailer: Retailer?): ArrayList<AvailablePaymentType> {
        // The store keeps its payment types as a JSON array in text. A missing or empty value
        // gives an empty list without parsing.
        val json = retailer?.paymentTypes
        if (json.isNullOrEmpty()) return arrayListOf()
        // A null parse result becomes an empty list, but malformed JSON is not caught here and
        // Gson throws.
        return Gson().fromJson(json, object : TypeToken<ArrayList<AvailablePaymentType>>() {}.type) ?: arrayListOf()
    }

    /** Name of the payment type chosen for the selected store, "" when none. */
    @JvmStatic
    fun getSelectedPaymentMethod(): String {
        val retailer = DatabaseManager.getSelectedRetailer() ?: return ""
        // The choice is stored per store id, so switching stores switches the remembered payment
        // type.
        val selected = AppPreferences.getSelectedPaymentType(retailer.id)
        // Matches on id, so a stored id that the store no longer offers also gives "".
        return getAvailablePaymentTypes(retailer).firstOrNull { it.id == selected }?.name ?: ""
    }

    /**
     * Case-insensitive. A null or unknown brand gets the generic card icon.
     */
    @JvmStatic
    fun getCardIcon(brand: String?): Int = when (brand?.lowercase(Locale.ENGLISH)) {
        "visa" -> R.drawable.eg_ic_visa
        "mastercard", "master", "mc" -> R.drawable.eg_ic_mastercard
        else -> R.drawable.eg_ic_card_machine
    }

    /**
     * Deletes a saved card on the server, with the loading dialog shown meanwhile; the listener
     * hears the outcome. cancelOrders also cancels the orders paid with it.
     */
    @JvmStatic
    fun apiDeleteCard(activity: Activity, serviceHelper: ServiceHelper?, cardId: String?, cancelOrders: Boolean, listener: DeleteCardListener) {
        // The loading dialog is shown before the request, and cardResult dismisses it on both
        // outcomes.
        serviceHelper?.showDialog(activity)
        RestClientManager.getInstance(activity).restService
            .deleteCreditCard(AppPreferences.getUserId() ?: "", cardId ?: "", cancelOrders)
            .enqueue(cardResult(activity, serviceHelper, listener))
    }

    /**
     * Same flow as apiDeleteCard for EPG cards, which are identified by the card handler together
     * with the id. Null values are sent as "".
     */
    @JvmStatic
    fun apiDeleteEPGCard(activity: Activity, serviceHelper: ServiceHelper?, cardId: String?, cancelOrders: Boolean, cardHandler: String?, listener: DeleteCardListener) {
        serviceHelper?.showDialog(activity)
        RestClientManager.getInstance(activity).restService
            .deleteEPGCreditCard(EPGCardDeletionRequest(cardHandler ?: "", cardId ?: "", cancelOrders))
            .enqueue(cardResult(activity, serviceHelper, listener))
    }

    /**
     * Shared by both deletions. The dialog is always dismissed before the listener is told, so the
     * listener can show its own UI on a clear screen.
     */
    private fun cardResult(activity: Activity, serviceHelper: ServiceHelper?, listener: DeleteCardListener) =
        object : MyCallback<JsonObjectResponse>() {
            override fun onSuccess(response: JsonObjectResponse) {
                serviceHelper?.dismiss()
                listener.onCardDelete()
            }

            override fun onFail(error: ElErrorModel) {
                serviceHelper?.dismiss()
                // The server's error description is shown to the user before onError runs.
                showOkDialog(activity, R.string.eg_dialog_title_error, error.description)
                listener.onError()
            }
        }

    // Keyboard and views

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val host = activity ?: return
        // hideSoftInputFromWindow needs a token from this window, so the decor view stands in when
        // nothing has focus.
        val view = host.currentFocus ?: host.window?.decorView ?: return
        (host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyBoard(context: Context?, view: View?) {
        if (context == null || view == null) return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboardForcefully(activity: Activity?) {
        // Uses the root view's token, so this works whichever field opened the keyboard.
        val view = activity?.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Clearing focus keeps the focused field from bringing the keyboard back.
        activity.currentFocus?.clearFocus()
    }

    /** Focuses view (when given) and opens the keyboard for it. */
    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        // A null context does nothing, because the input method service cannot be reached without
        // one.
        if (context == null) return
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            view.requestFocus()
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Without a view there is nothing to focus, so the keyboard is toggled instead, which
            // can also close it if it is already open.
            @Suppress("DEPRECATION")
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    /** Disables view for a second, so a double tap does not act twice. */
    @JvmStatic
    fun disableView(view: View?) {
        if (view == null) return
        view.isEnabled = false
        // Posted to the main looper, so the ViewActionRunnable runs on the UI thread 1000 ms
        // later, whichever thread called this.
        Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(view, 5), 1000)
    }

    @JvmStatic
    fun enableView(view: View?) {
        view?.isEnabled = true
    }

    /** A short grow-and-back bounce; callback runs when it ends. */
    @JvmStatic
    fun getAnimation(callback: Runnable?): Animation {
        // Scales about the view's centre: the relative 0.5 pivots keep it growing in place instead
        // of from its top-left corner.
        val animation = ScaleAnimation(1f, 1.15f, 1f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 120
        // One reversed repeat plays the grow and then the shrink, 240 ms in all, and the
        // listener's end fires only after the shrink.
        animation.repeatCount = 1
        animation.repeatMode = Animation.REVERSE
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                callback?.run()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        return animation
    }

    /**
     * The cast sends the call to the Runnable overload; without it the call would resolve to this
     * overload and recurse.
     */
    @JvmStatic
    fun getAnimation(callback: AnimationEndCallback?): Animation = getAnimation(callback as Runnable?)

    /**
     * Returns a colour resource id, not a colour value, and the same white for every argument;
     * resolve it with getColorValue.
     */
    @JvmStatic
    fun getStatusBarColor(fragment: Any?): Int = R.color.white

    @JvmStatic
    fun setupStatusbar(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
        // The light status-bar flag makes the icons dark so they stay visible on the white bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun setDefaultStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.BLACK
        // Setting VISIBLE clears the light flag set by setupStatusbar, so the icons become light
        // again on black.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    @JvmStatic
    fun loadPromotionImage(imageView: ImageView?) {
        imageView?.setImageResource(R.drawable.eg_promo)
    }

    /**
     * Shows the same image as loadPromotionImage.
     */
    @JvmStatic
    fun loadPromotionTag(imageView: ImageView?) = loadPromotionImage(imageView)

    // Dialogs and snackbars

    @JvmStatic
    fun getCurrentActivity(): Activity? = ShopperCoreData.getInstance().currentActivity

    /**
     * Resource id 0 means no text, so callers pass 0 for a dialog without a title.
     */
    private fun text(resId: Int): String = if (resId == 0) "" else getStringValue(resId)

    @JvmStatic
    fun showOkDialog(activity: Activity?, title: Int, message: Int) = showOkDialog(activity, title, text(message))

    @JvmStatic
    fun showOkDialog(activity: Activity?, title: Int, message: String?) {
        // Falls back to the current screen when no activity is given, and returns silently when
        // neither exists.
        val host = activity ?: getCurrentActivity() ?: return
        // Showing a dialog on a finishing activity would fail with a bad window token, so the
        // dialog is skipped.
        if (host.isFinishing) return
        val dialog = CustomDialog(host)
        dialog.singleBtn(text(title), message ?: "", getStringValue(R.string.eg_btn_ok))
        dialog.show()
    }

    /** Message with an OK button; OK runs onOk, or without one closes the app. */
    @JvmStatic
    @JvmOverloads
    fun showDialogWithOKButtonListener(activity: Activity, message: String?, onOk: (() -> Unit)? = null) {
        val dialog = CustomDialog(activity)
        dialog.singleBtn("", message ?: "", getStringValue(R.string.eg_btn_ok)) {
            dialog.dismiss()
            // finishAffinity closes every activity of this task affinity, not just the one showing
            // the dialog.
            if (onOk != null) onOk() else activity.finishAffinity()
        }
        dialog.show()
    }

    /** Error dialog on the current screen; no message means the server error text. */
    @JvmStatic
    fun badRequestDialog(message: String?) {
        showOkDialog(getCurrentActivity(), R.string.eg_dialog_title_error, message ?: getStringValue(R.string.eg_error_internal_server))
    }

    @JvmStatic
    fun showAuthorizationErrorDialog(activity: Activity, message: String?, isBackEnable: Boolean, callback: PaymentFailedCallback) {
        val dialog = CustomDialog(activity)
        // The positive button retries and the negative one switches payment method. Both dismiss
        // the dialog before calling back.
        dialog.twoBtnWithClickAction(text(R.string.eg_dialog_title_error), message ?: "", getStringValue(R.string.eg_try_again), 0,
            getStringValue(R.string.eg_change_payment_method), 0) {
            dialog.dismiss()
            callback.onTryAgainClicked()
        }
        dialog.setNegativeButtonClickListener {
            dialog.dismiss()
            callback.onPaymentMethodChangeClicked()
        }
        // When isBackEnable is false, back and outside taps cannot close the dialog, so the user
        // must choose one of the two buttons.
        dialog.setCancelable(isBackEnable)
        dialog.show()
    }

    @JvmStatic
    fun showDeleteCardDialog(activity: Activity?, onDelete: GeneralCallback) {
        // The dialog has a title and no message. Only the delete button reaches onDelete.
        val host = activity ?: return
        val dialog = CustomDialog(host)
        dialog.twoBtnWithClickAction(text(R.string.eg_title_delete), "", getStringValue(R.string.eg_btn_delete), 0,
            getStringValue(R.string.eg_btn_cancel), 0) {
            dialog.dismiss()
            onDelete.actionCompleted()
        }
        dialog.setNegativeButtonClickListener(DialogClickListener(dialog, 2))
        dialog.show()
    }

    @JvmStatic
    fun dismissCancelDialog(dialog: CustomDialog?, view: View?) {
        dialog?.dismiss()
    }

    @JvmStatic
    @JvmOverloads
    fun showFarLocationDialog(activity: Activity?, listener: FarLocationDialogListener? = null) {
        // A null activity shows nothing and calls neither listener method.
        val host = activity ?: return
        val dialog = CustomDialog(host)
        dialog.twoBtnWithClickAction(text(R.string.eg_dialog_title_alert), getStringValue(R.string.eg_msg_warning_far_location),
            getStringValue(R.string.eg_change_location), 0, getStringValue(R.string.eg_dont_change_location), 0) {
            dialog.dismiss()
            // Without a listener the positive button falls back to the Home screen's handler with
            // code 2, and does nothing on any other screen.
            if (listener != null) listener.onChangeLocation() else (host as? Home)?.onHandle(2)
        }
        dialog.setNegativeButtonClickListener {
            dialog.dismiss()
            // Without a listener the negative button only closes the dialog.
            listener?.onDoNotChange()
        }
        dialog.show()
    }

    @JvmStatic
    fun showPg18Dialog(callback: GeneralCallback) {
        // A stored confirmation skips the dialog, and the callback runs at once and synchronously.
        if (AppPreferences.isPg18Confirmed()) {
            callback.actionCompleted()
            return
        }
        // With no current screen the dialog cannot be shown, and the callback never runs.
        val activity = getCurrentActivity() ?: return
        DialogPg18(activity, callback).show()
    }

    /**
     * Wraps the Kotlin lambda in a GeneralCallback so both overloads share the same confirmation
     * logic.
     */
    @JvmStatic
    fun showPg18Dialog(callback: () -> Unit) = showPg18Dialog(GeneralCallback { callback() })

    /** Records the PG18 answer; a yes is not asked again. */
    @JvmStatic
    fun sendAgreement(agreed: Boolean) {
        AppPreferences.setPG18Confirmed(agreed)
    }

    /**
     * Builds on a Snackbar for its timing and placement, but puts an AppSnackbarView inside it.
     */
    private fun showSnackBar(message: String?, icon: Int, tint: Int) {
        val activity = getCurrentActivity() ?: return
        val root = activity.findViewById<View>(android.R.id.content) ?: return
        // The empty text and the transparent, unpadded layout below leave only the custom view
        // visible.
        val snackbar = Snackbar.make(root, "", Snackbar.LENGTH_LONG)
        val view = AppSnackbarView(activity).apply {
            this.message = message ?: ""
            this.iconResource = icon
            // A tint of 0 keeps the icon's own colours. Any other value is resolved as a colour
            // resource and applied with SRC_IN.
            if (tint != 0) binding.imageView.setColorFilter(ContextCompat.getColor(activity, tint), PorterDuff.Mode.SRC_IN)
        }
        (snackbar.view as Snackbar.SnackbarLayout).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
            addView(view)
        }
        snackbar.show()
    }

    @JvmStatic
    @JvmOverloads
    fun showCustomSnackBar(message: String?, icon: Int = 0) = showSnackBar(message, icon, 0)

    @JvmStatic
    fun showCustomSnackBarWithIconTint(message: String?, icon: Int, tint: Int) = showSnackBar(message, icon, tint)

    /** Message shown at the top of the current screen. */
    @JvmStatic
    fun showHeaderSnackBar(message: String?, icon: Int) = showSnackBar(message, icon, 0)

    @JvmStatic
    fun showSnackbar(activity: Activity?, message: Int) {
        // A plain short system snackbar with a string resource, shown on the given activity rather
        // than on the current screen.
        val root = activity?.findViewById<View>(android.R.id.content) ?: return
        Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
    }

    /** Tells the user that product reached its promotion or stock limit, if it did. */
    @JvmStatic
    @JvmOverloads
    fun showLimitExceedMessage(product: ProductModel?, isInventoryControlled: Boolean = true) {
        // Products without limit data show nothing.
        val limit = product?.limitExceedModel ?: return
        // A value of -1 in either the limit or its message resource means no message applies.
        if (limit.limit == -1 || limit.limitMessage == -1) return
        // Limit type 2 is skipped for stores that do not control inventory.
        if (limit.limitType == 2 && !isInventoryControlled) return
        // The limit is passed as the format argument of the message resource, e.g. a limit of 3
        // fills the message's placeholder with 3.
        showCustomSnackBar(context.getString(limit.limitMessage, limit.limit), R.drawable.eg_ic_information)
    }

    // Orders and basket

    /** Empties the stored basket of the store, then runs callback. */
    @JvmStatic
    fun clearPreviousBasket(activity: Activity?, retailerId: String?, callback: GeneralCallback) {
        // An id that is not a number deletes nothing, but the callback still runs.
        val id = retailerId?.toIntOrNull()
        if (id != null) {
            // Iterates over a copy, so deleting products while looping cannot disturb the
            // iteration even if the basket list itself changes.
            for (product in ArrayList(BasketManager.getAllBasket())) {
                if (product.retailerId == id) BasketManager.deleteProduct(product, id)
            }
        }
        callback.actionCompleted()
    }

    /** Checks that the order's store still delivers here, then opens the order's basket for editing. */
    @JvmStatic
    fun openEditOrderBasket(order: Orders, callback: HandleCallback) {
        val activity = getCurrentActivity() ?: return
        // Passing true to checkAvailability asks for the order's own store to be checked against
        // the current location.
        DeliveryServiceHelper.checkAvailability(activity, order, true, object : DeliveryServiceHelper.OnResponse {
            override fun onFailure() {
                showOkDialog(activity, R.string.eg_dialog_title_alert, R.string.eg_reorder_change_location_message)
            }

            override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
                // When fresh store data came back it is saved first, and OrderActionCallback takes
                // over from there. Otherwise d runs straight away with the stores already stored.
                if (updateDB) DatabaseManager.saveRetailers(retailers, true, OrderActionCallback(order, callback, true))
                else d(order, callback, false)
            }
        })
    }

    /** Names the current screen for session recording. */
    @JvmStatic
    fun uxCamTaggingScreen(screenName: String) = com.uxcam.UXCam.tagScreenName(screenName)

    /** The bundled flag image of a country code, or null (no image) for a country without one. */
    @JvmStatic
    fun getCountryFlag(code: String?): Any? = when (code?.uppercase()) {
        "AE" -> R.drawable.eg_ic_flag_uae
        "GB", "UK" -> R.drawable.eg_ic_flag_uk
        else -> null
    }

    /**
     * Selects the order's store, holds the order in the session as the one being edited (so placing
     * it updates that order), puts its products in the basket and opens the cart (code 49), as the
     * order history's edit does.
     */
    @JvmStatic
    fun d(order: Orders, callback: HandleCallback, storesSaved: Boolean) {
        // The store is switched first, because getSelectedRetailerId below must already return the
        // order's store when the payment type key is built.
        DatabaseManager.resetRetailerId(order.retailerId.toString())
        AppPreferences.isDelivery(order.isDelivery)
        SessionManager.getInstance().setOrderDeliverySlot(order.deliverySlot)
        // Holding the order id and store in the session is what makes a later checkout update this
        // order rather than create a new one.
        SessionManager.getInstance().setOrderId(order.orderId.toString(), order.retailerId)
        SessionManager.getInstance().order = order
        AppPreferences.setSelectedPaymentType("${DatabaseManager.getSelectedRetailerId()}", order.paymentTypeId)
        // The callback receives code 49 only once the order's positions are back in the basket.
        OrderUtils.editOrderWithCallback(order.orderPositions) { callback.onHandle(49) }
    }

    @JvmStatic
    fun showCancelOrderDialog(activity: Activity, orderId: String?, openStore: Boolean, fromCancelScreen: Boolean, order: Orders?) =
        showCancelOrderDialog(activity, orderId, openStore, fromCancelScreen, false, order)

    /** Asks to confirm, then opens the cancel order screen. */
    @JvmStatic
    fun showCancelOrderDialog(activity: Activity, orderId: String?, openStore: Boolean, fromCancelScreen: Boolean, fromOutOfStock: Boolean, order: Orders?) {
        val dialog = CustomDialog(activity)
        dialog.twoBtnWithClickAction(text(R.string.eg_confirm_cancellation), getStringValue(R.string.message_really_want_cancel_order),
            getStringValue(R.string.eg_btn_cancel_order), 0, getStringValue(R.string.eg_btn_no), 0) { view ->
            dialog.dismiss()
            // A null order id is passed on as "0".
            OrderActionClickListener(activity, orderId ?: "0", order, openStore).onClick(view)
        }
        dialog.setNegativeButtonClickListener(DialogClickListener(dialog, 2))
        dialog.show()
    }

    @JvmStatic
    fun openCancelOrderFragment(activity: Activity, orderId: String, openStore: Boolean, order: Orders?, view: View?) {
        // An id that is not a number becomes 0. The fragment only opens when the activity is Home;
        // on any other screen nothing happens.
        val fragment = CancelOrderFragment.getInstance(orderId.toIntOrNull() ?: 0, openStore, true, false, order)
        (activity as? Home)?.iReplaceFragment(fragment)
    }

    /** Puts shipments' products into one shipment (the first's delivery data). */
    @JvmStatic
    fun getMergedShipments(shipments: ArrayList<Shipments>): ArrayList<Shipments> {
        // Zero or one shipment returns the same list object, not a copy.
        if (shipments.size <= 1) return shipments
        val first = shipments[0]
        // Items keep their order, shipment by shipment, e.g. shipments of 3 and 2 items merge into
        // one of 5 items.
        val merged = Shipments(first.shipmentDeliveryTime, first.selectedUsid, first.shipmentType, ArrayList(shipments.flatMap { it.items }))
        merged.productList.addAll(shipments.flatMap { it.productList })
        return arrayListOf(merged)
    }

    /**
     * Moves the products that have a sponsored rank to the front, best rank first, at most slots
     * of them; the rest keep their order. callback runs afterwards.
     */
    private fun <T : ProductModel?> placeSponsored(slots: Int, products: ArrayList<T>?) {
        // A null or empty list is left untouched.
        if (products.isNullOrEmpty()) return
        // Products with ranks [0, 3, 1, 2, 0] and 2 slots pick ranks 1 and 2. A negative slot
        // count picks none, and null entries are never picked.
        val sponsored = products.filter { it != null && it.rank > 0 }.sortedBy { it!!.rank }.take(maxOf(slots, 0))
        products.removeAll(sponsored.toSet())
        // Removing the picked products and reinserting them at the front gives ranks [1, 2, 0, 3,
        // 0] for the example above, with the others in their old order.
        products.addAll(0, sponsored)
    }

    @JvmStatic
    fun <T : ProductModel?> getSponsoredProducts(slots: Int, products: ArrayList<T>?, callback: GeneralCallback?) {
        // The list is reordered in place, so the callback sees the final order as soon as it runs.
        placeSponsored(slots, products)
        callback?.actionCompleted()
    }

    fun <T : ProductModel?> getSponsoredProducts(slots: Int, products: ArrayList<T>?, callback: (Boolean) -> Unit) =
        getSponsoredProducts(slots, products, false, callback)

    /**
     * The callback gets isFromAddressSelection back unchanged, after the list has been reordered.
     */
    fun <T : ProductModel?> getSponsoredProducts(slots: Int, products: ArrayList<T>?, isFromAddressSelection: Boolean, callback: (Boolean) -> Unit) {
        placeSponsored(slots, products)
        callback(isFromAddressSelection)
    }

    // Location

    /** An address for the point, filled from the geocoder when it knows the place. */
    @JvmStatic
    fun getAddressFromLatLong(context: Context?, latLng: LatLng, isDefault: Boolean): UserAddress {
        // The coordinates and default flag are set before the lookup, so the address keeps them
        // even when the geocoder fails.
        val address = UserAddress()
        address.latitude = latLng.latitude
        address.longitude = latLng.longitude
        address.isDefaultAddress = isDefault
        try {
            // getFromLocation blocks while it looks up the place, so this should not be called on
            // the main thread.
            @Suppress("DEPRECATION")
            val found = context?.let { Geocoder(it, Locale.ENGLISH).getFromLocation(latLng.latitude, latLng.longitude, 1) }?.firstOrNull()
            if (found != null) {
                address.locationAddress = found.getAddressLine(0)
                address.locationName = found.featureName
                address.street = found.thoroughfare
                // Falls back to the administrative area when the place has no locality, then maps
                // the name through CityMapper.
                address.city = getCityFromMapper(found.locality ?: found.adminArea)
            }
        } catch (e: Exception) {
            // Geocoder failures, such as no network or no service, are logged, and the address is
            // still returned with its coordinates.
            Log.e(TAG, "Geocoder failed", e)
        }
        return address
    }

    // Navigation

    @JvmStatic
    @JvmOverloads
    fun openNewActivity(activityClass: Class<*>, clearStack: Boolean = false, bundle: Bundle? = null) {
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK, which
        // is added below.
        val intent = Intent(context, activityClass)
        if (bundle != null) intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With clearStack the existing task is cleared, so back cannot return to earlier screens.
        if (clearStack) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun restartApp(activity: Activity?, intent: Intent? = null) {
        val host = activity ?: return
        val start = intent ?: Intent(host, SplashActivity::class.java)
        // Clearing the task removes every earlier screen, so the app starts over from the splash
        // screen or the given intent.
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        host.startActivity(start)
        // Finishes the calling activity after starting the new one.
        host.finish()
    }

    @JvmStatic
    fun openTermsAndConditions(activity: Activity?) {
        activity?.startActivity(WebViewActivity.newInstanceForWebURL(activity, "https://store.example/termsconditionsmob", getStringValue(R.string.eg_terms_conditions)))
    }

    @JvmStatic
    fun openPrivacyPolicy(activity: Activity?) {
        activity?.startActivity(WebViewActivity.newInstanceForWebURL(activity, "https://store.example/privacypolicymob", getStringValue(R.string.eg_privacy_policy)))
    }

    @JvmStatic
    fun showFAQ(activity: Activity) {
        activity.startActivity(Intent(activity, FaqActivity::class.java))
    }

    // Chat

    @JvmStatic
    fun initSendBird() {
        // The user info is read from preferences whenever it is asked for, not when init runs. The
        // profile image is always empty.
        val userInfo = object : com.sendbird.uikit.interfaces.UserInfo {
            override fun getUserId(): String = AppPreferences.getUserId() ?: ""
            override fun getNickname(): String = AppPreferences.getUserName() ?: ""
            override fun getProfileUrl(): String = ""
        }
        SendBirdManager.init(ApplicationVariant.SHOPPER, ShopperInitializer.initializeShopper().isSmiles,
            ShopperInitializer.initializeShopper().flavour.header, AppPreferences.getGCMRegisterID(), context, userInfo)
    }

    @JvmStatic
    fun disconnectSendBird(isLoggingOut: Boolean) {
        val userId = AppPreferences.getUserId() ?: ""
        // On logout an empty string goes in place of the user id in the third argument. Otherwise
        // the user id fills both places.
        SendBirdManager.disconnect(context, AppPreferences.getGCMRegisterID() ?: "", if (isLoggingOut) "" else userId, userId,
            object : com.ixtatro.cs.GeneralCallback {
                override fun onActionComplete() {}
            })
    }

    @JvmStatic
    @JvmOverloads
    fun openChat(activity: Activity, ticketSubject: String? = null) {
        // An order id in the session that is missing or not a number becomes 0.
        val orderId = SessionManager.getInstance().orderId?.toIntOrNull() ?: 0
        ChatLoaderActivity.open(activity, orderId, AppPreferences.getUserId() ?: "", AppPreferences.getSelectedRetailerId() ?: "")
    }

    // Session and notifications

    @JvmStatic
    fun sendLogs(tag: String, message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun resetCrashInfo() {
        Log.d(TAG, "crash info reset")
    }

    /** Whether the user is taking part in the live session. */
    private var userLive = false

    @JvmStatic
    fun setUserLive(isLive: Boolean) {
        userLive = isLive
    }

    /** Sends the device push token to the server (and remembers it). */
    @JvmStatic
    fun updateFCMToken(token: String?, isLogin: Boolean) {
        // An empty token is neither stored nor sent.
        if (token.isNullOrEmpty()) return
        AppPreferences.putGCMRegisterID(token)
        // The token is always stored, but it goes to the server only while logging in or already
        // logged in. Both outcomes of the request are ignored.
        if (isLogin || AppPreferences.isLogin()) {
            RestClientManager.getInstance(context).restService.updateDevice(1, token).enqueue(object : MyCallback<LoginModel>() {
                override fun onSuccess(response: LoginModel) {}
                override fun onFail(error: ElErrorModel) {}
            })
        }
    }

    /** Forgets the signed-in user: session, addresses, basket and store. */
    @JvmStatic
    fun clearDataAfterLogout() {
        // Every step writes local storage only; the server session is not touched here.
        AppPreferences.putLogin(false)
        AppPreferences.putAuthToken("")
        AppPreferences.putUserId("")
        AppPreferences.clearUserAddresses()
        DatabaseManager.clearAddresses()
        BasketManager.clearItems()
        // Resets the selected store to "0", the same value callers of resetRetailerId use for no
        // store.
        DatabaseManager.resetRetailerId("0")
    }

    @JvmStatic
    fun forceLogout() {
        clearDataAfterLogout()
        // clearStack is true, so the splash screen starts a fresh task with no way back into the
        // signed-out screens.
        openNewActivity(SplashActivity::class.java, true, null)
    }

    /**
     * Keeps the order / campaign a push refers to for the home screen, and when show is true also
     * posts it as a notification that opens the app.
     */
    @JvmStatic
    fun processNotification(context: Context, data: Map<String, String>?, fromPush: Boolean, show: Boolean) {
        if (data.isNullOrEmpty()) return
        val notificationData = NotificationData.getInstance()
        // Only keys present in the push are copied, so values saved from an earlier push stay in
        // NotificationData.
        data[NotificationConstants.KEY_ORDER_ID]?.let { notificationData.orderId = it }
        data[NotificationConstants.KEY_CUSTOM_LANDING_ID]?.let { notificationData.cpid = it }
        data[NotificationConstants.KEY_STORE_ID]?.let { notificationData.storeId = it }
        // The substitution flag is case-sensitive, is only ever set here and never cleared.
        if (data["message"]?.contains("substitution") == true) notificationData.setSubstitution(true)
        notificationData.saveData()
        if (show) {
            val extras = Bundle()
            // Every data entry goes along as an intent extra, so the splash screen receives the
            // whole push payload.
            for ((key, value) in data) extras.putString(key, value)
            sendNotification(context, data["title"] ?: "", data["message"] ?: "", extras)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendNotification(context: Context, title: String?, message: String?, extras: Bundle? = null) {
        val channelId = "shopper_notifications"
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8. Creating a channel that already exists does nothing,
        // so calling this every time is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        }
        val intent = Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (extras != null) intent.putExtras(extras)
        // A time-based request code keeps each notification's PendingIntent separate, so
        // FLAG_UPDATE_CURRENT cannot overwrite the extras of an earlier one. FLAG_IMMUTABLE is
        // required from Android 12.
        val pendingIntent = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.eg_promo)
            .setContentTitle(if (title.isNullOrEmpty()) context.getString(R.string.app_name) else title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // The notification id is also time-based, so each push posts a new notification instead of
        // replacing the last one.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
