/*
 * Runs the splash-screen startup chain and reports each outcome through LiveData fields that the
 * screen observes. The chain goes from the access token, to an optional version check, to a
 * configuration refresh, then to login or registration, and ends with address loading. Each step
 * posts a navigation flag or an error state when it finishes or fails. The Smiles mode (isSmiles)
 * skips the version check and the address API, and builds a session address instead. Each network
 * step passes the repository a lambda that starts that same step again.
 */
package com.ixtatro.shoppercore.ui.splash

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.SDKPreFetchData
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.ShopperInitializer.Companion.initializeShopper
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.data.remote.auth.AuthRepository
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.AuthManager
import com.ixtatro.shoppercore.webcalls.ConfigurationsResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.UpdatedAtResponse
import com.ixtatro.shoppercore.webcalls.VersionCheckResponse
import com.google.android.gms.maps.model.LatLng

/**
 * Most network steps run inside the package's run helper and branch on ApiResponse. DoNothing is
 * always ignored, so no flag is posted in that case.
 */
class SplashVM : BaseViewModel() {
    private val authRepository: AuthRepository by lazy {
        AuthRepository(RestClientManager.getInstance(ShopperCoreData.getContext()).apiEndpoints)
    }

    /**
     * Only failures are posted here, always as false, from the configuration, registration and
     * address steps.
     */
    val configurationStatus = MutableLiveData<Boolean>()
    /**
     * Posted false only when a needed token refresh fails; success moves straight on to
     * versionCheck.
     */
    val accessTokenStatus = MutableLiveData<Boolean>()
    /**
     * Receives the server's error description when registration fails.
     */
    val userRegisterStatus = MutableLiveData<String>()
    /**
     * Posted true only when the version check returns action 1; the chain stops there.
     */
    val checkForceUpdate = MutableLiveData<Boolean>()
    val navigateToHomeWithTimer = MutableLiveData<Boolean>()    // navigate to home page with timer
    val navigateToHome = MutableLiveData<Boolean>()     // navigate directly to home page
    /**
     * Read once, when the view model is built; later changes in the initializer are not picked up,
     * and registerUser sends this value.
     */
    var phoneNumber = initializeShopper().userNumber

    fun fireBaseDeepLinking() {
        val productsURL = initializeShopper().deeplink
        println("productsURL=$productsURL")
        // Stores the link as it is, with no checks, for later screens to read.
        AppPreferences.setDeepLinkURL(productsURL)
    }

    /**
     * Smiles mode goes straight to the configuration check. Otherwise action 1 stops the chain
     * with a forced update, and any other action or an error still goes on to the configuration
     * check.
     */
    fun versionCheck() {
        if (initializeShopper().isSmiles) {
            checkIfConfigurationsAreUpdated()
        } else {
            run {
                when (val response = authRepository.versionCheck {
                    versionCheck()
                }) {
                    is ApiResponse.Success -> if (response.response.action == 1) { //force update
                        checkForceUpdate.postValue(true)
                    } else {
                        checkIfConfigurationsAreUpdated()//check if configurations are updated or not
                    }
                    is ApiResponse.Error -> checkIfConfigurationsAreUpdated()
                    is ApiResponse.DoNothing -> Unit
                }
            }
        }
    }

    //method to get auth token from web server
    fun getAccessToken() {
        // If the token has not expired, no network call is made and the chain goes straight to
        // versionCheck.
        if (AuthManager.getInstance().isExpired) {
            run {
                when (val response = authRepository.getAccessToken()) {
                    is ApiResponse.Success -> versionCheck()
                    is ApiResponse.Error -> accessTokenStatus.postValue(false)
                    is ApiResponse.DoNothing -> Unit
                }
            }
        } else {
            versionCheck()
        }
    }

    /**
     * Ends the startup chain by choosing a home navigation flag, or an error if the address call
     * fails.
     */
    private fun getAddressList() {
        /*
        * in case of smiles, there is only one address and we won't call get address api
        */
        if (initializeShopper().isSmiles) {
            // Cleared first, so saved addresses are not mixed with the single Smiles address.
            AppPreferences.clearUserAddresses()
            val smilesAddressCallback = object : MyCallback<AddressResponse>(
            ) {
                override fun onFail(error: ElErrorModel) {
                    processSmilesAddress()
                }

                override fun onSuccess(addressResponse: AddressResponse) {
                    // An empty list is treated like a failed call: the address is built from the
                    // initializer values.
                    if (AppUtils.isEmpty(addressResponse.data.userAddresses)) {
                        processSmilesAddress()
                    } else {
                        processGroceryDefaultAddress(addressResponse.data.userAddresses[0])
                    }
                }
            }
            RestClientManager.getInstance(SessionManager.getInstance().currentActivity).getSmilesDefaultAddress(smilesAddressCallback)

        } else {
            run {
                val addressResponse = authRepository.getAddress {
                    getAddressList()
                }

                when (addressResponse) {
                    is ApiResponse.Success -> {
                        if (addressResponse.response.data.userAddresses != null) {
                            // The saved list is replaced only when the response has a list; a null
                            // list keeps the addresses already stored.
                            DatabaseManager.saveAndClearUserAddress(addressResponse.response)
                        }
                        // When no default is stored, the first server address becomes the default.
                        // For example, with two addresses, index 0 is marked default and saved,
                        // then the app goes to home directly. With no addresses, the app goes to
                        // home with the timer.
                        if (DatabaseManager.getUserDefaultLocation() == null) {
                            if (addressResponse.response.data.userAddresses != null && addressResponse.response.data.userAddresses.size > 0) {
                                val userAddress = addressResponse.response.data.userAddresses[0]
                                userAddress.defaultAddress = true
                                DatabaseManager.updateUserAddress(userAddress)
                                navigateToHome.postValue(true)
                            } else {
                                navigateToHomeWithTimer.postValue(true)
                            }
                        } else {
                            navigateToHome.postValue(true)
                        }
                    }


                    is ApiResponse.Error -> {
                        // A SINGLE_STORE flavour posts no navigation flag here; every flavour
                        // still gets the configuration failure and the UI error below.
                        if (initializeShopper().flavour === ShopperInitializer.MarketType.SINGLE_STORE) {
                        } else {
                            navigateToHomeWithTimer.postValue(true)
                        }
                        configurationStatus.postValue(false)
                        emitUiState(UIState.Error(addressResponse.error.description))
                    }

                    is ApiResponse.DoNothing -> Unit
                }
            }
        }
    }

    private fun processSmilesAddress() {
        val userAddress = UserAddress()
        // The same addressId fills both id and smilesAddressId.
        userAddress.id = initializeShopper().addressId
        userAddress.smilesAddressId = initializeShopper().addressId
        userAddress.apartmentNumber = initializeShopper().address
        userAddress.latitude = initializeShopper().latitude
        userAddress.longitude = initializeShopper().longitude
        userAddress.defaultAddress = true
        // Kept only in the session; nothing is written to DatabaseManager here.
        SessionManager.getInstance().localSmilesAddress = userAddress
        navigateToHome.postValue(true)
    }

    /**
     * Reverse-geocodes the initializer's coordinates into an address and sends it to the server.
     * On success it stores the result and goes home.
     */
    private fun createAddress() {
        val userAddress = AppUtils.getAddressFromLatLong(ShopperCoreData.getContext(), LatLng(initializeShopper().latitude, initializeShopper().longitude), false)
        run {
            // The lambda given here restarts address loading, not address creation.
            val userAddressResponse = authRepository.createAddress(userAddress!!) {
                getAddressList()
            }

            when (userAddressResponse) {
                is ApiResponse.Success -> {
                    DatabaseManager.saveUserAddress(userAddressResponse.response.data)
                    navigateToHome.postValue(true)
                }
                is ApiResponse.Error -> {
                    configurationStatus.postValue(false)
                    emitUiState(UIState.Error(userAddressResponse.error.description))
                }
                is ApiResponse.DoNothing -> Unit
            }
        }
    }

    /**
     * Copies only the fields the session address needs, and uses the server id as both id and
     * smilesAddressId.
     */
    private fun processGroceryDefaultAddress(userAddress: UserAddress) {
        val newUserAddress = UserAddress()
        newUserAddress.id = userAddress.id
        newUserAddress.smilesAddressId = userAddress.id
        // The apartment number field holds getAdditionalAddress() from the server address.
        newUserAddress.apartmentNumber = userAddress.getAdditionalAddress()
        newUserAddress.latitude = userAddress.latitude
        newUserAddress.longitude = userAddress.longitude
        newUserAddress.defaultAddress = true
        SessionManager.getInstance().localSmilesAddress = newUserAddress
        navigateToHome.postValue(true)
    }

    private fun registerUser() {
        // Cleared before the register call, whatever its result.
        AppPreferences.clearNotifyList()
        run {
            // Unlike the other steps, the lambda here restarts the configuration check, not
            // registration.
            when (val userResponse = authRepository.register(phoneNumber,{checkIfConfigurationsAreUpdated()})) {
                is ApiResponse.Success -> {
                    val phoneToRegister = phoneNumber
                    // Recording the number lets later startups see which number was last
                    // registered.
                    initializeShopper().lastRegisteredNumber = phoneToRegister
                    getAddressList()
                }
                is ApiResponse.Error -> {
                    configurationStatus.postValue(false)
                    emitUiState(UIState.Error(userResponse.error.description))
                    userRegisterStatus.postValue(userResponse.error.description)
                }
                is ApiResponse.DoNothing -> Unit
            }

        }
    }

    /**
     * Configurations are fetched again when none were ever fetched (stored time 0), when the saved
     * configuration version differs from the current one, or when the server's update time is
     * newer. For example, with a stored fetch time of 1000, a server time of 1500 fetches again,
     * while 800 reuses the cached data.
     */
    fun checkIfConfigurationsAreUpdated() {
        val isChangeInLastSavedVersionOfConfigurations =
            !TextUtils.equals(AppPreferences.getLastSavedVersionForConfigurations(), AppUtils.getVersionForConfigurations())
        if (AppPreferences.getLastFetchedConfigurations() != 0L && !isChangeInLastSavedVersionOfConfigurations) {

            run {
                when (val configsResponse = authRepository.checkIfConfigurationsAreUpdated {
                    checkIfConfigurationsAreUpdated()
                }) {

                    is ApiResponse.Success -> {
                        val lastUpdatedTime = configsResponse.response.getLastUpdatedTime()
                        if (lastUpdatedTime > AppPreferences.getLastFetchedConfigurations()) {
                            getConfigurations()
                        } else {
                            performAfterConfigData()
                        }
                    }
                    is ApiResponse.Error -> {
                        getConfigurations()
                    }
                    is ApiResponse.DoNothing -> Unit
                }

            }
        } else {
            //check whether previously configurations were saved or not, if not fetch configurations
            getConfigurations()
        }
    }

    fun getConfigurations() {

        run {
            when (val configsResponse = authRepository.getConfiguration {
                getConfigurations()
            }) {
                is ApiResponse.Success -> {
                    SessionManager.getInstance().configurations = configsResponse.response.configurations
                    // Both markers are updated only after a successful fetch, so a failed fetch is
                    // tried again on the next start.
                    AppPreferences.setLastFetchedConfigurations()
                    AppPreferences.setLastSavedVersionForConfigurations()
                    performAfterConfigData()

                }
                is ApiResponse.Error -> {
                    configurationStatus.postValue(false)
                    emitUiState(UIState.Error(configsResponse.error.description))
                }
                is ApiResponse.DoNothing -> Unit
            }

        }
    }

    /**
     * Chooses login or registration after configurations are ready.
     */
    private fun performAfterConfigData() {
        if (initializeShopper().isSmiles) {
            // A saved session is reused only if the stored phone and loyalty id both match what
            // the initializer was given. Any mismatch, or no login, goes to registerUser.
            if (AppPreferences.isLogin() && TextUtils.equals(AppPreferences.getPhone(), initializeShopper().userNumber) &&
                TextUtils.equals(AppPreferences.getLoyaltyId(), initializeShopper().loyaltyId)
            ) {
                initializeShopper().lastRegisteredNumber = AppPreferences.getPhone()
                SDKPreFetchData.getInstance(SessionManager.getInstance().currentActivity).getUserNewAuthToken {
                    // In Smiles mode an empty new token forces a logout; in the other mode it
                    // clears the stored login instead.
                    if (!TextUtils.isEmpty(it)) {
                        AppPreferences.putAuthToken(it)
                        getAddressList()
                    } else {
                        AppUtils.forceLogout()
                    }
                }

            } else {
                registerUser()
            }
        } else {
            if (AppPreferences.isLogin()) {
                SDKPreFetchData.getInstance(SessionManager.getInstance().currentActivity).getUserNewAuthToken {
                    if (!TextUtils.isEmpty(it)) {
                        AppPreferences.putAuthToken(it)

                        // Addresses are fetched only when none are stored locally; otherwise the
                        // app goes to home with the timer.
                        val userLocations = DatabaseManager.getAllLocations()
                        if (userLocations.isEmpty()) {
                            getAddressList()
                        } else {
                            navigateToHomeWithTimer.postValue(true)
                        }
                    } else {
                        // Clears the stored phone, loyalty id and login flag, so the next start is
                        // treated as logged out.
                        AppPreferences.putPhone("")
                        AppPreferences.putLoyaltyId("")
                        AppPreferences.putLogin(false)
                        navigateToHomeWithTimer.postValue(true)
                    }
                }
            } else {
                navigateToHomeWithTimer.postValue(true)
            }
        }
    }

    fun processNotification() {
        val pushNotificationData =
            initializeShopper().notificationData
        // Passes the initializer's notification data to AppUtils with both boolean flags set to
        // false.
        AppUtils.processNotification(ShopperCoreData.getContext(),
            pushNotificationData, false,
            false)

    }

}
