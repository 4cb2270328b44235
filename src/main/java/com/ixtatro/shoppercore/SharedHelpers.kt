/*
 * A stateless holder of static helpers that other code calls in one step. It sums protobuf varint
 * sizes, builds strings and logs exceptions through caller-supplied StringBuilders, posts
 * navigation and snackbar events on an Otto bus, and makes empty maps or lists after checking
 * parameters for null. It also reads login and session state. Several functions only forward to
 * another helper: prepareBus and prepareEventBus go to postHomeNavIcon, and getInstanceWithContext
 * and getRestClientManager go to getRestClientInstance. Most nullable parameters are dereferenced
 * with !!, so passing null throws NullPointerException rather than being skipped.
 */
package com.ixtatro.shoppercore

import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.widget.TextView
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.HomeNavIcons
import com.ixtatro.shoppercore.bus.event.ShowPg18SnackBar
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzkm
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.huawei.hms.common.ApiException
import com.huawei.hms.maps.utils.LogM
import com.huawei.hms.support.api.location.common.HMSLocationLog
import com.huawei.hms.support.log.HMSLog
import com.squareup.otto.Bus
import java.util.HashSet
import kotlin.jvm.internal.Intrinsics

object SharedHelpers {
    @JvmStatic
    fun logRemoteExceptionDebug(remoteException: RemoteException, sb: StringBuilder?, tag: String?) {
        sb!!.append(remoteException.toString())
        LogM.d(tag, sb.toString())
    }

    @JvmStatic
    fun computeTaggedIntSize(value: Int, size1: Int, size2: Int): Int {
        // The varint length is 1 byte for 0..127 and 2 bytes for 128..16383, and any negative
        // value takes 5 bytes. For example, (1, 2, 3) gives 1 + 5 = 6.
        return CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2
    }

    @JvmStatic
    fun computeUInt32Size(value: Int, size1: Int, size2: Int, size3: Int): Int {
        // This adds the varint length of value to the other three values. For example, (300, 1, 2, 3)
        // gives 2 + 6 = 8, because 300 needs two varint bytes.
        return CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3
    }

    @JvmStatic
    fun computeUInt32SizeLite(value: Int, size1: Int, size2: Int, size3: Int): Int {
        // This is the same sum as computeUInt32Size, but it uses
        // com.google.protobuf.CodedOutputStream instead of the shaded copy imported above.
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(
            value
        ) + size1 + size2 + size3
    }

    @JvmStatic
    fun computeInt32SizeTriple(value: Int, size1: Int, size2: Int): Int {
        // The signed variant sign-extends negatives to 64 bits, so -1 takes 10 bytes. (-1, 0, 0)
        // gives 10 here but 5 from computeTaggedIntSize.
        return CodedOutputStream.computeInt32SizeNoTag(value) + size1 + size2
    }

    @JvmStatic
    fun computeInt32SizeQuad(value: Int, size1: Int, size2: Int, size3: Int): Int {
        return CodedOutputStream.computeInt32SizeNoTag(value) + size1 + size2 + size3
    }

    @JvmStatic
    fun stringSizeWithOffset(text: String?, offset: Int): Int {
        // A null text becomes the string "null", so (null, 1) gives 5 rather than failing.
        return text.toString().length + offset
    }

    @JvmStatic
    fun postHomeNavIcon(type: Int, event: Bus?): Bus {
        // The event goes to the bus passed in, but the return value is always the shared
        // BusProvider bus and not the argument.
        event!!.post(HomeNavIcons(type))
        return BusProvider.getInstance().eventBus
    }

    @JvmStatic
    fun lookupProductById(product: ProductModel?, storeIdsCount: Map<*, *>): Any? {
        // The lookup is keyed by product id and returns null when the id is absent. A null product
        // throws before the lookup.
        return storeIdsCount[product!!.id]
    }

    @JvmStatic
    fun getListItemLogged(tag: zzbl, index: Int, list: List<Any?>, position: Int): Any? {
        // The tag's name, index and list go to zzh.zzh before the read. The element returned comes
        // from position, not index, and an out-of-range position throws IndexOutOfBoundsException.
        zzh.zzh(tag.name, index, list)
        return list[position]
    }

    @JvmStatic
    fun getRestClientInstance(expression: String?, companion: RestClientManager.Companion): Any? {
        val context = ShopperCoreData.getContext()
        // Throws NullPointerException naming expression if the application context is null.
        Intrinsics.checkNotNullExpressionValue(context, expression)
        return companion.getInstance(context)
    }

    @JvmStatic
    fun exceptionMessageString(e: Exception, sb: StringBuilder): String? {
        // A null message is appended as the text "null".
        sb.append(e.message)
        return sb.toString()
    }

    @JvmStatic
    fun joinFourStrings(
        sb: StringBuilder,
        part1: String?,
        part2: String?,
        part3: String?,
        part4: String?
    ): String? {
        // Each null part is appended as "null". For example, ("a", null, "b", "c") on an empty
        // builder gives "anullbc".
        sb.append(part1)
        sb.append(part2)
        sb.append(part3)
        sb.append(part4)

        return sb.toString()
    }

    @JvmStatic
    fun putAndCreateList(
        key: Int,
        map: HashMap<Int, ArrayList<String>>,
        value: ArrayList<String>,
        capacity: Int,
        player: String?
    ): ArrayList<String?> {
        // This replaces any list already stored under key. The returned list is a new one holding
        // only player, not the stored value, and a negative capacity throws
        // IllegalArgumentException.
        map.put(key, value)
        val list = ArrayList<String?>(capacity)
        list.add(player)
        return list
    }

    @JvmStatic
    fun createEmptyCallbackMap(listener: MyCallback<*>?, id: String?): HashMap<Any, Any>? {
        // If listener is null, this throws NullPointerException using id as the parameter name.
        // Otherwise it returns a new empty map with nothing added.
        Intrinsics.checkNotNullParameter(listener, id)
        return HashMap()
    }

    @JvmStatic
    fun createCallbackMap(
        productId: String?,
        abortColor: String?,
        listener: MyCallback<*>?,
        id: String?
    ): HashMap<Any, Any>? {
        // In each check, the first argument is the value tested and the second is only the name
        // used in the error. Checks run in order, so a null productId is reported before a null
        // listener.
        Intrinsics.checkNotNullParameter(productId, abortColor)
        Intrinsics.checkNotNullParameter(listener, id)
        return HashMap()
    }

    @JvmStatic
    fun createLinkedMap(
        id: String?,
        storeId: String?,
        searchText: String?,
        query: String?
    ): LinkedHashMap<Any, Any>? {
        Intrinsics.checkNotNullParameter(id, storeId)
        Intrinsics.checkNotNullParameter(searchText, query)
        return LinkedHashMap()
    }

    // Only null passes; any given value fails with a ClassCastException.
    @JvmStatic
    fun assertNullParcelable(parcelableArray: Parcelable?) {
        if (parcelableArray != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun logRemoteExceptionError(e: RemoteException, sb: StringBuilder?, tag: String?) {
        // This matches logRemoteExceptionDebug but logs at error level.
        sb!!.append(e.toString())
        LogM.e(tag, sb.toString())
    }

    @JvmStatic
    fun postPg18SnackBar(item: ProductModel?, busProvider: Bus?) {
        busProvider!!.post(ShowPg18SnackBar(item!!))
    }

    // Only null passes; any given value fails with a ClassCastException.
    @JvmStatic
    fun assertNullCompat(value: zzkm?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun logApiException(e: ApiException, sb: StringBuilder?, tag: String?, message: String?) {
        // The caller's message is logged alongside the builder text, which now ends with the
        // exception message, or "null" when there is none.
        sb!!.append(e.message)
        HMSLocationLog.e(tag, message, sb.toString())
    }

    @JvmStatic
    fun appendClassName(cls: Class<*>?, sb: StringBuilder?, suffix: String?) {
        // The fully qualified name is followed by the suffix. For example, String::class.java with
        // "#" appends "java.lang.String#".
        sb!!.append(cls!!.name)
        sb.append(suffix)
    }

    @JvmStatic
    fun logSessionInfo(value: String?, index: Int, user: String?) {
        // For example, value "count" with index 3 logs "count3" at info level, with user as the
        // tag.
        HMSLog.i(user, StringBuilder(value!!).append(index).toString())
    }

    @JvmStatic
    fun setConcatenatedText(part1: String?, part2: String?, part3: String?, view: TextView?) {
        // String concatenation turns each null part into "null". For example, ("a", null, "b")
        // shows "anullb".
        view!!.text = part1 + part2 + part3
    }

    @JvmStatic
    fun addAllToSet(
        set: HashSet<String?>,
        item1: String?,
        item2: String?,
        item3: String?,
        item4: String?
    ) {
        // HashSet drops duplicates, so the set grows by between 0 and 4 entries. Repeated nulls
        // count once.
        set.add(item1)
        set.add(item2)
        set.add(item3)
        set.add(item4)
    }

    @JvmStatic
    fun prepareBus(type: Int, event: Bus?): Bus = postHomeNavIcon(type, event)

    @JvmStatic
    fun prepareEventBus(type: Int, event: Bus?): Bus = postHomeNavIcon(type, event)

    @JvmStatic
    fun post(item: ProductModel?, busProvider: Bus?) = postPg18SnackBar(item, busProvider)

    @JvmStatic
    fun getContext() = ShopperCoreData.getContext()

    @JvmStatic
    fun getRestClientInstance(context: android.content.Context?): RestClientManager =
        RestClientManager.getInstance(context)

    @JvmStatic
    fun getInstanceWithContext(expression: String?, companion: RestClientManager.Companion): Any? =
        getRestClientInstance(expression, companion)

    @JvmStatic
    fun getRestClientManager(expression: String?, companion: RestClientManager.Companion): Any? =
        getRestClientInstance(expression, companion)

    @JvmStatic
    fun isLoggedIn(userId: String?): Boolean = isUserLoggedIn(userId)

    /**
     * This is true only when the preference reports exactly true.
     */
    @JvmStatic
    fun isLogin(): Boolean = AppPreferences.isLogin() == true

    /**
     * The context argument is ignored.
     */
    @JvmStatic
    fun isLogin(context: Any?): Boolean = isLogin()

    @JvmStatic
    fun isOrderIdEmpty(): Boolean {
        // True for both a null and an empty order id.
        return TextUtils.isEmpty(SessionManager.getInstance().orderId)
    }

    @JvmStatic
    fun isUserLoggedIn(userId: String?): Boolean {
        // The stored preference is read with no per-user lookup. userId serves only as the
        // expression name in the null-check message.
        val login = AppPreferences.isLogin()
        Intrinsics.checkNotNullExpressionValue(login, userId)
        return login
    }

    @JvmStatic
    fun computeSizeWithTag(part1: Int, part2: Int, part3: Int): Int {
        // This is the same sum as computeTaggedIntSize.
        return CodedOutputStream.computeUInt32SizeNoTag(part1) + part2 + part3
    }

    @JvmStatic
    fun computeSizeWithTagQuad(part1: Int, part2: Int, part3: Int, part4: Int): Int {
        return CodedOutputStream.computeUInt32SizeNoTag(part1) + part2 + part3 + part4
    }


}
