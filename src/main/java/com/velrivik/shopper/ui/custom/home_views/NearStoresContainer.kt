/*
 * Shows the retailers near the user's default location as a horizontally scrolling grid on the
 * home screen, with optional tabs that filter them by retailer type. getStores starts the network
 * request. On success it stores the retailers in the session and the local database through
 * saveRetailerInfo on a worker thread. That thread's callback leads to populateStoreContainer,
 * which moves back to the UI thread to refill allStores and build the tabs. Both type selection
 * and store taps read allStores, and a tap records the chosen retailer and passes it on through
 * listener.
 */
package com.velrivik.shopper.ui.custom.home_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivik.shopper.R
import com.velrivik.shopper.database.Repo
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.GeneralCallback
import com.velrivik.shopper.interfaces.HomeContainerListener
import com.velrivik.shopper.interfaces.OnItemClick
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.velrivik.shopper.model.HomeStoreBean
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.retailer.RetailerType
import com.velrivik.shopper.model.retailer.TrendingSearch
import com.velrivik.shopper.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.StoresAdapter
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.comparator.RetailerTypePriorityComparator
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.gson.Gson
import java.util.Collections

class NearStoresContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnItemClick {
    var listener: HomeContainerListener? = null
    var storesAdapter: StoresAdapter? = null
    val serviceHelper: ServiceHelper = ServiceHelper.getInstance()
    /**
     * Holds the unfiltered retailers from the latest response. Type filters build new lists from
     * it. When no types exist, though, the adapter is given allStores itself, so a later clear and
     * refill changes that adapter's data directly.
     */
    var allStores: ArrayList<Retailer> = ArrayList()
    var isAutoSelection = false
    private var retailerFromDeepLink: Retailer? = null

    init {
        init()
    }

    private fun init() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_near_stores_container, this)
    }

    /**
     * Resets the list to a single horizontal row and refreshes without a dialog. setStoreAdapter
     * swaps in the final grid layout once the data arrives.
     */
    fun getStores() {
        rvStores.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        getStores(false)
    }

    /**
     * When showLoading is true, every exit path dismisses the dialog: missing location, empty
     * data, success and failure. onFail dismisses it even when none was shown.
     */
    fun getStores(showLoading: Boolean) {
        if (showLoading) {
            serviceHelper.showDialog(context)
        }

        val location = DatabaseManager.getUserDefaultLocation()

        if (location != null) {

            RestClientManager.getInstance(context).getRetailers(
                location.latitude.toString(),
                location.longitude.toString(),
                object : MyCallback<HomeStoreBean>() {
                    override fun onSuccess(homeStoreBean: HomeStoreBean) {
                        if (homeStoreBean.getData() != null) {
                            SessionManager.getInstance().retailers = homeStoreBean.getData()!!.retailers
                            EventLoggerFactory.availableStores()
                            if (showLoading)
                                serviceHelper.dismiss()
                            // The current retailer is kept only if one is already selected, this
                            // is a silent refresh, and the saved language equals the system
                            // language. In every other case the language is saved and the
                            // selection is reset. For example, any call with showLoading true
                            // always resets the retailer.
                            if (DatabaseManager.getSelectedRetailer() != null && !showLoading && AppPreferences.getLanguage() == AppUtils.getSystemDefaultLanguage()) {
                                saveRetailerInfo(homeStoreBean,false){
                                    populateStoreContainer(homeStoreBean)
                                }
                            } else {
                                AppPreferences.saveLanguage()
                                saveRetailerInfo(homeStoreBean,true){
                                    populateStoreContainer(homeStoreBean)
                                }
                            }
                        } else if (showLoading) {
                            serviceHelper.dismiss()
                        }
                    }

                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                    }
                })

        } else if (showLoading) {
            serviceHelper.dismiss()
        }
    }

    /**
     * This runs from saveRetailerInfo's worker thread, so the list work is posted to the UI
     * thread. It depends on context being a Home activity; any other context fails the cast.
     */
    private fun populateStoreContainer(response: HomeStoreBean) {
        (context as Home).runOnUiThread {
            allStores.clear()
            allStores.addAll(response.getData()!!.retailers)
            setStoreTypeAdapter(response.getData()!!.storeTypes)
        }
    }

    private val retailerIds: List<Int>
        get() {
            val retailerIds: MutableList<Int> = ArrayList()
            for (retailer in allStores) {
                retailerIds.add(retailer.getIdInt())
            }
            return retailerIds
        }

    /**
     * Collapses duplicate group ids. For example, retailers in groups 3, 3 and 5 give {3, 5}.
     */
    private val retailerGroupIds: Set<Int>
        get() {
            val groupIds: MutableList<Int> = ArrayList()
            for (retailer in allStores) {
                groupIds.add(retailer.retailerGroupId)
            }
            return groupIds.toSet()
        }

    /**
     * With no types, every store is shown. Otherwise the types are sorted by priority, the tab
     * listener re-filters allStores on each selection, and the first sorted type is shown at the
     * start.
     */
    private fun setStoreTypeAdapter(retailerTypes: ArrayList<RetailerType>) {

        if (retailerTypes.isEmpty()){
            setStoreAdapter(allStores)
        } else {
            Collections.sort(retailerTypes, RetailerTypePriorityComparator())

            if(retailerTypes.size == 1){
                EventLoggerFactory.oneStoreTypeAvailable(retailerTypes[0])
            }
            storeTypesView.setData(retailerTypes,-1)
            storeTypesView.onTypeSelected { position, type ->
                setStoreAdapter(getFilteredStores(type))
            }
            setStoreAdapter(getFilteredStores(retailerTypes[0]))
        }
    }

    // A type id of 0 means all stores
    private fun getFilteredStores(storeType: RetailerType): ArrayList<Retailer> {
        val shopTypeStore: ArrayList<Retailer> = ArrayList<Retailer>()

        if (storeType.id == 0) {
            shopTypeStore.addAll(allStores)
            return shopTypeStore
        }
        // A retailer listed under several types appears in the result for each of those types.
        for (retailer in allStores) {
            if (retailer.retailerTypes.contains(storeType.id)) {
                shopTypeStore.add(retailer)
            }
        }
        return shopTypeStore
    }

    private fun setStoreAdapter(stores: ArrayList<Retailer>) {
        // The span count of a horizontal grid is its row count. Six stores give two rows of three
        // columns, while five or fewer stay in one row.
        val manager = GridLayoutManager(context, if (stores.size >5) 2 else 1, GridLayoutManager.HORIZONTAL, false)
        rvStores.layoutManager = manager
        // A new adapter is built on every call, with this view as the click handler.
        storesAdapter =
            StoresAdapter(
                stores,
                this
            )

        rvStores.adapter = storesAdapter
    }

    /**
     * Assumes the clicked item is a Retailer. It saves that retailer's id as the selection, then
     * reads the selected retailer back to pass to the listener.
     */
    override fun onItemClick(position: Int, data: Any) {
        DatabaseManager.resetRetailerId((data as Retailer).id)
        if (listener != null)
            listener?.onHomeContainerClicked(DatabaseManager.getSelectedRetailer())
    }

    // Stores the retailers and their trending searches on a background thread
    fun saveRetailerInfo(
        homeStoreBean: HomeStoreBean,
        resetRetailer: Boolean,
        callback: GeneralCallback?
    ) {
        // Everything below runs on a plain background thread, and so does the callback at the end.
        // That is why populateStoreContainer has to switch to the UI thread.
        Thread {
            if (resetRetailer) {
                DatabaseManager.resetRetailerId("0")
            }

            val repo = Repo(Retailer::class.java)
            // Clearing the retailer table first means retailers missing from this response do not
            // survive. This method does not clear the trending search table.
            repo.clearRetailerTable()

            val trendingSearchRepo = Repo(TrendingSearch::class.java)

            for (retailer in homeStoreBean.getData()!!.retailers) {
                // Lists and objects are also saved as JSON strings, alongside the object fields
                // they come from.
                retailer.searches = Gson().toJson(retailer.trendingSearch)
                var listOFTrendingSearch = arrayListOf<TrendingSearch>()

                // Each keyword is saved as its own TrendingSearch row linked to the retailer, and
                // is also collected into the retailer's in-memory collection.
                for (search in retailer.trendingSearch) {
                    val trendingSearch = TrendingSearch()
                    trendingSearch.search_keyword = search
                    trendingSearch.setRetailer(retailer)
                    trendingSearch.save(trendingSearchRepo)
                    listOFTrendingSearch.add(trendingSearch)
                }
                retailer.trendingSearchCollection = listOFTrendingSearch
                retailer.retailerCategories = Gson().toJson(retailer.categories)
                retailer.paymentTypes = Gson().toJson(retailer.availablePaymentTypes)
                retailer.retailer_delivery_zone_string =
                    Gson().toJson(retailer.retailer_delivery_zone_object)
                // Every saved retailer is marked open, whatever hours it reports.
                retailer.retailerOpenInIntervalTime = true
                retailer.setRetailerDeliverySlot(retailer.deliverySlots.toMutableList())
                retailer.save(repo)
            }

            // Called only after every retailer and search has been saved.
            callback?.actionCompleted()
        }.start()
    }

}

// Views of layout_near_stores_container, looked up by id (these were Kotlin synthetic properties).
private val android.view.View.rvStores: androidx.recyclerview.widget.RecyclerView get() = findViewById(com.velrivik.shopper.R.id.rvStores)
/**
 * These properties call findViewById on every access and cache nothing. Inside NearStoresContainer
 * they search the layout inflated in init.
 */
private val android.view.View.storeTypesView: com.velrivik.shopper.ui.StoreTypesView get() = findViewById(com.velrivik.shopper.R.id.storeTypesView)
