/*
 * Routes a pending deep link or notification to a screen, a LiveData signal or a numeric mCallback
 * code. isDeepLinkAvailable decides whether to run checkForDeepLinks, which passes an action
 * object to processDeeplinkForStorePage and reacts in whichever callback that function invokes.
 * When noDeeplink is called, checkOrderNotification handles a pending order or store notification
 * instead. If neither is pending, it raises openOrderObserver and, for the single-store flavour,
 * fetches the default address to warn when it is more than 300 m away. The context must implement
 * FragmentBehavior, and configLocation also requires it to be Home.
 */
package com.ixtatro.shoppercore.ui.store

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.NotificationData
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.ShopperInitializer.MarketType
import com.ixtatro.shoppercore.StoreNotificationData
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.interfaces.HandleCallback
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.fragment.BrandSearchFragment
import com.ixtatro.shoppercore.ui.fragment.CustomLandingFragment
import com.ixtatro.shoppercore.ui.fragment.OrderHistory
import com.ixtatro.shoppercore.ui.store.fragment.BestSellerDetailsFragment
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.processDeeplinkForStorePage
import com.ixtatro.shoppercore.generateSingleQuery
import com.ixtatro.shoppercore.isStorePageDeeplinkHandlingRequired
import com.google.gson.Gson

class DeepLinkHelper(
    val context: Context,
    private val mCallback: HandleCallback,
    private val serviceHelper: ServiceHelper
) {

    /**
     * Receives order ids from both an order notification and an order-details deep link;
     * getOrderDetail is the same mutable object, so it is not a read-only view.
     */
    val _getOrderDetail = MutableLiveData<String>()
    val getOrderDetail: MutableLiveData<String> = _getOrderDetail

    /**
     * Set to true only when checkOrderNotification finds neither an order nor a matching store
     * notification.
     */
    val _openOrderObserver = MutableLiveData<Boolean>()
    val openOrderObserver: MutableLiveData<Boolean> = _openOrderObserver

    /**
     * Measures the distance in metres between the shopper's configured coordinates and the given
     * address using Location.distanceTo. For example, 450 m exceeds the threshold, while exactly
     * 300 m does nothing. Turning the tooltip flag off stops configLocation from repeating this
     * check, because that method only runs while the flag is set.
     */
    private fun checkIfLocationIsFar(userAddresses: UserAddress, context: Context) {
        val fixedLocation = Location("")
        fixedLocation.latitude = ShopperInitializer.initializeShopper().latitude
        fixedLocation.longitude = ShopperInitializer.initializeShopper().longitude
        val selectedLocation = Location("Selected Location")
        selectedLocation.latitude = userAddresses.latitude
        selectedLocation.longitude = userAddresses.longitude
        val distanceInMeters = selectedLocation.distanceTo(fixedLocation)
        // Address counts as far when it is more than 300 m from the shopper's location
        if (distanceInMeters > 300) {
            SessionManager.getInstance().setIsShowToolTip(false)
            mCallback.onHandle(57)
            AppPreferences.setTimeLocationFarTriggered(System.currentTimeMillis())
        }
    }

    /**
     * Checks in priority order: an order notification, then a store notification for the selected
     * retailer that carries a cpid, then the fallback. NotificationData is cleared on every path,
     * but StoreNotificationData is cleared only in the landing-page branch.
     */
    private fun checkOrderNotification() {
        val orderId = NotificationData.getInstance().getNotificationData().orderId
        val notificationData = NotificationData.getInstance().getNotificationData()
        if (!TextUtils.isEmpty(orderId)) {
            // Substitution notifications skip the order-detail flow and open order history
            // directly. orderId.toInt() throws if the id is not numeric.
            if (notificationData.isSubstitution()) {
                (context as FragmentBehavior).iReplaceFragment(OrderHistory.newInstance(OrderHistory.DEEP_LINK_SUBSTITUTION, orderId.toInt()))
            } else {
                // Posts from the calling thread through value, so this must run on the main
                // thread.
                _getOrderDetail.value = orderId
            }
        }else if(StoreNotificationData.getInstance().storeId == DatabaseManager.getSelectedRetailerId()
            .toString() && !TextUtils.isEmpty(StoreNotificationData.getInstance().cpid)){
            (context as FragmentBehavior).iReplaceFragment(CustomLandingFragment.getInstance(StoreNotificationData.getInstance().cpid.toInt()))
            StoreNotificationData.getInstance().clearData()
        }else{
            _openOrderObserver.value = true
            showLocationFarDialog()
        }
        // Clearing here keeps the same order notification from being handled again on the next
        // check.
        NotificationData.getInstance().clearData()
    }

    /**
     * Runs the address request only while the tooltip flag is set. Both callbacks dismiss the
     * serviceHelper dialog. No request is made if no current activity is registered.
     */
    private fun configLocation() {
        (context as Home).checkFeedbackPendingOrder()
        if (SessionManager.getInstance().isShowToolTip) {
            if (context != null) {
                val callback = object : MyCallback<AddressResponse>() {
                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                    }

                    override fun onSuccess(response: AddressResponse) {
                        serviceHelper.dismiss()
                        // An empty address list ends the check silently, and only the first
                        // address is compared.
                        if (response.data.userAddresses.size > 0) {
                            val userAddresses = response.data.userAddresses[0]
                            checkIfLocationIsFar(userAddresses, context)
                        }
                    }
                }
                val currentActivity = SessionManager.getInstance().getCurrentActivity()
                if (currentActivity != null) {
                    RestClientManager.getInstance(currentActivity)!!
                        .getSmilesDefaultAddress(callback)
                }
            }
        }
    }

    /**
     * Runs deep-link processing only for the single-store flavour, for a store-page deep link, or
     * for a pending store notification that carries a cpid. Otherwise no notification fallback
     * runs either.
     */
    fun isDeepLinkAvailable() {
        if (ShopperInitializer.initializeShopper().flavour == MarketType.SINGLE_STORE ||
            DeepLinkData.getDeepLink().isStorePageDeeplinkHandlingRequired() ||
            !TextUtils.isEmpty(StoreNotificationData.getInstance().cpid))
            checkForDeepLinks()
    }

    /**
     * Packs the selected retailer's details and the deep-linked category and subcategory ids into
     * a bundle for mCallback code 27. The retailer!! throws when no retailer is selected.
     */
    private fun openCategory(retailerCategory: RetailerSubCategories) {
        val bundle = Bundle()
        val retailer = DatabaseManager.getSelectedRetailer()
        bundle.putString("retailer_id", retailer!!.id)
        bundle.putString("retailer_image", retailer.photoUrl)
        bundle.putString("retailer_name", retailer.companyName)
        bundle.putString("retailer_add", retailer.companyAddress)
        bundle.putString("retailer_min_order", retailer.minBasketValue)
        // Payment types are passed as a JSON string because the bundle holds only primitive and
        // string values here.
        val modeOfPayments =
            Gson().toJson(AppUtils.getAvailablePaymentTypes(retailer))
        bundle.putInt("category_id", DeepLinkData.getDeeplinkCategory())
        bundle.putString("payment_type", modeOfPayments)
        bundle.putString("name", retailerCategory.subCategoryName)
        bundle.putString("cat_name", retailerCategory.subCategoryName)
        bundle.putString("category_slug", retailerCategory.categorySlug)
        bundle.putInt("sub_category_id", DeepLinkData.getDeeplinkSubcategory())
        bundle.putBoolean("isShowSubCategory", true)
        mCallback.onHandle(27, bundle)
    }

    /**
     * The far-location check applies only to the single-store flavour.
     */
    private fun showLocationFarDialog() {
        if (ShopperInitializer.initializeShopper().flavour == MarketType.SINGLE_STORE) {
            configLocation()
        }
    }

    fun checkForDeepLinks() {
        processDeeplinkForStorePage(object : DeepLinkData.DeeplinkAction {
            override fun selectDeepLinkStore() {

            }

            // Shows the best-seller list in "notify me" mode, filtered by a single query built
            // from the stored notify list.
            override fun openNotifyMe() {
                val fragment = BestSellerDetailsFragment()
                val arguments = Bundle()
                val notifyList = AppPreferences.getNotifyList()
                arguments.putString("queries", notifyList.generateSingleQuery())
                arguments.putBoolean("isNotifyMeViewAll", true)
                fragment.arguments = arguments
                (context as FragmentBehavior).iReplaceFragment(fragment)
            }

            override fun openOrderDetails(orderId: String) {
                // The progress dialog is shown before the id is posted.
                serviceHelper.showDialog(context)
                _getOrderDetail.value = orderId
            }

            override fun openSubstitution(orderId: Int) {
                (context as FragmentBehavior).iReplaceFragment(
                    OrderHistory.newInstance(
                        OrderHistory.DEEP_LINK_SUBSTITUTION,
                        orderId
                    )
                )
            }

            override fun openChat() {
                if (context != null)
                    AppUtils.openChat(context as BaseActivity)
            }

            override fun openMultiCart() {

            }

            override fun openUniversalBrand() {
                (context as FragmentBehavior).iReplaceFragment(BrandSearchFragment.getInstance())
            }

            override fun openRecipeBoutique() {

            }

            override fun openRecipeDetails(recipeId: Int) {
            }

            override fun openChefPage(chefId: Int) {
            }

            // Opens every session category whose id matches the deep-linked category, so duplicate
            // ids would each trigger openCategory. A null entry throws at the !!.
            override fun openCategory() {
                val sessionCategoriesList: List<RetailerSubCategories?> =
                    SessionManager.getInstance().getRetailerCategories()
                for (retailerCategories in sessionCategoriesList) {
                    if (retailerCategories!!.id == DeepLinkData.getDeeplinkCategory()) {
                        openCategory(retailerCategories)
                    }
                }
            }

            override fun openCustomLandingPage(customLandingId: Int) {
                (context as FragmentBehavior).iReplaceFragment(
                    CustomLandingFragment.getInstance(
                        customLandingId
                    )
                )
            }

            // With no deep link to act on, falls back to pending notification handling.
            override fun noDeeplink() {
                checkOrderNotification()
            }

        })
    }
}
