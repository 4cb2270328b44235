/*
 * Runs the SDK's startup prefetch as a chain of asynchronous calls. It makes sure the auth token
 * is valid, then fetches or revalidates configurations, then registers or reuses the logged-in
 * shopper, then puts a default address into the session, and finally reports a single success or
 * failure. A second chain fetches retailers for the stored default location, prepares them on a
 * worker thread into the session cache and posts the result back on the main looper. State is
 * shared through the companion's static Activity, SessionManager and AppPreferences. It also
 * fetches an encrypted auth token and decrypts it with AES-CBC, using a key and IV derived from
 * the app version, agent, shopper id and phone number.
 */
package com.ixtatro.shoppercore

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.Repo
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.model.PlaceOrderInfo.PlaceOrderInfo
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.retailer.TrendingSearch
import com.ixtatro.shoppercore.model.userInfo.LoginModel
import com.ixtatro.shoppercore.model.userInfo.ShopperData
import com.ixtatro.shoppercore.model.userInfo.UserInfo
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.AuthTokenResponseNew
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.AuthManager
import com.ixtatro.shoppercore.webcalls.ConfigurationsResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.UpdatedAtResponse
import com.google.gson.Gson
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Reached through getInstance; every instance method reads the companion's activity, so
 * getInstance must be called before any of them.
 */
class SDKPreFetchData {

    companion object {
        /**
         * Replaced on every getInstance call, so all later REST calls use the most recently passed
         * Activity; reading it before the first getInstance throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var activity: Activity
        private var prefetchDataInstance: SDKPreFetchData? = null


        // Send the retailer data after storing it to the session
        private fun deliverRetailers(rData: PreFetchRetailersData, bean: HomeStoreBean) {
            // Hands over the same list that saveRetailers just changed in place; the !! throws if
            // the response had no data block.
            rData.onSuccess(bean.data!!.retailers)
        }


        // Store the retailer data to the session
        private fun saveRetailers(
            bean: HomeStoreBean,
            rData: PreFetchRetailersData,
        ) {
            // Resets the stored retailer id to "0" and empties the cached retailers before
            // refilling them, so retailers absent from this response do not remain.
            DatabaseManager.resetRetailerId("0")
            SessionManager.getInstance().dbRetailers.clear()

            // One repo is shared by the trending-search rows of every retailer in this loop.
            var trendingSearchRepo = Repo(TrendingSearch::class.java)

            val retailers: MutableList<Retailer> = bean.data!!.retailers
            for (retailer in retailers) {
                // Each retailer keeps its trending searches twice: as JSON in searches and as
                // saved TrendingSearch rows that point back to it. A retailer with two keywords
                // gets one JSON string and two saved rows.
                retailer.searches = Gson().toJson(retailer.trendingSearch)
                val search = retailer.trendingSearch
                val trendingSearches: MutableList<TrendingSearch> = ArrayList<TrendingSearch>()
                for (item in search) {
                    val trendingSearch = TrendingSearch()
                    trendingSearch.search_keyword = item
                    trendingSearch.retailer = retailer
                    trendingSearch.save(trendingSearchRepo)
                    trendingSearches.add(trendingSearch)
                }
                retailer.trendingSearchCollection = trendingSearches
                retailer.retailerCategories = Gson().toJson(retailer.categories)
                retailer.retailer_delivery_zone_string =
                    Gson().toJson(retailer.retailer_delivery_zone_object)
                // Set to true for every retailer in this response, whatever the server sent.
                retailer.retailerOpenInIntervalTime = true
                // Copies deliverySlots into a new ArrayList only when it is non-empty; otherwise
                // the retailer's delivery slot is left as it was.
                if (!AppUtils.isEmpty(retailer.deliverySlots)) {
                    retailer.setRetailerDeliverySlot(java.util.ArrayList(retailer.deliverySlots!!))
                }
                // Stored under idInt, so a later retailer with the same id replaces an earlier
                // one.
                val tempRetailer = SessionManager.getInstance().dbRetailers
                tempRetailer[retailer.idInt] = retailer
            }

            // saveRetailers runs on the worker thread started in saveRetailerInfo, so delivery is
            // posted to the main looper and rData's callbacks run on the UI thread.
            Handler(Looper.getMainLooper()).post {
                deliverRetailers(
                    rData,
                    bean
                )
            }
        }

        /**
         * Creates the instance on the first call and replaces the stored Activity on every call,
         * even when the instance already exists.
         */
        fun getInstance(activity: Activity): SDKPreFetchData {
            this.activity = activity

            if (prefetchDataInstance == null) {
                prefetchDataInstance = SDKPreFetchData()
            }

            return prefetchDataInstance!!
        }
    }


    /**
     * Get all the data which needs to be prefetched
     * DON'T CHANGE THE ORDER THE WAY DATA FETCHING WORKS
     */
    fun getLoginData(callback: PreFetchCallback) {
        // Each step starts only after the previous one succeeds: token, then configurations, then
        // register, then addresses. A failed token request goes straight to callback.onFail.
        getToken(object : PreFetchCallback {
            override fun onFail() {
                callback.onFail()
            }

            // Refetches when no fetch time is stored (0) or the stored version string differs from
            // the current one. For example, stored "3" against current "4" forces
            // getConfigurations even if the server data has not changed.
            override fun onSuccess() {
                // Get the configurations from last saved
                val shouldUpdateVersionForConfigurations =
                    !TextUtils.equals(
                        AppPreferences.getLastSavedVersionForConfigurations(),
                        AppUtils.getVersionForConfigurations()
                    )

                // Check if configurations are already saved, or the app was upgraded and there is new changes in versionsForConfigurations variable
                if (AppPreferences.getLastFetchedConfigurations() == 0L || shouldUpdateVersionForConfigurations) {
                    // Configurations not fetched yet or the version was changed. Get Configurations from API
                    getConfigurations(callback)
                } else {
                    // Configurations already fetched. Check if updated
                    checkIfConfigurationsAreUpdated(callback)
                }
            }
        })
    }

    /**
     * Asks the server when the configurations were last updated and refetches only if that time is
     * newer than the stored fetch time. For example, server 1700 against stored 1600 refetches,
     * while equal values go straight to register.
     */
    private fun checkIfConfigurationsAreUpdated(callback: PreFetchCallback) {
        RestClientManager.getInstance(activity).checkIfConfigurationsAreUpdated(
            object : MyCallback<UpdatedAtResponse>() {
                override fun onSuccess(responseModel: UpdatedAtResponse) {
                    if (responseModel.getLastUpdatedTime() > AppPreferences.getLastFetchedConfigurations()) {
                        getConfigurations(callback)
                    } else {
                        register(callback)
                    }
                }

                override fun onFail(errorModel: ElErrorModel) {
                    // A failed freshness check falls back to a full fetch instead of failing the
                    // prefetch; only a failed full fetch reports onFail.
                    getConfigurations(callback)
                }
            })
    }


    /**
     * With a token that has not expired, no request is made and onSuccess runs at once on the
     * caller's thread.
     */
    private fun getToken(callback: PreFetchCallback) {
        if (AuthManager.getInstance().isExpired) {
            AuthManager.getInstance().getToken(activity, GetTokenCallback(callback))
        } else {
            callback.onSuccess()
        }
    }

    /**
     * Reads the host app's versionName from the package manager and returns an empty string when
     * it is null.
     */
    fun getAppVersion(): String {
        val packageInfo: PackageInfo = ShopperCoreData.getContext().packageManager.getPackageInfo(
            ShopperCoreData.getContext().packageName, 0
        )
        return packageInfo.versionName ?: ""
    }


    private fun getConfigurations(callback: PreFetchCallback) {
        RestClientManager.getInstance(activity).getConfigurations(object :
            MyCallback<ConfigurationsResponse>() {
            override fun onSuccess(responseModel: ConfigurationsResponse) {
                // Stores the configurations and records the fetch time and version before register
                // runs, so the next checkIfConfigurationsAreUpdated compares against this fetch.
                SessionManager.getInstance().configurations = responseModel.configurations
                AppPreferences.setLastFetchedConfigurations()
                AppPreferences.setLastSavedVersionForConfigurations()
                register(callback)
            }

            override fun onFail(errorModel: ElErrorModel) {
                callback.onFail()
            }
        })
    }

    /**
     * Reuses the existing login only when both the phone number and the loyalty id match what
     * ShopperInitializer supplies now; a change in either one registers again.
     */
    private fun register(callback: PreFetchCallback) {
        // check if user logged in already and the host app's user details are still same
        // else call the register api
        if (AppPreferences.isLogin()) {
            /**
             * if loyalty id changed then user details are different
             */
            val existingPhoneNumber = AppPreferences.getPhone()
            val newPhoneNumber = ShopperInitializer.initializeShopper().userNumber
            val existingLoyaltyId = AppPreferences.getLoyaltyId()
            val newLoyaltyId = ShopperInitializer.initializeShopper().loyaltyId
            val sameExistingAndNewNumbers = TextUtils.equals(existingPhoneNumber, newPhoneNumber)
            val sameExistingAndNewLoyaltyId = TextUtils.equals(existingLoyaltyId, newLoyaltyId)
            // TextUtils.equals counts two nulls as equal, so a loyalty id that is null both before
            // and now still counts as unchanged.
            if (sameExistingAndNewNumbers && sameExistingAndNewLoyaltyId) {
                // Same user: registration is skipped and the chain goes straight to the address
                // list.
                getAddressList(callback)
                return
            }
        }


        // Runs before the register request, so the notify list is cleared even if registration
        // then fails.
        AppPreferences.clearNotifyList()

        // On success the login data is saved by postLoginProcessing before getAddressList starts,
        // so the address request runs after the new session values are stored.
        RestClientManager.getInstance(activity).register(
            ShopperInitializer.initializeShopper().userNumber,
            object : MyCallback<LoginModel>() {
                override fun onSuccess(loginModel: LoginModel) {
                    postLoginProcessing(loginModel)
                    getAddressList(callback)
                }

                override fun onFail(errorModel: ElErrorModel) {
                    callback.onFail()
                }
            })
    }

    /**
     * Saves the shopper returned by register and resets per-user state when the account differs
     * from the one stored.
     */
    private fun postLoginProcessing(loginModel: LoginModel) {
        ShopperCoreData.getInstance().trackEvent()
        val loginData: ShopperData = loginModel.getData()
        val shopper: UserInfo = loginData.getShopper()

        EventLoggerFactory.updateProfile(shopper, false)
        // Clear the previous session data when no email was saved or another user logs in
        val savedEmail = AppPreferences.getUserEmail().trim()
        // Clears the basket, the selected retailer, the cached retailers and the saved order info
        // when no email was stored or the trimmed emails differ. Emails that differ only in outer
        // spaces count as the same user.
        if (savedEmail.isEmpty() || savedEmail != loginModel.getData().getShopper().getEmail().trim()) {
            BasketManager.clearItems()
            AppPreferences.setSelectedRetailerId("0")
            SessionManager.getInstance().dbRetailers.clear()
            Repo(PlaceOrderInfo::class.java).clearPlaceOrderInfo()
        }

        // These writes come after the email comparison above, which has to read the previous
        // user's email before putUserEmail overwrites it.
        AppPreferences.putAuthToken(loginModel.getData().getShopper().getAuthentication_token())
        AppPreferences.putUserName(loginModel.getData().getShopper().getName())
        AppPreferences.putUserId("" + loginModel.getData().getShopper().getId())
        AppPreferences.putUserEmail(loginModel.getData().getShopper().getEmail())
        AppPreferences.putPhone(loginModel.getData().getShopper().getPhone_number())
        // Stores the loyalty id from ShopperInitializer, not from the response, so the next
        // register call compares it with the same source.
        AppPreferences.putLoyaltyId(ShopperInitializer.initializeShopper().loyaltyId)
        AppPreferences.putLogin(true)
        ShopperCoreData.getInstance().sendTracking("user_login")

        // Clears the stored addresses and records on the shared ShopperInitializer object whether
        // the server reported a new user.
        DatabaseManager.clearAddresses()
        ShopperInitializer.initializeShopper()
            .isNewUser = loginModel.getData().getShopper().Is_new()
    }

    /**
     * Puts one default address into SessionManager.localSmilesAddress. Both the success path and
     * the failure path end in callback.onSuccess, so problems here do not fail the prefetch.
     */
    fun getAddressList(callback: PreFetchCallback) {
        // Stored user addresses are cleared before the request, so they stay cleared whichever
        // branch runs.
        AppPreferences.clearUserAddresses()

        val addressCallback =
            object : MyCallback<AddressResponse>() {

                override fun onSuccess(addressResponse: AddressResponse) {
                    // An empty list falls back to the address supplied by ShopperInitializer;
                    // otherwise only the first returned address is used.
                    if (AppUtils.isEmpty(addressResponse.data.userAddresses)) {
                        processSmilesAddress(callback)
                        return
                    }
                    processGroceryDefaultAddress(callback, addressResponse.data.userAddresses[0])
                }

                override fun onFail(errorModel: ElErrorModel) {
                    processSmilesAddress(callback)
                }
            }

        RestClientManager.getInstance(activity).getSmilesDefaultAddress(
            addressCallback
        )
    }


    /**
     * Builds the session address from ShopperInitializer. addressId fills both id and
     * smilesAddressId, and address becomes the apartment number.
     */
    private fun processSmilesAddress(callback: PreFetchCallback?) {
        val userAddress = UserAddress()
        userAddress.id = ShopperInitializer.initializeShopper().addressId
        userAddress.smilesAddressId = ShopperInitializer.initializeShopper().addressId
        userAddress.apartmentNumber = ShopperInitializer.initializeShopper().address
        userAddress.latitude = ShopperInitializer.initializeShopper().latitude
        userAddress.longitude = ShopperInitializer.initializeShopper().longitude
        userAddress.defaultAddress = true

        SessionManager.getInstance().localSmilesAddress = userAddress
        callback?.onSuccess()
    }


    /**
     * Copies the server address into a new UserAddress, putting id into both id fields and
     * additionalAddress into apartmentNumber, and marks it as default.
     */
    private fun processGroceryDefaultAddress(
        callback: PreFetchCallback?,
        userAddress: UserAddress
    ) {
        val address = UserAddress()
        address.id = userAddress.id
        address.smilesAddressId = userAddress.id
        address.apartmentNumber = userAddress.additionalAddress
        address.latitude = userAddress.latitude
        address.longitude = userAddress.longitude
        address.defaultAddress = true

        SessionManager.getInstance().localSmilesAddress = address
        callback?.onSuccess()
    }


    /**
     * Get the retailers for the user's default location
     */
    fun getRetailers(rData: PreFetchRetailersData) {
        // Without a stored default location no request is made: throwNonFatal is called and
        // rData.onFail is reported at once.
        val finalUserSelectedAddress =
            DatabaseManager.getUserDefaultLocation()
        if (finalUserSelectedAddress != null) {
            // Sends latitude and longitude as strings, with the boolean argument set to false.
            RestClientManager.getInstance(activity)
                .getPreFetchRetailers(
                    finalUserSelectedAddress!!.latitude.toString(),
                    finalUserSelectedAddress!!.longitude.toString(),
                    false,
                    object : MyCallback<HomeStoreBean>() {
                        override fun onSuccess(bean: HomeStoreBean) {
                            // Saving happens off the main thread, so rData.onSuccess arrives later
                            // through the main looper.
                            saveRetailerInfo(bean, rData)
                        }

                        override fun onFail(errorModel: ElErrorModel) {
                            rData.onFail()
                        }
                    })
            return
        }
        throwNonFatal("PreFetchAddressDefault", "false")
        rData.onFail()
    }


    /**
     * Makes sure the token is valid before requesting retailers. Unlike getLoginData it skips
     * configurations, registration and addresses, so it depends on a default location already
     * being stored.
     */
    fun getRetailersData(rData: PreFetchRetailersData) {


        getToken(object : PreFetchCallback {
            override fun onFail() {
                rData.onFail()
            }

            override fun onSuccess() {
                // Get the retailers data now
                getRetailers(rData)
            }
        })


    }

    private fun saveRetailerInfo(
        bean: HomeStoreBean,
        rData: PreFetchRetailersData,
    ) {
        // Starts a new Thread for each call, which keeps the JSON and database work in
        // saveRetailers off the caller's thread.
        val runnable = Runnable { saveRetailers(bean, rData) }
        val thread = Thread(runnable)
        thread.start()
    }

    /**
     * Requests an encrypted token for the stored phone, user id and auth token, and passes the
     * caller a plain string. That string is the decrypted token on success, an empty string if
     * decryption fails, or the stored auth token if the request fails. Each !! throws if that
     * preference is null.
     */
    fun getUserNewAuthToken(callback: (String) -> Unit) {
        RestClientManager.getInstance(activity)
            .getNewAuthToken(
                "0",
                AppPreferences.getPhone()!!,
                AppPreferences.getUserId()!!,
                AppPreferences.getAuthToken()!!,
                object : MyCallback<AuthTokenResponseNew>() {
                    override fun onSuccess(responseModel: AuthTokenResponseNew) {
                        val encryptedToken = responseModel.data?.encrypted_token ?: ""
                        // appVersion and appAgent feed the key and IV derivation, so they must
                        // match the values used to encrypt. isSmiles selects a fixed version
                        // string with agent "1"; otherwise the host's versionName with agent "0"
                        // is used.
                        val appVersion =
                            if (ShopperInitializer.initializeShopper()
                                    .isSmiles
                            ) "1.5.128" else getAppVersion()
                        val appAgent =
                            if (ShopperInitializer.initializeShopper()
                                    .isSmiles
                            ) "1" else "0"
                        val userId = AppPreferences.getUserId()!!
                        val phoneNumber = AppPreferences.getPhone()!!
                        // decryptToken returns null on any failure, and orEmpty turns that null
                        // into an empty string before the callback.
                        val decryptedToken = decryptToken(
                            encryptedToken = encryptedToken,
                            appVersion = appVersion,
                            appAgent = appAgent,
                            shopperId = userId,
                            phoneNumber = phoneNumber
                        ).orEmpty()
                        callback(decryptedToken)
                    }

                    override fun onFail(errorModel: ElErrorModel) {
                        // When the request fails, the callback gets the stored auth token
                        // unchanged.
                        callback(AppPreferences.getAuthToken()!!)
                    }
                }
            )
    }

    /**
     * Builds the AES key and IV from the four inputs and decrypts a Base64 ciphertext. Any
     * exception, inner or outer, is printed and null is returned.
     */
    fun decryptToken(
        encryptedToken: String,
        appVersion: String,
        appAgent: String,
        shopperId: String,
        phoneNumber: String
    ): String? {

        try {
            // secretKey is the HMAC key for the IV, while vectorKey supplies both the AES key and
            // the HMAC message. For example, shopperId 42 and phone 555 give secretKey "42_555",
            // and version 2.0 with agent 0 gives vectorKey "2.0_0".
            val secretKey = shopperId + "_" + phoneNumber
            // The key is the first 32 hex characters of vectorKey's SHA-512 digest, taken as
            // bytes. That gives 32 bytes and so AES-256; the rest of the digest is not used.
            val vectorKey = appVersion + "_" + appAgent

            // Get 32 Byte Array of secret Key for AES256
            val key = vectorKey.sha512().substring(0, 32).toByteArray()

            // Get IV key of length 16 for AES256
            val iv = deriveIV(vectorKey, secretKey) ?: return null


            val encrypted = encryptedToken

            try {
                // CBC needs the exact IV used to encrypt; a wrong key or IV usually shows up as
                // BadPaddingException from doFinal, which is caught below.
                val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
                val ivParameterSpec = IvParameterSpec(iv) // Use the derived IV here

                val keySpec = SecretKeySpec(key, "AES")
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)

                // Base64 Decode the encrypted string then decrypt it
                val finalDecrypt = Base64.decode(encrypted, Base64.DEFAULT)
                // doFinal removes the padding, and the bytes are then decoded with the default
                // charset, which is UTF-8 on Android.
                val plainText = cipher.doFinal(finalDecrypt)

                // Decrypted token
                val data = String(plainText)
                return data
            } catch (e: IllegalBlockSizeException) {
                // Each catch only prints the message, so every failure falls through to the final
                // return null.
                println(e.message)
            } catch (e: BadPaddingException) {
                println(e.message)
            } catch (e: InvalidKeyException) {
                println(e.message)
            } catch (e: NoSuchAlgorithmException) {
                println(e.message)
            } catch (e: NoSuchPaddingException) {
                println(e.message)
            } catch (e: Exception) {
                println(e.message)
            }
        } catch (e: Exception) {
            // Reached only by exceptions thrown before the inner try, such as from the SHA-512
            // digest or substring.
            e.printStackTrace()
        }

        return null
    }

    // Derive IV of 16 bytes (128 bits) from vectorKey and secretKey
    fun deriveIV(vectorKey: String, secretKey: String): ByteArray? {

        // derive 16-byte IV using HMAC-SHA256
        return try {

            // HMAC-SHA256 gives 32 bytes and copyOf keeps the first 16, the AES block size a CBC
            // IV needs. Any failure is printed and returns null, which decryptToken treats as a
            // failure.
            val sha256HMAC = Mac.getInstance("HmacSHA256")
            // Kotlin's toByteArray encodes as UTF-8, so the key and message bytes do not depend on
            // the platform charset.
            val secretKeySpec = SecretKeySpec(secretKey.toByteArray(), "HmacSHA256")
            sha256HMAC.init(secretKeySpec)
            val ivBytes = sha256HMAC.doFinal(vectorKey.toByteArray())
            Arrays.copyOf(ivBytes, 16)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Intentionally does nothing
    private fun throwNonFatal(key: String, value: String) {}
}

/** Lower-case hex SHA-512 digest of the string's UTF-8 bytes. */
internal fun String.sha512(): String =
    java.security.MessageDigest.getInstance("SHA-512").digest(toByteArray())
        .joinToString("") { "%02x".format(it) }
