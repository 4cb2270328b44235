/*
 * Shows the retailers for the user's saved location, lets the user pick one, and records that
 * choice before closing. The cached list from DatabaseManager is shown first, and getRetailers
 * then replaces it with a list fetched by latitude and longitude. Each populate pass first tries
 * an automatic pick from the stored deep link (parentID, StoreID or BrandID), then applies the
 * recipe filter. A tap on a retailer goes through retailerSelectionListener to
 * selectRecipeRetailer. Deep links and back presses go through getRetailerCategories instead,
 * where the intent extras set by the companion factories decide which events, result and next
 * screen follow.
 */
package com.velrivik.shopper.ui.activity

import com.ixtatro.shoppercore.ui.activity.Home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.RecipeStoreSelection
import com.velrivik.shopper.bus.event.RetailerUpdateRequest
import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.database.Repo
import com.velrivik.shopper.dialogs.WarningDialogYesNo
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.DialogCallYesNo
import com.velrivik.shopper.interfaces.RetailerSelectionListener
import com.velrivik.shopper.model.HomeStoreBean
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.products.categories.RetailerCategoriesResponse
import com.velrivik.shopper.ui.adapter.RetailersAdapter
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.PushwooshManager
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import java.io.IOException
import java.util.Locale

class ChooseRetailerActivity : BaseActivity() {
    private var adapterRetailers: RetailersAdapter? = null
    /**
     * The adapter is built on this same list instance, so every refresh clears and refills it in
     * place instead of assigning a new list; the adapter then only needs notifyDataSetChanged.
     */
    private var retailerList: ArrayList<Retailer>? = null
    /**
     * Set by isDeepLinkParentAvailable or isDeepLinkRetailerAvailable to the matching retailer's
     * id, and read only after one of them returns true.
     */
    private var retailerIdFromDeepLink: String? = ""
    /**
     * Keeps the deep-link and hypermarket auto-selection to a single run per activity, even though
     * populateRetailers runs once for the cache and again after each fetch.
     */
    private var isRetailerSelectionStarted = false
    private var isRecipeListing = false
     var isLocationListing = false
     var isAutoDetect = false

    override fun getLayoutResource(): Int {
        return R.layout.activity_choose_retailer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarColor(R.color.bg_top)
        MyApplication.getInstance().trackScreenView("Main Screen")
        val bundle = intent.extras
        // With no extras, as from newInstance, all three mode flags stay false.
        if (bundle != null) {
            isRecipeListing = bundle.getBoolean(IS_RECIPE_LISTING, false)
            isLocationListing = bundle.getBoolean(IS_LOCATION_LISTING, false)
            isAutoDetect = bundle.getBoolean(IS_AUTO_DETECT, false)
        }
        initialize()
    }

    private fun initialize() {
        findViewById<RecyclerView>(R.id.rvRetailers).layoutManager = LinearLayoutManager(this)
        findViewById<SwipeRefreshLayout>(R.id.pullToRefreshRetailer).setOnRefreshListener {
            getRetailers()
        }
        retailerList = DatabaseManager.getAllRetailers() as ArrayList<Retailer>

        // With an empty cache a blocking progress dialog is shown; otherwise the cache is drawn at
        // once under the pull-to-refresh spinner. Both paths then fetch.
        if (retailerList!!.isEmpty()) {
            serviceHelper.showDialogForcely(this)
        } else {
            findViewById<SwipeRefreshLayout>(R.id.pullToRefreshRetailer).isRefreshing = true
            populateRetailers()
        }
        getRetailers()
    }

    private fun getRetailers() {
        val userLocation = DatabaseManager.getUserDefaultLocation()
        // Without a saved location nothing is requested: the dialog is dismissed, the location
        // screen opens and the cached list stays on screen.
        if (userLocation == null) {
            serviceHelper.dismiss()
            DatabaseManager.openLocationScreen()
            return
        }
        val lat = userLocation.getLatitude()
        val lng = userLocation.getLongitude()

        RestClientManager.getInstance(this).getRetailers(lat.toString(), lng.toString(), object : MyCallback<HomeStoreBean>() {
            override fun onSuccess(homeStoreBean: HomeStoreBean) {
               findViewById<SwipeRefreshLayout>(R.id.pullToRefreshRetailer).isRefreshing = false
                // A response with null data only stops the spinner and leaves the current list as
                // it is.
                if (homeStoreBean.getData() != null) {
                    retailerList!!.clear()
                    retailerList!!.addAll(homeStoreBean.getData()!!.retailers)
                    populateRetailers()
                }
            }

            override fun onFail(error: ElErrorModel) {
               findViewById<SwipeRefreshLayout>(R.id.pullToRefreshRetailer).isRefreshing = false
                serviceHelper.dismiss()
            }
        })
    }

    private fun populateRetailers() {
        if (retailerList!!.isNotEmpty()) {
            // Runs before the recipe filter, so deep-link and hypermarket lookups search every
            // retailer. populateRetailers runs for the cached list and again after each successful
            // fetch, but selectRetailer starts getRetailerCategories only once.
            selectRetailer()
            if (isRecipeListing) {
                //remove not recipe retailers from retailerList
                ArrayList(retailerList!!).filter { it.isShowRecipe }.let {
                    retailerList!!.clear()
                    retailerList!!.addAll(it)
                }
            }
            // Covers the case where the recipe filter leaves nothing to show.
            findViewById<TextView>(R.id.tvError).visibility = if (retailerList!!.isEmpty()) View.VISIBLE else View.GONE
            if (adapterRetailers == null) {
                adapterRetailers = RetailersAdapter(retailerList!!, this)
                adapterRetailers!!.setOnRetailerSelectionListener(retailerSelectionListener)
                findViewById<RecyclerView>(R.id.rvRetailers).adapter = adapterRetailers
            } else {
                adapterRetailers!!.notifyDataSetChanged()
            }
        } else {
            findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
            // The adapter is still null if no list has ever been shown, hence the ?. call.
            adapterRetailers?.notifyDataSetChanged()
        }
        // Runs on both branches, so the progress dialog from initialize or getRetailerCategories
        // is closed after every populate.
        serviceHelper.dismiss()
    }

    /**
     * A user who is not logged in and has items in the basket is asked before switching stores.
     * Accept empties the basket and selects the new retailer. Deny writes back the id captured
     * before the dialog opened and closes without selecting.
     */
    private val retailerSelectionListener = RetailerSelectionListener {
            retailerId: String ->
        val basketCount = BasketManager.getCount()
        if (!AppPreferences.isLogin() && basketCount > 0) {
            val selectedRetailerId = DatabaseManager.getSelectedRetailerId()
            WarningDialogYesNo(this@ChooseRetailerActivity, object : DialogCallYesNo {
                override fun dialogAccept() {
                    BasketManager.clearItems()
                    selectRecipeRetailer(retailerId)
                }

                override fun dialogDeny() {
                    DatabaseManager.resetRetailerId(selectedRetailerId.toString())
                    finish()
                }
            }, getString(R.string.dialog_title_alert), getString(R.string.message_different_store_basket), false, getString(R.string.btn_clear), getString(R.string.btn_cancel)).show()
        } else {
            selectRecipeRetailer(retailerId)
        }
    }


    /**
     * Handles every tap, in any mode. It stores the id, logs the choice and sends it along with
     * retailerCity, which runs a geocoder lookup on the calling thread. It then finishes and posts
     * RecipeStoreSelection 700 ms later on a Handler bound to the current thread's looper.
     */
    fun selectRecipeRetailer(retailerId: String) {
        DatabaseManager.resetRetailerId(retailerId)
        EventLoggerFactory.selectRetailer(DatabaseManager.getSelectedRetailer())
        PushwooshManager.sendStoreId(DatabaseManager.getSelectedRetailer(), retailerCity)
        finish()
        Handler().postDelayed({
            BusProvider.getInstance().eventBus.post(RecipeStoreSelection())
        }, 700)
    }


     /**
      * retailerId must be numeric text, because toInt() throws on anything else. Failures and
      * empty category lists both lead to a retry dialog that repeats the call with the same
      * arguments.
      */
     fun getRetailerCategories(retailerId: String, isRecipeRetailer: Boolean) {
        serviceHelper.showDialogForcely(this)
        RestClientManager.getInstance(this).getRetailerCategories(retailerId.toInt(), object : MyCallback<RetailerCategoriesResponse>() {
            override fun onSuccess(retailerCategoriesResponse: RetailerCategoriesResponse) {
                // The id is stored for any successful response, including one with no categories
                // that goes on to the retry dialog.
                DatabaseManager.resetRetailerId(retailerId)
                if (retailerCategoriesResponse.data != null && !AppUtils.isEmpty(retailerCategoriesResponse.data!!.listSubCategories)) {
                    DatabaseManager.updateRetailer(retailerCategoriesResponse.data!!.listSubCategories) {
                        // Keeps the dialog, finish and event posting on the main thread, whatever
                        // thread the updateRetailer callback runs on.
                        runOnUiThread {
                            serviceHelper.dismiss()
                            if (isRecipeRetailer) {
                                MyApplication.getInstance().sendTracking("clear_active_grocery_basket")
                                Repo<ProductModel>(ProductModel::class.java).deleteProductsAndPromoCode();
                                finish()
                                Handler().postDelayed({
                                    BusProvider.getInstance().eventBus.post(RecipeStoreSelection())
                                }, 700)
                            } else {
                                // Location mode skips the RetailerUpdateRequest event. Auto-detect
                                // mode also opens Home before this screen returns RESULT_OK.
                                if (!isLocationListing) BusProvider.getInstance().eventBus.post(RetailerUpdateRequest())
                                if (isAutoDetect) startActivity(Intent(this@ChooseRetailerActivity, Home::class.java))
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                            // Still runs after finish(), because finish() only schedules the close
                            // and does not end this block.
                            EventLoggerFactory.selectRetailer(DatabaseManager.getSelectedRetailer())
                            PushwooshManager.sendStoreId(DatabaseManager.getSelectedRetailer(), retailerCity)
                        }
                    }
                } else {
                    serviceHelper.dismiss()
                    AppUtils.showRetryDialog(this@ChooseRetailerActivity, AppUtils.getStringValue(R.string.error_something_went_wrong)) { getRetailerCategories(retailerId, isRecipeRetailer) }
                }
            }

            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                AppUtils.showRetryDialog(this@ChooseRetailerActivity, AppUtils.getStringValue(R.string.error_something_went_wrong)) { getRetailerCategories(retailerId, isRecipeRetailer) }
            }
        })
    }

    /**
     * Outside recipe mode, back reloads the categories of the currently selected retailer and
     * leaves through the success path with RESULT_OK. Recipe mode returns RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (!isRecipeListing) {
            getRetailerCategories(DatabaseManager.getSelectedRetailerId().toString(), false)
        } else {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    /**
     * Checks run in order: parentID, then StoreID, then BrandID. The BrandID branch is skipped
     * whenever the link mentions parentID. A lookup that matches no retailer clears the stored
     * link through setDeepLinkURL("").
     */
    private fun selectRetailer() {
        if (isRetailerSelectionStarted) return
        if (AppPreferences.getDeepLinkURL().contains("parentID") && isDeepLinkParentAvailable()) {
            isRetailerSelectionStarted = true
            getRetailerCategories(retailerIdFromDeepLink!!, false)
        } else if (AppPreferences.getDeepLinkURL().contains("StoreID") && isDeepLinkRetailerAvailable()) {
            isRetailerSelectionStarted = true
            getRetailerCategories(retailerIdFromDeepLink!!, false)
        } else {
            val hyperMarketStoreIndex = getHyperMarketStoreIndex()
            if (!AppPreferences.getDeepLinkURL().contains("parentID") && AppPreferences.getDeepLinkURL().contains("BrandID") && hyperMarketStoreIndex != -1) {
                isRetailerSelectionStarted = true
                getRetailerCategories(retailerList!![hyperMarketStoreIndex].id, false)
            }

        }
    }

    /**
     * Linear scan that returns the first retailer with retailerType 0, or -1 for an empty list or
     * no match; for example, types [2, 0, 0] give 1.
     */
    private fun getHyperMarketStoreIndex(): Int {
        val maxLen: Int = retailerList!!.size

        if (maxLen > 0) {
            for (i in 0 until maxLen) {
                if (retailerList!![i].retailerType == 0) {
                    return i
                }
            }
        }
        return -1
    }

    private fun isDeepLinkRetailerAvailable(): Boolean {
        val storeIdUrl = AppUtils.getInstance().getUrlParameters(AppPreferences.getDeepLinkURL())
        // The contains check above only looks for the substring, so the parsed parameters must
        // still hold a StoreID entry with at least one value, or !! and [0] throw.
        val storeId = storeIdUrl["StoreID"]!![0]
        for (r: Retailer in retailerList!!) {
            // TextUtils.equals also accepts null on either side without throwing.
            if (TextUtils.equals(r.id, storeId)) {
                retailerIdFromDeepLink = r.id
                return true
            }
        }
        // Clearing the link on a miss means later populate passes do not repeat the lookup.
        AppPreferences.setDeepLinkURL("")
        return false
    }

    private fun isDeepLinkParentAvailable(): Boolean {
        val parentIdUrl = AppUtils.getInstance().getUrlParameters(AppPreferences.getDeepLinkURL())
        // The parentID parameter must be present. Non-numeric text matches no retailer.
        val parentId = parentIdUrl["parentID"]!![0].toIntOrNull()
        for (r: Retailer in retailerList!!) {
            if (r.parentId == parentId) {
                retailerIdFromDeepLink = r.id
                return true
            }
        }
        AppPreferences.setDeepLinkURL("")
        return false
    }

    /**
     * Returns the first address line for the saved location, not only a city name. It returns ""
     * when there is no saved location, no address is found or the geocoder throws IOException, and
     * the last two cases also log the coordinates.
     */
    val retailerCity: String
        get() {
            val location = DatabaseManager.getUserDefaultLocation()
                ?: return ""
            val geocoder = Geocoder(this, Locale.getDefault())
            try {
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (addresses.isEmpty()) {
                    AppUtils.sendLogs("RetailerCityError", "NoAddressFound : Latitude: ${location.latitude}, Longitude: ${location.longitude}")
                    return ""
                }
                return addresses[0].getAddressLine(0)
            } catch (e: IOException) {
                AppUtils.sendLogs("RetailerCityError", "GeocoderIssue : Latitude: ${location.latitude}, Longitude: ${location.longitude}")
            }
            return ""
        }

    override fun onResume() {
        super.onResume()
        // Registered here and cleared in onPause, so the application's current activity is set
        // only while this screen is in the foreground.
        MyApplication.getInstance().currentActivity = this
    }

    private fun clearReferences() {
        val currActivity = AppUtils.getCurrentActivity()
        // Clears the reference only if AppUtils still reports this activity as current, so another
        // activity that has since registered is not removed.
        if (this == currActivity) MyApplication.getInstance().currentActivity = null
    }

    override fun onPause() {
        clearReferences()
        super.onPause()
    }

    companion object {
        private const val IS_RECIPE_LISTING = "IS_RECIPE_LISTING"
        private const val IS_LOCATION_LISTING = "IS_LOCATION_LISTING"
        private const val IS_AUTO_DETECT = "IS_AUTO_DETECT"

        /**
         * Adds no extras, so the screen opens in its default mode with all flags false.
         */
        fun newInstance(context: Context, isFromUser: Boolean): Intent {
            return Intent(context, ChooseRetailerActivity::class.java)
        }

        /**
         * Recipe mode lists only retailers that show recipes, and back returns RESULT_CANCELED.
         */
        fun newInstanceForRecipe(context: Context): Intent {
            val intent = Intent(context, ChooseRetailerActivity::class.java)
            intent.putExtra(IS_RECIPE_LISTING, true)
            return intent
        }

        /**
         * Location mode still selects a retailer but posts no RetailerUpdateRequest after loading
         * categories.
         */
        fun newInstanceForLocation(context: Context): Intent {
            val intent = Intent(context, ChooseRetailerActivity::class.java)
            intent.putExtra(IS_LOCATION_LISTING, true)
            return intent
        }

        /**
         * Auto-detect mode opens Home once the categories of the chosen retailer have been loaded.
         */
        fun newInstanceForAutoDetect(context: Context): Intent {
            val intent = Intent(context, ChooseRetailerActivity::class.java)
            intent.putExtra(IS_AUTO_DETECT, true)
            return intent
        }
    }
}

/** Error message whose Retry button closes the dialog and runs retry. */
private fun AppUtils.showRetryDialog(activity: Activity, message: String?, retry: () -> Unit) {
    val dialog = com.ixtatro.shoppercore.dialogs.CustomDialog(activity)
    // The title is empty and a null message is shown as empty text. The dialog closes before retry
    // runs, so the progress dialog that retry opens is not covered by it.
    dialog.singleBtn("", message ?: "", getStringValue(R.string.eg_retry)) { dialog.dismiss(); retry() }
    dialog.show()
}
