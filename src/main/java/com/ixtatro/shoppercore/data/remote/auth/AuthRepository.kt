/*
 * Wraps the shopper REST calls for registration, configuration, version checks, addresses and
 * access tokens. Each call goes as a lambda, with a retry callback, to the inherited
 * parseResponse, and that ApiResponse is returned. Only register changes local state: on Success
 * it runs setUserDataInLocal, which stores the shopper's token and profile in AppPreferences and
 * clears cached addresses. It also resets basket, retailer and order data when the stored email
 * differs, and fires tracking events. Address reads and writes pick the Smiles or V2 endpoint from
 * the isSmiles flag of ShopperInitializer.
 */
package com.ixtatro.shoppercore.data.remote.auth

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.ResponseParser
import com.ixtatro.shoppercore.Secrets
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.Repo
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.model.AuthTokenRequest
import com.ixtatro.shoppercore.model.AuthTokenResponse
import com.ixtatro.shoppercore.model.PlaceOrderInfo.PlaceOrderInfo
import com.ixtatro.shoppercore.model.userInfo.LoginModel
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.ConfigurationsResponse
import com.ixtatro.shoppercore.webcalls.RestService
import com.ixtatro.shoppercore.webcalls.UpdatedAtResponse
import com.ixtatro.shoppercore.webcalls.VersionCheckResponse

class AuthRepository(private val restService: RestService) :
    ResponseParser(), IAuthRepo {

    /**
     * Called only from register, after a Success response. The old email must be read before
     * putUserEmail overwrites it, or the reset check below would always compare the new email with
     * itself.
     */
    private fun setUserDataInLocal(loginResponse: LoginModel) {
        ShopperCoreData.getInstance().trackEvent()

        val user = loginResponse.data
        EventLoggerFactory.updateProfile(user.shopper, false)
        // Read before the new shopper's email is stored below.
        val oldMail: String = AppPreferences.getUserEmail().trim { it <= ' ' }

        AppPreferences.putAuthToken(user.shopper.authentication_token)
        AppPreferences.putUserName(user.shopper.name)
        // The numeric id is stored as a string by concatenating it with an empty string.
        AppPreferences.putUserId("" + user.shopper.id)
        AppPreferences.putUserEmail(user.shopper.email)
        AppPreferences.putPhone(user.shopper.phone_number)
        // The loyalty id comes from the initializer's configuration, not from the login response.
        AppPreferences.putLoyaltyId(ShopperInitializer.initializeShopper().loyaltyId)
        AppPreferences.putLogin(true)

        EventTracker.getInstance().identifyUser()

        // Reset cached basket and retailer data unless the stored email matches the shopper's email
        if (oldMail.isEmpty() || oldMail != user.shopper.email.trim { it <= ' ' }) {
            BasketManager.clearItems()
            AppPreferences.setSelectedRetailerId("0")
            SessionManager.getInstance().dbRetailers.clear()

            Repo(PlaceOrderInfo::class.java).clearPlaceOrderInfo()
        }

        ShopperCoreData.getInstance().sendTracking("user_login")

        // Cached addresses are cleared on every login, whether or not the email matched.
        DatabaseManager.clearAddresses()
        EventTracker.getInstance().identifyUser()

        // Is_new decides whether the login counts as a registration event or a sign-in event.
        if (loginResponse.data.shopper.Is_new())
            EventTracker.getInstance().userRegistered()
        else EventTracker.getInstance().userSignedIn()
    }

    override suspend fun register(
        phoneNumber: String,
        retry: () -> Unit
    ): ApiResponse<LoginModel> {
        // A failed response is returned untouched, and no local data is written.
        val apiResponse =
            parseResponse({ restService.registerV2(phoneNumber) }, retry)

        if (apiResponse is ApiResponse.Success) {
            setUserDataInLocal(apiResponse.response)
        }

        return apiResponse
    }

    override suspend fun getConfiguration(retry: () -> Unit): ApiResponse<ConfigurationsResponse> {
        return parseResponse({ restService.getConfigurationsV2() }, retry)
    }

    override suspend fun checkIfConfigurationsAreUpdated(retry: () -> Unit): ApiResponse<UpdatedAtResponse> {
        return parseResponse({ restService.checkIfConfigurationsAreUpdatedV2() }, retry)
    }

    override suspend fun versionCheck(retry: () -> Unit): ApiResponse<VersionCheckResponse> {
        val request = HashMap<String, String>()
        // Every request value is sent as a string. The client version is the app version from the
        // initializer configuration.
        request["client_type"] = "2"
        request["client_version"] = ShopperInitializer.initializeShopper().appVersion

        return parseResponse({ restService.versionCheckV2(request) }, retry)
    }

    override suspend fun getAddress(retry: () -> Unit): ApiResponse<AddressResponse> {
        return parseResponse({
            // isSmiles is read inside the lambda, so it is checked each time parseResponse invokes
            // the call.
            if (ShopperInitializer.initializeShopper().isSmiles) {
                restService.getUserSmilesAddressCor()
            }
            else {
                restService.getUserAddressV2()
            }
        }, retry)
    }

    override suspend fun createAddress(
        userAddress: UserAddress,
        retry: () -> Unit
    ): ApiResponse<UserAddressResponse> {

        // Nullable email, floor, shopper name and phone fields are sent as empty strings.
        // default_address and address_type_id are always "1", and area is always empty.
        val request = HashMap<String, String>()

        request["latitude"] = userAddress.latitude.toString()
        request["longitude"] = userAddress.longitude.toString()
        request["location_address"] = userAddress.locationAddress
        request["address_name"] = userAddress.addressName
        request["building_name"] = userAddress.addressName
        request["default_address"] = "1"
        request["address_type_id"] = "1"
        request["email"] = userAddress.email ?: ""
        request["street"] = userAddress.street
        request["floor"] = userAddress.floor ?: ""
        request["house_number"] = userAddress.houseNumber
        request["additional_direction"] = userAddress.additionalDirection
        request["area"] = ""
        request["apartment_number"] = userAddress.apartmentNumber
        request["shopper_name"] = userAddress.shopperName ?: ""
        request["phone_number"] = userAddress.phoneNumber ?: ""
        request["address_tag_id"] = userAddress.tagId.toString()
        request["nick_name"] = userAddress.nickName.toString()
        request["address_image"] = userAddress.photoUrl.toString()

        return parseResponse({
            // The same request map is sent to either endpoint. Only the service method differs.
            if (ShopperInitializer.initializeShopper().isSmiles) {
                restService.createNewAddressCor(request)
            }
            else {
                restService.createNewAddressV2(request)
            }
        }, retry)
    }

    override suspend fun getAccessToken(): ApiResponse<AuthTokenResponse> {
        val request = AuthTokenRequest(
            Secrets.getKeyByName("eg_client_id"),
            Secrets.getKeyByName("eg_client_secret"),
            Secrets.getKeyByName("eg_grant_type"),
            Secrets.getKeyByName("eg_redirect_uri")
        )

        // replace drops every "api/" in the base URL, so "host/api/" becomes "host/oauth/token".
        val url = ShopperInitializer.initializeShopper().baseURL.replace("api/", "") + "oauth/token"

        // An empty retry lambda is passed, so this call supplies no retry action of its own.
        return parseResponse({ restService.getAccessTokenV2( url, request) }) {}
    }
}
