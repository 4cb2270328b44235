/*
 * Top-level helpers for the shopper module: query-string building, address prefetch and
 * default-address matching, deep link dispatch, store ordering and paging, error parsing, and
 * small view and text utilities. The address flow runs checkSmilesAddress, then getAddressList,
 * then the network callback, which either saves the response directly or passes it to
 * processAddressList; each path ends in PreFetchCallback.onSuccess or onFail, or in an error
 * dialog. processDeeplink and processDeeplinkForStorePage share state through
 * DeepLinkData.deepLink and DeepLinkData.isDeeplinkUtilized. processDeeplink leaves store-page
 * links unconsumed so that processDeeplinkForStorePage can act on them later.
 */
@file:JvmName("ExtensionsKt")

package com.ixtatro.shoppercore

import android.app.Activity
import android.app.NotificationChannel
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.FarLocationDialogListener
import com.ixtatro.shoppercore.internal.LocationProvider
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.CustomLandingFilterModel
import com.ixtatro.shoppercore.model.ErrorModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.fragment.ChooseLocationFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.TimeUtils
import com.ixtatro.shoppercore.utils.TimeUtils.toCurrentDate
import com.ixtatro.shoppercore.utils.comparator.StoreFeatureComparator
import com.ixtatro.shoppercore.utils.comparator.StorePriorityComparator
import com.ixtatro.shoppercore.utils.comparator.StoreSlotComparator
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.squareup.otto.Bus

import java.util.Calendar
import java.util.Collections
import java.util.TimeZone

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Response

/**
 * Extension function to add keyboard visibility listener to any view
 */
fun View.addKeyboardVisibilityListener(onKeyboardVisibilityChanged: (Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    // Measures against the root view so the result covers the whole window whichever view
    // registered the listener; the listener is added to the root's observer and returned so the
    // caller can remove it.
    val activityRootView = rootView
    // Captured by the closure and starting false, so the callback fires only on transitions and a
    // first layout with the keyboard hidden reports nothing.
    var isKeyboardVisible = false

    return ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        activityRootView.getWindowVisibleDisplayFrame(r)
        // The part of the root hidden below the visible frame, e.g. root height 2000 px with frame
        // bottom 1200 gives 800, above the 300 px threshold, so the keyboard counts as visible.
        val heightDiff = activityRootView.height - r.bottom
        // The threshold is 15% of the root height, which absorbs small insets such as a navigation
        // bar.
        val keyboardHeight = activityRootView.height * 0.15
        val nowVisible = heightDiff > keyboardHeight

        if (nowVisible != isKeyboardVisible) {
            isKeyboardVisible = nowVisible
            onKeyboardVisibilityChanged(nowVisible)
        }
    }.also { listener ->
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}

/**
 * Appends "id:N" with an " OR " separator, or returns just "id:N" on an empty string; e.g.
 * "id:3".addQueryPart(5) gives "id:3 OR id:5". It does not check for duplicates, so adding an id
 * that is already present repeats it.
 */
fun String.addQueryPart(idToAdd: Int): String {
    val existingQueries = this

    // Construct the new query part
    val newQueryPart = "id:$idToAdd"

    // If there are existing queries, append the new query part with " OR "
    return if (existingQueries.isNotEmpty()) {
        "$existingQueries OR $newQueryPart"
    } else {
        // If there are no existing queries, just return the new query part
        newQueryPart
    }
}

/**
 * True only when the app-level switch is on and, from Android O, every channel passes
 * isFullyEnabled; an app with no channels passes, because all() over an empty list is true.
 */
fun androidx.core.app.NotificationManagerCompat.areNotificationsFullyEnabled(): Boolean {
    if (!areNotificationsEnabled()) return false
    
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return notificationChannels.all { channel ->
            channel.isFullyEnabled(this)
        }
    } else return true
}

/**
 * Decides whether addresses must be fetched before calling callback.onSuccess. In Smiles mode the
 * fetch happens once, until isAddressFetched is set by getAddressList's success path. Otherwise a
 * fetch happens when 0 or 1 locations are stored, and is skipped at 2 or more. isFromCart only
 * matters later, in processAddressList's limit case.
 */
fun checkSmilesAddress(serviceHelper: ServiceHelper, callback: PreFetchCallback, isFromCart: Boolean = false) {
    if (ShopperInitializer.initializeShopper().isSmiles) {
        if (ShopperInitializer.initializeShopper().isAddressFetched) {
            callback.onSuccess()
        } else {
            getAddressList(isFromCart, serviceHelper, callback)
        }
    } else {

        val addressList = DatabaseManager.getAllLocations()

        if (addressList.size == 0 || addressList.size == 1) {
            getAddressList(isFromCart, serviceHelper, callback)
        } else {
            callback.onSuccess()
        }
    }
}
/**
 * Extension function to copy text to clipboard
 * @param text The text to copy
 */
fun Context.copyToClipboard(text: CharSequence) {
    // If the clipboard service is unavailable the call is a no-op; the clip label is left empty.
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    clipboard?.setPrimaryClip(ClipData.newPlainText("", text))
}

/**
 * Joins each id as "id:N" with " OR " between them and none after the last, e.g. [4, 7] gives
 * "id:4 OR id:7"; an empty list gives an empty string.
 */
fun ArrayList<Int>.generateSingleQuery(): String {
    val queryBuilder = StringBuilder()
    this.forEachIndexed { index, category ->
        queryBuilder.append("id:$category")
        if (index < this.size - 1) {
            queryBuilder.append(" OR ")
        }
    }
    return queryBuilder.toString()
}

private fun getAddressList(
    isFromCart: Boolean,
    serviceHelper: ServiceHelper,
    callback: PreFetchCallback
) {
    // The progress dialog is shown before the request and dismissed in both onFail and onSuccess.
    serviceHelper.showDialog(SessionManager.getInstance().currentActivity)
    val userAddressCallback: MyCallback<AddressResponse> =
        object : MyCallback<AddressResponse>() {
            // On failure the PreFetchCallback is never invoked; the error dialog's OK button pops
            // the back stack instead.
            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                showAddressListErrorDialog(error.description)
            }

            override fun onSuccess(addressResponse: AddressResponse) {
                serviceHelper.dismiss()
                // In Smiles mode the fetched flag is set before reconciliation, so
                // checkSmilesAddress will not fetch again even if processAddressList ends in
                // onFail.
                if (ShopperInitializer.initializeShopper().isSmiles) {
                    ShopperInitializer.initializeShopper().isAddressFetched = true
                    processAddressList(
                        isFromCart,
                        callback,
                        addressResponse.data.userAddresses
                    )
                } else {
                    DatabaseManager.saveAndClearUserAddress(addressResponse)
                    callback.onSuccess()
                }
            }
        }
    val currentActivity: Activity? =
        SessionManager.getInstance().currentActivity

    // With no current activity no request is sent, and neither callback branch runs.
    currentActivity?.let {
        RestClientManager.getInstance(it).getUserAddress(userAddressCallback)
    }
}

/**
 * Joins each banner's query with " OR " in list order; empty queries are not skipped, and an empty
 * list gives an empty string.
 */
fun ArrayList<BannerModel>.getAllQueries(): String {
    var concatenatedString = ""
    this.forEachIndexed { index, category ->
        concatenatedString += category.query
        if (index < this.size - 1) {
            concatenatedString += " OR "
        }
    }
    return concatenatedString
}

fun ArrayList<CustomLandingFilterModel>.getAllVerticalProductQueries(): String {
    val queryBuilder = java.lang.StringBuilder()
    // Index of the last non-empty query, or -1 when every query is empty, in which case no
    // separator is ever added.
    val lastQueryIndex = this.indexOfLast { it.query.isNotEmpty() }

    this.forEachIndexed { index, category ->
        queryBuilder.append(category.query)

        // A separator follows only a non-empty query that has another non-empty query after it,
        // e.g. ["a", "", "b", ""] gives "a OR b".
        if (category.query.isNotEmpty() && index < lastQueryIndex) {
            queryBuilder.append(" OR ")
        }
    }
    return queryBuilder.toString()
}

fun ArrayList<CustomLandingFilterModel>.getAllVerticalProductQueriesList(): ArrayList<String> {
    val list: ArrayList<String> = ArrayList()
    // Keeps only non-empty queries, in their original order.
    this.forEach { if(it.query.isNotEmpty()) list.add(it.query) }
    return list
}

/**
 * Builds "key=value" pairs in HashMap iteration order, which is unspecified, and joins them with
 * "," in Smiles mode or "&" otherwise; e.g. {a=1, b=2} becomes "a=1&b=2". The result replaces the
 * "<notification_params>" placeholder in the configured deeplinkUrl.
 */
fun HashMap<String, String>.getDeeplink(): String {
    var queryBuilder = ""
    for (index in 0 until this.size) {
        // keys and values of the same HashMap iterate in the same order, so elementAt with one
        // index gives a matching pair; each elementAt walks the set, making the loop quadratic in
        // the map size.
        val key = this.keys.elementAt(index)
        val value = this.values.elementAt(index)
        queryBuilder += "$key=$value"

        if (index < this.size - 1) {
            queryBuilder += if(ShopperInitializer.initializeShopper().isSmiles) "," else "&"
        }
    }
    return  ShopperInitializer.initializeShopper().deeplinkUrl.replace("<notification_params>", queryBuilder)
}

fun <T> Response<T>.getErrorModel(): ElErrorModel {
    // Fallback error code "102" with the generic message, returned unchanged when the response has
    // no error body.
    var eGErrorModel =
        ElErrorModel("APP", "102", R.string.eg_error_something_went_wrong)
    if (errorBody() != null) {

        try {
            val errorBody = errorBody()
            // OkHttp lets a response body be read only once, so a second call to getErrorModel on
            // the same response cannot read it again.
            val stringResponse = errorBody!!.string()
            val jsonObject = JSONObject(stringResponse)
            // The "messages" field is read as a string and parsed by ErrorModel; a missing field
            // or a non-JSON body throws and falls to the catch below.
            val msg = jsonObject.getString("messages")

            val message = ErrorModel(msg)

            eGErrorModel = ElErrorModel(
                "APP",
                if (TextUtils.isEmpty(message.errorCode)){
                    // An empty parsed code falls back to the HTTP status of the network response,
                    // then to "102"; e.g. a 500 response whose message has no code yields "500".
                    raw().networkResponse?.code?.toString() ?: "102"
                } else{

                    message.errorCode
                } , message.errorMessage, jsonObject.toString())

        } catch (e: Exception) {

            eGErrorModel = ElErrorModel("APP", "102", R.string.eg_error_something_went_wrong, e.message)
        }
    }
    return eGErrorModel
}

/**
 * The first retailer flagged as featured, or null when none is.
 */
fun ArrayList<Retailer>.getFeaturedStore(): Retailer? = find { it.isFeatured }

/**
 * Returns whole minutes from now until the time parsed from this string, rounding to the nearest
 * minute, e.g. 5 min 40 s gives 6 and 5 min 20 s gives 5.
 */
fun String.getInstantSlotEstimatedMinutes(): Long {
    val nextTime = Calendar.getInstance()
    nextTime.time = this.toCurrentDate()
    val nextSlotTime = nextTime.time.time
    // Date.getTime is epoch milliseconds whatever time zone the Calendar uses, so the UTC zone
    // here does not change the value.
    val currentDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time
    val minutes: Long = (nextSlotTime - currentDateTime) / (1000 * 60)
    val remainder: Long = (nextSlotTime - currentDateTime) % (1000 * 60)
    // For past times both the quotient and the remainder are negative (division truncates toward
    // zero), so no rounding up happens and the result is zero or negative.
    return if (remainder > 30000) minutes + 1 else minutes
}

/**
 * Index of the first type with a matching id; when none matches it returns 0, which cannot be told
 * apart from a match at the first position.
 */
fun ArrayList<RetailerType>.getPositionById(id: Int): Int {
    for (item in this.withIndex()) {
        if (item.value.id == id) {
            return item.index
        }
    }
    return 0
}

fun ArrayList<OrderPositions>?.getProductsTotal(): Int {
    // A null or empty list totals 0; otherwise each position's amount is truncated to Int and
    // summed.
    if(AppUtils.isEmpty(this)){
        return 0
    }
    var total = 0
    this?.forEach { total += it.amount.toInt() }
    return total
}

/**
 * Classifies an error source string: null or empty gives "Local", one containing
 * "central_payments" or "_epg" gives "Payment", and anything else gives "General Error".
 */
fun String?.getType(): String {
    if (TextUtils.isEmpty(this)) {
        return "Local"
    }
    if (this != null && (this.contains("central_payments") || this.contains("_epg")))
        return "Payment"
    return "General Error"
}

fun String?.isEmptyString(): Boolean {
    // True for null, empty, or the literal text "null" in any letter case.
    return TextUtils.isEmpty(this) || TextUtils.equals(this?.lowercase(), "null")
}

fun NotificationChannel.isFullyEnabled(notificationManager: NotificationManagerCompat): Boolean {
    // A channel set to IMPORTANCE_NONE counts as blocked on every version.
    if (importance == NotificationManagerCompat.IMPORTANCE_NONE) return false
    
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From Android P a channel is also blocked when its group is; if the group lookup returns
        // null, the channel counts as enabled.
        val group = notificationManager.getNotificationChannelGroup(group) ?: return true
        return !group.isBlocked
    }else return true
}

fun String.isStorePageDeeplinkHandlingRequired(): Boolean {
    // These markers are the links that processDeeplink leaves unconsumed so that
    // processDeeplinkForStorePage can act on them once a store page is open.
    return this.contains("cpid") || this.contains("CategoryID") || this.contains("message_type=122")
}


/**
 * Observe LiveData once and then remove the observer
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // The observer removes itself before delivering, so the callback runs at most once
            // even if it causes a new value to be posted.
            this@observeOnce.removeObserver(this)
            observer(value)
        }
    })
}

fun String?.parseColor(defaultColor: Int = Color.WHITE): Int {
    if (this == null) return defaultColor
    return try {
        // Color.parseColor throws IllegalArgumentException for unknown formats, which is mapped to
        // defaultColor, as null is above.
        Color.parseColor(this)
    } catch (e: Exception) {
        defaultColor
    }
}

private fun processAddressList(
    isFromCart: Boolean,
    callback: PreFetchCallback,
    addressLists: ArrayList<UserAddress>?
) {
    // iSmiles case handling

    if (ShopperInitializer.initializeShopper().isSmiles) {

        var isDefaultLocationInList: Boolean = false
        val updatedList: ArrayList<UserAddress> = ArrayList()
        // With no stored default location there is nothing to match the list against, so the
        // caller is told to have an address chosen.
        val defaultAddress = DatabaseManager.getUserDefaultLocation() ?: return callback.onFail()

        // Matches by id; a null list counts as not containing the default.
        val isCurrentAddressInList = addressLists?.any { it.id.equals(defaultAddress.id) } == true

        // Check if the current default address ID is in the response list
        if (isCurrentAddressInList) {

            // Iterate through the updated response array and compare with the current default address
            for (updatedAddress in addressLists!!) {
                // If the current default address is found in the updated list, set the current address as the default in the database
                if (TextUtils.equals(
                        updatedAddress.id,
                        defaultAddress.id
                    )
                ) {
                    // Exactly the entry whose id equals the stored default is marked default, and
                    // address selection is no longer required.
                    updatedAddress.isDefaultAddress = true
                    SessionManager.getInstance().setAddressSelectionMandatory(false)
                } else {
                    updatedAddress.isDefaultAddress = false
                }
                updatedList.add(updatedAddress)
            }
            DatabaseManager.saveAndClearUserAddressForSmiles(updatedList)
            // Every later block checks this flag, so after onSuccess here none of them runs, even
            // though the function does not return.
            isDefaultLocationInList = true
            callback.onSuccess()

        }

        // means the current address is not found in the updated list

        if (!isDefaultLocationInList) {
            val currentLocation =
                DatabaseManager.createLocation(defaultAddress.latitude, defaultAddress.longitude)
            var isAlmostSimilarFound = false
            var similarLocation: UserAddress? = null
            if (addressLists != null) {
                for (address in addressLists) {
                    val location = DatabaseManager.createLocation(address.latitude, address.longitude)
                    // Location.distanceTo returns meters, so the first fetched address within 100
                    // m of the stored default is chosen and the search stops.
                    if (currentLocation.distanceTo(location) <= 100) {
                        isAlmostSimilarFound = true
                        similarLocation = address
                        break
                    }
                }
            }

            // if found and almost similar the address update the details

            if (isAlmostSimilarFound) {
                addressLists?.forEach {
                    // Selection is by smilesAddressId, so every entry sharing the nearby address's
                    // smilesAddressId is marked default.
                    if(TextUtils.equals(similarLocation?.smilesAddressId,  it.smilesAddressId)) {
                        it.isDefaultAddress = true
                        SessionManager.getInstance().setAddressSelectionMandatory(false)
                    }else{
                        it.isDefaultAddress = false
                    }
                    updatedList.add(it)
                }

                DatabaseManager.saveAndClearUserAddressForSmiles(updatedList)
                callback.onSuccess()
                return
            }

        }



        // if the list is below the max address limit in shopper config, keep the current address as the default

        if (!isDefaultLocationInList) {

            // Below the configured address limit the stored default is kept: e.g. with a limit of
            // 5 and 3 fetched addresses, the saved list has 4 entries, with the stored default at
            // index 0 and the only one marked default.
            if (addressLists == null || AppUtils.isEmpty(addressLists) || (addressLists != null && addressLists!!.size < SessionManager.getInstance().configurations.getSdkMaxAddressLimit())) {

                val currentAddress = DatabaseManager.getUserDefaultLocation()

                addressLists?.forEach {
                    it.isDefaultAddress = false
                    updatedList.add(it)
                }

                currentAddress.isDefaultAddress = true
                updatedList.add(0, currentAddress)
                DatabaseManager.saveAndClearUserAddressForSmiles(updatedList)
                callback.onSuccess()
                return

            }
        }



        // address limit reached: no address is kept as the default


        if (!isDefaultLocationInList) {
            // At or above the limit no entry is marked default; from the cart the limit dialog
            // ends the flow with onFail, and elsewhere the flow continues with onSuccess.
            addressLists?.forEach {
                it.isDefaultAddress = false
                updatedList.add(it)
            }


            DatabaseManager.saveAndClearUserAddressForSmiles(updatedList)
            if (isFromCart) {
                showAddressLimitErrorDialog(callback)
            } else {
                callback.onSuccess()
            }
            return
        }


    } else {
        // Outside Smiles mode the fetched list is saved as is.
        DatabaseManager.saveAndClearUserAddressForSmiles(addressLists)
        callback.onSuccess()
    }
}

/**
 * Dispatches the pending DeepLinkData.deepLink to the listener. Matching uses substrings, so the
 * order of the checks decides which handler wins, e.g. a link containing both "chefID" and
 * "recipeID" opens the chef page. After a handler runs, the link is marked used unless
 * isStorePageDeeplinkHandlingRequired keeps it pending for processDeeplinkForStorePage.
 */
fun processDeeplink(listener: DeepLinkData.DeeplinkAction) {
    val deeplink = DeepLinkData.deepLink
    // An empty or already used link is cleared and marked used so later calls also report
    // noDeeplink.
    if (TextUtils.isEmpty(deeplink) || DeepLinkData.isDeeplinkUtilized) {
        DeepLinkData.deepLink = ""
        DeepLinkData.isDeeplinkUtilized = true
        listener.noDeeplink()
        return
    }
    // Any exception here, such as toInt on a non-numeric value, is swallowed, and
    // isDeeplinkUtilized stays as it was when the exception occurred.
    try {

        // Checked before the single-id test below because "StoreIDs" and "parentIDs" also contain
        // "StoreID" and "parentID"; links naming several stores are discarded.
        if(deeplink.contains("StoreIDs") || deeplink.contains("parentIDs")){

            DeepLinkData.deepLink = ""
            DeepLinkData.isDeeplinkUtilized = true
            listener.noDeeplink()
            return
        }

        val params = AppUtils.getInstance().getUrlParameters(deeplink)

        // A store link without a brand or product only selects the store, e.g.
        // "StoreID=5&CategoryID=3" calls selectDeepLinkStore and, because of CategoryID, stays
        // pending for the store page.
        if((deeplink.contains("parentID") || deeplink.contains("StoreID")) && !deeplink.contains("BrandID") && !deeplink.contains("productId"))
        {
            listener.selectDeepLinkStore()
            if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                DeepLinkData.isDeeplinkUtilized = true
            }
            return
        }

        if (deeplink.contains("multiCart")) {
            if (params.containsKey("multiCart")) {
                // Only the first value of a repeated parameter is used, and only the value 1 opens
                // the multi-cart.
                val value = params["multiCart"]!![0].toInt()
                if (value == 1) {
                    listener.openMultiCart()
                }
            }
            if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                DeepLinkData.isDeeplinkUtilized = true
            }
        }else if(deeplink.contains("order/substitution")){
            if (params.containsKey("substituteOrderID")) {
                val value = params["substituteOrderID"]!![0].toInt()
                listener.openSubstitution(value)
            }

            if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                DeepLinkData.isDeeplinkUtilized = true
            }
            }else if(deeplink.contains("order_id")){
                if (params.containsKey("order_id")) {
                    val value = params["order_id"]!![0]
                    listener.openOrderDetails(value)
                }

                if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                    DeepLinkData.isDeeplinkUtilized = true
                }
        } else if(deeplink.contains("recipeBoutique")){
            if (params.containsKey("recipeBoutique")) {
                listener.openRecipeBoutique()
            }

            if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                DeepLinkData.isDeeplinkUtilized = true
            }
        } else if(deeplink.contains("chefID")){
            if (params.containsKey("chefID")) {
                val value = params["chefID"]!![0].toInt()
                listener.openChefPage(value)
            }

            if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                DeepLinkData.isDeeplinkUtilized = true
            }
        }else if(deeplink.contains("recipeID")){
            if (params.containsKey("recipeID")) {
                val value = params["recipeID"]!![0].toInt()
                listener.openRecipeDetails(value)
            }

            if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                DeepLinkData.isDeeplinkUtilized = true
            }
        }else if (deeplink.contains("productId") || deeplink.contains("productID")) {
            // Both spellings of the product parameter are accepted; "productId" is preferred when
            // both are present.
            if (params.containsKey("productId")) {
                val productId = params["productId"]!![0]
                DeepLinkData.setDeepLinkProduct(productId.toInt())
                listener.openUniversalBrand()
            }else if (params.containsKey("productID")) {
                val productId = params["productID"]!![0]
                DeepLinkData.setDeepLinkProduct(productId.toInt())
                listener.openUniversalBrand()
            }

            if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                DeepLinkData.isDeeplinkUtilized = true
            }
        } else if (deeplink.contains("BrandID")) {
            if (params.containsKey("BrandID")) {
                val brandId = params["BrandID"]!![0]
                DeepLinkData.setDeepLinkBrand(brandId.toInt())
                listener.openUniversalBrand()
            }
            if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                DeepLinkData.isDeeplinkUtilized = true
            }
        } else if (deeplink.contains("CategoryID")) {
            // CategoryID links always keep isDeeplinkUtilized false here, so
            // processDeeplinkForStorePage later handles the same category again.
            if (params.containsKey("CategoryID")) {
                val categoryId = params["CategoryID"]!![0]
                DeepLinkData.setDeeplinkCategory(categoryId.toInt())


                // The subcategory is stored only together with a category; on its own it is
                // ignored.
                if (params.containsKey("SubcategoryID")) {
                    val SubcategoryID = params["SubcategoryID"]!![0]
                    DeepLinkData.setDeeplinkSubcategory(SubcategoryID.toInt())
                }


                listener.openCategory()
            }
            if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                DeepLinkData.isDeeplinkUtilized = true
            }
        } else if (deeplink.contains("Chat")) {
            if (params.containsKey("Chat")) {
                listener.openChat()
            }
            if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
                DeepLinkData.isDeeplinkUtilized = true
            }
        } else if (!DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired()) {
            DeepLinkData.isDeeplinkUtilized = true
        }
    } catch (e: Exception) {
    }
}


/**
 * Store-page counterpart of processDeeplink. It first discards links aimed at a store other than
 * the selected one, then dispatches with the same substring order plus "cpid" and "message_type".
 * It consumes the link after any branch, or when nothing matches, unless an exception occurs, in
 * which case the trace is printed and the flag is left unchanged.
 */
fun processDeeplinkForStorePage(listener: DeepLinkData.DeeplinkAction) {
    val deeplink = DeepLinkData.deepLink
    if (TextUtils.isEmpty(deeplink) || DeepLinkData.isDeeplinkUtilized) {
        DeepLinkData.deepLink = ""
        DeepLinkData.isDeeplinkUtilized = true
        listener.noDeeplink()
        return
    }
    try {

        if(deeplink.contains("StoreIDs") || deeplink.contains("parentIDs")){

            DeepLinkData.deepLink = ""
            DeepLinkData.isDeeplinkUtilized = true
            listener.noDeeplink()
            return
        }

        val params = AppUtils.getInstance().getUrlParameters(deeplink)

        if(params.containsKey("StoreID")) {
            if(!params.containsKey("StoreID")){
                DeepLinkData.deepLink = ""
                DeepLinkData.isDeeplinkUtilized = true
                listener.noDeeplink()
                return
            }
            val storeId = params["StoreID"]!![0].toInt()
            // A link for another store is discarded, e.g. StoreID=7 while retailer 9 is selected
            // clears the link and calls noDeeplink.
            if(storeId != DatabaseManager.getSelectedRetailerId()){
                DeepLinkData.deepLink = ""
                DeepLinkData.isDeeplinkUtilized = true
                listener.noDeeplink()
                return
            }
        }

       // A custom landing page id takes precedence over every other parameter.
       if(deeplink.contains("cpid")) {
            if (params.containsKey("cpid")) {
                val value = params["cpid"]!![0].toInt()
                listener.openCustomLandingPage(value)
            }
        } else if (deeplink.contains("multiCart")) {
            if (params.containsKey("multiCart")) {
                val value = params["multiCart"]!![0].toInt()
                if (value == 1) {
                    listener.openMultiCart()
                }
            }
        }else if(deeplink.contains("order/substitution")){
           if (params.containsKey("substituteOrderID")) {
               val value = params["substituteOrderID"]!![0].toInt()
               listener.openSubstitution(value)
           }
       }else if(deeplink.contains("order_id")){
           if (params.containsKey("order_id")) {
               val value = params["order_id"]!![0]
               listener.openOrderDetails(value)
           }
       } else if(deeplink.contains("recipeBoutique")){
           if (params.containsKey("recipeBoutique")) {
               listener.openRecipeBoutique()
           }
       } else if(deeplink.contains("chefID")){
           if (params.containsKey("chefID")) {
               val value = params["chefID"]!![0].toInt()
               listener.openChefPage(value)
           }
       }else if(deeplink.contains("recipeID")){
           if (params.containsKey("recipeID")) {
               val value = params["recipeID"]!![0].toInt()
               listener.openRecipeDetails(value)
           }
       } else if (deeplink.contains("productId") || deeplink.contains("productID")) {
           if (params.containsKey("productId")) {
               val productId = params["productId"]!![0]
               DeepLinkData.setDeepLinkProduct(productId.toInt())
               listener.openUniversalBrand()
           }else if (params.containsKey("productID")) {
               val productId = params["productID"]!![0]
               DeepLinkData.setDeepLinkProduct(productId.toInt())
               listener.openUniversalBrand()
           }
       } else if (deeplink.contains("BrandID")) {
           if (params.containsKey("BrandID")) {
               val brandId = params["BrandID"]!![0]
               DeepLinkData.setDeepLinkBrand(brandId.toInt())
               listener.openUniversalBrand()
           }
       } else if (deeplink.contains("CategoryID")) {
           if (params.containsKey("CategoryID")) {
               val categoryId = params["CategoryID"]!![0]
               DeepLinkData.setDeeplinkCategory(categoryId.toInt())


               if (params.containsKey("SubcategoryID")) {
                   val SubcategoryID = params["SubcategoryID"]!![0]
                   DeepLinkData.setDeeplinkSubcategory(SubcategoryID.toInt())
               }


               listener.openCategory()
           }
       } else if (deeplink.contains("message_type")) {
            if (params.containsKey("message_type")) {
                val messageType = params["message_type"]!![0]
                // Only message type 122 opens notify-me; other types open nothing but the link is
                // still consumed below.
                if (messageType.toInt() == 122)
                    listener.openNotifyMe()
            }
        } else if (deeplink.contains("Chat")) {
            if (params.containsKey("Chat")) {
                listener.openChat()
            }
        }
        // Consumed regardless of which branch ran, so the same link is never handled twice on the
        // store page.
        DeepLinkData.isDeeplinkUtilized = true
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Works on the " OR " format built by addQueryPart and generateSingleQuery. Every matching term is
 * dropped, so "id:1 OR id:12 OR id:1" with idToRemove 1 gives "id:12", and removing the only term
 * gives an empty string.
 */
fun String.removeQueryPart(idToRemove: Int): String {
    val existingQueries = this

    // Construct the query part to remove
    val queryToRemove = "id:$idToRemove"

    // Remove only whole terms of the " OR " list, so removing id:1 keeps id:12
    return existingQueries.split(" OR ").filter { it.trim() != queryToRemove }.joinToString(" OR ")
        .trim()
}

fun String.removeUriParameter(): String {
    val parsedUri = Uri.parse(this.toString())
    val paramNames: Set<String> = parsedUri.getQueryParameterNames()
    val baseUri: Uri = parsedUri.buildUpon().clearQuery().build()
    val partUri = baseUri.toString().split("api/")
    if(partUri.size > 1){
        return partUri[1]
    }

    return baseUri.toString()
}

fun BaseViewModel.run(work: suspend (() -> Unit)) {
    // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared, and failures
    // go to BaseViewModel's exceptionHandler.
    viewModelScope.launch(exceptionHandler) {
        work()
    }
}

fun BaseViewModel.runForcefully(work: suspend (() -> Unit)){
    // The new SupervisorJob becomes the coroutine's parent instead of viewModelScope's job, so
    // clearing the ViewModel does not cancel this work; it runs on the IO dispatcher and all
    // exceptions are silently dropped.
    viewModelScope.launch(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }) {
        work()
    }
}

/** The focus-change step of setEventOnTextComplete, for listeners built outside Kotlin. */
fun handleFocusChange(editText: EditText, text: String, view: View, hasFocus: Boolean) {
    // Logs only when focus is lost with non-empty text, matching the listener set by
    // setEventOnTextComplete.
    if (!hasFocus && !TextUtils.isEmpty(editText.text.toString())) {
        RevampEventFactory.getInstance().logCustomEvents(text)
    }
}

fun isOrderIdEmpty(): Boolean = SharedHelpers.isOrderIdEmpty()

/**
 * Delegates to SharedHelpers.postHomeNavIcon with the same arguments and returns its Bus.
 */
fun postHomeNavIcon(type: Int, event: Bus?): Bus = SharedHelpers.postHomeNavIcon(type, event)

fun TextView.setDirhamText(text: String, textSize: Float?) {
    // Wraps the plain string so setDirhamSpanned can attach spans to it.
    setDirhamSpanned(SpannableString(text), textSize)
}

/** Shows the text with each currency symbol in the currency font, and at textSize when given. */
fun TextView.setDirhamSpanned(text: CharSequence, textSize: Float?) {
    val currency = context.getString(R.string.eg_currency_aed)
    val spannable = SpannableStringBuilder(text)
    val typeface = ResourcesCompat.getFont(context, R.font.eg_aed_regular)
    // An empty currency string skips styling; indexOf would find it at every position and the loop
    // would never advance.
    var index = if (currency.isEmpty()) -1 else spannable.indexOf(currency)
    while (index >= 0) {
        val end = index + currency.length
        // If the font cannot be loaded, only the size span is applied.
        typeface?.let { spannable.setSpan(TypefaceSpan(it), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // AbsoluteSizeSpan with an int size is in pixels, and textSize is truncated, e.g. 14.8
        // becomes 14.
        textSize?.let { spannable.setSpan(AbsoluteSizeSpan(it.toInt()), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // The search resumes after the current match, so each occurrence of the currency symbol
        // gets its own spans.
        index = spannable.indexOf(currency, end)
    }
    this.text = spannable
}

/**
 * setOnFocusChangeListener replaces any listener already on the field, and the event is logged
 * each time focus leaves a non-empty field.
 */
fun EditText.setEventOnTextComplete(text: String) {
    // Logs the event once the field loses focus with some text entered
    this.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus && !TextUtils.isEmpty(this.text.toString())) {
            RevampEventFactory.getInstance().logCustomEvents(text)
        }
    }
}

private fun setSelectedStoreOnTop(list: ArrayList<Retailer>) {
    // A selected retailer id of 0 means none is selected, so the order is left unchanged.
    if (DatabaseManager.getSelectedRetailerId() != 0) {
        val selectedRetailer = list.find { it.id.toInt() == DatabaseManager.getSelectedRetailerId() }
        selectedRetailer?.let {
            // Only the first retailer with the matching id moves to the front; the relative order
            // of the rest is unchanged.
            list.remove(it)
            list.add(0, it)
        }
    }
}

fun TextView.setTextViewDrawableTint(color: Int) {
    // Tints start, top, end and bottom drawables with SRC_IN, so each keeps its shape and alpha
    // but takes the given color; empty slots are skipped.
    for (drawable in this.compoundDrawablesRelative) {
        if (drawable != null)
            drawable.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
    }
}

fun Context.shareDeepLink(productId: Int) {

    // Shares a plain-text product link through the system chooser; the link format depends on
    // isSmiles.
    val intent = Intent(android.content.Intent.ACTION_SEND)
    intent.setType("text/plain")

    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Product from ShopApp")

    intent.putExtra(
        Intent.EXTRA_TEXT,
        if (ShopperInitializer.initializeShopper().isSmiles) "https://links.partnerapp.example/?link=https://partnerapp.example/exy-too-trana//shopapp://productID=$productId,eg=1&apn=YOUR_ANDROID_PACKAGE_NAME&ibi=YOUR_IOS_BUNDLE_ID&isi=YOUR_APP_STORE_ID&ofl=https://partnerapp.example" else "https://www.shopapp.example?productID=${productId}"
    )

    startActivity(Intent.createChooser(intent, "Share Product link!"))
}


/**
 * The dialog cannot be dismissed with back or an outside tap; its only button dismisses it and
 * reports onFail to the address flow.
 */
fun showAddressLimitErrorDialog(callback: PreFetchCallback) {
    val mActivity: Context = SessionManager.getInstance().currentActivity
    val dialog = CustomDialog(mActivity)
    dialog.singleBtnWithIcon("", "",
        mActivity.getString(R.string.eg_message_max_address_limit),
        mActivity.getString(R.string.eg_btn_ok), R.drawable.eg_ic_delete_address_dialog
    ) { v ->
        dialog.dismiss()
        callback.onFail()
    }
    dialog.setCancelable(false)
    dialog.show()
}

private fun showAddressListErrorDialog(error: String?) {
    // With no current activity no dialog is shown.
    val mActivity: Activity? = SessionManager.getInstance().currentActivity
    mActivity?.let {
        val dialog = CustomDialog(it)
        dialog.singleBtnWithIcon("", "",
            error,
            SessionManager.getInstance().currentActivity.getString(R.string.eg_btn_ok),
            R.drawable.eg_ic_delete_address_dialog
        ) { _ ->
            dialog.dismiss()
            (it as Home).popBackStackImmediate()
        }
        dialog.setCancelable(false)
        dialog.show()
    }
}

/**
 * After LocationProvider delivers a location, compares the shopper's position held by
 * ShopperInitializer with the stored default address. Beyond 2000 m it shows the far-location
 * dialog and logs the popup message; the delivered location itself is not used.
 */
fun Activity?.showLocationFarDialog() {

    LocationProvider.hasLocation()

    LocationProvider.getLocation(this!!) { _ ->


        DatabaseManager.getUserDefaultLocation()?.let {
            val currentLocation = Location("current Location")
            currentLocation.longitude =
                ShopperInitializer.initializeShopper().longitude
            currentLocation.latitude =
                ShopperInitializer.initializeShopper().latitude
            val shopperLocation = Location("shopper Location")
            shopperLocation.longitude = DatabaseManager.getUserDefaultLocation().longitude
            shopperLocation.latitude = DatabaseManager.getUserDefaultLocation().latitude


            // distanceTo is in meters, so this triggers beyond 2 km.
            if (currentLocation.distanceTo(shopperLocation) > 2000) {
                this@showLocationFarDialog?.let { activity ->
                    AppUtils.showFarLocationDialog(activity, object :
                        FarLocationDialogListener {
                        // Choosing to change opens ChooseLocationFragment in Home and logs the
                        // change with the shopper's position.
                        override fun onChangeLocation() {
                            (activity as Home).iReplaceFragment(
                                ChooseLocationFragment.getInstance(false)
                            )
                            EventLoggerFactory.changeLocationFar(currentLocation)
                        }

                        override fun onDoNotChange() {
                        }
                    })

                    val confirmation =
                        activity.resources.getString(R.string.eg_msg_change_far_location)
                    EventLoggerFactory.logPopUpMessage(confirmation)
                }

            }
        }
    }
}

/**
 * Collections.sort is stable, so after the second sort featured order is primary and priority
 * order from the first sort breaks ties among equally featured stores.
 */
fun ArrayList<Retailer>.sortStores() {

    Collections.sort(this, StorePriorityComparator())
    Collections.sort(this, StoreFeatureComparator())
}

private fun sortStoresAsOpenAndInstant(list: ArrayList<Retailer>) {
    val instantStores = ArrayList<Retailer>()
    val slotBasedStores = ArrayList<Retailer>()
    val CloseStores = ArrayList<Retailer>()
    // Open stores with any instant delivery come first in their original order, then open
    // scheduled stores that have slots, ordered by StoreSlotComparator, then every other store.
    for (retailer in list) {
        if (retailer.storeOpened && (retailer.isDeliveryInstantSchedule ||
            retailer.isDeliveryInstant)
        ) {
            instantStores.add(retailer)
        } else if (retailer.storeOpened && retailer.isDeliverySchedule &&
            retailer.deliverySlots.isNotEmpty()
        ) {
            slotBasedStores.add(retailer)
        } else {
            CloseStores.add(retailer)
        }
    }

    Collections.sort(slotBasedStores, StoreSlotComparator())

    // Clears and refills the same list, so callers holding this reference see the new order.
    list.clear()

    list.addAll(instantStores)
    list.addAll(slotBasedStores)
    list.addAll(CloseStores)
}


/**
 * Rebuilds the list in place as open instant stores, then open scheduled stores, then closed
 * stores. An open store whose delivery type is none of "instant", "instant_and_schedule" or
 * "schedule" matches no group and is left out. A store whose storeOpened is neither true nor false
 * is also left out.
 */
fun ArrayList<Retailer>.sortedStoresByMinutesAndPriority() {
    val openStores = this.filter {
        it.storeOpened == true && (it.getDeliveryType() == "instant" || it.getDeliveryType() == "instant_and_schedule")
    }
    val scheduledStores = this.filter {
        it.storeOpened == true && it.getDeliveryType() == "schedule"
    }
    val closedStores = this.filter {
        it.storeOpened == false
    }
    // Fewer delivery minutes first, then lower priority value, e.g. 20 min/priority 3 precedes 20
    // min/priority 5, which precedes 30 min/priority 1.
    val sortedOpenStores = openStores.sortedWith { item1, item2 ->
        val compareResult = item1.minutes.compareTo(item2.minutes)
        if (compareResult != 0) {
            compareResult
        } else {
            item1.priority.compareTo(item2.priority)
        }
    }


    // Stores with slots come before stores without. Ties are ordered by the first slot's
    // estimated_delivery_at, compared as plain strings, then by priority. Stores without slots
    // compare as equal strings, so priority decides among them.
    val sortedScheduledStores = scheduledStores.sortedWith { item1, item2 ->
        val hasSlots1 = item1.deliverySlots.isNotEmpty()
        val hasSlots2 = item2.deliverySlots.isNotEmpty()

        when {
            hasSlots1 && !hasSlots2 -> -1
            !hasSlots1 && hasSlots2 -> 1
            else -> {
                val eta1 = item1.deliverySlots.firstOrNull()?.estimated_delivery_at ?: ""
                val eta2 = item2.deliverySlots.firstOrNull()?.estimated_delivery_at ?: ""
                val compareResult = eta1.compareTo(eta2)
                if (compareResult != 0) {
                     compareResult
                } else {
                     item1.priority.compareTo(item2.priority)
                }
            }
        }
    }

    // Closed stores use the same ordering as scheduled stores.
    val sortedClosedStores = closedStores.sortedWith { item1, item2 ->
        val hasSlots1 = item1.deliverySlots.isNotEmpty()
        val hasSlots2 = item2.deliverySlots.isNotEmpty()

        when {
            hasSlots1 && !hasSlots2 -> -1
            !hasSlots1 && hasSlots2 -> 1
            else -> {
                val eta1 = item1.deliverySlots.firstOrNull()?.estimated_delivery_at ?: ""
                val eta2 = item2.deliverySlots.firstOrNull()?.estimated_delivery_at ?: ""
                val compareResult = eta1.compareTo(eta2)
                if (compareResult != 0) {
                     compareResult
                } else {
                     item1.priority.compareTo(item2.priority)
                }
            }
        }
    }

    // filter and sortedWith built new lists, so clearing this list does not affect the groups
    // being added back.
    this.clear()
    this.addAll(sortedOpenStores)
    this.addAll(sortedScheduledStores)
    this.addAll(sortedClosedStores)
}



fun ArrayList<Retailer>.takeNext(page:Int, counter:Int):ArrayList<Retailer>{
    val list = this
    val listSize = list.size
    // Pages are zero-based: e.g. 25 stores, counter 10, page 2 gives indices 20 until 25, so 5
    // stores.
    val currentIndex = page * counter

    // A page past the end gives an empty list, e.g. page 3 above starts at 30 and ends at 25, so
    // the range is empty.
    val endIndex = if(listSize >= currentIndex+counter) (page + 1) * counter else list.size
    val filteredList = ArrayList<Retailer>()

    for (i in currentIndex until endIndex){
        filteredList.add(list[i])
    }

    return filteredList
}

fun String?.toD():Double{
    return if(TextUtils.isEmpty(this)) 0.0 else this!!.toDouble()
}

fun String?.toI():Int{
    // Null or empty gives 0; any other non-integer text, including "1.5", throws
    // NumberFormatException from toInt.
    return if(TextUtils.isEmpty(this)) 0 else this!!.toInt()
}
